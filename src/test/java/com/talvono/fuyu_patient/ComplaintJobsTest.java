/*
 * Drives ComplaintActivity and IllnessActivity against the test server. Each test signs in a new
 * phone number and adds a patient. It also files one insurance consultation, so an earlier illness
 * description exists. ComplaintActivity is opened with a doctor, a type, a location, an optional
 * schedule slot and the patient id. Its Next leads to ChatActivity or, for an expert booking, to
 * the pay screen, and the newest server Order is then checked.
 */
package com.talvono.fuyu_patient;

import static com.talvono.fuyu_patient.PatientJobsTest.addPatient;
import static com.talvono.fuyu_patient.PatientJobsTest.signIn;
import static com.talvono.fuyu_patient.PatientJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.talvono.fuyu_patient.bean.TherapyInsuranceBean;
import com.talvono.fuyu_patient.common.net.IApiService;
import com.talvono.fuyu_patient.common.net.RetrofitWrapper;
import com.talvono.fuyu_patient.ui.activity.ChatActivity;
import com.talvono.fuyu_patient.ui.activity.ComplaintActivity;
import com.talvono.fuyu_patient.ui.activity.IllnessActivity;
import com.talvono.fuyu_patient.ui.activity.WeiXinPay2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.ApiStubServer;
import stubserver.Store;

