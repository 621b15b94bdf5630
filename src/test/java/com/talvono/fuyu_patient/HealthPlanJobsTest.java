/*
 * Tests the health plan screens against the stub API server, and holds helpers that other test
 * classes call. Set-up data is sent to the server over plain HTTP through post, which checks that
 * the JSON reply carries code 200 before returning it. The screens are then built with
 * Robolectric, and their effects are checked in the server's Store under a lock on it. The plan
 * screen's h_rcv list holds an add entry plus one entry per patient, and its v_rcv list holds the
 * counter-checks, shown as 未开始 for a future date and 进行中 for today.
 */
package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvono.fuyu_patient.ui.activity.HealthPlanActivity;
import com.talvono.fuyu_patient.ui.activity.PutCounterCheckActivity;
import com.talvono.fuyu_patient.ui.activity.UpReportActivity;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;

import stubserver.ApiStubServer;
import stubserver.Store;

/** Health plan: the counter-check list, adding a counter-check, uploading its report. */
@RunWith(RobolectricTestRunner.class)
public class HealthPlanJobsTest {

    /** Signs in through the server's SMS login and stores what LoginPresenter stores; returns the account id. */
    static int signIn(ApiStubServer server, String phone) throws Exception {
        return TestServer.signIn(phone);
    }

    /** A patient record, as the patient form would create it; returns its id. */
    static String addPatient(ApiStubServer server, String name, String idNumber) throws Exception {
        // The reply's result field holds the new patient's id, which is returned as a string.
        return post(server, "patientInfo/createPatientInfo", "application/json",
                "{\"patientRealInfo\":{\"patientName\":\"" + name + "\",\"idNumber\":\"" + idNumber + "\"}}").get("result").getAsString();
    }

