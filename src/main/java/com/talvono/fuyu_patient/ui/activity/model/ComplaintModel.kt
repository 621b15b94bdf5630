/*
 * Implements the complaint model with four network calls that share one pattern. Each call builds
 * a request from mApi, composes RxUtil.applySchedulers and then RxUtil.handleResult, subscribes
 * the caller's subscriber, and registers the subscription with addSubscribe. The three submit
 * calls assert their nullable bean non-null.
 */
package com.talvono.fuyu_patient.ui.activity.model

import com.talvono.fuyu_patient.bean.AddTheraypBean
import com.talvono.fuyu_patient.bean.AddTheraypEntity
import com.talvono.fuyu_patient.bean.CommonEntity
import com.talvono.fuyu_patient.bean.TherapyInsuranceBean
import com.talvono.fuyu_patient.bean.TherapyMsgBean
import com.talvono.fuyu_patient.ui.activity.contract.ComplaintContract
import com.talvono.fuyu_patient.ui.base.BaseModel
import com.talvono.fuyu_patient.ui.rx.RxUtil
import rx.Subscriber

class ComplaintModel : BaseModel(), ComplaintContract.Model {
    override fun addTherapy(bean: AddTheraypBean?, subscriber: Subscriber<AddTheraypEntity>) {
        // If bean is null, bean!! throws NullPointerException before any request exists, so no
        // subscription is made or registered.
        val subscription = mApi.addTherapy(bean!!)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber)
        addSubscribe(subscription)
    }

    override fun addTherapyInsurance(bean: TherapyInsuranceBean?, subscriber: Subscriber<CommonEntity>) {
        // The same non-null assertion applies here; a null insurance bean throws rather than being
        // sent.
        val subscription = mApi.addTherapyInsurance(bean!!)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber)
        addSubscribe(subscription)
    }

    override fun addTherapyDoctor(bean: TherapyMsgBean?, subscriber: Subscriber<CommonEntity>) {
        // The API method is spelled addTheraypDoctor, unlike this override's name, which matters
        // when searching for it; a null bean throws here too.
        val subscription = mApi.addTheraypDoctor(bean!!)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber)
        addSubscribe(subscription)
    }

    override fun getComplaintContentList(id: String, subscriber: Subscriber<List<String>>) {
        // The id goes straight to getPatientComplaintContentList, and the emitted list of strings
        // goes to the subscriber.
        val subscription = mApi.getPatientComplaintContentList(id)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber)
        addSubscribe(subscription)
    }
}
