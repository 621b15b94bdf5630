/*
 * Robolectric tests for the signed-in user's own screens, run against the stub API server:
 * settings, the "mine" tab of MainActivity, feedback, about us and the WeChat sign-in answer. Most
 * tests sign in, build an activity, click views and check both the started Intents and the rows
 * the server stored, such as the account's push status, nickname, uploaded files, feedback and
 * openid. The store is read only under its own lock. Main-looper tasks are run with idle or
 * idleFor between steps, so dialogs, fragments and toasts have appeared before they are checked.
 */
package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvono.fuyu_patient.ui.activity.AboutUsActivity;
import com.talvono.fuyu_patient.ui.activity.ChuFangActivity;
import com.talvono.fuyu_patient.ui.activity.FeedBackActivity;
import com.talvono.fuyu_patient.ui.activity.KaiFaPiaoActivity;
import com.talvono.fuyu_patient.ui.activity.LoginActivity;
import com.talvono.fuyu_patient.ui.activity.MainActivity;
import com.talvono.fuyu_patient.ui.activity.MyCaseBookActivity;
import com.talvono.fuyu_patient.ui.activity.MyOrderActivity;
import com.talvono.fuyu_patient.ui.activity.PatientInfoList2Activity;
import com.talvono.fuyu_patient.ui.activity.SettingActivity;
import com.talvono.fuyu_patient.ui.activity.WebActivity;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import stubserver.ApiStubServer;
import stubserver.Store;

