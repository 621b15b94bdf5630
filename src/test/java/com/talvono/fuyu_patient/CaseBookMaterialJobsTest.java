/*
 * Drives three case-book screens under Robolectric against the shared test server. Each test signs
 * in a fresh account and seeds data through the app's own Retrofit API. It then opens screens with
 * the bundle their callers would pass, taps views, and checks both the UI and the server's Store,
 * reading the Store under its lock. The first test replaces a rejected first-visit picture and
 * submits it. The second uploads a DICOM file from the upload entry and checks that the imaging
 * tab lists only that file. The third pages through big photos, deletes one, and checks the
 * preview and tab screens. Screens started through open() are destroyed after each test by the
 * base class, which also empties the local database.
 */
package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.bean.IdcardEntity;
import com.talvono.fuyu_patient.bean.LoginEntity;
import com.talvono.fuyu_patient.bean.UpImgDataBean;
import com.talvono.fuyu_patient.bean.VisitEntity;
import com.talvono.fuyu_patient.common.net.IApiService;
import com.talvono.fuyu_patient.common.net.RetrofitWrapper;
import com.talvono.fuyu_patient.ui.activity.BigPhotoActivity;
import com.talvono.fuyu_patient.ui.activity.BookCasePreviewActivity;
import com.talvono.fuyu_patient.ui.activity.CaseBookDicomActivity;
import com.talvono.fuyu_patient.ui.activity.CheckStatusActivity;
import com.talvono.fuyu_patient.ui.activity.UpCase3Activity;
import com.talvono.fuyu_patient.ui.activity.UpCaseStartActivity;
import com.talvono.fuyu_patient.ui.activity.UpDicomActivity;
import com.talvono.fuyu_patient.ui.adapter.BookCaseRcvAdapter;
import com.talvono.fuyu_patient.ui.dialogs.ImgDialog;
import com.talvono.fuyu_patient.ui.dialogs.UpCaseDialog;
import com.talvono.fuyu_patient.ui.fragment.DicomFragment;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.RealmUtils;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.ApiStubServer;
import stubserver.Store;

/** Case-book material jobs: first-visit material, DICOM upload, preview with big photos and the case-book/DICOM tabs. */
@RunWith(RobolectricTestRunner.class)
public class CaseBookMaterialJobsTest extends CaseBookTestSupport {

    /**
     * Each call asks the wrapper for a new IApiService, so seeded data reaches the server through
     * the same Retrofit setup that the screens use.
     */
    private static IApiService api() {
        return RetrofitWrapper.getInstance().create(IApiService.class);
    }

    /** A case book of this account holding the given pictures; gives its id. */
    private static String caseBook(ApiStubServer server, Store.Account me, String... names) {
        // Builds the JSON array text by hand. Each name becomes one object with an empty
        // caseBookId, an img URL under the server's files/ path, and type 1. A comma is prepended
        // to every object except the first, so "a.jpg","b.jpg" gives "[{…a.jpg…},{…b.jpg…}]".
        StringBuilder list = new StringBuilder();
        for (String n : names) list.append(list.length() == 0 ? "" : ",").append("{\"caseBookId\":\"\",\"img\":\"").append(server.url()).append("files/").append(n).append("\",\"type\":1}");
        // The request carries the patientId and no book id, and its result is read as the case
        // book's id. The result is cast to Number and narrowed with intValue, so it reads as "5"
        // even if it arrived as a floating value such as 5.0.
        Object id = api().addCaseBookImg(Map.of("patientId", String.valueOf(me.id), "caseBookImgList", "[" + list + "]")).toBlocking().single().getResult();
        return String.valueOf(((Number) id).intValue());
    }

