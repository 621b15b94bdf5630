/*
 * Drives the doctor screens under Robolectric against the stub API server. Each test builds an
 * activity from an intent whose arguments sit in a Bundle under "bundle_activity", then taps its
 * views or fakes a web page finishing loading, and checks the next intent the activity started.
 * Web pages steer the app through addresses that carry markers such as h52androidPay,
 * h52androidUpReport, h52androidInsurance or h52NativeTherapyPay, and pageFinished hands those
 * addresses straight to the web view client. The booking marker first opens an agreement screen,
 * and a result of 345 from that screen leads on to the schedule screen. Schedule checks compare
 * what the screen lists with the server's Store, always read under a lock on that store.
 */
package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.bean.ArrangeEntity;
import com.talvono.fuyu_patient.ui.activity.DelayedWebActivity;
import com.talvono.fuyu_patient.ui.activity.DoctorMsgActivity;
import com.talvono.fuyu_patient.ui.activity.FollowUpReportActivity;
import com.talvono.fuyu_patient.ui.activity.LoginActivity;
import com.talvono.fuyu_patient.ui.activity.PatientInfoList2Activity;
import com.talvono.fuyu_patient.ui.activity.SelectTimeActivity;
import com.talvono.fuyu_patient.ui.activity.SerchActivity;
import com.talvono.fuyu_patient.ui.activity.WebWenZhenCommonActivity;
import com.talvono.fuyu_patient.ui.activity.WeiXinPay2Activity;
import com.talvono.fuyu_patient.ui.adapter.SelectTimeRcvAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;
import stubserver.Store;

/** Doctor search, a doctor's page, the consultation web pages and picking a schedule slot. */
@RunWith(RobolectricTestRunner.class)
public class DoctorJobsTest {

