package com.talvono.fuyu_patient.ui.rx;

import com.talvono.fuyu_patient.utils.LogUtils;

import rx.Subscriber;

/**
 * Subscriber for the models' requests. The result goes to onSuccess; a refusal from the server
 * (see RxUtil.handleResult) goes to onFailed with its code and message; any other error (no
 * network, timeout, unreadable answer) goes to onError.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    public abstract void onSuccess(T data);

    public abstract void onFailed(Throwable e, int code, String msg);

    public abstract void onError();

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof RxUtil.ResultException) {
            onFailed(e, ((RxUtil.ResultException) e).code, e.getMessage());
        } else {
            LogUtils.e("请求异常:" + e);
            onError();
        }
    }

    @Override
    public void onCompleted() {
    }
}
