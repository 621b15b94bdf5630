/*
 * Requests one page of drugs, and each result from handleResult is wrapped in a list before it
 * reaches the subscriber.
 */
package com.talvono.fuyu_patient.ui.activity.model

import com.talvono.fuyu_patient.bean.OrderDrugEntity
import com.talvono.fuyu_patient.ui.activity.contract.OrderDrugContract
import com.talvono.fuyu_patient.ui.base.BaseModel
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber
import com.talvono.fuyu_patient.ui.rx.RxUtil

class OrderDrugModel : BaseModel(), OrderDrugContract.Model {
    override fun getDrugList(pageNo: Int, subscriber: BaseSubscriber<List<OrderDrugEntity>>) {
        val subscription = mApi.getDrugList(pageNo)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .map { listOf(it) }
                .subscribe(subscriber)
        addSubscribe(subscription)
    }
}
