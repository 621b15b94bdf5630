/*
 * Exercises the first-launch path under Robolectric. It covers the splash screen leading to the
 * three-page guide, the consent dialog on the login screen and its two agreement links, the
 * agreement that has to be scrolled before it can be closed, and the four main tabs. The tests
 * share state through SharedPreferencesUtils flags for first-in, consent and login state, and
 * through the stub server reached via TestServer. The next helper checks the class of each started
 * screen. Results between screens are faked with receiveResult, using the code 345 that
 * DelayedWebActivity sets.
 */
package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.ui.activity.DelayedWebActivity;
import com.talvono.fuyu_patient.ui.activity.GuideActivity;
import com.talvono.fuyu_patient.ui.activity.LoginActivity;
import com.talvono.fuyu_patient.ui.activity.MainActivity;
import com.talvono.fuyu_patient.ui.activity.SplashActivity;
import com.talvono.fuyu_patient.ui.activity.WebActivity;
import com.talvono.fuyu_patient.ui.fragment.HomeFragment;
import com.talvono.fuyu_patient.ui.fragment.MessageFragment;
import com.talvono.fuyu_patient.ui.fragment.MineFragment;
import com.talvono.fuyu_patient.ui.fragment.OrderFragment;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.widget.MyWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/** First launch: the guide's pages, the consent dialog and agreement pages, the read-through agreement, the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchJobsTest {

    private static Intent next(android.app.Activity a, Class<?> expected) {
        // Pops the next intent the activity started and asserts its target class. If nothing was
        // started, i is null and getComponent throws NullPointerException.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void guideShowsThreePagesAndTheLastPageTapLeadsToLogin() {
        // On a fresh install, the splash screen goes on to the guide.
        Intent toGuide = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), GuideActivity.class);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        // Idling the looper lets the pager settle on the third page before its children are
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        View last = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager may hold neighbouring pages as children, so the child that has a click
            // listener is taken as the last page, whatever its index.
            if (pager.getChildAt(i).hasOnClickListeners()) last = pager.getChildAt(i);
        }
        last.performClick();
        next(guide, LoginActivity.class);
        // Leaving the guide clears the first-in flag and finishes the guide.
        assertFalse(SharedPreferencesUtils.isFirstIn());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void consentDialogOpensBothAgreementsAndIsNotShownAgainOnceAccepted() {
        Intent toLogin = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // The consent dialog is already showing once the login screen is set up.
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView content = consent.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        int[] types = new int[2];
        int n = 0;
        for (String title : new String[]{"《用户协议》", "《隐私政策》"}) {
            int at = text.toString().indexOf(title);
            // Clicks the span on the title's first character. If a title were missing, indexOf
            // gives -1, getSpans finds nothing, and the [0] throws.
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
            Intent toWeb = next(login, WebActivity.class);
            types[n++] = toWeb.getBundleExtra("bundle_activity").getInt("bundle_TYPE");
        }
        assertEquals(3, types[0]);
        // The first title opens WebActivity with type 3 and the second with type 5.
        assertEquals(5, types[1]);
        Bundle privacy = new Bundle();
        privacy.putInt("bundle_TYPE", 3);
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent(login, WebActivity.class).putExtra("bundle_activity", privacy)).setup().get();
        // For type 3, WebActivity loads the patient-private-new.html agreement page.
        assertEquals("https://app.example:8001/agreement/patient-private-new.html",
                shadowOf((MyWebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        login.findViewById(R.id.tv_xieyi).performClick();
        // The login screen's own tv_xieyi link opens the type-5 page too.
        assertEquals(5, next(login, WebActivity.class).getBundleExtra("bundle_activity").getInt("bundle_TYPE"));

        consent.findViewById(R.id.tv_yes).performClick();
        assertFalse(consent.isShowing());
        assertFalse(SharedPreferencesUtils.isonsent());
        Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        // A second login screen leaves the same dialog as the latest one, so accepting stops the
        // consent dialog from being shown again.
        assertTrue(ShadowDialog.getLatestDialog() == consent);
    }

    @Test
    public void firstSignInWithoutTheGuideReadsTheAgreementToItsEndBeforeMain() {
        ApiStubServer server = TestServer.get();
        SharedPreferencesUtils.setNoConsent();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        String phone = "13900000071";
        ((EditText) login.findViewById(R.id.et_login_account)).setText(phone);
        login.findViewById(R.id.tv_login_code).performClick();
        // Waits until the server has recorded an SMS code for this phone, then types that code in.
        TestServer.await(() -> server.lastSmsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.cb_policy)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        // The guide was never passed, so login opens the agreement for result rather than the main
        // screen.
        TestServer.await(() -> shadowOf(login).peekNextStartedActivityForResult() != null);

        Intent toAgreement = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(DelayedWebActivity.class.getName(), toAgreement.getComponent().getClassName());
        DelayedWebActivity agreement = Robolectric.buildActivity(DelayedWebActivity.class, toAgreement).setup().get();
        MyWebView page = agreement.findViewById(R.id.webview);
        assertEquals("https://app.example:8001/h5/#/patient-agree", shadowOf(page).getLastLoadedUrl());
        View back = agreement.findViewById(R.id.tv_back);
        // Back stays disabled until the agreement page has been scrolled. Scrolling 100 pixels
        // down enables it.
        assertFalse(back.isEnabled());
        page.scrollTo(0, 100);
        assertTrue(back.isEnabled());
        back.performClick();
        assertEquals(345, shadowOf(agreement).getResultCode());
        assertTrue(agreement.isFinishing());
        // Closing the agreement clears the first-in flag, just as leaving the guide does.
        assertFalse(SharedPreferencesUtils.isFirstIn());

        shadowOf(login).receiveResult(toAgreement, 345, null);
        Intent toMain = next(login, MainActivity.class);
        // The 345 result sends login on to MainActivity, with the home tab's id as
        // intent_activity_type.
        assertEquals(R.id.rb_home, toMain.getIntExtra("intent_activity_type", 0));
    }

    @Test
    public void mainTabsSwitchTheirFragmentsAndThePushBroadcastIsShown() {
        ApiStubServer server = TestServer.get();
        MineJobsTest.signIn(server, "13900000072");
        MainActivity.mReceiverJpushTag = false; // a MainActivity of an earlier test in this JVM may never have been destroyed
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("intent_activity_type", R.id.rb_home)).setup().get();
        RadioGroup tabs = main.findViewById(R.id.rg_main);
        int[] ids = {R.id.rb_message, R.id.rb_order, R.id.rb_mine, R.id.rb_home};
        // Parallel to ids: tapping ids[i] must show a fragment of class shown[i].
        Class<?>[] shown = {MessageFragment.class, OrderFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ids[i], tabs.getCheckedRadioButtonId());
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Every fragment must be visible exactly when it belongs to the tapped tab's
                // class. The class name is the failure message.
                assertEquals(f.getClass().getSimpleName(), shown[i].isInstance(f), f.isVisible());
            }
        }
        // Hidden fragments stay in the manager, so after every tab has been visited all four are
        // there.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());

        main.sendBroadcast(new Intent(MainActivity.MESSAGE_RECEIVED_ACTION).putExtra("jpush_message", "您有新的消息"));
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast shows a fixed notice toast rather than the pushed text.
        assertTrue(ShadowToast.showedToast("收到消息通知"));
    }

    @Test
    public void mainScreenSendsAnUnsignedUserToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        next(main, LoginActivity.class);
        // An unsigned user is sent to login, and the login state stays false.
        assertFalse(SharedPreferencesUtils.getLoginState());
    }
}
