/*
 * Gives each subclass model an API service created from the shared Retrofit wrapper, plus one
 * CompositeSubscription that gathers the Rx subscriptions it adds. unSubscribe then cancels all of
 * them together.
 */
package com.talvono.fuyu_patient.ui.base

import com.talvono.fuyu_patient.common.interfaces.IModel
import com.talvono.fuyu_patient.common.net.IApiService
import com.talvono.fuyu_patient.common.net.RetrofitWrapper
import rx.Subscription
import rx.subscriptions.CompositeSubscription

open class BaseModel : IModel {
    private var mCompositeSubscription: CompositeSubscription? = null

    @JvmField
    protected val mApi: IApiService = RetrofitWrapper.getInstance().create(IApiService::class.java)


    override fun unSubscribe() {
        mCompositeSubscription?.let {
            if (!it.isUnsubscribed) {
                it.clear()
                it.unsubscribe()
            }
        }
    }

    override fun addSubscribe(subscription: Subscription) {
        // The composite is created on the first add, so a model that never subscribes holds none
        // and unSubscribe does nothing.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = CompositeSubscription()
        }
        mCompositeSubscription!!.add(subscription)
    }
}
