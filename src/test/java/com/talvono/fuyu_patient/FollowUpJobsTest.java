/*
 * Checks the follow-up flows against the stub server. A follow-up written straight into the
 * server's Store appears on the backlog's third page and opens the reminder web page. The
 * reminder's upload address opens the report screen, and a picture chosen there ends up in the
 * follow-up's images with status 已上传. Another test shows that the web view's file chooser answers
 * null when the permissions were never granted. Pictures come from onePng, which writes a real PNG
 * to a temporary path and returns it in the form the album screen returns.
 */
package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.ui.activity.BacklogActivity;
import com.talvono.fuyu_patient.ui.activity.FollowUpReportActivity;
import com.talvono.fuyu_patient.ui.activity.WebWenZhenCommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.ApiStubServer;
import stubserver.Store;

/** Follow-ups: the backlog's follow-up reminder, and the follow-up report upload it leads to. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpJobsTest {

    @Test
    public void backlogOpensTheFollowUpReminder() throws Exception {
        ApiStubServer server = TestServer.get();
        int account = HealthPlanJobsTest.signIn(server, "13900001411");
        int patient = Integer.parseInt(HealthPlanJobsTest.addPatient(server, "王随访", "110101199001011411"));
        // The follow-up's id is what the reminder page address must end with.
        Store.FollowUp f = server.store().hospitalFollowUp(account, patient, "101", "血常规", "2030-06-01 09:00");

        BacklogActivity backlog = Robolectric.buildActivity(BacklogActivity.class).setup().get();
        ((ViewPager) backlog.findViewById(R.id.vp_message_data)).setCurrentItem(2);
        // The list is looked up again on each check because the fragment's view may not exist yet,
        // and visibleList returns null until it does.
        TestServer.await(() -> visibleList(backlog) != null && visibleList(backlog).getAdapter().getItemCount() == 1);
        RecyclerView list = visibleList(backlog);
        assertEquals("随访提醒", ((TextView) HealthPlanJobsTest.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("血常规", ((TextView) HealthPlanJobsTest.row(list, 0).findViewById(R.id.tv_content)).getText().toString());
        HealthPlanJobsTest.row(list, 0).performClick();

        Intent toWeb = shadowOf(backlog).getNextStartedActivity();
        assertEquals(WebWenZhenCommonActivity.class.getName(), toWeb.getComponent().getClassName());
        WebWenZhenCommonActivity web = Robolectric.buildActivity(WebWenZhenCommonActivity.class, toWeb).setup().get();
        assertEquals("随访提醒", ((TextView) web.findViewById(R.id.tv_middle)).getText().toString());
        // The reminder opens as a web page titled 随访提醒 at follow-up/remind, with the follow-up's
        // id.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("follow-up/remind?followUpInfoId=" + f.id));
    }

    @Test
    public void aPageAskingForAPictureBeforeThePermissionsAreGrantedIsAnsweredWithNone() {
        // An empty argument bundle is enough to build the screen, and no permission has been
        // granted.
        WebWenZhenCommonActivity web = Robolectric.buildActivity(WebWenZhenCommonActivity.class,
                new Intent().putExtra("bundle_activity", new android.os.Bundle())).setup().get();
        WebView webView = web.findViewById(R.id.webview);
        List<Object> answers = new ArrayList<>();
        // answers::add stands in for the ValueCallback, and the file-chooser parameters are null.
        // The screen must answer exactly once, with null.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, null);
        assertEquals(1, answers.size());
        assertEquals(null, answers.get(0));
    }

    @Test
    public void followUpReportIsUploaded() throws Exception {
        ApiStubServer server = TestServer.get();
        int account = HealthPlanJobsTest.signIn(server, "13900001412");
        int patient = Integer.parseInt(HealthPlanJobsTest.addPatient(server, "赵随访", "110101199001011412"));
        Store.FollowUp f = server.store().hospitalFollowUp(account, patient, "101", "肝功能", "2030-06-02 09:00");

        // The reminder page asks for the report upload by loading its h52androidUpReport address.
        Intent remind = new Intent().putExtra("bundle_activity", new android.os.Bundle());
        WebWenZhenCommonActivity web = Robolectric.buildActivity(WebWenZhenCommonActivity.class, remind).setup().get();
        WebView webView = web.findViewById(R.id.webview);
        // This address puts the marker in the path rather than the hash route used in
        // DoctorJobsTest, and the report screen still opens.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://h5.example/h52androidUpReport?followUpInfoId=" + f.id);
        Intent toReport = shadowOf(web).getNextStartedActivity();
        assertEquals(FollowUpReportActivity.class.getName(), toReport.getComponent().getClassName());

        FollowUpReportActivity report = Robolectric.buildActivity(FollowUpReportActivity.class, toReport).setup().get();
        // The subject name comes from the follow-up on the server, and the upload label wraps the
        // same name in 上传 and 检查报告.
        TestServer.await(() -> ((TextView) report.findViewById(R.id.tv_subjectName)).getText().toString().equals("肝功能"));
        assertEquals("上传肝功能检查报告", ((TextView) report.findViewById(R.id.tv_img_name)).getText().toString());
        // The permissions are granted before the upload tap, so the tap opens the picker dialog.
        shadowOf(report.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        report.findViewById(R.id.tv_up).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_native_album).performClick();
        Intent album = shadowOf(report).getNextStartedActivity();
        // The album answers with the picked file paths under select_result.
        shadowOf(report).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", onePng()));

        TestServer.await(() -> ((RecyclerView) report.findViewById(R.id.rcv_img)).getAdapter().getItemCount() == 1);
        synchronized (server.store()) {
            assertEquals(1, f.images.size());
            // The stored image address starts with the stub server's URL, so the picture went
            // through the server's upload.
            assertTrue(f.images.get(0).get("imageUrl").startsWith(server.url()));
            assertEquals("已上传", f.status);
        }
    }

    static ArrayList<String> onePng() throws Exception {
        File png = File.createTempFile("report", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4 by 4 bitmap is enough for a valid image. PNG compression is lossless, so the
            // quality value 100 has no effect.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(png.getAbsolutePath());
        return picked;
    }

    private static RecyclerView visibleList(BacklogActivity a) {
        // Returns the list of the first Backlog2Fragment whose view exists, or null while none has
        // been created.
        for (androidx.fragment.app.Fragment fr : a.getSupportFragmentManager().getFragments())
            if (fr instanceof com.talvono.fuyu_patient.ui.fragment.Backlog2Fragment && fr.getView() != null)
                return fr.getView().findViewById(R.id.rcv);
        return null;
    }
}
