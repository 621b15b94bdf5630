/*
 * Walks the sign-in path screen by screen, building each next activity from the intent the
 * previous one started, while the shared stub server answers the SMS and login calls. The first
 * test goes from splash through guide and consent to the main screen and ends with a visible home
 * tab. The second sends a wrong code and checks that the server's message is shown and that no
 * login happens. The SMS code is read back from the server by phone number, so each test uses its
 * own number.
 */
package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.talvono.fuyu_patient.ui.activity.GuideActivity;
import com.talvono.fuyu_patient.ui.activity.LoginActivity;
import com.talvono.fuyu_patient.ui.activity.MainActivity;
import com.talvono.fuyu_patient.ui.activity.SplashActivity;
import com.talvono.fuyu_patient.ui.fragment.HomeFragment;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/** Sign-in from the start: splash, guide, privacy consent, SMS code, main screen with its home tab. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void firstLaunchSignsInWithTheSmsCode() {
        ApiStubServer server = TestServer.get();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a fresh start the splash opens the guide rather than login; getNextStartedActivity
        // removes the intent, so each hop is read once.
        Intent toGuide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        guide.findViewById(R.id.guide_next).performClick();
        Intent toLogin = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // The consent dialog shows as soon as the login screen is set up, and tapping tv_yes turns
        // the consent flag that isonsent reports to false.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_yes).performClick();
        assertTrue(!SharedPreferencesUtils.isonsent());

        shadowOf(Looper.getMainLooper()).idle(); // the guide's click: ButterKnife takes clicks again once the looper has run
        // Asking for a code with the phone field empty must fail with the empty-phone toast.
        login.findViewById(R.id.tv_login_code).performClick();
        assertTrue(ShadowToast.showedToast("手机号码不能为空"));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again once the looper has run

        String phone = "13900000006";
        ((EditText) login.findViewById(R.id.et_login_account)).setText(phone);
        login.findViewById(R.id.tv_login_code).performClick();
        // The server records the code on its own thread, so await runs the looper until one exists
        // for this phone.
        TestServer.await(() -> server.lastSmsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.cb_policy)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with getNextStartedActivity.
        TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent toMain = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(SharedPreferencesUtils.getLoginState());
        // The server's current account must hold the phone that just signed in.
        synchronized (server.store()) {
            assertEquals(phone, server.store().current.mobile);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        assertNotNull(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment && f.isVisible()).findFirst().orElse(null));
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        ApiStubServer server = TestServer.get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        String phone = "13900000007";
        ((EditText) login.findViewById(R.id.et_login_account)).setText(phone);
        login.findViewById(R.id.tv_login_code).performClick();
        TestServer.await(() -> server.lastSmsCode(phone) != null);
        // The wrong code is whichever of two fixed values differs from the real one, so it can
        // never match by chance.
        String wrong = server.lastSmsCode(phone).equals("000000") ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.et_login_code)).setText(wrong);
        login.findViewById(R.id.tv_login).performClick();
        TestServer.await(() -> ShadowToast.showedToast("验证码错误"));
        // A null here means login started no other activity.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(SharedPreferencesUtils.getLoginState());
    }
}
