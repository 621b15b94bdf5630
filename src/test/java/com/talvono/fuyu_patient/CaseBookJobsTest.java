package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.talvono.fuyu_patient.bean.LoginEntity;
import com.talvono.fuyu_patient.common.net.IApiService;
import com.talvono.fuyu_patient.common.net.RetrofitWrapper;
import com.talvono.fuyu_patient.ui.activity.FirstDoctor2Activity;
import com.talvono.fuyu_patient.ui.activity.MainActivity;
import com.talvono.fuyu_patient.ui.activity.UpCaseActivity;
import com.talvono.fuyu_patient.ui.activity.UpCaseStartActivity;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import stubserver.ApiStubServer;
import stubserver.Store;

/** Case-book jobs: upload, failed-upload retry, first-visit material, DICOM, preview, review, my case books. */
@RunWith(RobolectricTestRunner.class)
public class CaseBookJobsTest {

    /** Signs in over the app's own API and stores what LoginPresenter stores; gives the account. */
    private static Store.Account signIn(ApiStubServer server, String phone) {
        IApiService api = RetrofitWrapper.getInstance().create(IApiService.class);
        api.sendsms(Map.of("patientMobile", phone)).toBlocking().single();
        LoginEntity e = api.loging(Map.of("patientMobile", phone, "code", server.lastSmsCode(phone))).toBlocking().single().getResult();
        SharedPreferencesUtils.saveString("TOKEN", e.getToken());
        PromptManager.saveRegisterInfo(e.getPatientId(), phone);
        synchronized (server.store()) {
            return server.store().accounts.get(e.getPatientId());
        }
    }

    /** A small picture file in the folder the picker lists. */
    private static File picture(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Ticks every picture the stand-in picker lists and confirms; gives its result. */
    private static Intent pickAll(Intent toPicker) {
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, toPicker).setup().get();
        ListView list = findFirst(picker.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) list.performItemClick(list.getChildAt(i), i, i);
        java.util.ArrayList<android.view.View> ok = new java.util.ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(ok, "确定", android.view.View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        return shadowOf(picker).getResultIntent();
    }

    private static <T> T findFirst(android.view.View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = findFirst(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadsCaseBookImagesFromTheShortcut() throws Exception {
        ApiStubServer server = TestServer.get();
        Store.Account me = signIn(server, "13900001001");
        picture("scan1.png");
        picture("scan2.png");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_shangchuan).performClick();
        TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent toStart = shadowOf(main).getNextStartedActivity();
        assertEquals(UpCaseStartActivity.class.getName(), toStart.getComponent().getClassName());

        UpCaseStartActivity start = Robolectric.buildActivity(UpCaseStartActivity.class, toStart).setup().get();
        start.findViewById(R.id.layout_upImg).performClick();
        Intent toUpCase = shadowOf(start).getNextStartedActivity();
        UpCaseActivity upCase = Robolectric.buildActivity(UpCaseActivity.class, toUpCase).setup().get();
        assertEquals("上传病历", ((TextView) upCase.findViewById(R.id.tv_middle)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestServer.await(() -> true);
        upCase.findViewById(R.id.layout_camera).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_native_album).performClick();
        Intent toPicker = shadowOf(upCase).getNextStartedActivity();
        shadowOf(upCase).receiveResult(toPicker, Activity.RESULT_OK, pickAll(toPicker));
        TestServer.await(() -> "2/2".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString()));

        idle();
        upCase.findViewById(R.id.btn_upcase_next).performClick();
        TestServer.await(() -> upCase.isFinishing());
        Intent back = shadowOf(upCase).getResultIntent();
        String caseBookId = back.getStringExtra("bundle_casebookid");
        synchronized (server.store()) {
            Store.CaseBook c = server.store().caseBooks.get(Integer.parseInt(caseBookId));
            assertEquals(me.id, c.accountId);
            assertEquals(2, c.images.size());
            assertTrue(c.images.get(0).img.endsWith(".jpg"));
        }

        shadowOf(start).receiveResult(toUpCase, 68, back);
        idle();
        start.findViewById(R.id.btn_upcase_next).performClick();
        Intent toDoctor = shadowOf(start).getNextStartedActivity();
        assertEquals(FirstDoctor2Activity.class.getName(), toDoctor.getComponent().getClassName());
        assertEquals(caseBookId, toDoctor.getBundleExtra("bundle_activity").getString("bundle_casebookid"));
    }
}
