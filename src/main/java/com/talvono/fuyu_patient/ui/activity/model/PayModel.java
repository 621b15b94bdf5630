/*
 * Reads order info and requests an order refund. Each passes the caller's map to mApi, composes
 * RxUtil.applySchedulers() and RxUtil.handleResult(), and subscribes the caller's subscriber.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.ui.activity.contract.PayContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import java.util.Map;

import rx.Subscriber;

public class PayModel extends BaseModel implements PayContract.Model {
    @Override
    public void getOrderInfo(Map map, Subscriber subscriber) {
        addSubscribe(mApi
                .getOrderInfo(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void orderRefund(Map map, Subscriber subscriber) {
        // The refund map is forwarded unchanged; no amount or id checks happen here.
        addSubscribe(mApi.orderRefund(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

}
