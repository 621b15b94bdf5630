/*
 * Robolectric tests that drive the patient screens against the stub API server shared through
 * TestServer.get(). Each test signs in with its own phone number and seeds patients through the
 * app's IApiService, blocking on each call. Some tests also set a review outcome directly in the
 * server's store. A screen is then built with its bundle under the "bundle_activity" extra.
 * TestServer.await waits for the asynchronous loads, and the tests check the next started activity
 * and the store's contents, reading the store only inside synchronized(server.store()) blocks.
 */
package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.bean.CheckFirstVisitImgEntity;
import com.talvono.fuyu_patient.bean.IdcardEntity;
import com.talvono.fuyu_patient.bean.PatientArchivesEntity;
import com.talvono.fuyu_patient.bean.PatientInfoAllEntity;
import com.talvono.fuyu_patient.bean.VisitEntity;
import com.talvono.fuyu_patient.bean.LoginEntity;
import com.talvono.fuyu_patient.common.net.IApiService;
import com.talvono.fuyu_patient.common.net.RetrofitWrapper;
import com.talvono.fuyu_patient.ui.activity.CheckStatusActivity;
import com.talvono.fuyu_patient.ui.activity.ComplaintActivity;
import com.talvono.fuyu_patient.ui.activity.EmrActivity;
import com.talvono.fuyu_patient.ui.activity.OcrRecognitionActivity;
import com.talvono.fuyu_patient.ui.activity.PatientInfoList2Activity;
import com.talvono.fuyu_patient.ui.activity.PatientListActivity;
import com.talvono.fuyu_patient.ui.activity.PatitentInfoFillActivity;
import com.talvono.fuyu_patient.ui.activity.UpCase3Activity;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.ApiStubServer;
import stubserver.Store;

/** Patients: the list (select and read-only), the patient form, ID card recognition, the archive and the check status. */
@RunWith(RobolectricTestRunner.class)
public class PatientJobsTest {
    /**
     * One stub server is shared by every test in the JVM, so each test signs in with a different
     * phone number to keep its patients apart.
     */
    private final ApiStubServer server = TestServer.get();
    private final IApiService api = RetrofitWrapper.getInstance().create(IApiService.class);

