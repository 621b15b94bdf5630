package com.talvono.fuyu_patient;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.talvono.fuyu_patient.utils.RealmUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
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

    /** A small picture file in the folder the picker lists. */
    static File picture(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Opens the album from a screen's camera row, ticks the named pictures in the stand-in picker, and hands its answer back. */
    void pick(Activity screen, String... names) {
        grant();
        screen.findViewById(R.id.layout_camera).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_native_album).performClick();
        Intent toPicker = shadowOf(screen).getNextStartedActivity();
        MultiImageSelectorActivity picker = open(MultiImageSelectorActivity.class, toPicker);
        ListView list = findFirst(picker.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++)
            for (String n : names) if (((String) list.getItemAtPosition(i)).endsWith("/" + n)) list.performItemClick(list.getChildAt(i), i, i);
        ArrayList<View> ok = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        shadowOf(screen).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        idle();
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
