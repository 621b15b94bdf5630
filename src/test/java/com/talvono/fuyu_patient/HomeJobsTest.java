/*
 * Robolectric tests that sign a test account in against the stub API server, then drive
 * MainActivity and the screens it opens by clicking views and checking the Intents those clicks
 * start. The home test seeds a follow-up in the server's store and waits for the event list to
 * fill. It then follows each home entry to its target screen. The scanner test grants permissions
 * and feeds a network location fix before MainActivity is built. It then hands the scanner's
 * result back by hand. The last test starts SplashActivity with a code id and builds MainActivity
 * from the Intent the splash screen starts. Started Intents are taken from the activity's shadow
 * one at a time, in start order, so each click is followed by the read of its own Intent.
 */
package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.talvono.fuyu_patient.bean.LoginEntity;
import com.talvono.fuyu_patient.common.AppApplication;
import com.talvono.fuyu_patient.common.net.IApiService;
import com.talvono.fuyu_patient.common.net.RetrofitWrapper;
import com.talvono.fuyu_patient.ui.activity.BacklogActivity;
import com.talvono.fuyu_patient.ui.activity.MainActivity;
import com.talvono.fuyu_patient.ui.activity.PatientInfoList2Activity;
import com.talvono.fuyu_patient.ui.activity.SplashActivity;
import com.talvono.fuyu_patient.ui.activity.WebActivity;
import com.talvono.fuyu_patient.ui.activity.WebWenZhenCommonActivity;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivity;
import stubserver.ApiStubServer;
import stubserver.Store;
import zxing.activity.CaptureActivity;

