/*
 * Declares a paged therapy-order request filtered by a status string, plus a view callback that
 * receives the page number with the list.
 */
package com.talvono.fuyu_patient.ui.activity.contract

import com.talvono.fuyu_patient.bean.TherapyEntity
import com.talvono.fuyu_patient.common.interfaces.IModel
import com.talvono.fuyu_patient.common.interfaces.IView
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber

interface OrderFrgContract {
    interface View : IView {
        fun getTherapyListSuccess(pageNo: Int, list: List<TherapyEntity>)
    }

    interface Model : IModel {
        /**
         * The pageNo and status are forwarded unchanged to mApi.getTherapyOrderList in
         * OrderFrgModel.
         */
        fun getTherapyList(pageNo: Int, status: String, subscriber: BaseSubscriber<List<TherapyEntity>>)
    }
}
