/*
 * Defines two view/model pairs for health-plan screens. Pair 1 loads the patient list and a paged
 * counter-check list for one patient id. Pair 2 loads only the patient list, with the same
 * signature as Model1.getPatientInfoList.
 */
package com.talvono.fuyu_patient.ui.activity.contract

import com.talvono.fuyu_patient.bean.CounterCheckEntity
import com.talvono.fuyu_patient.bean.PatientEntity
import com.talvono.fuyu_patient.common.interfaces.IModel
import com.talvono.fuyu_patient.common.interfaces.IView
import rx.Subscriber

interface HealthPlanContract {
    interface View1 : IView {
        fun getPatientInfoListSuccess(list: List<PatientEntity>)
        fun getCountercheckListSuccess(data: List<CounterCheckEntity>)
    }

    interface Model1 : IModel {
        fun getPatientInfoList(subscriber: Subscriber<List<PatientEntity>>)
        /**
         * The patient id and pageNo are forwarded unchanged to the API call in
         * HealthPlanFrgModel1, so the caller chooses the starting page number.
         */
        fun getCountercheckList(patientinfoId: String, pageNo: Int, subscriber: Subscriber<List<CounterCheckEntity>>)
    }

    interface View2 : IView {
        fun getPatientInfoListSuccess(list: List<PatientEntity>)
    }

    interface Model2 : IModel {
        fun getPatientInfoList(subscriber: Subscriber<List<PatientEntity>>)
    }
}
