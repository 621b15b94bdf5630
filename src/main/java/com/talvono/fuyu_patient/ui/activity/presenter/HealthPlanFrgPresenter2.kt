/*
 * Fetches the patient list for a second health planning view through HealthPlanFrgModel2 and
 * passes it to the view only while the view is attached. Server failures go to onFail with their
 * code and message, and network errors to onNetError. No loading indicator is shown.
 */
package com.talvono.fuyu_patient.ui.activity.presenter

import com.talvono.fuyu_patient.bean.PatientEntity
import com.talvono.fuyu_patient.ui.activity.contract.HealthPlanContract
import com.talvono.fuyu_patient.ui.activity.model.HealthPlanFrgModel2
import com.talvono.fuyu_patient.ui.base.BasePresenter
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber

/**
 * 类描述：健康规划页面Presenter
 */
class HealthPlanFrgPresenter2 :
    BasePresenter<HealthPlanContract.View2, HealthPlanContract.Model2>() {
    override fun createModule(): HealthPlanContract.Model2 {
        return HealthPlanFrgModel2()
    }

    fun getPatientList() {
        mModel!!.getPatientInfoList(object : BaseSubscriber<List<PatientEntity>>() {

            override fun onSuccess(data: List<PatientEntity>) {
                // view!! is reached only after isViewAttach has been checked.
                if (isViewAttach) {
                    view!!.getPatientInfoListSuccess(data)
                }
            }

            override fun onFailed(ex: Throwable?, code: Int, msg: String?) {
                this@HealthPlanFrgPresenter2.onFail(ex, code, msg)
            }

            override fun onError() {
                onNetError()
            }
        })
    }

}
