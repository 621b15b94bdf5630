/*
 * Loads the patient list and a paged counter-check list for one patient. Both calls share the same
 * chain of mApi request, two RxUtil transformers, the caller's subscriber, and registration
 * through addSubscribe.
 */
package com.talvono.fuyu_patient.ui.activity.model

import com.talvono.fuyu_patient.bean.CounterCheckEntity
import com.talvono.fuyu_patient.bean.PatientEntity
import com.talvono.fuyu_patient.ui.activity.contract.HealthPlanContract
import com.talvono.fuyu_patient.ui.base.BaseModel
import com.talvono.fuyu_patient.ui.rx.RxUtil
import rx.Subscriber

class HealthPlanFrgModel1 : BaseModel(), HealthPlanContract.Model1 {

    /**
     * Takes no parameters; the patient list is requested as a whole and emitted to the subscriber.
     */
    override fun getPatientInfoList(subscriber: Subscriber<List<PatientEntity>>) {
        val subscription = mApi.getPatientList()
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber)
        addSubscribe(subscription)
    }

    override fun getCountercheckList(patientinfoId: String, pageNo: Int, subscriber: Subscriber<List<CounterCheckEntity>>) {
        // patientinfoId and pageNo are passed through unchanged, so paging and the id choice are
        // decided entirely by the caller.
        val subscription = mApi.getCounterCheckList(patientinfoId,pageNo)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber)
        addSubscribe(subscription)
    }
}
