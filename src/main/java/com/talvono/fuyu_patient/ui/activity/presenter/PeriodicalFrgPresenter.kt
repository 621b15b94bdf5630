/*
 * Fetches the latest messages and performs an insurance login for the periodical page, each
 * through PeriodicalFrgModel and with no arguments from the caller. Each result goes to the view
 * only while it is attached. Failures go to onFail and network errors to onNetError. The two calls
 * share no state and can be made independently of each other.
 */
package com.talvono.fuyu_patient.ui.activity.presenter

import com.talvono.fuyu_patient.bean.InsuranceLoginResp
import com.talvono.fuyu_patient.bean.LaseMessageEntity
import com.talvono.fuyu_patient.ui.activity.contract.PeriodicalFrgContract
import com.talvono.fuyu_patient.ui.activity.model.PeriodicalFrgModel
import com.talvono.fuyu_patient.ui.base.BasePresenter
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber

class PeriodicalFrgPresenter : BasePresenter<PeriodicalFrgContract.View, PeriodicalFrgContract.Model>() {
    override fun createModule(): PeriodicalFrgContract.Model {
        return PeriodicalFrgModel()
    }

    fun getlastMessage() {
        mModel?.getlastMessage(object : BaseSubscriber<List<LaseMessageEntity>>() {
            override fun onSuccess(data: List<LaseMessageEntity>) {
                if (isViewAttach) {
                    view?.getlastMessageSuccess(data)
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

    /**
     * The login response is passed to the view whole; the presenter stores nothing from it.
     */
    fun postInsuranceLogin() {
        mModel?.postInsuranceLogin(object : BaseSubscriber<InsuranceLoginResp>() {
            override fun onSuccess(data: InsuranceLoginResp) {
                if (isViewAttach) {
                    view?.postInsuranceLoginSuccess(data)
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
