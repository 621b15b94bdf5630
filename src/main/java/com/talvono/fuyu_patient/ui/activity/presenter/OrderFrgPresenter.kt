/*
 * Loads pages of therapy orders through OrderFrgModel, sending both the page number and the status
 * filter. The view receives the requested page number with the returned list, but only while it is
 * attached. Failures go to onFail and network errors to onNetError.
 */
package com.talvono.fuyu_patient.ui.activity.presenter

import com.talvono.fuyu_patient.bean.TherapyEntity
import com.talvono.fuyu_patient.ui.activity.contract.OrderFrgContract
import com.talvono.fuyu_patient.ui.activity.model.OrderFrgModel
import com.talvono.fuyu_patient.ui.base.BasePresenter
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber

/**
 * 类描述：订单页面Presenter
 */
class OrderFrgPresenter : BasePresenter<OrderFrgContract.View, OrderFrgContract.Model>() {
    override fun createModule(): OrderFrgContract.Model {
        return OrderFrgModel()
    }

    fun getTherapyList(pageNo: Int, status: String) {
        mModel?.getTherapyList(pageNo, status, object : BaseSubscriber<List<TherapyEntity>>() {
            override fun onSuccess(data: List<TherapyEntity>) {
                if (isViewAttach) {
                    // Each subscriber captures its own pageNo, so overlapping requests report
                    // their own pages.
                    view?.getTherapyListSuccess(pageNo, data)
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
