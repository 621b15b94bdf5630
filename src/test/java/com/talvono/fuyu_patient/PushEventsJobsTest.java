/*
 * Robolectric tests that post IM events through JMessageClient and a JPush broadcast, then check
 * what the app does in response. They reuse MessageJobsTest's helpers to sign in, open a
 * consultation and wait for text to appear on screen. Each test signs in with its own phone number
 * on the shared stub server. Results are read from the started-activity queue, the toasts shown,
 * the stored login state and the static friendApply list.
 */
package com.talvono.fuyu_patient;

import static com.talvono.fuyu_patient.MessageJobsTest.awaitShown;
import static com.talvono.fuyu_patient.MessageJobsTest.openConsultation;
import static com.talvono.fuyu_patient.MessageJobsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talvono.fuyu_patient.ui.activity.ChatActivity;
import com.talvono.fuyu_patient.ui.activity.InformActivity;
import com.talvono.fuyu_patient.ui.activity.LoginActivity;
import com.talvono.fuyu_patient.ui.activity.MainActivity;
import com.talvono.fuyu_patient.ui.activity.SplashActivity;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.ContactNotifyEvent;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;
import stubserver.ApiStubServer;

/** Push and IM events: a notification click on a later launch, a login-state change, the JPush broadcast, contact invites. */
@RunWith(RobolectricTestRunner.class)
public class PushEventsJobsTest {

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    public void notificationClickOpensTheChatItNames() {
        ApiStubServer server = TestServer.get();
        signIn(server, "13900001321");
        // The consultation opened here gives the session id the notification names, and "腰痛" is
        // its complaint.
        int sessionId = openConsultation("腰痛");
        SharedPreferencesUtils.setNoConsent(); // given on an earlier launch
        Robolectric.buildActivity(SplashActivity.class).setup(); // this launch
        // Clearing the queue keeps the activities the splash screen started from being mistaken
        // for the one the notification click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // The message's text content carries the session id and the sender. The string passed last
        // comes through as the chat's bundle_title.
        JMessageClient.postEvent(new NotificationClickEvent(new Message(ContentType.text,
                new TextContent(Map.of("sessionId", String.valueOf(sessionId), "sender", "doctor_101")),
                "patient", "app", ConversationType.single, "李安和")));
        Intent toChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), toChat.getComponent().getClassName());
        assertEquals("李安和", toChat.getBundleExtra("bundle_activity").getString("bundle_title"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, toChat).setup().get();
        String title;
        synchronized (server.store()) {
            // The session title is read from the store under its lock. The chat is then expected
            // to show both this title and the complaint.
            title = server.store().sessions.get(sessionId).title;
        }
        awaitShown(chat, title);
        awaitShown(chat, "腰痛");
    }

    @Test
    public void loginStateEventSignsTheUserOut() {
        signIn(TestServer.get(), "13900001322");
        InformActivity inform = Robolectric.buildActivity(InformActivity.class).setup().get();

        // A user_logout login-state event signs the app out. The main looper is idled so the
        // handling completes before the checks.
        JMessageClient.postEvent(new LoginStateChangeEvent(LoginStateChangeEvent.Reason.user_logout));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedPreferencesUtils.getLoginState());
        assertEquals("", SharedPreferencesUtils.getUserId());
        // The open InformActivity is the screen that starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(inform).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void jpushBroadcastShowsItsNotice() {
        signIn(TestServer.get(), "13900001323");
        MainActivity.mReceiverJpushTag = false; // the MainActivity of an earlier test in this JVM was never destroyed
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The broadcast uses MainActivity's received-message action, and the looper is idled to
        // deliver it before checking for the toast.
        main.sendBroadcast(new Intent(MainActivity.MESSAGE_RECEIVED_ACTION).putExtra("jpush_message", "您有一条新消息"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("收到消息通知"));
    }

    @Test
    public void contactInvitesAreKeptOncePerSender() {
        signIn(TestServer.get(), "13900001324");
        Robolectric.buildActivity(InformActivity.class).setup();

        // Three invites arrive, two of them from the same sender.
        JMessageClient.postEvent(new ContactNotifyEvent(ContactNotifyEvent.Type.invite_received, "doctor_101"));
        JMessageClient.postEvent(new ContactNotifyEvent(ContactNotifyEvent.Type.invite_received, "doctor_101"));
        JMessageClient.postEvent(new ContactNotifyEvent(ContactNotifyEvent.Type.invite_received, "doctor_102"));
        // friendApply is static and can hold entries from earlier tests, so each sender's entries
        // are counted rather than the list's size.
        assertEquals(1, BaseMvpActivity.friendApply.stream().filter(e -> e.getFromUsername().equals("doctor_101")).count());
        assertEquals(1, BaseMvpActivity.friendApply.stream().filter(e -> e.getFromUsername().equals("doctor_102")).count());
    }
}
