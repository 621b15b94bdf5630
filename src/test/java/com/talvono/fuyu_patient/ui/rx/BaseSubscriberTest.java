/*
 * Feeds four Observables through RxUtil.handleResult into recording subscribers and checks that
 * each one lands in its matching callback, in order. No scheduler is applied, and the assertions
 * follow the last subscribe directly, so every callback has already run by then.
 */
package com.talvono.fuyu_patient.ui.rx;

import static org.junit.Assert.assertEquals;

import com.talvono.fuyu_patient.bean.BaseResultEntity;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import rx.Observable;

/**
 * RxUtil.handleResult with BaseSubscriber: code 200 reaches onSuccess with the result, another
 * code reaches onFailed with the server's code and message, a network error reaches onError().
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseSubscriberTest {

    /**
     * Shared by every recorder, so the order across the four subscriptions is kept.
     */
    private final List<String> calls = new ArrayList<>();

    private BaseSubscriber<String> recorder() {
        return new BaseSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                calls.add("success:" + data);
            }

            @Override
            public void onFailed(Throwable e, int code, String msg) {
                calls.add("failed:" + code + ":" + msg);
            }

            @Override
            public void onError() {
                calls.add("error");
            }
        };
    }

    @Test
    public void resultsRefusalsAndNetworkErrorsTakeTheirOwnPaths() {
        Observable.just(new BaseResultEntity<>(200, "ok", "r1", ""))
                .compose(RxUtil.<String>handleResult()).subscribe(recorder());
        // A 200 with a null result still reaches onSuccess, giving "success:null" rather than an
        // error.
        Observable.just(new BaseResultEntity<String>(200, "ok", null, ""))
                .compose(RxUtil.<String>handleResult()).subscribe(recorder());
        // A non-200 code reaches onFailed with the server's code and message unchanged.
        Observable.just(new BaseResultEntity<String>(500, "验证码错误", null, ""))
                .compose(RxUtil.<String>handleResult()).subscribe(recorder());
        // A thrown IOException ends in onError with no arguments, unlike a refused code.
        Observable.<BaseResultEntity<String>>error(new IOException("no route"))
                .compose(RxUtil.<String>handleResult()).subscribe(recorder());

        assertEquals(4, calls.size());
        assertEquals("success:r1", calls.get(0));
        assertEquals("success:null", calls.get(1));
        assertEquals("failed:500:验证码错误", calls.get(2));
        assertEquals("error", calls.get(3));
    }
}
