/*
 * Pairs a view and a model for submitting therapy requests and loading complaint text choices.
 * Model results arrive through RxJava subscribers, and the view callbacks take the same result
 * types.
 */
package com.talvono.fuyu_patient.ui.activity.contract

import com.talvono.fuyu_patient.bean.AddTheraypBean
import com.talvono.fuyu_patient.bean.AddTheraypEntity
import com.talvono.fuyu_patient.bean.CommonEntity
import com.talvono.fuyu_patient.bean.TherapyInsuranceBean
import com.talvono.fuyu_patient.bean.TherapyMsgBean
import com.talvono.fuyu_patient.common.interfaces.IModel
import com.talvono.fuyu_patient.common.interfaces.IView
import rx.Subscriber

interface ComplaintContract {
    interface View : IView {
        fun addTherapySuccess(data: CommonEntity?)
        fun getComplaintContentListSuccess(list: List<String>)
        /**
         * Receives the AddTheraypEntity type that addTherapy emits, rather than the CommonEntity
         * returned by the doctor and insurance variants.
         */
        fun goPay(data: AddTheraypEntity?)
    }

    interface Model : IModel {
        /**
         * The bean is nullable in this signature, but ComplaintModel asserts it non-null, so
         * passing null fails there.
         */
        fun addTherapy(bean: AddTheraypBean?, subscriber: Subscriber<AddTheraypEntity>)
        fun addTherapyDoctor(bean: TherapyMsgBean?, subscriber: Subscriber<CommonEntity>)
        fun addTherapyInsurance(bean: TherapyInsuranceBean?, subscriber: Subscriber<CommonEntity>)
        /**
         * Each emitted item is a list of plain strings fetched for the given id.
         */
        fun getComplaintContentList(id: String, subscriber: Subscriber<List<String>>)
    }
}