/** The signed-in user's own pages: settings, my page, feedback, about us, WeChat binding. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /** Signs in at the server with an SMS code and stores what LoginPresenter stores after login; gives the account id. */
    static int signIn(ApiStubServer server, String phone) {
        // The account id returned by TestServer.signIn is the key for reading this account back
        // from the store.
        return TestServer.signIn(phone);
    }

    private static JsonObject post(ApiStubServer server, String path, String form) {
        try {
            HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + path))
                    .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form))
                    .build(), HttpResponse.BodyHandlers.ofString());
            JsonObject body = JsonParser.parseString(r.body()).getAsJsonObject();
            assertEquals(body.toString(), 200, body.get("code").getAsInt());
            return body.has("result") ? body.getAsJsonObject("result") : null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static Store.Account account(ApiStubServer server, int id) {
        // Reads the account under the store's lock; the tests then check the fields set by the
        // app's requests.
        synchronized (server.store()) {
            return server.store().accounts.get(id);
        }
    }

    private static Intent next(Activity a, Class<?> expected) {
        // Takes the oldest started Intent off the queue and checks that it targets the expected
        // screen; the Intent is returned for checks on its extras.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static void idle() {
        // Runs every main-looper task that is already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsSwitchPushOnTheServerOpenTheirPagesAndLogOut() {
        ApiStubServer server = TestServer.get();
        int id = signIn(server, "13900000073");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView push = settings.findViewById(R.id.tv_push);
        // The push switch shows the state loaded from the server; one click turns it off, and the
        // account's pushStatus is checked to be "0".
        TestServer.await(() -> push.getText().toString().equals("消息推送：已开启"));
        settings.findViewById(R.id.layout_push).performClick();
        TestServer.await(() -> push.getText().toString().equals("消息推送：已关闭"));
        assertEquals("0", account(server, id).pushStatus);
        // The cache size is shown in megabytes; after the clear row is clicked it reads "0.00M".
        assertTrue(((TextView) settings.findViewById(R.id.tv_setting_ram)).getText().toString().endsWith("M"));

        settings.findViewById(R.id.layout_setting_1).performClick();
        // Either toast of the version check is accepted, so the test does not depend on which
        // version the server reports.
        TestServer.await(() -> ShadowToast.showedToast("发现新版本 1.2.0") || ShadowToast.showedToast("已是最新版本"));
        settings.findViewById(R.id.layout_setting_5).performClick();
        assertEquals("0.00M", ((TextView) settings.findViewById(R.id.tv_setting_ram)).getText().toString());
        int[] agreements = {R.id.layout_setting_2, R.id.layout_setting_3, R.id.layout_setting_4, R.id.layout_setting_9};
        // Types are in step with the rows above: layout_setting_2 opens type 5, setting_3 type 3,
        // setting_4 type 2 and setting_9 type 4.
        int[] types = {5, 3, 2, 4};
        for (int i = 0; i < agreements.length; i++) {
            settings.findViewById(agreements[i]).performClick();
            assertEquals(types[i], next(settings, WebActivity.class).getBundleExtra("bundle_activity").getInt("bundle_TYPE"));
        }
        settings.findViewById(R.id.layout_setting_7).performClick();
        next(settings, FeedBackActivity.class);
        settings.findViewById(R.id.layout_setting_8).performClick();
        next(settings, AboutUsActivity.class);

        settings.findViewById(R.id.tv_log_out).performClick();
        next(settings, LoginActivity.class);
        // Logging out clears the login state and the user id but keeps the phone number.
        assertFalse(SharedPreferencesUtils.getLoginState());
        assertEquals("", SharedPreferencesUtils.getUserId());
        assertEquals("13900000073", SharedPreferencesUtils.getUserPhone());
    }

    @Test
    public void myPageShowsTheNameChangesItThroughTheDialogAndOpensEachEntry() {
        ApiStubServer server = TestServer.get();
        int id = signIn(server, "13900000074");
        // The flag is static, so it survives from test to test in the same JVM.
        MainActivity.mReceiverJpushTag = false; // a MainActivity of an earlier test in this JVM may never have been destroyed
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // The tab click commits a fragment transaction; idling runs it, so the "mine" views exist.
        idle();
        TextView name = main.findViewById(R.id.tv_phone);
        // The default nickname ends in the phone's last four digits, 0074 here.
        TestServer.await(() -> name.getText().toString().equals("用户0074"));
        assertEquals("常用就诊人(0)", ((TextView) main.findViewById(R.id.tv_patient)).getText().toString());

        name.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("请输入新昵称", ((TextView) edit.findViewById(R.id.tv_setting_title)).getText().toString());
        edit.findViewById(R.id.tv_dialog_set_sure).performClick();
        // Confirming with an empty field shows a toast instead of sending a request; the 300 ms of
        // clock let the delayed steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(ShadowToast.showedToast("输入不能为空"));

        name.performClick();
        edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.tv_dialog_set_context)).setText("小禾");
        edit.findViewById(R.id.tv_dialog_set_sure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The new nickname shows once the server accepts it, and the store's account holds the
        // same value.
        TestServer.await(() -> name.getText().toString().equals("小禾"));
        assertEquals("小禾", account(server, id).nickName);

        int[] entries = {R.id.img_setting, R.id.tv_wode1, R.id.tv_wode2, R.id.tv_wode3, R.id.tv_wode4, R.id.tv_wode5, R.id.tv_wode7, R.id.tv_patient};
        Class<?>[] screens = {SettingActivity.class, MyOrderActivity.class, WebActivity.class, AboutUsActivity.class, MyCaseBookActivity.class,
                KaiFaPiaoActivity.class, ChuFangActivity.class, PatientInfoList2Activity.class};
        // Intents queued by earlier steps are dropped, so next() in the loop reads only what each
        // click started.
        shadowOf(main).clearNextStartedActivities();
        for (int i = 0; i < entries.length; i++) {
            // Idling before each click lets the work left over from the previous click finish.
            idle();
            main.findViewById(entries[i]).performClick();
            // entries and screens are paired by index; the two arrays must keep the same length
            // and order.
            next(main, screens[i]);
        }
    }

    @Test
    public void feedbackUploadsThePickedImageAndSendsItWithTheText() throws Exception {
        ApiStubServer server = TestServer.get();
        int id = signIn(server, "13900000075");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.findViewById(R.id.btn_yjfk_next).performClick();
        // Sending with no text is refused with a toast before anything is uploaded.
        assertTrue(ShadowToast.showedToast("反馈内容不能为空"));
        idle();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = feedback.findViewById(R.id.rcv_yjfk);
        // The first cell of the image grid is the add cell; it opens a dialog whose album choice
        // starts a picker for a result.
        grid.getChildAt(0).findViewById(R.id.tv_issue_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_native_album).performClick();
        Intent toAlbum = shadowOf(feedback).getNextStartedActivityForResult().intent;
        // A 40 by 30 px PNG is written to the cache directory and handed back as the picker's
        // "select_result" path list.
        File picture = new File(feedback.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getAbsolutePath());
        shadowOf(feedback).receiveResult(toAlbum, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // After the upload the grid holds the picture plus the add cell, 2 items.
        TestServer.await(() -> grid.getAdapter().getItemCount() == 2);
        String url;
        synchronized (server.store()) {
            // The server files the upload under a path ending "/photo.jpg", although the picked
            // file is a PNG.
            url = server.store().files.keySet().stream().filter(p -> p.endsWith("/photo.jpg")).findFirst().orElseThrow();
        }

        ((EditText) feedback.findViewById(R.id.edit_yj)).setText("希望能按科室筛选医生");
        feedback.findViewById(R.id.btn_yjfk_next).performClick();
        TestServer.await(() -> ShadowToast.showedToast("提交成功"));
        Map<String, String> sent;
        synchronized (server.store()) {
            sent = server.store().feedbacks.get(server.store().feedbacks.size() - 1);
        }
        assertEquals(String.valueOf(id), sent.get("userId"));
        assertEquals("希望能按科室筛选医生", sent.get("content"));
        // The expected value is server.url() followed by the stored path without its leading
        // slash, then a comma. For example, a path "/a/photo.jpg" yields the base url,
        // "a/photo.jpg" and ",".
        assertEquals(server.url() + url.substring(1) + ",", sent.get("contentImg"));
        // After a successful send the grid is back to the add cell alone.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void aboutUsShowsItsTitleAndGoesBack() {
        // Needs no sign-in and no server data.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_middle)).getText().toString());
        about.findViewById(R.id.tv_left).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void weChatSignInAnswerBindsTheOpenidToThePatient() {
        ApiStubServer server = TestServer.get();
        int id = signIn(server, "13900000076");
        // An accepted sign-in: the app trades the code at WeChat's OAuth server (its stand-in) for the openid.
        SendAuth.Resp answer = new SendAuth.Resp();
        // An accepted answer: code ERR_OK, an auth code and the state "bind".
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "authcode76";
        answer.state = "bind";
        Bundle bundle = new Bundle();
        answer.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=";
        // MMessageActV2.send starts an activity in the target package with the bundle; Robolectric
        // records that start on the application's shadow.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent fromWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), fromWeChat.getComponent().getClassName());
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();
        // WXEntryActivity finishes itself after handling the answer; the await waits for that, and
        // then the success toast is checked.
        TestServer.await(entry::isFinishing);
        assertTrue(ShadowToast.showedToast("绑定成功"));
        // The stored openid is "o" followed by 27 lowercase hex digits, 28 characters in all.
        assertTrue(account(server, id).openid.matches("o[0-9a-f]{27}"));
    }
}