    /**
     * Screens read their arguments from a Bundle stored under the "bundle_activity" extra, so
     * every screen started here gets its Bundle wrapped this way.
     */
    private static Intent start(Class<? extends Activity> screen, Bundle bundle) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle_activity", bundle);
    }

    /** The row of a grid at this position, laid out so that it can be tapped. */
    private static View item(RecyclerView rcv, int position) {
        // A RecyclerView without an attached window has no size and binds no rows. Measuring it
        // and laying it out at 1000×4000 makes it create view holders. A position that does not
        // fit in that area still has no holder, and reading itemView then throws
        // NullPointerException.
        rcv.measure(0, 0);
        rcv.layout(0, 0, 1000, 4000);
        return rcv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * FIND_VIEWS_WITH_TEXT collects every view in the window whose text contains the words. The
     * first match is returned, or null when there is none, and the tab test uses that null as its
     * check.
     */
    private static View text(Activity a, String words) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Taps a SettingDialog's confirm button; its answer comes 300 ms later. */
    private static void confirm(Dialog d) {
        d.findViewById(R.id.tv_dialog_set_sure).performClick();
        // idleFor moves the paused main looper's clock 300 ms ahead and runs everything posted
        // within that time. The dialog's delayed answer is therefore handled before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * A patient's only first-visit picture is rejected. Deleting it empties the grid, and Next is
     * then refused. A new picture is picked, viewed and kept, and Next submits it. The server is
     * left with exactly the new image, upload status "2" and check status 2.
     */
    @Test
    public void firstVisitMaterialSwapsARejectedPictureForANewOne() throws Exception {
        ApiStubServer server = TestServer.get();
        signIn(server, "13900001011");
        IdcardEntity person = new IdcardEntity();
        person.setPatientName("陈静");
        person.setIdNumber("110101199001011111");
        person.setPatientSex("女");
        // The result of the real-name request is the new patient-info id, used both for the seeded
        // material and for the screen's bundle.
        String id = api().postPatientRealInfo(person).toBlocking().first().getResult();
        List<VisitEntity> old = new ArrayList<>(List.of(new VisitEntity("", server.url() + "files/old.jpg", "", 0)));
        // Seeds one earlier visit picture (old.jpg) as uploaded material, so the screen opens with
        // a row to reject.
        api().upImgData(new UpImgDataBean("2", id, "", old)).toBlocking().first();
        // Marks the review as failed, which is why the row's message reads "审核未通过".
        server.store().hospitalReview(Integer.parseInt(id), false);

        Bundle b = new Bundle();
        b.putString("bundle_patientInfoId", id); // as EmrActivity forwards it
        UpCase3Activity up = open(UpCase3Activity.class, start(UpCase3Activity.class, b));
        RecyclerView rcv = up.findViewById(R.id.rcv_img);
        // The grid fills from a server answer, so the test waits for the row rather than reading
        // the adapter at once.
        TestServer.await(() -> rcv.getAdapter().getItemCount() == 1);
        assertEquals("审核未通过", ((TextView) item(rcv, 0).findViewById(R.id.tv_msg)).getText().toString());
        item(rcv, 0).findViewById(R.id.img_delete).performClick();
        TestServer.await(() -> rcv.getAdapter().getItemCount() == 0);
        idle();
        // With no picture left, Next only shows a toast pointing to the "material lost" option and
        // starts no screen.
        up.findViewById(R.id.btn_upcase_next).performClick();
        assertTrue(ShadowToast.showedToast("病例如果为空，请您选择'初诊材料遗失'选项"));

        idle();
        // The file is an 8×8 PNG in the pictures folder that the picker lists. pick() ticks it in
        // the album picker and hands the selection back to this screen.
        picture("first.png");
        pick(up, "first.png");
        // One picture plus the "+" tile gives a count of 2. Before the pick, the empty grid had a
        // count of 0.
        TestServer.await(() -> rcv.getAdapter().getItemCount() == 2); // the new picture and the "+" tile
        // Tapping the picture shows it in an ImgDialog. Dismissing the dialog keeps the picture on
        // the grid.
        item(rcv, 0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImgDialog);
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        // Going back while material is on the grid asks for confirmation. Cancel keeps the screen
        // open so the test can still submit.
        up.findViewById(R.id.iv_back).performClick();
        Dialog leave = ShadowDialog.getLatestDialog();
        assertEquals("已上传材料，是否确认要返回", ((TextView) leave.findViewById(R.id.tv_dialog_set_context)).getText().toString());
        leave.findViewById(R.id.tv_dialog_set_cancle).performClick();

        idle();
        up.findViewById(R.id.btn_upcase_next).performClick();
        // The next screen is started only after the server has answered, so the test waits for the
        // intent to appear.
        TestServer.await(() -> shadowOf(up).peekNextStartedActivity() != null);
        Intent next = shadowOf(up).getNextStartedActivity();
        assertEquals(CheckStatusActivity.class.getName(), next.getComponent().getClassName());
        synchronized (server.store()) {
            Store.PatientInfo p = server.store().patients.get(Integer.parseInt(id));
            // One visit remains: the rejected old.jpg is gone and only the new picture is stored.
            assertEquals(1, p.visits.size());
            // The stored name ends in .jpg although first.png was picked, so the upload goes out
            // under a .jpg name.
            assertTrue(p.visits.get(0).imgUrl.endsWith("first.jpg"));
            assertEquals("2", p.uploadStatus);
            assertEquals(2, p.checkStatus);
        }
    }

    /**
     * Starts from the upload entry with case-book id "0" and picks a .dcm file through the system
     * file chooser. It then uploads the file and checks the case book stored for the account.
     * Finally it checks that the imaging tab shows the DICOM file and not a picture added beside
     * it.
     */
    @Test
    public void uploadsADicomFileToANewCaseBook() throws Exception {
        ApiStubServer server = TestServer.get();
        Store.Account me = signIn(server, "13900001012");
        Bundle b = new Bundle();
        b.putInt("bundle_TYPE", 1);
        b.putString("bundle_casebookid", "0"); // as MainActivity's upload shortcut starts it for an account with no case book
        UpCaseStartActivity start = open(UpCaseStartActivity.class, start(UpCaseStartActivity.class, b));
        start.findViewById(R.id.layout_upDicom).performClick();
        UpDicomActivity dicom = open(UpDicomActivity.class, shadowOf(start).getNextStartedActivity());
        assertEquals("上传Dicom", ((TextView) dicom.findViewById(R.id.tv_middle)).getText().toString());
        // Next before any file is chosen only shows a toast.
        dicom.findViewById(R.id.btn_upcase_next).performClick();
        assertTrue(ShadowToast.showedToast("您还未上传dicom文件，请上传"));

        grant();
        // The camera row on this screen opens an ACTION_GET_CONTENT chooser directly, not the
        // album dialog that pick() uses.
        dicom.findViewById(R.id.layout_camera).performClick();
        Intent toFiles = shadowOf(dicom).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, toFiles.getAction());
        File dcm = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "head.dcm");
        java.nio.file.Files.write(dcm.toPath(), "DICM head".getBytes());
        // The chooser's answer is handed back as a file Uri pointing at the small head.dcm written
        // into the app's external files folder.
        shadowOf(dicom).receiveResult(toFiles, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(dcm)));
        // UpCaseDialog shows progress as "done/total", so "1/1" means the single file has been
        // uploaded.
        TestServer.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpCaseDialog
                && "1/1".equals(((TextView) d.findViewById(R.id.tv_text)).getText().toString())));

        idle();
        dicom.findViewById(R.id.btn_upcase_next).performClick();
        TestServer.await(() -> ShadowToast.showedToast("成功"));
        Store.CaseBook book;
        synchronized (server.store()) {
            // findFirst().get() throws NoSuchElementException if no case book was stored for this
            // account.
            book = server.store().caseBooks.values().stream().filter(c -> c.accountId == me.id).findFirst().get();
            assertEquals(1, book.images.size());
            assertTrue(book.images.get(0).img.endsWith(".dcm"));
            assertEquals(1, book.images.get(0).type);
        }

        // With a picture beside it, the preview's imaging tab lists the DICOM file and not the picture.
        api().addCaseBookImg(Map.of("caseBookImgList", "[{\"caseBookId\":\"" + book.id + "\",\"img\":\"" + server.url() + "files/scan.jpg\",\"type\":1}]")).toBlocking().single();
        // The book id is put into the bundle as a string, as the tab screen reads it.
        Bundle tabsBundle = new Bundle();
        tabsBundle.putString("bundle_casebookid", book.id + ""); // as UpCaseStartActivity's preview link starts it
        CaseBookDicomActivity tabs = open(CaseBookDicomActivity.class, start(CaseBookDicomActivity.class, tabsBundle));
        // The DICOM fragment is picked out by type among the screen's fragments. Its grid must
        // settle on one row, the .dcm file, even though the book also holds scan.jpg.
        RecyclerView files = tabs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DicomFragment).findFirst().get().getView().findViewById(R.id.rcv);
        TestServer.await(() -> files.getAdapter().getItemCount() == 1);
        assertTrue(((BookCaseRcvAdapter) files.getAdapter()).getData().get(0).getImg().endsWith(".dcm"));
    }

    /**
     * Seeds a book with two pictures and opens its preview. It pages the big photos, deletes the
     * second one, and checks that the preview reloads to one row. It then opens the tab screen and
     * switches to the imaging tab.
     */
    @Test
    public void previewPagesBigPhotosDeletesOneAndShowsTheTabs() {
        ApiStubServer server = TestServer.get();
        Store.Account me = signIn(server, "13900001013");
        String caseBookId = caseBook(server, me, "a.jpg", "b.jpg");
        Bundle b = new Bundle();
        b.putString("bundle_casebookid", caseBookId);
        b.putInt("bundle_TYPE", 0); // as UpCaseActivity's preview link starts it
        BookCasePreviewActivity preview = open(BookCasePreviewActivity.class, start(BookCasePreviewActivity.class, b));
        RecyclerView rcv = preview.findViewById(R.id.rcv_case_book);
        TestServer.await(() -> rcv.getAdapter().getItemCount() == 2);
        assertEquals("病历预览", ((TextView) preview.findViewById(R.id.tv_middle)).getText().toString());

        item(rcv, 0).performClick();
        // The intent is kept so that the big-photo screen's result can be routed back to the
        // preview afterwards.
        Intent toBig = shadowOf(preview).getNextStartedActivity();
        BigPhotoActivity big = open(BigPhotoActivity.class, toBig);
        TextView at = big.findViewById(R.id.tv_bit_phont_t1), of = big.findViewById(R.id.tv_bit_phont_t2);
        // The counter is split over two views, "1" and "/2", which concatenate to "1/2".
        assertEquals("1/2", at.getText() + "" + of.getText());
        ((ViewPager) big.findViewById(R.id.vp_big_photo)).setCurrentItem(1);
        // Paging the ViewPager to index 1 changes only the position view, to "2".
        assertEquals("2", at.getText().toString());
        // The right-hand action deletes the current photo once the SettingDialog is confirmed.
        // confirm() waits out the dialog's 300 ms delay.
        big.findViewById(R.id.tv_right).performClick();
        confirm(ShadowDialog.getLatestDialog());
        // The total view changing to "/1" shows that the deletion has been answered.
        TestServer.await(() -> "/1".equals(of.getText().toString()));
        synchronized (server.store()) {
            List<Store.CaseBookImg> images = server.store().caseBooks.get(Integer.parseInt(caseBookId)).images;
            assertEquals(1, images.size());
            // The second photo, b.jpg, was the one deleted, so a.jpg is the one left.
            assertTrue(images.get(0).img.endsWith("/a.jpg"));
        }
        idle();
        big.findViewById(R.id.back).performClick();
        // The two screens run in separate controllers, so the big-photo screen's result code has
        // to be handed to the preview by hand. The preview's grid then reloads and drops to one
        // row.
        shadowOf(preview).receiveResult(toBig, shadowOf(big).getResultCode(), null);
        TestServer.await(() -> rcv.getAdapter().getItemCount() == 1);

        Bundle tabsBundle = new Bundle();
        tabsBundle.putString("bundle_casebookid", caseBookId); // as UpCaseStartActivity's preview link starts it
        CaseBookDicomActivity tabs = open(CaseBookDicomActivity.class, start(CaseBookDicomActivity.class, tabsBundle));
        // Here the first fragment is the case-book tab, whose grid lists the one remaining
        // picture.
        RecyclerView grid = tabs.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rcv);
        TestServer.await(() -> grid.getAdapter().getItemCount() == 1);
        assertTrue(text(tabs, "患者病历") != null);
        // Tapping the imaging tab's title moves the pager to page 1.
        text(tabs, "影像数据").performClick();
        assertEquals(1, ((ViewPager) tabs.findViewById(R.id.vp_case_dicom)).getCurrentItem());
    }
}
