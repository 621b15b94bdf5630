/*
 * Requests one page of therapy orders filtered by status and delivers the list to the caller's
 * BaseSubscriber. The subscription is then registered with addSubscribe.
 */
package com.talvono.fuyu_patient.ui.activity.model

import com.talvono.fuyu_patient.bean.TherapyEntity
import com.talvono.fuyu_patient.ui.activity.contract.OrderFrgContract
import com.talvono.fuyu_patient.ui.base.BaseModel
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber
import com.talvono.fuyu_patient.ui.rx.RxUtil

class OrderFrgModel : BaseModel(), OrderFrgContract.Model {
    override fun getTherapyList(pageNo: Int, status: String, subscriber: BaseSubscriber<List<TherapyEntity>>) {
        // pageNo comes before status here, in the same order as the contract method's parameters.
        val subscription = mApi.getTherapyOrderList(pageNo, status)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber)
        addSubscribe(subscription)
    }
}
