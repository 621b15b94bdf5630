package com.talvono.fuyu_patient;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvono.fuyu_patient.bean.LoginEntity;
import com.talvono.fuyu_patient.common.net.IApiService;
import com.talvono.fuyu_patient.common.net.RetrofitWrapper;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.wxapi.WXEntryActivity;

import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.util.ReflectionHelpers;

import stubserver.ApiStubServer;

/** The API stand-in server for the job tests: one per test JVM, and the app's base URLs (API, WeChat OAuth) pointed at it. */
public final class TestServer {
    private static ApiStubServer server;

    private TestServer() {
    }

    public static synchronized ApiStubServer get() {
        if (server == null) {
            server = ApiStubServer.start(0);
        }
        System.setProperty(RetrofitWrapper.BASE_URL_PROPERTY, server.url());
        System.setProperty(WXEntryActivity.WX_BASE_PROPERTY, server.url());
        // ButterKnife takes no click until the main looper has run after the last one: a test that
        // ended right after a click would leave clicks off for the next test in this JVM.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        return server;
    }

    /** Signs in over the app's own API and keeps what LoginPresenter keeps (token, user id, phone); the patient id. */
    public static int signIn(String phone) {
        ApiStubServer s = get();
        IApiService api = RetrofitWrapper.getInstance().create(IApiService.class);
        api.sendsms(Map.of("patientMobile", phone)).toBlocking().single();
        LoginEntity e = api.loging(Map.of("patientMobile", phone, "code", s.lastSmsCode(phone))).toBlocking().single().getResult();
        SharedPreferencesUtils.saveString("TOKEN", e.getToken());
        PromptManager.saveRegisterInfo(e.getPatientId(), phone);
        return e.getPatientId();
    }

    /** Runs the main looper until the condition holds (the server's answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (holds(condition)) {
                return;
            }
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A view that the app makes only when the server answers is not there yet: the condition does not hold. */
    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (NullPointerException notYet) {
            return false;
        }
    }
}
