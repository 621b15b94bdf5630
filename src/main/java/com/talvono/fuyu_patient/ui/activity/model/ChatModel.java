/*
 * Wraps four mApi requests. Three are keyed by a String id and one posts an InformBean. Each goes
 * through the same applySchedulers/handleResult chain with the caller's subscriber, and each
 * Subscription is passed to addSubscribe.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.bean.InformBean;
import com.talvono.fuyu_patient.ui.activity.contract.ChatContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import rx.Subscriber;

public class ChatModel extends BaseModel implements ChatContract.Model {

    @Override
    public void getSessionInfo(String id, Subscriber subscriber) {
        addSubscribe(mApi
                .getSessionInfo(id)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void getChatListFirstTime(String id, Subscriber subscriber) {
        // Delegates to mApi.getirstNormalMessage with the id unchanged.
        addSubscribe(mApi
                .getirstNormalMessage(id)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void initDetailInfoData(String id, String msgId, Subscriber subscriber) {
        // Always passes the literal string "20" as the middle argument, with msgId last, so
        // callers cannot change that value through this method.
        addSubscribe(mApi
                .getMsgList2(id, "20", msgId)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void inform(InformBean informBean, Subscriber subscriber) {
        // The InformBean is passed as-is; no fields are set or checked here.
        addSubscribe(mApi
                .inform(informBean)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }
}