    /** ButterKnife's debounce re-enables clicks through a main-looper post that a test's end drops. */
    @Before
    public void clicksTakenAgain() {
        // The flag is static. If a test ends while it is false, the first click of the next test
        // would be swallowed, and performClick would then start nothing.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Signs in over the app's API as LoginPresenter does, and stores what it stores. */
    static void signIn(ApiStubServer server, IApiService api, String phone) {
        // Only the phone number is used. The server and api parameters are passed straight through
        // unused, and TestServer.signIn does the work.
        TestServer.signIn(phone);
    }

    /** A patient saved over the app's API (as the ID card screen saves one); its id. */
    static String addPatient(IApiService api, String name, String idNumber) {
        IdcardEntity p = new IdcardEntity();
        p.setPatientName(name);
        p.setIdNumber(idNumber);
        p.setPatientSex("女");
        // toBlocking().first() waits for the server's answer. getResult is the new patient's id as
        // a string, and tests parse it with Integer.parseInt to index server.store().patients.
        return api.postPatientRealInfo(p).toBlocking().first().getResult();
    }

    static Intent start(Class<? extends Activity> screen, Bundle bundle) {
        // Screens read their arguments from the bundle under "bundle_activity". The tests also
        // read forwarded arguments back from that key with getBundleExtra.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle_activity", bundle);
    }

    static View item(Activity a, int position) {
        RecyclerView rcv = a.findViewById(R.id.rcv);
        // A RecyclerView only creates view holders once it is measured and laid out. Without these
        // two calls, findViewHolderForAdapterPosition returns null. The 4000-pixel height leaves
        // room for every row these tests expect.
        rcv.measure(0, 0);
        rcv.layout(0, 0, 1000, 4000);
        return rcv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks an image file through the app's photo dialog and the album's answer. */
    static void pickImage(Activity a, int button) throws Exception {
        // Granting the camera and storage permissions up front lets the photo button open its
        // dialog without a permission request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(button).performClick();
        // The dialog is shown through the main looper, so it must be idled before
        // ShadowDialog.getLatestDialog can return it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_native_album).performClick();
        // A real 40 by 30 PNG is written into the activity's cache directory, so the path handed
        // back is a decodable image file.
        File f = File.createTempFile("card", ".png", a.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getAbsolutePath());
        // The album was started for a result. Its recorded intent is passed back to receiveResult
        // so the answer is matched to that request.
        Intent album = shadowOf(a).getNextStartedActivityForResult().intent;
        // Removing the album from the started-activity queue means a later getNextStartedActivity
        // returns the screen under test.
        shadowOf(a).getNextStartedActivity(); // the album, out of the way of the screens that follow
        // The picked file comes back as a one-element string list under "select_result", the same
        // form the album's result takes.
        shadowOf(a).receiveResult(album, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", paths));
    }

    @Test
    public void picksAndDeletesAPatient() {
        signIn(server, api, "13900000901");
        // Two patients are added, and only the first is approved below. The second stays
        // unreviewed, which the list shows as "未审核".
        String approved = addPatient(api, "王芳", "110101199001011234");
        String waiting = addPatient(api, "李雷", "110101198502021234");
        server.store().hospitalReview(Integer.parseInt(approved), true);
        Bundle b = new Bundle();
        b.putString("bundle_id", "F101");
        b.putString("bundle_TYPE", "offline-inquiry");
        PatientInfoList2Activity a = Robolectric.buildActivity(PatientInfoList2Activity.class, start(PatientInfoList2Activity.class, b)).setup().get();
        // With two patients the adapter reports three items, so the list holds one row beyond its
        // patients. Row 1 is the patient added second.
        TestServer.await(() -> ((RecyclerView) a.findViewById(R.id.rcv)).getAdapter().getItemCount() == 3);
        assertEquals("李雷", ((TextView) item(a, 1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("未审核", ((TextView) item(a, 1).findViewById(R.id.tv_status)).getText().toString());

        // Deleting from the list removes the patient on the server too, and the adapter drops to
        // two items.
        item(a, 1).findViewById(R.id.img_delete).performClick();
        TestServer.await(() -> ((RecyclerView) a.findViewById(R.id.rcv)).getAdapter().getItemCount() == 2);
        // The store is read under its own lock, as in every test here, because the stub server may
        // touch it from its own threads.
        synchronized (server.store()) {
            assertFalse(server.store().patients.containsKey(Integer.parseInt(waiting)));
        }
        assertEquals("审核成功", ((TextView) item(a, 0).findViewById(R.id.tv_status)).getText().toString());
        // Once the unreviewed patient is gone, row 0 is the approved one. Pressing next opens
        // ComplaintActivity with that patient's id as bundle_patientInfoId.
        a.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ComplaintActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(approved, next.getBundleExtra("bundle_activity").getString("bundle_patientInfoId"));
    }

    @Test
    public void goesOnWithThePickedPatientWhenStartedWithoutAType() {
        signIn(server, api, "13900009102");
        String approved = addPatient(api, "韩梅", "110101199104051234");
        server.store().hospitalReview(Integer.parseInt(approved), true);
        Bundle b = new Bundle(); // as SelectTimeActivity forwards a doctor's bundle that names no type
        b.putString("bundle_id", "101");
        b.putString("bundle_timeid", "57");
        PatientInfoList2Activity a = Robolectric.buildActivity(PatientInfoList2Activity.class, start(PatientInfoList2Activity.class, b)).setup().get();
        // One approved patient gives two rows, the same one-extra-row count as above.
        TestServer.await(() -> ((RecyclerView) a.findViewById(R.id.rcv)).getAdapter().getItemCount() == 2);
        a.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ComplaintActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(approved, next.getBundleExtra("bundle_activity").getString("bundle_patientInfoId"));
    }

    @Test
    public void addsAPatientWithTheForm() throws Exception {
        signIn(server, api, "13900000902");
        PatitentInfoFillActivity a = Robolectric.buildActivity(PatitentInfoFillActivity.class, start(PatitentInfoFillActivity.class, new Bundle())).setup().get();
        // Submitting the empty form only shows a toast. The main looper is then idled before the
        // image picks start.
        a.findViewById(R.id.btn_next).performClick();
        assertTrue(ShadowToast.showedToast("病例如果为空，请您选择'暂无病历资料'选项"));
        shadowOf(Looper.getMainLooper()).idle();

        pickImage(a, R.id.img_id_card);
        // The picked ID card is handled asynchronously. The field idCardPath turning non-null
        // marks that the card is ready.
        TestServer.await(() -> ReflectionHelpers.getField(a, "idCardPath") != null);
        // The second pick goes to the case-book button and adds an entry to the rcv_img image
        // list.
        pickImage(a, R.id.layout_up_casebook);
        RecyclerView images = a.findViewById(R.id.rcv_img);
        TestServer.await(() -> images.getAdapter() != null && images.getAdapter().getItemCount() > 0);
        ((EditText) a.findViewById(R.id.et_name)).setText("赵敏");
        ((TextView) a.findViewById(R.id.tv_age)).setText("1990-05-06");
        ((TextView) a.findViewById(R.id.tv_sex)).setText("女");
        ((EditText) a.findViewById(R.id.et_id)).setText("110101199005061234");
        ((EditText) a.findViewById(R.id.et_city)).setText("北京市东城区");
        ((TextView) a.findViewById(R.id.tv_hyzt)).setText("未婚");
        ((EditText) a.findViewById(R.id.et_lxfs)).setText("13900000902");
        // Submitting the filled form finishes the screen once the save has gone through.
        a.findViewById(R.id.btn_next).performClick();
        TestServer.await(a::isFinishing);
        synchronized (server.store()) {
            // The saved patient is found by its ID number. Its name, its uploaded card URL on the
            // stub server, its marital status in the archive and its single visit (from the one
            // picked case image) are all checked.
            Store.PatientInfo p = server.store().patients.values().stream()
                    .filter(x -> "110101199005061234".equals(x.idNumber())).findFirst().get();
            assertEquals("赵敏", p.name());
            assertTrue(p.realInfo.get("idCardUrl").startsWith(server.url()));
            assertEquals("未婚", p.archive.get("maritalStatus"));
            assertEquals(1, p.visits.size());
        }
    }
    @Test
    public void editsAPatientFromTheReadOnlyListAndDeletesARejectedImage() {
        signIn(server, api, "13900000903");
        IdcardEntity real = new IdcardEntity();
        real.setPatientName("孙莉");
        real.setIdNumber("110101198807081234");
        real.setPatientSex("女");
        real.setIdCardUrl(server.url() + "files/card.jpg");
        PatientArchivesEntity archive = new PatientArchivesEntity();
        archive.setMaritalStatus("已婚");
        archive.setPatientMobile("13900000903");
        // The patient is created in one call carrying its visit images, archive and ID card data,
        // with one visit image on the stub server.
        String id = api.createPatientInfo(new PatientInfoAllEntity(new CheckFirstVisitImgEntity("0",
                List.of(new VisitEntity("", server.url() + "files/visit.jpg", "", 0)), "2", ""), archive, real)).toBlocking().first().getResult();
        // Passing false makes this a rejected patient. The read-only list labels it "审核不通过".
        server.store().hospitalReview(Integer.parseInt(id), false);

        Bundle b = new Bundle();
        b.putString("bundle_TYPE", "readOnly");
        PatientInfoList2Activity list = Robolectric.buildActivity(PatientInfoList2Activity.class, start(PatientInfoList2Activity.class, b)).setup().get();
        // In the read-only type the next button is hidden at once, before the list has loaded.
        assertEquals(View.GONE, list.findViewById(R.id.btn_next).getVisibility());
        TestServer.await(() -> ((RecyclerView) list.findViewById(R.id.rcv)).getAdapter().getItemCount() == 2);
        assertEquals("审核不通过", ((TextView) item(list, 0).findViewById(R.id.tv_status)).getText().toString());
        // The edit link on a row opens the patient form. The recorded intent is then used to build
        // that form here.
        item(list, 0).findViewById(R.id.tv_edit).performClick();
        Intent toForm = shadowOf(list).getNextStartedActivity();
        assertEquals(PatitentInfoFillActivity.class.getName(), toForm.getComponent().getClassName());

        PatitentInfoFillActivity form = Robolectric.buildActivity(PatitentInfoFillActivity.class, toForm).setup().get();
        // The form loads the patient's saved data itself. Waiting for the name means the rest of
        // the fields are filled as well.
        TestServer.await(() -> "孙莉".equals(((EditText) form.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("已婚", ((TextView) form.findViewById(R.id.tv_hyzt)).getText().toString());
        RecyclerView images = form.findViewById(R.id.rcv_img);
        TestServer.await(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 1);
        images.measure(0, 0);
        images.layout(0, 0, 1000, 1000);
        View image = images.findViewHolderForAdapterPosition(0).itemView;
        // Each image of a rejected patient carries the "审核未通过" label.
        assertEquals("审核未通过", ((TextView) image.findViewById(R.id.tv_msg)).getText().toString());
        // Deleting the image removes the visit on the server, and the adapter drops to zero items.
        image.findViewById(R.id.img_delete).performClick();
        TestServer.await(() -> images.getAdapter().getItemCount() == 0);
        synchronized (server.store()) {
            assertTrue(server.store().patients.get(Integer.parseInt(id)).visits.isEmpty());
        }
        // The title's back button finishes the form.
        form.findViewById(R.id.base_title_back).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void deletingOneOfTwoRejectedImagesKeepsTheOther() {
        signIn(server, api, "13900009101");
        IdcardEntity real = new IdcardEntity();
        real.setPatientName("钱多");
        real.setIdNumber("110101198903041234");
        real.setPatientSex("男");
        String id = api.createPatientInfo(new PatientInfoAllEntity(new CheckFirstVisitImgEntity("0", List.of(
                new VisitEntity("", server.url() + "files/a.jpg", "", 0), new VisitEntity("", server.url() + "files/b.jpg", "", 0)), "2", ""),
                new PatientArchivesEntity(), real)).toBlocking().first().getResult();
        server.store().hospitalReview(Integer.parseInt(id), false);

        Bundle b = new Bundle();
        b.putString("bundle_patientInfoId", id);
        // The form is opened directly with the patient's id, without going through the list.
        PatitentInfoFillActivity form = Robolectric.buildActivity(PatitentInfoFillActivity.class, start(PatitentInfoFillActivity.class, b)).setup().get();
        RecyclerView images = form.findViewById(R.id.rcv_img);
        TestServer.await(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 2);
        images.measure(0, 0);
        images.layout(0, 0, 1000, 1000);
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        // The wait is for any change from two items, and the exact count is asserted afterwards.
        // That way a drop to zero fails the assertion instead of timing out the wait.
        TestServer.await(() -> images.getAdapter().getItemCount() != 2);
        assertEquals(1, images.getAdapter().getItemCount());
        synchronized (server.store()) {
            // Only the deleted image's visit is removed on the server, and the other visit stays.
            assertEquals(1, server.store().patients.get(Integer.parseInt(id)).visits.size());
        }
    }

    @Test
    public void recognisesAnIdCardAndGoesOnToTheArchive() throws Exception {
        signIn(server, api, "13900000904");
        addPatient(api, "周杰", "110101197001011234");
        PatientListActivity list = Robolectric.buildActivity(PatientListActivity.class, start(PatientListActivity.class, new Bundle())).setup().get();
        // This list shows exactly one row for its one patient, with no extra row.
        TestServer.await(() -> ((RecyclerView) list.findViewById(R.id.rcv)).getAdapter().getItemCount() == 1);
        assertEquals("周杰", ((TextView) item(list, 0).findViewById(R.id.tv_name)).getText().toString());
        // The add-patient link opens the ID card recognition screen, which is then built from the
        // recorded intent.
        list.findViewById(R.id.tv_addpatient).performClick();
        Intent toOcr = shadowOf(list).getNextStartedActivity();
        assertEquals(OcrRecognitionActivity.class.getName(), toOcr.getComponent().getClassName());

        OcrRecognitionActivity ocr = Robolectric.buildActivity(OcrRecognitionActivity.class, toOcr).setup().get();
        // Submitting with no card image and no details only shows a toast.
        ocr.findViewById(R.id.btn_next).performClick();
        assertTrue(ShadowToast.showedToast("身份证图片或者身份信息不能为空"));
        shadowOf(Looper.getMainLooper()).idle();
        pickImage(ocr, R.id.img_id_card);
        TestServer.await(() -> ReflectionHelpers.getField(ocr, "idCardPath") != null);
        // The path the screen holds after the pick is the value it later stores as the patient's
        // idCardUrl.
        String cardUrl = ReflectionHelpers.getField(ocr, "idCardPath");
        ((EditText) ocr.findViewById(R.id.et_name)).setText("吴桐");
        ((TextView) ocr.findViewById(R.id.et_age)).setText("1992-03-04");
        ((TextView) ocr.findViewById(R.id.et_sex)).setText("男");
        ((EditText) ocr.findViewById(R.id.et_id)).setText("110101199203041234");
        ((EditText) ocr.findViewById(R.id.et_city)).setText("北京市西城区");
        ocr.findViewById(R.id.btn_next).performClick();
        // Saving is asynchronous, so the wait is for a started activity to appear before reading
        // it.
        TestServer.await(() -> shadowOf(ocr).peekNextStartedActivity() != null);
        Intent toEmr = shadowOf(ocr).getNextStartedActivity();
        assertEquals(EmrActivity.class.getName(), toEmr.getComponent().getClassName());
        // The new patient's id reaches the archive screen as bundle_patientInfoId and is used to
        // look the patient up in the store.
        String id = toEmr.getBundleExtra("bundle_activity").getString("bundle_patientInfoId");
        synchronized (server.store()) {
            Store.PatientInfo p = server.store().patients.get(Integer.parseInt(id));
            assertEquals("吴桐", p.name());
            assertEquals(cardUrl, p.realInfo.get("idCardUrl"));
        }

    }

    @Test
    public void savesThePatientArchive() {
        signIn(server, api, "13900000905");
        String id = addPatient(api, "郑爽", "110101199506071234");
        PatientArchivesEntity stored = new PatientArchivesEntity();
        stored.setPatientInfoId(id);
        stored.setMaritalStatus("未婚");
        stored.setPatientMobile("13900000905");
        // The archive is seeded with marital status and phone only, so the screen loads a partly
        // filled form.
        api.addPatientArchives(stored).toBlocking().first();
        Bundle b = new Bundle();
        b.putString("bundle_patientInfoId", id);
        EmrActivity emr = Robolectric.buildActivity(EmrActivity.class, start(EmrActivity.class, b)).setup().get();
        // The loaded archive fills the phone field. Waiting on it marks that the load has
        // finished.
        TestServer.await(() -> "13900000905".equals(((EditText) emr.findViewById(R.id.et_phone)).getText().toString()));
        assertEquals("未婚", ((TextView) emr.findViewById(R.id.et_hyzt)).getText().toString());
        // Committing without a profession stops at the "请填写职业" toast and starts nothing.
        emr.findViewById(R.id.btn_commit).performClick();
        assertTrue(ShadowToast.showedToast("请填写职业"));
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) emr.findViewById(R.id.et_zy)).setText("教师");
        ((EditText) emr.findViewById(R.id.et_csd)).setText("杭州");
        // With profession and birthplace filled in, the commit saves the archive and opens
        // UpCase3Activity with the same patient id.
        emr.findViewById(R.id.btn_commit).performClick();
        TestServer.await(() -> shadowOf(emr).peekNextStartedActivity() != null);
        Intent next = shadowOf(emr).getNextStartedActivity();
        assertEquals(UpCase3Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getBundleExtra("bundle_activity").getString("bundle_patientInfoId"));
        synchronized (server.store()) {
            Map<String, String> archive = server.store().patients.get(Integer.parseInt(id)).archive;
            // The screen's profession and birthplace fields are stored under the archive keys
            // "professional" and "placeOfBirth".
            assertEquals("教师", archive.get("professional"));
            assertEquals("杭州", archive.get("placeOfBirth"));
        }
    }

    @Test
    public void waitsForTheReviewAndGoesOn() {
        signIn(server, api, "13900000906");
        String id = addPatient(api, "冯涛", "110101198001011234");
        Bundle b = new Bundle();
        b.putString("bundle_patientInfoId", id);
        CheckStatusActivity check = Robolectric.buildActivity(CheckStatusActivity.class, start(CheckStatusActivity.class, b)).setup().get();
        TextView message = check.findViewById(R.id.tv_message);
        // A patient not yet reviewed shows the waiting message, and the continue button stays
        // hidden.
        TestServer.await(() -> message.getText().toString().equals("人工审核进行中，请耐心等待"));
        assertEquals(View.GONE, check.findViewById(R.id.tv_next).getVisibility());
        // The review is approved in the store while the screen stays open. The screen moves to
        // "审核通过" with no further input from the test.
        server.store().hospitalReview(Integer.parseInt(id), true);
        TestServer.await(() -> message.getText().toString().equals("审核通过"));
        TextView next = check.findViewById(R.id.tv_next);
        assertEquals("继续", next.getText().toString());
        // The continue button finishes the screen.
        next.performClick();
        assertTrue(check.isFinishing());
    }
}
