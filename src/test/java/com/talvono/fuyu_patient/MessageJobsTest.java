/*
 * Robolectric tests for the messages tab of MainActivity and for InformActivity's message centre,
 * run against the stub API server. Each test signs in through the app's own Retrofit service,
 * opens a consultation through the API and grants the chat permissions. Only then does it build
 * the activity. Waiting goes through await, which also advances the main looper's clock, so
 * delayed refreshes run. The static helpers in the lower half are also used by the chat and push
 * tests.
 */
package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.bean.CheckFirstVisitImgEntity;
import com.talvono.fuyu_patient.bean.IdcardEntity;
import com.talvono.fuyu_patient.bean.LoginEntity;
import com.talvono.fuyu_patient.bean.PatientArchivesEntity;
import com.talvono.fuyu_patient.bean.PatientInfoAllEntity;
import com.talvono.fuyu_patient.bean.TherapyMsgBean;
import com.talvono.fuyu_patient.common.net.IApiService;
import com.talvono.fuyu_patient.common.net.RetrofitWrapper;
import com.talvono.fuyu_patient.ui.activity.ChatActivity;
import com.talvono.fuyu_patient.ui.activity.InformActivity;
import com.talvono.fuyu_patient.ui.activity.MainActivity;
import com.talvono.fuyu_patient.ui.fragment.MessageFragment;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.ApiStubServer;
import stubserver.Store;

