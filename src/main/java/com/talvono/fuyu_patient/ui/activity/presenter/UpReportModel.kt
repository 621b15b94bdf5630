/*
 * Implements the upload-report model. One call uploads multipart image parts and yields the
 * uploaded image entities, and the other submits counter-check image records and yields a string.
 * Both build the request from mApi and apply RxUtil scheduling and then result handling. They then
 * subscribe the caller's subscriber and register the subscription with addSubscribe from
 * BaseModel.
 */
package com.talvono.fuyu_patient.ui.activity.presenter

import com.talvono.fuyu_patient.bean.CounterCheckImgBean
import com.talvono.fuyu_patient.bean.ImgEntity
import com.talvono.fuyu_patient.ui.activity.contract.UpReportContract
import com.talvono.fuyu_patient.ui.base.BaseModel
import com.talvono.fuyu_patient.ui.rx.RxUtil
import okhttp3.MultipartBody
import rx.Subscriber
import rx.Subscription

class UpReportModel : BaseModel(), UpReportContract.Model {
    override fun upLoadImg(list: List<MultipartBody.Part>, subscriber: Subscriber<List<ImgEntity>>) {
        var subscription: Subscription = mApi.upLoadImg(list)
            .compose(RxUtil.applySchedulers())
            .compose(RxUtil.handleResult())
            .subscribe(subscriber)
        addSubscribe(subscription)
    }

    override fun putCounterCheckImg(list: List<CounterCheckImgBean>, subscriber: Subscriber<String>) {
        var subscription: Subscription = mApi.putCounterCheckImg(list)
            .compose(RxUtil.applySchedulers())
            .compose(RxUtil.handleResult())
            .subscribe(subscriber)
        addSubscribe(subscription)
    }
}
