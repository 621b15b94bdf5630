/*
 * Runs the app's start as a single test, building each activity from the intent the previous one
 * started. Each screen and the consent dialog is drawn into a 720 by 1280 bitmap, written as a
 * numbered PNG, and its visible texts are printed. Sign-in goes through the stub server, with the
 * SMS code read back from it. Native graphics mode makes the views really draw into the bitmap,
 * and the fixed qualifiers set the screen size.
 */
package com.talvono.fuyu_patient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talvono.fuyu_patient.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiStubServer;

/**
 * The start (README): launches the app from its launcher activity with the API stand-in server,
 * follows the screens it opens (splash, guide, privacy consent, login, main), prints the texts each
 * shows and writes a PNG of each to target/screens/, then stops. Run with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * A relative path, so the files land under the working directory of the test run.
     */
    private final File dir = new File("target/screens");
    /**
     * Counts the shots so that the file names sort in the order the screens were shown: 01-splash,
     * 02-guide and so on.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        ApiStubServer server = TestServer.get();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash.getWindow().getDecorView(), "splash");
        Activity guide = follow(splash);
        show(guide.getWindow().getDecorView(), "guide");
        guide.findViewById(R.id.guide_next).performClick();
        Activity login = follow(guide);
        Dialog consent = ShadowDialog.getLatestDialog();
        show(consent.getWindow().getDecorView(), "consent");
        consent.findViewById(R.id.tv_yes).performClick();
        // An await whose condition is already true idles the main looper once, letting the consent
        // tap's posted work run.
        TestServer.await(() -> true);
        String phone = "13800000000";
        ((EditText) login.findViewById(R.id.et_login_account)).setText(phone);
        login.findViewById(R.id.tv_login_code).performClick();
        TestServer.await(() -> server.lastSmsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.cb_policy)).setChecked(true);
        show(login.getWindow().getDecorView(), "login");
        login.findViewById(R.id.tv_login).performClick();
        // The peek waits without taking the intent, so follow can still take it next.
        TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = follow(login);
        // The same single looper pass lets the main screen's posted work run before it is drawn.
        TestServer.await(() -> true);
        show(main.getWindow().getDecorView(), "main");
    }

    /**
     * Takes the next started intent, loads its class by name and runs it through setup and visible
     * so it has a window to draw, then idles the looper for startup posts; ClassNotFoundException
     * is rethrown unchecked.
     */
    private Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(c, next).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show(View root, String name) throws Exception {
        // 720 by 1280 pixels matches w360dp-h640dp at xhdpi, which is two pixels per dp: 360 × 2
        // and 640 × 2.
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap starts transparent, so it is filled with white first, and any
        // area no view paints stays white.
        bitmap.eraseColor(0xFFFFFFFF);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        // shot is incremented before formatting, so the first file is 01-splash.png.
        File out = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + " (" + out + "): " + String.join(" | ", texts));
    }

    /**
     * Walks the tree depth first and skips any view that is not VISIBLE, together with its whole
     * subtree; a TextView adds its text, or an empty EditText adds its hint, when the result is
     * non-empty.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
