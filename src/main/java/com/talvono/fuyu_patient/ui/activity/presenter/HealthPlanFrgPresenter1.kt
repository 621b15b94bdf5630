/*
 * Loads two lists for the health planning page through HealthPlanFrgModel1: the patient list, and
 * a paged list of counter-check records for one patient. Each result reaches the view only while
 * it is attached. Server failures go to the presenter's onFail and network errors to onNetError.
 * The two requests share no state, so they can be issued in either order.
 */
package com.talvono.fuyu_patient.ui.activity.presenter

import com.talvono.fuyu_patient.bean.CounterCheckEntity
import com.talvono.fuyu_patient.bean.PatientEntity
import com.talvono.fuyu_patient.ui.activity.contract.HealthPlanContract
import com.talvono.fuyu_patient.ui.activity.model.HealthPlanFrgModel1
import com.talvono.fuyu_patient.ui.base.BasePresenter
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber

/**
 * 类描述：健康规划页面Presenter
 */
class HealthPlanFrgPresenter1 :
    BasePresenter<HealthPlanContract.View1, HealthPlanContract.Model1>() {
    override fun createModule(): HealthPlanContract.Model1 {
        return HealthPlanFrgModel1()
    }

    fun getPatientList() {
        mModel!!.getPatientInfoList(object : BaseSubscriber<List<PatientEntity>>() {

            override fun onSuccess(data: List<PatientEntity>) {
                if (isViewAttach) {
                    view!!.getPatientInfoListSuccess(data)
                }
            }

            override fun onFailed(ex: Throwable?, code: Int, msg: String?) {
                this@HealthPlanFrgPresenter1.onFail(ex, code, msg)
            }

            override fun onError() {
                onNetError()
            }
        })
    }

    /**
     * pageNo is passed through unchanged, so the caller controls paging. The view receives only
     * the returned records, not the page number that was requested.
     */
    fun getCounterCheckList(patientInfoId: String, pageNo: Int) {
        mModel!!.getCountercheckList(
            patientInfoId,
            pageNo,
            object : BaseSubscriber<List<CounterCheckEntity>>() {

                override fun onSuccess(data: List<CounterCheckEntity>) {
                    if (isViewAttach) {
                        view!!.getCountercheckListSuccess(data)
                    }
                }

                override fun onFailed(ex: Throwable?, code: Int, msg: String?) {
                    this@HealthPlanFrgPresenter1.onFail(ex, code, msg)
                }

                override fun onError() {
                    onNetError()
                }

            })
    }

}
