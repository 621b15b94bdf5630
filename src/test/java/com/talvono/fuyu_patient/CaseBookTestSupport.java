package com.talvono.fuyu_patient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.talvono.fuyu_patient.utils.RealmUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiStubServer;
import stubserver.Store;

/** What the case-book job tests share: the screens a test opens go after it, with the local database. */
abstract class CaseBookTestSupport {
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Signs in over the app's own API; gives the server's account. */
    static Store.Account signIn(ApiStubServer server, String phone) {
        int id = TestServer.signIn(phone);
        synchronized (server.store()) {
            return server.store().accounts.get(id);
        }
    }

    /** Starts a screen as Robolectric.buildActivity(...).setup() does; it is destroyed after the test, as a finished screen is. */
    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** After each test the screens go (their bus observers with them) and the local database is emptied: it lives as long as the test JVM. */
    @After
    public void tearDown() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        idle();
        RealmUtils.getInstance().delAll();
        RealmUtils.getInstance().delAllErrorImg();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T findFirst(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = findFirst(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