/** Complaints and illness: the description with its earlier suggestions, and the three consultation requests. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintJobsTest {
    private final ApiStubServer server = TestServer.get();
    private final IApiService api = RetrofitWrapper.getInstance().create(IApiService.class);

    /**
     * DebouncingOnClickListener keeps a static enabled flag that a click turns off until a posted
     * reset runs. Setting it before each test stops an earlier test's click from swallowing this
     * test's first tap.
     */
    @Before
    public void clicksTakenAgain() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** A patient of a freshly signed-in account who described an illness once before (in an insurance consultation). */
    private String patientWithAComplaint(String phone, String complaint) {
        signIn(server, api, phone);
        // Appends the phone's last four digits to a fixed prefix. For example, 13900000911 gives
        // "110101199101010911", so each test's patient has its own id number.
        String id = addPatient(api, "陈晨", "11010119910101" + phone.substring(7));
        TherapyInsuranceBean earlier = new TherapyInsuranceBean();
        earlier.setDoctorId("102");
        earlier.setIllnessDescription(complaint);
        earlier.setMedClassCode("1");
        earlier.setPatientInfoId(id);
        // Filing this consultation is what gives the patient an earlier description to offer as a
        // suggestion.
        api.addTherapyInsurance(earlier).toBlocking().first();
        return id;
    }

    private static View row(Activity a, int rcvId, int position) {
        RecyclerView rcv = a.findViewById(rcvId);
        rcv.measure(0, 0);
        rcv.layout(0, 0, 1000, 2000);
        return rcv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the last order in the map's iteration order, or null when there are none. The tests
     * take it as the order just made.
     */
    private Store.Order lastOrder() {
        synchronized (server.store()) {
            Store.Order last = null;
            for (Store.Order o : server.store().orders.values()) last = o;
            return last;
        }
    }

    private ComplaintActivity complaint(String patientInfoId, String type, String doctor, String timeId) {
        Bundle b = new Bundle();
        b.putString("bundle_id", doctor);
        b.putString("bundle_TYPE", type);
        b.putString("bundle_location", "116.40,39.90");
        // Only the expert booking passes a schedule slot.
        if (timeId != null) b.putString("bundle_timeid", timeId);
        b.putString("bundle_patientInfoId", patientInfoId);
        return Robolectric.buildActivity(ComplaintActivity.class, start(ComplaintActivity.class, b)).setup().get();
    }

    /**
     * A free-clinic request for doctor "F101" stores doctorId "101" and leads to the chat. The
     * chat's bundle_id is the order's session id.
     */
    @Test
    public void describesTheIllnessToAFreeClinicDoctor() {
        String id = patientWithAComplaint("13900000911", "咳嗽三天");
        ComplaintActivity a = complaint(id, "offline-inquiry", "F101", null);
        TestServer.await(() -> ((RecyclerView) a.findViewById(R.id.rcv)).getAdapter().getItemCount() == 1);
        a.findViewById(R.id.tv_next).performClick();
        // An empty description is refused with a toast before any request is made.
        assertTrue(ShadowToast.showedToast("病情描述不能为空"));

        // Tapping the earlier suggestion copies its text into the edit box.
        row(a, R.id.rcv, 0).performClick();
        EditText et = a.findViewById(R.id.et);
        assertEquals("咳嗽三天", et.getText().toString());
        et.setText("咳嗽三天，夜间加重");
        // The new text has 9 characters, counted against a limit of 50.
        assertEquals("9/50", ((TextView) a.findViewById(R.id.tv_nums)).getText().toString());
        a.findViewById(R.id.tv_next).performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        Store.Order o = lastOrder();
        assertEquals("咳嗽三天，夜间加重", o.complaint);
        assertEquals("101", o.doctorId);
        assertEquals(String.valueOf(o.sessionId), chat.getBundleExtra("bundle_activity").getString("bundle_id"));
    }

    @Test
    public void asksAnInsuranceDoctor() {
        String id = patientWithAComplaint("13900000912", "头痛");
        // The insurance request leaves the suggestion untouched and stores an order linked to this
        // patient.
        ComplaintActivity a = complaint(id, "insurance-inquiry", "101", null);
        ((EditText) a.findViewById(R.id.et)).setText("头晕乏力");
        a.findViewById(R.id.tv_next).performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        Store.Order o = lastOrder();
        assertEquals("头晕乏力", o.complaint);
        assertEquals(Integer.parseInt(id), o.patientInfoId);
        assertEquals(String.valueOf(o.sessionId), chat.getBundleExtra("bundle_activity").getString("bundle_id"));
    }

    @Test
    public void booksAnExpertOnAScheduleSlotAndGoesToPay() throws Exception {
        String id = patientWithAComplaint("13900000913", "胃痛");
        // Takes the first arrangement across all of doctor 101's schedule days as the slot to
        // book.
        int slot = api.getArrangeList("101").execute().body().getResult().stream()
                .flatMap(day -> day.getDoctorArrange().stream()).findFirst().get().getArrangeId();
        ComplaintActivity a = complaint(id, "expert", "101", String.valueOf(slot));
        ((EditText) a.findViewById(R.id.et)).setText("胃痛一周");
        a.findViewById(R.id.tv_next).performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(WeiXinPay2Activity.class.getName(), pay.getComponent().getClassName());
        Store.Order o = lastOrder();
        // The pay screen receives the new order's id as bundle_orderid.
        assertEquals(String.valueOf(o.id), pay.getBundleExtra("bundle_activity").getString("bundle_orderid"));
        assertEquals(slot, o.arrangeId);
        assertEquals("胃痛一周", o.complaint);
    }

    @Test
    public void picksAnEarlierIllnessDescription() {
        String id = patientWithAComplaint("13900000914", "发热两天");
        Bundle b = new Bundle();
        b.putString("bundle_patientInfoId", id);
        // The illness screen is opened with only the patient id and lists that patient's earlier
        // descriptions.
        IllnessActivity a = Robolectric.buildActivity(IllnessActivity.class, start(IllnessActivity.class, b)).setup().get();
        TestServer.await(() -> ((RecyclerView) a.findViewById(R.id.rcv_text)).getAdapter() != null);
        a.findViewById(R.id.tv_commti).performClick();
        // Submitting with an empty box only shows a toast.
        assertTrue(ShadowToast.showedToast("病情描述不能为空"));
        // Runs the main looper's pending work before the row tap.
        shadowOf(Looper.getMainLooper()).idle();
        row(a, R.id.rcv_text, 0).performClick();
        assertEquals("发热两天", ((EditText) a.findViewById(R.id.et_msg)).getText().toString());
    }
}
