/*
 * Requests the events of one type through BacklogFrgModel and passes the returned list to the
 * view, but only while a view is attached, so a response that arrives after the page detaches is
 * dropped. Server failures go to onFail with their code and message. Network errors go to
 * onNetError.
 */
package com.talvono.fuyu_patient.ui.activity.presenter

import com.talvono.fuyu_patient.bean.PatientHomeEventsEntity
import com.talvono.fuyu_patient.ui.activity.contract.BacklogFrgContract
import com.talvono.fuyu_patient.ui.activity.model.BacklogFrgModel
import com.talvono.fuyu_patient.ui.base.BasePresenter
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber

/**
 * 类描述：待办事项页面Presenter
 */
class BacklogFrgPresenter : BasePresenter<BacklogFrgContract.View, BacklogFrgContract.Model>() {
    override fun createModule(): BacklogFrgContract.Model {
        return BacklogFrgModel()
    }

    fun getEvents(eventType: String) {
        mModel?.getEvents(eventType, object : BaseSubscriber<List<PatientHomeEventsEntity>>() {
            override fun onSuccess(data: List<PatientHomeEventsEntity>) {
                if (isViewAttach) {
                    view?.getEventsSuccess(data)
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
