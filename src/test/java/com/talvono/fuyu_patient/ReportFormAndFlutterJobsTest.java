/*
 * Drives two screens against the shared stub server and checks what reaches it. The report test
 * fills the form and walks the three-column region picker dialog by position. It then submits once
 * without an ID number to see the form refuse, and once with one, before reading the stored record
 * from the server's store. The follow-up test seeds a hospital follow-up, opens the main screen
 * and taps the home tab's single event row. It then checks the Flutter activity that row starts
 * and the calls sent on Constant.CHANNEL. The helpers columns, button and line reach views by
 * child index, so they rest on the exact layout of the picker and the Flutter screen.
 */
package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.common.AppApplication;
import com.talvono.fuyu_patient.common.config.Constant;
import com.talvono.fuyu_patient.ui.activity.FillInReportActivity;
import com.talvono.fuyu_patient.ui.activity.MainActivity;
import com.talvono.fuyu_patient.ui.fragment.HomeFragment;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import stubserver.ApiStubServer;
import stubserver.Store;

/** The consultation report form with its region picker, and the Flutter follow-up screens. */
@RunWith(RobolectricTestRunner.class)
public class ReportFormAndFlutterJobsTest {

    @Test
    public void reportFormPicksARegionAndIsSent() throws Exception {
        ApiStubServer server = TestServer.get();
        int account = HealthPlanJobsTest.signIn(server, "13900001421");
        // setup() runs create, start and resume, so the form's views and title are in place for
        // the assertions straight away.
        FillInReportActivity form = Robolectric.buildActivity(FillInReportActivity.class).setup().get();
        assertEquals("填写问诊报告", ((TextView) form.findViewById(R.id.tv_middle)).getText().toString());
        ((EditText) form.findViewById(R.id.tv_name)).setText("钱报告");
        ((EditText) form.findViewById(R.id.tv_sex)).setText("女");
        ((EditText) form.findViewById(R.id.tv_age)).setText("35");
        ((EditText) form.findViewById(R.id.edit_describe)).setText("咳嗽两周");

        // The region tree is read from the app's asset file; the picker opens on a tap of the address.
        form.findViewById(R.id.tv_address).performClick();
        // Idling the main looper lets the click's posted work run, so the picker dialog is showing
        // before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // After each pick the columns are fetched again, and the next column is checked against
        // the choice made; index 1 is chosen in every column.
        ListView[] columns = columns(picker);
        assertEquals(3, columns[0].getAdapter().getCount());
        // performItemClick with a null view passes only position 1 and id 1; no row view is needed
        // to fire the list's item-click listener.
        columns[0].performItemClick(null, 1, 1);          // 江苏省
        columns = columns(picker);
        columns[1].performItemClick(null, 1, 1);          // 苏州市
        columns = columns(picker);
        assertEquals("吴中区", columns[2].getAdapter().getItem(1).toString());
        columns[2].performItemClick(null, 1, 1);
        // The address field shows the joined province, city and district only after the confirm
        // button is tapped.
        button(picker, "确定").performClick();
        assertEquals("江苏省苏州市吴中区", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());

        // The ID number is left out first: the form's own message, and nothing is sent.
        form.findViewById(R.id.tv_up).performClick();
        // Idling lets the refusal toast be posted before ShadowToast is asked about it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("身份证号码不正确"));
        // The store is read inside a block synchronized on it, as every read of server state in
        // these tests is; no web therapy record may exist yet for this account.
        synchronized (server.store()) {
            assertTrue(server.store().webTherapies.values().stream().noneMatch(w -> w.accountId == account));
        }

        ((EditText) form.findViewById(R.id.tv_phone)).setText("320102199001011419");
        form.findViewById(R.id.tv_up).performClick();
        // Submission counts as done when the activity finishes; await keeps running the main
        // looper while the server's answer arrives on another thread.
        TestServer.await(form::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功"));
        synchronized (server.store()) {
            Store.WebTherapy w = server.store().webTherapies.values().stream().filter(x -> x.accountId == account).findFirst().get();
            assertEquals("钱报告", w.fields.get("patientName"));
            assertEquals("320102199001011419", w.fields.get("idNumber"));
            assertEquals("江苏省苏州市吴中区", w.fields.get("address"));
            // addressCode carries the picked region's code, sent next to the joined address text.
            assertEquals("320506", w.fields.get("addressCode"));
            assertEquals("咳嗽两周", w.fields.get("illnessDescription"));
        }
    }

    @Test
    public void homeFollowUpEventOpensTheRemindEngineWithItsData() throws Exception {
        ApiStubServer server = TestServer.get();
        int account = HealthPlanJobsTest.signIn(server, "13900001422");
        int patient = Integer.parseInt(HealthPlanJobsTest.addPatient(server, "孙随访", "110101199001011422"));
        // The follow-up is created directly in the store for this account and patient, dated well
        // ahead; the home tab must list it as its only event.
        Store.FollowUp f = server.store().hospitalFollowUp(account, patient, "101", "血糖", "2030-07-01 09:00");

        MainActivity.mReceiverJpushTag = false; // a MainActivity of an earlier test in this JVM may never have been destroyed
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // The home tab is found among the attached fragments by type, not by tag or position.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fr -> fr instanceof HomeFragment).findFirst().get();
        RecyclerView events = home.requireView().findViewById(R.id.rcv_event);
        // The event list fills only after the server answers, so the wait polls its adapter until
        // exactly one row is there.
        TestServer.await(() -> events.getAdapter().getItemCount() == 1);
        HealthPlanJobsTest.row(events, 0).performClick();

        // getNextStartedActivity takes the intent off the shadow's queue, so it is read once and
        // then used to build the Flutter activity.
        Intent toFlutter = shadowOf(main).getNextStartedActivity();
        assertEquals(FlutterActivity.class.getName(), toFlutter.getComponent().getClassName());
        FlutterActivity flutter = Robolectric.buildActivity(FlutterActivity.class, toFlutter).setup().get();
        // Row 0 of the Flutter screen names the engine and row 1 the entry point.
        assertEquals("Flutter 引擎：followUpRemind", line(flutter, 0));
        assertEquals("入口：checkFollowUpMain", line(flutter, 1));

        // What the remind engine's channel received: the sign-in data, then the follow-up's id.
        List<MethodCall> calls = AppApplication.getFlutterEngine2().getDartExecutor().getSentCalls().get(Constant.CHANNEL);
        assertEquals(2, calls.size());
        assertEquals("GET_INFO", calls.get(0).method);
        assertEquals(SharedPreferencesUtils.getString("TOKEN", ""), ((Map<?, ?>) calls.get(0).arguments).get("token"));
        assertEquals("FOLLOW_UP_INFO_ID", calls.get(1).method);
        assertEquals(String.valueOf(f.id), ((Map<?, ?>) calls.get(1).arguments).get("followUpInfoId"));
        // The other engine also got GET_INFO first on the same channel.
        assertEquals("GET_INFO", AppApplication.getFlutterEngine1().getDartExecutor().getSentCalls().get(Constant.CHANNEL).get(0).method);
    }

    /**
     * Reaches the three lists by position: the content view's first child, that row's second
     * child, then its first three children; a layout change makes these casts fail.
     */
    private static ListView[] columns(Dialog picker) {
        ViewGroup row = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup cols = (ViewGroup) ((LinearLayout) row).getChildAt(1);
        return new ListView[]{(ListView) cols.getChildAt(0), (ListView) cols.getChildAt(1), (ListView) cols.getChildAt(2)};
    }

    /**
     * Searches the first child of the picker's top row for a Button whose text equals text, and
     * fails the test with an AssertionError when none matches.
     */
    private static Button button(Dialog picker, String text) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return (Button) v;
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Returns the text of the i-th child of the group inside the Flutter activity's top
     * ScrollView.
     */
    private static String line(FlutterActivity a, int i) {
        ScrollView scroll = (ScrollView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) ((ViewGroup) scroll.getChildAt(0)).getChildAt(i)).getText().toString();
    }
}
