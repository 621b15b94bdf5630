/*
 * Loads the patient list through mApi.getPatientList with the same transform-and-subscribe chain
 * as HealthPlanFrgModel1.getPatientInfoList.
 */
package com.talvono.fuyu_patient.ui.activity.model

import com.talvono.fuyu_patient.bean.PatientEntity
import com.talvono.fuyu_patient.ui.activity.contract.HealthPlanContract
import com.talvono.fuyu_patient.ui.base.BaseModel
import com.talvono.fuyu_patient.ui.rx.RxUtil
import rx.Subscriber

class HealthPlanFrgModel2 : BaseModel(), HealthPlanContract.Model2 {
    override fun getPatientInfoList(subscriber: Subscriber<List<PatientEntity>>) {
        val subscription = mApi.getPatientList()
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber)
        // Registers the subscription with BaseModel.addSubscribe, as the other models do.
        addSubscribe(subscription)
    }
}
