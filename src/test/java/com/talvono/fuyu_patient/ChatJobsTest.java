/*
 * Exercises ChatActivity under Robolectric on a tall w411dp-h2000dp screen. Each test signs in and
 * opens a consultation through helpers shared with MessageJobsTest, and seeds doctor messages
 * directly in the server's Store. It then builds the chat screen for that session with chatIntent.
 * After each action it waits for the UI, or for the newest stored Letter, to change. Server state
 * is read under the Store's lock through session() and last().
 */
package com.talvono.fuyu_patient;

import static com.talvono.fuyu_patient.MessageJobsTest.await;
import static com.talvono.fuyu_patient.MessageJobsTest.awaitShown;
import static com.talvono.fuyu_patient.MessageJobsTest.chatIntent;
import static com.talvono.fuyu_patient.MessageJobsTest.grantChatPermissions;
import static com.talvono.fuyu_patient.MessageJobsTest.openConsultation;
import static com.talvono.fuyu_patient.MessageJobsTest.shows;
import static com.talvono.fuyu_patient.MessageJobsTest.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.ui.activity.ChatActivity;
import com.talvono.fuyu_patient.ui.activity.OcrRecognitionActivity;
import com.talvono.fuyu_patient.ui.chat.recoder.RecorderButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Message;
import stubserver.ApiStubServer;
import stubserver.Store;

