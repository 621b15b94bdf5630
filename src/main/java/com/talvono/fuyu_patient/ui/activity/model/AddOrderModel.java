/*
 * Sends an order request built from the caller's map through mApi.addOrder, composes
 * RxUtil.applySchedulers() and then RxUtil.handleResult(), subscribes the caller's subscriber, and
 * hands the returned Subscription to the inherited addSubscribe.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.ui.activity.contract.AddOrderContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import java.util.Map;

import rx.Subscriber;

public class AddOrderModel extends BaseModel implements AddOrderContract.Model{
    @Override
    public void addOrder(Map map, Subscriber subscriber) {
        addSubscribe(mApi
                .addOrder(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }
}
