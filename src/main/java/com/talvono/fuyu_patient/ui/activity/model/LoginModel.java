/*
 * Backs login with three mApi calls: a code request and a login request built from maps, and a
 * one-step login from a OneLoginBean. All three compose RxUtil.applySchedulers() and
 * RxUtil.handleResult() and register their Subscription through addSubscribe.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.bean.OneLoginBean;
import com.talvono.fuyu_patient.ui.activity.contract.LoginContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import java.util.Map;

import rx.Subscriber;

public class LoginModel extends BaseModel implements LoginContract.Model {


    @Override
    public void getCode(Map map, Subscriber subscriber) {
        // getCode delegates to mApi.sendsms; the map is forwarded unchanged.
        addSubscribe(mApi
                .sendsms(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void login(Map map, Subscriber subscriber) {
        // Delegates to mApi.loging with the map unchanged.
        addSubscribe(mApi
                .loging(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void oneLogin(OneLoginBean oneLoginBean, Subscriber subscriber) {

        // The OneLoginBean is sent as built by the caller.
        addSubscribe(mApi
                .oneLogin(oneLoginBean)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }
}
