/*
 * Declares a model that fetches the latest messages and performs an insurance login, each through
 * its own subscriber. The view has one callback for each result type.
 */
package com.talvono.fuyu_patient.ui.activity.contract

import com.talvono.fuyu_patient.bean.InsuranceLoginResp
import com.talvono.fuyu_patient.bean.LaseMessageEntity
import com.talvono.fuyu_patient.common.interfaces.IModel
import com.talvono.fuyu_patient.common.interfaces.IView
import rx.Subscriber

interface PeriodicalFrgContract {
    interface View : IView {
        fun getlastMessageSuccess(list: List<LaseMessageEntity>)
        fun postInsuranceLoginSuccess(data: InsuranceLoginResp)
    }

    interface Model : IModel {
        /**
         * Takes no patient argument; PeriodicalFrgModel reads the phone number from stored
         * preferences itself.
         */
        fun getlastMessage(subscriber: Subscriber<List<LaseMessageEntity>>)
        fun postInsuranceLogin(subscriber: Subscriber<InsuranceLoginResp>)
    }
}
