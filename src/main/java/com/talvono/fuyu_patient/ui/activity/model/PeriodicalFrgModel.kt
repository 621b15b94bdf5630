/*
 * Fetches the latest messages for the stored user phone and performs an insurance login, each
 * delivering its result to the caller's subscriber. Both calls compose RxUtil.applySchedulers and
 * then RxUtil.handleResult and register the subscription through addSubscribe.
 */
package com.talvono.fuyu_patient.ui.activity.model

import com.talvono.fuyu_patient.bean.InsuranceLoginResp
import com.talvono.fuyu_patient.bean.LaseMessageEntity
import com.talvono.fuyu_patient.ui.activity.contract.PeriodicalFrgContract
import com.talvono.fuyu_patient.ui.base.BaseModel
import com.talvono.fuyu_patient.ui.rx.RxUtil
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils
import rx.Subscriber

class PeriodicalFrgModel : BaseModel(), PeriodicalFrgContract.Model {
    override fun getlastMessage(subscriber: Subscriber<List<LaseMessageEntity>>) {
        // The request parameters are a string map with one entry, keyed patientMobile.
        val beans = HashMap<String, String>()
        // The phone is read at call time, so a change to the stored value affects the next
        // request.
        val phone = SharedPreferencesUtils.getUserPhone()
        beans["patientMobile"] = phone
        val subscription = mApi.getlastMessage(beans)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber)
        addSubscribe(subscription)
    }

    override fun postInsuranceLogin( subscriber: Subscriber<InsuranceLoginResp>) {
        // Sends no parameters from this side, so anything the login needs must come from mApi
        // itself.
        val subscription = mApi.postInsuranceLogin()
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber)
        addSubscribe(subscription)
    }
}
