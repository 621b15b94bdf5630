/*
 * Drives the patient complaint page. It loads the complaint texts for one patient and submits
 * three kinds of therapy request: offline, insurance, and one whose result leads to payment. Each
 * call hands a BaseSubscriber to ComplaintModel, and the subscriber's callbacks reach the view
 * only when it is attached. The three submit calls show a loading indicator before the request and
 * dismiss it in each of the success, failure and error callbacks, so the indicator is cleared
 * whichever way the request ends.
 */
package com.talvono.fuyu_patient.ui.activity.presenter

import com.talvono.fuyu_patient.bean.AddTheraypBean
import com.talvono.fuyu_patient.bean.AddTheraypEntity
import com.talvono.fuyu_patient.bean.CommonEntity
import com.talvono.fuyu_patient.bean.TherapyInsuranceBean
import com.talvono.fuyu_patient.bean.TherapyMsgBean
import com.talvono.fuyu_patient.ui.activity.contract.ComplaintContract
import com.talvono.fuyu_patient.ui.activity.model.ComplaintModel
import com.talvono.fuyu_patient.ui.base.BasePresenter
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber

/**
 * 类描述：患者主诉页面Presenter
 */
class ComplaintPresenter : BasePresenter<ComplaintContract.View, ComplaintContract.Model>() {
    override fun createModule(): ComplaintContract.Model {
        return ComplaintModel()
    }

    fun getComplaintContentList(patientInfoId: String) {
        // The other calls here use a safe call on the model, but this one uses !!, so a null
        // mModel throws instead of skipping the request.
        mModel!!.getComplaintContentList(patientInfoId, object : BaseSubscriber<List<String>>() {

            override fun onSuccess(data: List<String>?) {
                if (isViewAttach) {
                    // A null or empty list produces no view callback at all, so the page keeps
                    // whatever it showed before.
                    if (data?.isNotEmpty() == true) {
                        view?.getComplaintContentListSuccess(data as List<String>)
                    }
                }
            }

            override fun onError() {
                onNetError()
            }

            override fun onFailed(ex: Throwable?, code: Int, msg: String?) {
                this@ComplaintPresenter.onFail(ex, code, msg)
            }
        })
    }

    fun addTherapyOffline(bean: TherapyMsgBean) {
        showLoading()
        mModel?.addTherapyDoctor(bean, object : BaseSubscriber<CommonEntity>() {
            override fun onSuccess(data: CommonEntity?) {
                if (isViewAttach) {
                    view?.addTherapySuccess(data)
                }
                // Dismissal runs outside the attach check, so the indicator is cleared even after
                // the view has detached.
                dismissLoading()
            }

            override fun onFailed(ex: Throwable?, code: Int, msg: String?) {
                onFail(ex, code, msg)
                dismissLoading()
            }

            override fun onError() {
                onNetError()
                dismissLoading()
            }
        })
    }

    fun addTherapyInsurance(bean: TherapyInsuranceBean) {
        showLoading()
        mModel?.addTherapyInsurance(bean, object : BaseSubscriber<CommonEntity>() {
            override fun onSuccess(data: CommonEntity?) {
                if (isViewAttach) {
                    view?.addTherapySuccess(data)
                }
                dismissLoading()
            }

            override fun onFailed(ex: Throwable?, code: Int, msg: String?) {
                onFail(ex, code, msg)
                dismissLoading()
            }

            override fun onError() {
                onNetError()
                dismissLoading()
            }
        })
    }

    fun addTherapy(bean: AddTheraypBean) {
        showLoading()
        mModel?.addTherapy(bean, object : BaseSubscriber<AddTheraypEntity>() {
            override fun onSuccess(data: AddTheraypEntity) {
                if (isViewAttach) {
                    // A successful submission returns an AddTheraypEntity, which goes to goPay
                    // rather than addTherapySuccess and so moves the page on to payment.
                    view?.goPay(data)
                }
                dismissLoading()
            }

            override fun onFailed(ex: Throwable?, code: Int, msg: String?) {
                onFail(ex, code, msg)
                dismissLoading()
            }

            override fun onError() {
                onNetError()
                dismissLoading()
            }

        })
    }
}
