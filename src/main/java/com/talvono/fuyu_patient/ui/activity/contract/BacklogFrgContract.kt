/*
 * Declares the two sides of the backlog screen: a model that requests home events for an
 * event-type string and delivers the list to a BaseSubscriber, and a view callback taking that
 * same list.
 */
package com.talvono.fuyu_patient.ui.activity.contract

import com.talvono.fuyu_patient.bean.PatientHomeEventsEntity
import com.talvono.fuyu_patient.common.interfaces.IModel
import com.talvono.fuyu_patient.common.interfaces.IView
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber

interface BacklogFrgContract {
    interface View : IView {
        fun getEventsSuccess(data: List<PatientHomeEventsEntity>)
    }

    interface Model : IModel {
        /**
         * The event type string is passed unchanged to mApi.getHomeEvent in BacklogFrgModel.
         */
        fun getEvents(eventType: String, subscriber: BaseSubscriber<List<PatientHomeEventsEntity>>)
    }
}