/** The home tab, the doctor's QR code (scanner and the start with a code id) and the location. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** Signs in over the app's API, stores what LoginPresenter stores; returns the account id. */
    static int signIn(ApiStubServer server, String phone) {
        // TestServer.signIn does the SMS login and stores the session; the account id it returns
        // is the key the store uses, so a test can seed rows for this account.
        int id = TestServer.signIn(phone);
        // Also records that the first launch is over, on top of the login data stored by
        // TestServer.signIn.
        SharedPreferencesUtils.setNoFirstIn();
        return id;
    }

    /** Lays the list out and gives the row at this position. */
    static View row(RecyclerView rcv, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no laid-out view, so the
        // list is measured and laid out first at a fixed 1080 by 4000 px. A row below that height
        // would still give null, and the itemView read would throw.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 1080, 4000);
        return rcv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The web screens get their page address as the "bundle_DATA" string inside the
     * "bundle_activity" bundle extra. The tests check only the route at its end.
     */
    static String page(Intent intent) {
        return intent.getBundleExtra("bundle_activity").getString("bundle_DATA");
    }

    @Test
    public void homeTabShowsTheHomeDataAndOpensEachItem() {
        ApiStubServer server = TestServer.get();
        int accountId = signIn(server, "13900000801");
        Store.FollowUp followUp;
        // Store access is done under the store's own lock, as everywhere in these tests.
        synchronized (server.store()) {
            // Seeds one hospital follow-up for this account; its id is later searched for in the
            // calls sent to the Flutter engine.
            followUp = server.store().hospitalFollowUp(accountId, 0, "101", "高血压随访", "2030-01-01 09:00:00");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        RecyclerView events = main.findViewById(R.id.rcv_event);
        // The home data arrives asynchronously; wait until the event adapter holds exactly the one
        // seeded item.
        TestServer.await(() -> events.getAdapter().getItemCount() == 1);

        View event = row(events, 0);
        assertEquals("随访提醒", ((TextView) event.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("李安和", ((TextView) event.findViewById(R.id.tv_details)).getText().toString());
        // Clicking the event opens a FlutterActivity on the cached engine "followUpRemind". The
        // follow-up id reaches Dart as a method call, checked through the calls recorded on engine
        // 2's executor.
        event.performClick();
        Intent flutter = shadow.getNextStartedActivity();
        assertEquals(FlutterActivity.class.getName(), flutter.getComponent().getClassName());
        assertEquals("followUpRemind", flutter.getStringExtra("cached_engine_id"));
        assertTrue(AppApplication.getFlutterEngine2().getDartExecutor().getSentCalls().toString()
                .contains("followUpInfoId=" + followUp.id));

        View department = row(main.findViewById(R.id.rcv_departments), 0);
        assertEquals("内科", ((TextView) department.findViewById(R.id.text)).getText().toString());
        department.performClick();
        Intent doctors = shadow.getNextStartedActivity();
        assertEquals(WebWenZhenCommonActivity.class.getName(), doctors.getComponent().getClassName());
        // The department's name becomes the name parameter of the choose-doctor route.
        assertTrue(page(doctors).endsWith("#/choose-doctor?name=内科"));

        View article = row(main.findViewById(R.id.rcv_articles), 0);
        assertEquals("春季如何预防感冒", ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
        article.performClick();
        Intent articlePage = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), articlePage.getComponent().getClassName());
        assertTrue(page(articlePage).endsWith("#/document-details?articleId=1"));

        // getNextStartedActivity removes the Intent it returns, so each click's Intent is read
        // straight after the click.
        main.findViewById(R.id.tv_expert_all).performClick();
        assertTrue(page(shadow.getNextStartedActivity()).endsWith("#/doctor-expert"));
        main.findViewById(R.id.tv_button1).performClick();
        assertEquals(BacklogActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tv_button2).performClick();
        assertEquals("followUp", shadow.getNextStartedActivity().getStringExtra("cached_engine_id"));
    }

    @Test
    public void scanningADoctorsCodeAfterALocationFixOpensThePatientList() {
        ApiStubServer server = TestServer.get();
        signIn(server, "13900000802");
        // Camera, storage and fine location are granted up front, so no permission prompt blocks
        // the scan flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // The network provider is enabled with a fix at latitude 31.2, longitude 121.5 before
        // MainActivity exists. The expected bundle_location below is "121.5,31.2", longitude
        // first.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        shadowOf(lm).simulateLocation(fix);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_scan).performClick();
        Intent toScanner = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), toScanner.getComponent().getClassName());

        // The scanner is built from the very Intent MainActivity started, so its result can be
        // matched to that request.
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, toScanner).setup().get();
        // The scanner's content root is a LinearLayout: child 1 is the text field, and child 1 of
        // row 2 is the button that returns the typed text as the scan result, a JSON with a type
        // and a token.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(1)).setText("{\"type\":\"offline-inquiry\",\"token\":\"qr101\"}");
        ((Button) ((LinearLayout) root.getChildAt(2)).getChildAt(1)).performClick();
        // Robolectric does not route one activity's result to another, so the scanner's result
        // code and Intent are delivered to MainActivity as the answer to toScanner.
        shadowOf(main).receiveResult(toScanner, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        Intent toPatients = shadowOf(main).getNextStartedActivity();
        assertEquals(PatientInfoList2Activity.class.getName(), toPatients.getComponent().getClassName());
        Bundle b = toPatients.getBundleExtra("bundle_activity");
        // The token becomes bundle_id and the type becomes bundle_TYPE; the location is added from
        // the simulated fix.
        assertEquals("qr101", b.getString("bundle_id"));
        assertEquals("offline-inquiry", b.getString("bundle_TYPE"));
        assertEquals("121.5,31.2", b.getString("bundle_location"));
    }

    @Test
    public void startingWithADoctorsCodeOpensThatDoctorsPage() {
        ApiStubServer server = TestServer.get();
        signIn(server, "13900000803");
        // A launch Intent that carries a doctor code id as bundle_id, the way an outside link
        // would start the app.
        Intent fromWeChat = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("bundle_id", "qr201");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, fromWeChat).setup().get();
        // MainActivity is built from the Intent the splash screen started, so the bundle_id
        // travels on to it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The doctor page opens only after an asynchronous lookup. peekNextStartedActivity waits
        // for it without taking it off the queue.
        TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent doctorPage = shadowOf(main).getNextStartedActivity();
        assertEquals(WebWenZhenCommonActivity.class.getName(), doctorPage.getComponent().getClassName());
        assertEquals("医生主页", doctorPage.getBundleExtra("bundle_activity").getString("bundle_title"));
        // The code id qr201 resolves to doctorId 201 in the page's route.
        assertTrue(page(doctorPage).endsWith("#/home-doctor?doctorId=201"));
    }
}