    static JsonObject post(ApiStubServer server, String path, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // The countercheck path is sent as PUT and every other path as POST.
        c.setRequestMethod(path.equals("countercheck") ? "PUT" : "POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        // The body is sent as UTF-8 because the names are Chinese.
        try (OutputStream os = c.getOutputStream()) { os.write(body.getBytes(StandardCharsets.UTF_8)); }
        // For an HTTP error status, getInputStream throws IOException, so the test fails before
        // the code check.
        JsonObject o = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // The whole reply is the failure message, so an error reply shows its contents.
        assertEquals(o.toString(), 200, o.get("code").getAsInt());
        return o;
    }

    /** The list's row at i, once the list has been laid out. */
    static View row(RecyclerView list, int i) {
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its row views.
        // getChildAt(i) is the i-th attached child, which matches adapter position i only while
        // the list is unscrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    private static RecyclerView counterList(Activity a) {
        return a.findViewById(R.id.v_rcv);
    }

    @Test
    public void healthPlanAddsACounterCheck() throws Exception {
        ApiStubServer server = TestServer.get();
        signIn(server, "13900001401");
        String patientId = addPatient(server, "张复查", "110101199001011401");

        HealthPlanActivity plan = Robolectric.buildActivity(HealthPlanActivity.class).setup().get();
        // A count of 2 means the add entry plus the one patient just created.
        TestServer.await(() -> ((RecyclerView) plan.findViewById(R.id.h_rcv)).getAdapter().getItemCount() == 2);
        plan.findViewById(R.id.tv_next).performClick();
        Intent toPut = shadowOf(plan).getNextStartedActivity();
        assertEquals(PutCounterCheckActivity.class.getName(), toPut.getComponent().getClassName());

        PutCounterCheckActivity put = Robolectric.buildActivity(PutCounterCheckActivity.class, toPut).setup().get();
        TestServer.await(() -> put.getData() != null);
        assertEquals("复查当日请空腹，携带既往检查报告。", ((TextView) put.findViewById(R.id.tvAttention)).getText().toString());
        put.findViewById(R.id.layoutLine1).performClick();
        // Item 1 of the department dialog is stored as 外科, as the store check below shows.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        put.findViewById(R.id.layoutLine3).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePickerDialog) picker).getDatePicker().updateDate(2030, 4, 6);
        ((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2030-05-06", ((TextView) put.findViewById(R.id.tvText3)).getText().toString());
        put.findViewById(R.id.tvSave).performClick();
        TestServer.await(put::isFinishing);
        assertTrue(ShadowToast.showedToast("创建成功"));
        synchronized (server.store()) {
            Store.CounterCheck c = server.store().counterChecks.values().stream()
                    .filter(x -> x.patientInfoId.equals(patientId)).findFirst().get();
            assertEquals("外科", c.department);
            assertEquals("2030-05-06", c.counterCheckTime);
            // The screen sends 门诊复查 as the disease name even though none was entered here.
            assertEquals("门诊复查", c.diseaseName);
        }

        // A new plan screen reloads the list from the server, and the future date shows as 未开始.
        HealthPlanActivity again = Robolectric.buildActivity(HealthPlanActivity.class).setup().get();
        TestServer.await(() -> counterList(again).getAdapter().getItemCount() == 1);
        View row = row(counterList(again), 0);
        assertEquals("2030-05-06", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("未开始", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void counterCheckReportIsUploaded() throws Exception {
        ApiStubServer server = TestServer.get();
        signIn(server, "13900001402");
        String patientId = addPatient(server, "李报告", "110101199001011402");
        // The counter-check is dated today. The result field of the PUT reply is its infoId, which
        // the store check below matches.
        String infoId = post(server, "countercheck", "application/json", "{\"patientInfoId\":\"" + patientId
                + "\",\"diseaseName\":\"胃炎\",\"counterCheckTime\":\"" + LocalDate.now() + "\"}").get("result").getAsString();

        HealthPlanActivity plan = Robolectric.buildActivity(HealthPlanActivity.class).setup().get();
        TestServer.await(() -> counterList(plan).getAdapter().getItemCount() == 1);
        View row = row(counterList(plan), 0);
        // A counter-check dated today shows as 进行中.
        assertEquals("进行中", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        row.findViewById(R.id.tv_click_up).performClick();
        Intent toUp = shadowOf(plan).getNextStartedActivity();
        assertEquals(UpReportActivity.class.getName(), toUp.getComponent().getClassName());

        UpReportActivity up = Robolectric.buildActivity(UpReportActivity.class, toUp).setup().get();
        assertEquals("胃炎", ((TextView) up.findViewById(R.id.tv_name)).getText().toString());
        shadowOf(up.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        up.findViewById(R.id.tv_up).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_native_album).performClick();
        Intent album = shadowOf(up).getNextStartedActivity();

        File png = File.createTempFile("report", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(png.getAbsolutePath());
        shadowOf(up).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        TestServer.await(() -> ((RecyclerView) up.findViewById(R.id.rcv)).getAdapter().getItemCount() == 1);

        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) up.findViewById(R.id.etOrgan)).setText("市第一医院");
        // With a picture already listed and the organisation filled in, this tap submits the
        // report and finishes the screen.
        up.findViewById(R.id.tv_up).performClick();
        TestServer.await(up::isFinishing);
        assertTrue(ShadowToast.showedToast("上传成功"));
        synchronized (server.store()) {
            Store.CounterCheck c = server.store().counterChecks.values().stream()
                    .filter(x -> String.valueOf(x.infoId).equals(infoId)).findFirst().get();
            assertEquals(1, c.images.size());
            // The organisation typed into etOrgan is stored with the image.
            assertEquals("市第一医院", c.images.get(0).get("organization"));
            assertTrue(c.images.get(0).get("countercheckImageUrl").startsWith(server.url()));
        }
    }

    @Test
    public void addingACounterCheckWithoutAnyPatientStartsNothing() throws Exception {
        signIn(TestServer.get(), "13900001403");
        HealthPlanActivity plan = Robolectric.buildActivity(HealthPlanActivity.class).setup().get();
        TestServer.await(() -> ((RecyclerView) plan.findViewById(R.id.h_rcv)).getAdapter().getItemCount() == 1); // only the add entry
        plan.findViewById(R.id.tv_next).performClick();
        // With no patient there is nothing to add a counter-check for, so no screen is started.
        assertNull(shadowOf(plan).getNextStartedActivity());
    }
}