    /**
     * The screens under test read their arguments from the "bundle_activity" extra, and the
     * started intents checked below carry their arguments under the same key.
     */
    static Intent start(Class<?> screen, Bundle bundle) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle_activity", bundle);
    }

    static Bundle bundle(String... kv) {
        Bundle b = new Bundle();
        // Arguments are read in pairs as key, value, key, value, so bundle("bundle_id", "101",
        // "bundle_TYPE", "therapy") holds two strings. With an odd count, kv[i + 1] for the last
        // key is past the end and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return b;
    }

    /** The page in the screen's web view tells it that this address has finished loading. */
    static void pageFinished(android.app.Activity screen, String url) {
        WebView web = screen.findViewById(R.id.webview);
        // Calling the installed client's onPageFinished runs the app's address handling without
        // fetching any page, so an address can be fed in that no real page ever loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
    }

    /**
     * A booking address. The h52androidPay marker, doctorId=101, type=therapy and medClassCode=NK
     * are what the schedule intent is later checked to carry. medClassName is sent
     * percent-encoded.
     */
    static final String PAY = "https://patient-api.example:8001/h5/#/home-doctor?h52androidPay&doctorId=101&type=therapy"
            + "&medClassName=%E5%86%85%E7%A7%91&medClassCode=NK";

    @Test
    public void searchingADoctorLoadsTheSearchPageAndGoesOnToTheSchedule() {
        TestServer.signIn("13900000812");
        SerchActivity first = Robolectric.buildActivity(SerchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SerchActivity.class)).setup().get();
        // With no query, the search screen loads the department-expert page with no search
        // parameter.
        assertTrue(shadowOf((WebView) first.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("#/department-expert"));
        EditText query = first.findViewById(R.id.et_serch);
        // The spaces around the name check that the query is trimmed before it is used.
        query.setText(" 李安和 ");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search does not reload this screen: it finishes it and starts a fresh SerchActivity,
        // which the next step builds.
        assertTrue(first.isFinishing());

        SerchActivity search = Robolectric.buildActivity(SerchActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        assertEquals("李安和", ((EditText) search.findViewById(R.id.et_serch)).getText().toString());
        // The reopened screen shows the trimmed query and appends it to the page address through
        // Uri.encode, as ?search= followed by the percent escapes.
        assertTrue(shadowOf((WebView) search.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("#/department-expert?search=" + Uri.encode("李安和")));

        pageFinished(search, PAY);
        Intent agreement = shadowOf(search).getNextStartedActivity();
        assertEquals(DelayedWebActivity.class.getName(), agreement.getComponent().getClassName());
        // 345 is the result code DelayedWebActivity sets once its agreement has been scrolled and
        // closed (FirstLaunchJobsTest checks this). Feeding it back lets the search screen go on
        // to the schedule.
        shadowOf(search).receiveResult(agreement, 345, null);
        Intent schedule = shadowOf(search).getNextStartedActivity();
        assertEquals(SelectTimeActivity.class.getName(), schedule.getComponent().getClassName());
        // doctorId from the address becomes bundle_id and medClassCode becomes
        // bundle_medClassCode.
        assertEquals("101", schedule.getBundleExtra("bundle_activity").getString("bundle_id"));
        assertEquals("NK", schedule.getBundleExtra("bundle_activity").getString("bundle_medClassCode"));
    }

    @Test
    public void doctorsPageShowsTheDoctorFromTheServer() {
        // No sign-in here: the doctor page is loaded from the server without an account.
        TestServer.get();
        DoctorMsgActivity page = Robolectric.buildActivity(DoctorMsgActivity.class,
                start(DoctorMsgActivity.class, bundle("bundle_DATA", "102"))).setup().get();
        TextView name = page.findViewById(R.id.tv_name);
        // The name is the field waited on. The other fields are read as soon as the name appears.
        TestServer.await(() -> name.getText().toString().equals("周静宜"));
        assertEquals("已认证", ((TextView) page.findViewById(R.id.tv_renzheng)).getText().toString());
        assertEquals("城东中心医院", ((TextView) page.findViewById(R.id.tv_hospital)).getText().toString());
        assertEquals("脾胃病、失眠的中医调理", ((TextView) page.findViewById(R.id.tv_shanchang)).getText().toString());
        assertEquals("医学硕士城东中心医院中医科", ((TextView) page.findViewById(R.id.tv_chengji)).getText().toString());
    }

    @Test
    public void consultationPageAddressesOpenTheNativeScreensTheyName() {
        ApiStubServer server = TestServer.get();
        int accountId = HomeJobsTest.signIn(server, "13900000811");
        Store.FollowUp followUp;
        // Every read or write of the store in this file is done while holding its lock.
        synchronized (server.store()) {
            // The new follow-up's id is what the report intent must carry later.
            followUp = server.store().hospitalFollowUp(accountId, 0, "102", "失眠随访", "2030-02-01 09:00:00");
        }
        // The same intent builds three more screens below, one for each further marker.
        Intent doctors = start(WebWenZhenCommonActivity.class, bundle("bundle_title", "选择医生",
                "bundle_DATA", "https://patient-api.example:8001/h5/#/choose-doctor?name=内科"));
        WebWenZhenCommonActivity web = Robolectric.buildActivity(WebWenZhenCommonActivity.class, doctors).setup().get();
        assertEquals("选择医生", ((TextView) web.findViewById(R.id.tv_middle)).getText().toString());
        // The address in bundle_DATA is loaded as given, and bundle_title shows in the title bar.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("choose-doctor?name=内科"));

        pageFinished(web, "https://patient-api.example:8001/h5/#/follow-up?h52androidUpReport&followUpInfoId=" + followUp.id);
        Intent report = shadowOf(web).getNextStartedActivity();
        assertEquals(FollowUpReportActivity.class.getName(), report.getComponent().getClassName());
        // The followUpInfoId in the address becomes bundle_id, turned into a string.
        assertEquals(String.valueOf(followUp.id), report.getBundleExtra("bundle_activity").getString("bundle_id"));

        pageFinished(web, "https://patient-api.example:8001/h5/#/insurance-doctor?h52androidInsurance&doctorId=201");
        Bundle patients = shadowOf(web).getNextStartedActivity().getBundleExtra("bundle_activity");
        assertEquals("201", patients.getString("bundle_id"));
        // For the insurance marker, doctorId becomes bundle_id and bundle_TYPE is the fixed string
        // "insurance-inquiry".
        assertEquals("insurance-inquiry", patients.getString("bundle_TYPE"));

        WebWenZhenCommonActivity pay = Robolectric.buildActivity(WebWenZhenCommonActivity.class, doctors).setup().get();
        // The price goes on as bundle_DATA exactly as written in the address, so "50.00" keeps its
        // two decimals.
        pageFinished(pay, "https://patient-api.example:8001/h5/#/order?h52NativeTherapyPay&orderId=77&price=50.00");
        Intent payment = shadowOf(pay).getNextStartedActivity();
        assertEquals(WeiXinPay2Activity.class.getName(), payment.getComponent().getClassName());
        assertEquals("50.00", payment.getBundleExtra("bundle_activity").getString("bundle_DATA"));
        WeiXinPay2Activity pay2 = Robolectric.buildActivity(WeiXinPay2Activity.class, payment).setup().get();
        pay2.findViewById(R.id.iv_goback).performClick();
        assertTrue(pay2.isFinishing());

        WebWenZhenCommonActivity book = Robolectric.buildActivity(WebWenZhenCommonActivity.class, doctors).setup().get();
        pageFinished(book, PAY);
        Intent agreement = shadowOf(book).getNextStartedActivity();
        // The agreement opened before booking gets the int type 1 in its bundle.
        assertEquals(1, agreement.getBundleExtra("bundle_activity").getInt("bundle_TYPE"));
        shadowOf(book).receiveResult(agreement, 345, null);
        Intent schedule = shadowOf(book).getNextStartedActivity();
        assertEquals(SelectTimeActivity.class.getName(), schedule.getComponent().getClassName());
        // The address's type=therapy reaches the schedule screen as bundle_TYPE.
        assertEquals("therapy", schedule.getBundleExtra("bundle_activity").getString("bundle_TYPE"));
    }

    @Test
    public void pickingAScheduleSlotGoesOnToPickAPatient() {
        ApiStubServer server = TestServer.get();
        TestServer.signIn("13900000813");
        SelectTimeActivity screen = Robolectric.buildActivity(SelectTimeActivity.class, start(SelectTimeActivity.class,
                bundle("bundle_id", "101", "bundle_TYPE", "therapy", "bundle_medClassCode", "NK"))).setup().get();
        RecyclerView days = screen.findViewById(R.id.rcv);
        // The schedule screen lists seven days. The count is waited for because the rows are
        // filled from the server.
        TestServer.await(() -> days.getAdapter().getItemCount() == 7);

        screen.findViewById(R.id.tv_next).performClick();
        // Next with no slot picked only shows this toast. The looper is then idled so its pending
        // tasks run before the day lists are read.
        assertTrue(ShadowToast.showedToast("请选择排班"));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView slots = null;
        for (int i = 0; i < 7; i++) { // each day shows the doctor's free slots that the server holds for that date
            RecyclerView day = HomeJobsTest.row(days, i).findViewById(R.id.item_rcv);
            String date = ((ArrangeEntity) ((SelectTimeRcvAdapter) days.getAdapter()).getData().get(i)).getDate();
            synchronized (server.store()) {
                // The expected count is the doctor-101 slots on that date, left out when any order
                // on the slot has an orderStatus other than 0. For example, a slot with one order
                // of status 0 still counts, while a slot with an order of status 1 does not. The
                // date is the assertion message.
                assertEquals(date, server.store().slots.entrySet().stream()
                        .filter(x -> x.getValue().doctorId().equals("101") && x.getValue().date().equals(date)).filter(x -> server.store()
                                .orders.values().stream().noneMatch(o -> o.arrangeId == x.getKey() && o.orderStatus != 0))
                        .count(), day.getAdapter().getItemCount());
            }
            // The first day that has any slot supplies the slot to tap.
            if (slots == null && day.getAdapter().getItemCount() > 0) slots = day;
        }
        TextView slot = slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time);
        String time = slot.getText().toString();
        slot.performClick();
        screen.findViewById(R.id.tv_next).performClick();

        Intent toPatients = shadowOf(screen).getNextStartedActivity();
        assertEquals(PatientInfoList2Activity.class.getName(), toPatients.getComponent().getClassName());
        Bundle b = toPatients.getBundleExtra("bundle_activity");
        assertEquals("therapy", b.getString("bundle_TYPE"));
        synchronized (server.store()) {
            // bundle_timeid is the key of the picked slot in store.slots. The slot found under
            // that key must be doctor 101's and must show the tapped time.
            Store.Slot picked = server.store().slots.get(Integer.parseInt(b.getString("bundle_timeid")));
            assertEquals("101", picked.doctorId());
            assertEquals(time, picked.time());
        }
    }

    @Test
    public void aSignedOutUserWhoPicksASlotIsSentToLoginOnly() {
        // No sign-in, so the user is signed out when Next is tapped.
        TestServer.get();
        SelectTimeActivity screen = Robolectric.buildActivity(SelectTimeActivity.class, start(SelectTimeActivity.class,
                bundle("bundle_id", "101", "bundle_TYPE", "therapy", "bundle_medClassCode", "NK"))).setup().get();
        RecyclerView days = screen.findViewById(R.id.rcv);
        TestServer.await(() -> days.getAdapter().getItemCount() == 7);
        RecyclerView day = HomeJobsTest.row(days, 0).findViewById(R.id.item_rcv);
        // Walks forward from the first day to the first day that shows at least one slot.
        for (int i = 1; day.getAdapter().getItemCount() == 0; i++) day = HomeJobsTest.row(days, i).findViewById(R.id.item_rcv);
        day.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time).performClick();
        screen.findViewById(R.id.tv_next).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A second read returns null, which proves that LoginActivity was the only screen started
        // and the patient list was not.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
