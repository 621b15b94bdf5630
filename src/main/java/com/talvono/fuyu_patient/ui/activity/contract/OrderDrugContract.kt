/*
 * Declares a paged drug-list request whose result goes to a BaseSubscriber, plus a view callback
 * that receives the page number along with the list.
 */
package com.talvono.fuyu_patient.ui.activity.contract

import com.talvono.fuyu_patient.bean.OrderDrugEntity
import com.talvono.fuyu_patient.common.interfaces.IModel
import com.talvono.fuyu_patient.common.interfaces.IView
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber

interface OrderDrugContract {
    interface View : IView {
        /**
         * The model result carries only the list, so the caller must supply the pageNo it
         * requested.
         */
        fun getDrugListSuccess(pageNo: Int, list: List<OrderDrugEntity>)
    }

    interface Model : IModel {
        fun getDrugList(pageNo: Int, subscriber: BaseSubscriber<List<OrderDrugEntity>>)
    }
}
