/*
 * Fetches home events for one event type and delivers the list to the caller's subscriber. The
 * request passes through two RxUtil transformers before the subscriber is attached.
 */
package com.talvono.fuyu_patient.ui.activity.model

import com.talvono.fuyu_patient.bean.PatientHomeEventsEntity
import com.talvono.fuyu_patient.ui.activity.contract.BacklogFrgContract
import com.talvono.fuyu_patient.ui.base.BaseModel
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber
import com.talvono.fuyu_patient.ui.rx.RxUtil

class BacklogFrgModel : BaseModel(), BacklogFrgContract.Model {
    override fun getEvents(eventType: String, subscriber: BaseSubscriber<List<PatientHomeEventsEntity>>) {
        // Results and errors reach the given subscriber rather than being returned, because the
        // call returns Unit.
        val subscription = mApi.getHomeEvent(eventType)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber)
        // The subscription is handed to BaseModel.addSubscribe, and this class keeps no other
        // reference to it.
        addSubscribe(subscription)
    }
}