/** Messages tab and the message centre: conversations, system messages and their read marks. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Test
    public void messagesTabListsConversationsAndOpensTheChat() {
        ApiStubServer server = TestServer.get();
        signIn(server, "13900001301");
        // A consultation is opened through the API and the store adds a reply, so the single
        // conversation row shows that reply as its last text.
        int sessionId = openConsultation("头痛三天");
        server.store().hospitalReply(sessionId, "请问有发热吗？");
        grantChatPermissions();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab's fragment and its view are created after the click, so messageList may still be
        // null for a while; the await checks for null first.
        main.findViewById(R.id.rb_message).performClick();
        await(() -> messageList(main) != null && messageList(main).getChildCount() == 1);
        View row = messageList(main).getChildAt(0);
        assertEquals("李安和", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("请问有发热吗？", ((TextView) row.findViewById(R.id.tv_text)).getText().toString());

        row.performClick();
        Intent toChat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), toChat.getComponent().getClassName());
        // The chat screen gets the session id, as a string, in the bundle_id of the
        // bundle_activity extra.
        assertEquals(String.valueOf(sessionId), toChat.getBundleExtra("bundle_activity").getString("bundle_id"));
    }

    @Test
    public void messageCentreListsConversationsAndMarksASystemMessageRead() {
        ApiStubServer server = TestServer.get();
        signIn(server, "13900001302");
        int sessionId = openConsultation("咳嗽一周");
        // An online consultation request is submitted here as well; the system-message tab later
        // expects one push about it asking for payment.
        api().addWebTherapy(Map.of("patientName", "张三", "idNumber", "110101199001011234", "illnessDescription", "咳嗽一周"))
                .toBlocking().single();
        grantChatPermissions();

        InformActivity inform = Robolectric.buildActivity(InformActivity.class).setup().get();
        assertEquals("消息", ((TextView) inform.findViewById(R.id.tv_middle)).getText().toString());
        RecyclerView conversations = inform.findViewById(R.id.crv);
        await(() -> conversations.getChildCount() == 1);
        assertEquals("咳嗽一周", ((TextView) conversations.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());
        conversations.getChildAt(0).performClick();
        Intent toChat = shadowOf(inform).getNextStartedActivity();
        assertEquals(String.valueOf(sessionId), toChat.getBundleExtra("bundle_activity").getString("bundle_id"));

        // The tabs in the indicator have no ids of their own, so the system-message tab is found
        // by its visible text.
        java.util.ArrayList<View> systemTab = new java.util.ArrayList<>();
        inform.findViewById(R.id.message_magic_indicator).findViewsWithText(systemTab, "系统消息", View.FIND_VIEWS_WITH_TEXT);
        systemTab.get(0).performClick();
        // The system messages are the pager's second page, index 1.
        assertEquals(1, ((ViewPager) inform.findViewById(R.id.vp_message_data)).getCurrentItem());
        RecyclerView pushes = inform.findViewById(R.id.rcv_msg);
        await(() -> pushes.getChildCount() == 1);
        String content = ((TextView) pushes.getChildAt(0).findViewById(R.id.tv_content)).getText().toString();
        assertTrue(content, content.startsWith("网络问诊 ") && content.contains("请尽快支付"));
        Store.PushMsg push;
        synchronized (server.store()) {
            // The newest push is the one for this test's request; it starts unread, status 0.
            push = server.store().pushes.get(server.store().pushes.size() - 1);
            assertEquals(0, push.status);
        }
        pushes.getChildAt(0).findViewById(R.id.layout_next).performClick();
        // Clicking the row's action marks the push read on the server; the status is re-read under
        // the store's lock until it turns 1.
        await(() -> { synchronized (server.store()) { return push.status == 1; } });
    }

    /**
     * Gives the list of the MessageFragment that has a view, or null while the fragment or its
     * view does not exist yet.
     */
    private static RecyclerView messageList(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MessageFragment && f.getView() != null)
                .map(f -> (RecyclerView) f.getView().findViewById(R.id.rcv)).findFirst().orElse(null);
    }

    // ---- helpers shared with the chat and push tests

    static IApiService api() {
        // A service proxy built from the shared RetrofitWrapper; the helpers call it synchronously
        // through toBlocking().single().
        return RetrofitWrapper.getInstance().create(IApiService.class);
    }

    /** Signs in over the app's API and keeps what LoginPresenter keeps after a login. */
    static void signIn(ApiStubServer server, String phone) {
        // An SMS code has to be requested first, so the server holds a code for this phone;
        // lastSmsCode reads that code back for the login call.
        api().sendsms(Map.of("patientMobile", phone)).toBlocking().single();
        LoginEntity e = api().loging(Map.of("patientMobile", phone, "code", server.lastSmsCode(phone))).toBlocking().single().getResult();
        // The token, the patient id and phone, the push alias and the IM user name and password
        // are saved under the keys the app reads later.
        SharedPreferencesUtils.saveString("TOKEN", e.getToken());
        PromptManager.saveRegisterInfo(e.getPatientId(), phone);
        PromptManager.saveJIGuang(e.getPushAccountResp().getAlias(), e.getJiGuangImResp().getUsername(), e.getJiGuangImResp().getPassword());
    }

    /** A free consultation with 李安和 (free number F101) for a new patient; returns its session id. */
    static int openConsultation(String complaint) {
        // The real-name data that the new patient record is created with.
        IdcardEntity real = new IdcardEntity();
        real.setPatientName("张三");
        real.setIdNumber("110101199001011234");
        real.setPatientSex("男");
        // The first-visit part is empty apart from an empty image list. The call returns the new
        // patient record's id as a string.
        String patientInfoId = api().createPatientInfo(new PatientInfoAllEntity(
                new CheckFirstVisitImgEntity("", List.of(), "", ""), new PatientArchivesEntity(), real)).toBlocking().single().getResult();
        // The session id comes back as a string and is parsed; a non-numeric id would throw
        // NumberFormatException.
        return Integer.parseInt(api().addTheraypDoctor(new TherapyMsgBean(complaint, "F101", patientInfoId, ""))
                .toBlocking().single().getResult().getSessionId());
    }

    static void grantChatPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Builds the Intent shape the lists start for a chat: bundle_id set to the session id inside
     * the bundle_activity extra.
     */
    static Intent chatIntent(int sessionId) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_id", String.valueOf(sessionId));
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("bundle_activity", bundle);
    }

    /** Lets the main looper's clock run (refresh layouts start after a delay) until the condition holds. */
    static void await(BooleanSupplier condition) {
        TestServer.await(() -> {
            // Each poll moves the main looper's clock on by 100 ms, so posted and delayed tasks
            // run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Whether a shown TextView under the root holds this text. */
    static boolean shows(View root, String text) {
        // A root that is not VISIBLE hides its whole subtree, so a match under a hidden parent
        // does not count.
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    static void awaitShown(Activity activity, String text) {
        // The search starts at the window's decor view, so dialogs in their own windows are not
        // included.
        await(() -> shows(activity.getWindow().getDecorView(), text));
    }
}