/** Chat with a doctor: the session and its history, text, picture and voice messages, questions and cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ChatJobsTest {

    /**
     * Shows the complaint and the doctor's reply with a running countdown, and pages the emoji
     * panel. A sent text is stored with sender type "patient", and it appears in the list once the
     * IM event arrives.
     */
    @Test
    public void chatShowsTheHistoryAndSendsText() {
        ApiStubServer server = TestServer.get();
        signIn(server, "13900001311");
        // The complaint text becomes the session's first message, which is why the list later
        // shows it.
        int sessionId = openConsultation("头痛三天");
        server.store().hospitalReply(sessionId, "请问有发热吗？");

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent(sessionId)).setup().get();
        // The screen's title is the stored session's title, read from the server.
        awaitShown(chat, session(server, sessionId).title);
        View queue = chat.findViewById(R.id.xrv_messageQueue);
        await(() -> shows(queue, "头痛三天") && shows(queue, "请问有发热吗？"));
        TextView countDown = chat.findViewById(R.id.tv_count_down);
        // The countdown reads 00:29:… shortly after the screen opens.
        await(() -> countDown.getText().toString().startsWith("咨询中：00:29:"));

        // The emoji panel lists the emoji of the app's asset file, 21 a page.
        chat.findViewById(R.id.iv_face).performClick();
        ViewPager emoji = chat.findViewById(R.id.faceCategroyViewPager);
        await(() -> shows(emoji, "😀"));
        // Three pages at 21 emoji a page means the asset file holds between 43 and 63 emoji.
        assertEquals(3, emoji.getAdapter().getCount());

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("没有发热");
        chat.findViewById(R.id.btn_send).performClick();
        await(() -> "没有发热".equals(last(server, sessionId).message));
        Store.Letter sent = last(server, sessionId);
        assertEquals("patient", sent.senderUserType);

        // The IM service tells the app of the new message in its session.
        JMessageClient.postEvent(new MessageEvent(new Message(ContentType.text, new TextContent(Map.of(
                "sessionId", String.valueOf(sessionId), "id", sent.id, "viewType", "text", "senderUserType", "patient",
                "message", sent.message, "type", "", "path", "")), "patient", "app", ConversationType.single, "")));
        // The event's text content mirrors the stored letter's fields, and the list shows the text
        // only after it arrives.
        await(() -> shows(queue, "没有发热"));
    }

    /**
     * A picked picture is uploaded and stored as an "image" message whose text is a /files/ URL. A
     * held-and-released voice button uploads the recording byte for byte as a "voice" message.
     */
    @Test
    public void chatSendsAPictureAndAVoiceMessage() throws IOException {
        ApiStubServer server = TestServer.get();
        signIn(server, "13900001312");
        int sessionId = openConsultation("皮疹两天");
        grantChatPermissions();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent(sessionId)).setup().get();

        File picture = new File(chat.getCacheDir(), "rash.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        chat.findViewById(R.id.ll_pic).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        // The picture picker is started with request code 2000, and its answer is returned under
        // the same request.
        assertEquals(2000, picker.requestCode);
        ArrayList<String> selected = new ArrayList<>(List.of(picture.getAbsolutePath()));
        // The selection comes back as a "select_result" string list holding the picture's absolute
        // path.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", selected));
        await(() -> "image".equals(last(server, sessionId).viewType));
        assertTrue(last(server, sessionId).message.contains("/files/"));

        chat.findViewById(R.id.iv_voice).performClick();
        RecorderButton voice = chat.findViewById(R.id.btn_voice);
        assertEquals(View.VISIBLE, voice.getVisibility());
        // A long click starts recording. The button's private mFile is read by reflection to learn
        // where the recording is written.
        voice.performLongClick();
        File recording = ReflectionHelpers.getField(voice, "mFile");
        byte[] amr = "#!AMR\n voice".getBytes();
        Files.write(recording.toPath(), amr); // what the microphone would have recorded
        // Advances the looper 1.5 s, so the press lasts that long before it is released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // ACTION_UP on the button ends the recording and sends it.
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        await(() -> "voice".equals(last(server, sessionId).viewType));
        synchronized (server.store()) {
            String url = last(server, sessionId).message;
            // The server keeps files under the path that starts at "/files/". Equal bytes show
            // that the recording was uploaded unchanged.
            assertArrayEquals(amr, server.store().files.get(url.substring(url.indexOf("/files/"))).bytes);
        }
    }

    /**
     * A doctor question of type therapy_question with params "是,否" appears as two answer buttons.
     * Tapping "是" stores a therapy_answer and hides the bar. After a pause and resume, the
     * patient-info card opens the OCR screen for this session.
     */
    @Test
    public void chatAnswersAQuestionAndTheCardOpensThePatientInfoScreen() {
        ApiStubServer server = TestServer.get();
        signIn(server, "13900001313");
        int sessionId = openConsultation("胃痛");
        synchronized (server.store()) {
            Store.Letter question = server.store().hospitalReply(sessionId, "近期是否发热？");
            // The question's fields are set on the returned letter while the Store's lock is still
            // held.
            question.type = "therapy_question";
            question.params = "是,否";
        }
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, chatIntent(sessionId)).setup();
        ChatActivity chat = controller.get();
        RecyclerView answers = chat.findViewById(R.id.rcv_answer);
        // Waiting for a laid-out child as well as the count ensures getChildAt(0) exists before it
        // is read.
        await(() -> answers.getAdapter().getItemCount() == 2 && answers.getChildCount() > 0);
        assertEquals("是", ((TextView) answers.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layout_bottom2).getVisibility());
        // The last message carries a type, so the app asks for the patient-info card.
        await(() -> "upload_patient_info".equals(last(server, sessionId).type));

        // Tapping the first answer sends "是".
        answers.getChildAt(0).performClick();
        // The bar hides once the app has the server's answer, which comes after the server stored it.
        await(() -> chat.findViewById(R.id.layout_bottom2).getVisibility() == View.GONE);
        assertEquals("therapy_answer", last(server, sessionId).type);
        assertEquals("是", last(server, sessionId).message);

        controller.pause().resume(); // back on the screen: the history is loaded again
        View queue = chat.findViewById(R.id.xrv_messageQueue);
        // The card appears only in the reloaded history.
        await(() -> card(queue) != null);
        card(queue).performClick();
        Intent toOcr = shadowOf(chat).getNextStartedActivity();
        assertEquals(OcrRecognitionActivity.class.getName(), toOcr.getComponent().getClassName());
        // The OCR screen receives the session id as bundle_id.
        assertEquals(String.valueOf(sessionId), toOcr.getBundleExtra("bundle_activity").getString("bundle_id"));
    }

    private static Store.Session session(ApiStubServer server, int sessionId) {
        synchronized (server.store()) {
            return server.store().sessions.get(sessionId);
        }
    }

    /**
     * Throws IndexOutOfBoundsException on an empty session. Here every session holds at least the
     * complaint.
     */
    private static Store.Letter last(ApiStubServer server, int sessionId) {
        synchronized (server.store()) {
            List<Store.Letter> messages = server.store().sessions.get(sessionId).messages;
            return messages.get(messages.size() - 1);
        }
    }

    /** The shown card picture of a card message in the queue, or null. */
    private static View card(View queue) {
        // Looks only at children already laid out, and returns the first one whose img view is
        // visible.
        RecyclerView list = (RecyclerView) queue;
        for (int i = 0; i < list.getChildCount(); i++) {
            View img = list.getChildAt(i).findViewById(R.id.img);
            if (img != null && img.getVisibility() == View.VISIBLE) return img;
        }
        return null;
    }
}
