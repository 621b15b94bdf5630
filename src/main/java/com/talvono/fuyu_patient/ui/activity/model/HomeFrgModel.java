/*
 * Fetches home data with no parameters and sends a message card built from a map. Both go through
 * mApi with the shared applySchedulers/handleResult chain and addSubscribe registration.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.ui.activity.contract.HomeFrgContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import java.util.Map;

import rx.Subscriber;

public class HomeFrgModel extends BaseModel implements HomeFrgContract.Model {

    @Override
    public void getHomeData(Subscriber subscriber) {
        // Takes no request arguments; the subscriber alone receives the result.
        addSubscribe(mApi.getHomeData()
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void sendMessageCard(Map map, Subscriber subscriber) {
        addSubscribe(mApi.sendMessageCard(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }
}
