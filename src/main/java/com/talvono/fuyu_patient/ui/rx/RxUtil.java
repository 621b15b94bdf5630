package com.talvono.fuyu_patient.ui.rx;

import com.talvono.fuyu_patient.bean.BaseResultEntity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Transformers shared by the models: compose(applySchedulers()) then compose(handleResult()).
 */
public class RxUtil {

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the server's answer: code 200 emits its result (which may be null), any other code
     * ends the stream with a ResultException carrying the code and message.
     */
    public static <T> Observable.Transformer<BaseResultEntity<T>, T> handleResult() {
        return observable -> observable.flatMap(entity -> {
            if (entity == null) {
                return Observable.error(new ResultException(-1, "数据为空"));
            }
            if (entity.getCode() == 200) {
                return Observable.just(entity.getResult());
            }
            return Observable.error(new ResultException(entity.getCode(), entity.getMessage()));
        });
    }

    /**
     * A refusal from the server (code other than 200), as opposed to a network failure.
     */
    static class ResultException extends RuntimeException {
        final int code;

        ResultException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
