/*
 * Loads pages of drug orders through OrderDrugModel and passes each returned list to the view
 * together with the page number that was requested. Results are dropped while the view is
 * detached. Failures go to onFail and network errors to onNetError.
 */
package com.talvono.fuyu_patient.ui.activity.presenter

import com.talvono.fuyu_patient.bean.OrderDrugEntity
import com.talvono.fuyu_patient.ui.activity.contract.OrderDrugContract
import com.talvono.fuyu_patient.ui.activity.model.OrderDrugModel
import com.talvono.fuyu_patient.ui.base.BasePresenter
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber

/**
 * 类描述：药品医嘱页面Presenter
 */
class OrderDrugPresenter : BasePresenter<OrderDrugContract.View, OrderDrugContract.Model>() {
    override fun createModule(): OrderDrugContract.Model {
        return OrderDrugModel()
    }

    fun getDrugList(pageNo: Int, status: String) {
        mModel?.getDrugList(pageNo, object : BaseSubscriber<List<OrderDrugEntity>>() {
            override fun onSuccess(data: List<OrderDrugEntity>) {
                if (isViewAttach) {
                    // pageNo is the value captured from the getDrugList call, not one read from
                    // the response.
                    view?.getDrugListSuccess(pageNo, data)
                }
            }

            override fun onFailed(ex: Throwable?, code: Int, msg: String?) {
                onFail(ex, code, msg)
            }

            override fun onError() {
                onNetError()
            }

        })
    }
}
