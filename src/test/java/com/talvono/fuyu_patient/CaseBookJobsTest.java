/*
 * Robolectric tests that run the case-book screens against ApiStubServer. Each test signs in its
 * own account and writes picture files. It moves from screen to screen by taking the Intent each
 * screen started and opening it, and at the end it checks what the server's store or the local
 * Realm data recorded. TestServer.await waits for a condition, so server answers and uploads
 * finish before the next click, and idle() lets pending work settle. Results are handed back to
 * the calling screen by hand with receiveResult.
 */
package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import com.talvono.fuyu_patient.bean.LoginEntity;
import com.talvono.fuyu_patient.common.net.IApiService;
import com.talvono.fuyu_patient.common.net.RetrofitWrapper;
import com.talvono.fuyu_patient.ui.activity.FirstDoctor2Activity;
import com.talvono.fuyu_patient.ui.activity.MainActivity;
import com.talvono.fuyu_patient.ui.activity.MyCaseBookActivity;
import com.talvono.fuyu_patient.ui.activity.ReplenishCaseBookActivity;
import com.talvono.fuyu_patient.ui.activity.ShenHeActivity;
import com.talvono.fuyu_patient.ui.activity.UpCase2Activity;
import com.talvono.fuyu_patient.ui.activity.UpCaseActivity;
import com.talvono.fuyu_patient.ui.activity.UpCaseStartActivity;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.RealmUtils;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;

import stubserver.ApiStubServer;
import stubserver.Store;

/** Case-book jobs: upload, failed-upload retry, review and replenishing, my case books. */
@RunWith(RobolectricTestRunner.class)
public class CaseBookJobsTest extends CaseBookTestSupport {

    /** Waits for the upload screen's first answer, the running case book, which resets its picked lists and sets its picture limit from the default 100 to the server's. */
    private static void awaitRunningCaseBook(UpCaseActivity upCase) {
        // MAX_IMG is read by reflection and unboxed, and the wait relies on the server's limit
        // being different from 100.
        TestServer.await(() -> (int) ReflectionHelpers.getField(upCase, "MAX_IMG") != 100);
    }

    @Test
    public void uploadsCaseBookImagesFromTheShortcut() throws Exception {
        ApiStubServer server = TestServer.get();
        Store.Account me = signIn(server, "13900001001");
        picture("scan1.png");
        picture("scan2.png");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // stays, as the app's home screen does
        main.findViewById(R.id.img_shangchuan).performClick();
        // The shortcut's Intent can be queued after the click has returned, so the test waits
        // until one is there.
        TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent toStart = shadowOf(main).getNextStartedActivity();
        assertEquals(UpCaseStartActivity.class.getName(), toStart.getComponent().getClassName());

        UpCaseStartActivity start = open(UpCaseStartActivity.class, toStart);
        start.findViewById(R.id.layout_upImg).performClick();
        Intent toUpCase = shadowOf(start).getNextStartedActivity();
        UpCaseActivity upCase = open(UpCaseActivity.class, toUpCase);
        assertEquals("上传病历", ((TextView) upCase.findViewById(R.id.tv_middle)).getText().toString());
        // Picks are made only after the running case book has arrived, because that answer resets
        // the picked lists.
        awaitRunningCaseBook(upCase);
        pick(upCase, "scan1.png", "scan2.png");
        // The progress dialog reading 2/2 shows that both picked files went up.
        TestServer.await(() -> "2/2".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString()));

        idle();
        upCase.findViewById(R.id.btn_upcase_next).performClick();
        // Pressing next submits the case book and finishes the screen, and its result carries the
        // id.
        TestServer.await(() -> upCase.isFinishing());
        Intent back = shadowOf(upCase).getResultIntent();
        String caseBookId = back.getStringExtra("bundle_casebookid");
        synchronized (server.store()) {
            // The id is a numeric string that keys the store's case-book map; the stored images
            // end in .jpg although the picks were .png.
            Store.CaseBook c = server.store().caseBooks.get(Integer.parseInt(caseBookId));
            assertEquals(me.id, c.accountId);
            assertEquals(2, c.images.size());
            assertTrue(c.images.get(0).img.endsWith(".jpg"));
        }

        // The result is handed back to the start screen with request code 68, so that its next
        // button carries the case book on.
        shadowOf(start).receiveResult(toUpCase, 68, back);
        idle();
        start.findViewById(R.id.btn_upcase_next).performClick();
        Intent toDoctor = shadowOf(start).getNextStartedActivity();
        assertEquals(FirstDoctor2Activity.class.getName(), toDoctor.getComponent().getClassName());
        // The doctor screen gets the id inside the bundle_activity bundle.
        assertEquals(caseBookId, toDoctor.getBundleExtra("bundle_activity").getString("bundle_casebookid"));
    }

    @Test
    public void aRefusedCaseBookUpdateIsToldToTheUser() {
        signIn(TestServer.get(), "13900001005");
        android.os.Bundle b = new android.os.Bundle();
        b.putInt("bundle_TYPE", 2);
        // Type 2 with an empty case-book id is sent to the start screen.
        b.putString("bundle_casebookid", "");
        UpCaseStartActivity start = open(UpCaseStartActivity.class, new Intent(RuntimeEnvironment.getApplication(), UpCaseStartActivity.class).putExtra("bundle_activity", b));
        start.findViewById(R.id.btn_upcase_next).performClick();
        // Waits for any toast, then checks only how its text begins.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("缺少病历本编号"));
    }

    @Test
    public void retriesAFailedUploadThenDropsAnother() throws Exception {
        ApiStubServer server = TestServer.get();
        Store.Account me = signIn(server, "13900001002");
        ShadowBitmapFactory.setAllowInvalidImageData(false); // a file that is no picture fails to decode, as on a device
        File broken = picture("broken.jpg");
        java.nio.file.Files.write(broken.toPath(), new byte[]{1, 2, 3}); // not yet a readable picture
        android.os.Bundle b = new android.os.Bundle();
        b.putInt("bundle_TYPE", 1);
        // Opens the upload screen directly, with type 1 and case book 0 in its bundle.
        b.putString("bundle_casebookid", "0");
        UpCaseActivity upCase = open(UpCaseActivity.class, new Intent(RuntimeEnvironment.getApplication(), UpCaseActivity.class).putExtra("bundle_activity", b));
        awaitRunningCaseBook(upCase);
        pick(upCase, "broken.jpg");
        // A picture that cannot be decoded makes the upload screen open the failed-upload screen.
        TestServer.await(() -> shadowOf(upCase).peekNextStartedActivity() != null);
        Intent toFailed = shadowOf(upCase).getNextStartedActivity();
        UpCase2Activity failed = open(UpCase2Activity.class, toFailed);
        assertEquals("您有1张病历上传失败：", ((TextView) failed.findViewById(R.id.tv_sum)).getText().toString());

        picture("broken.jpg"); // the picture is readable now: upload it again
        // tv_up retries the upload, and its result code is passed back to the upload screen by
        // hand.
        failed.findViewById(R.id.tv_up).performClick();
        shadowOf(upCase).receiveResult(toFailed, shadowOf(failed).getResultCode(), null);
        // The retry is done once the local data has no failed image and holds exactly one image.
        TestServer.await(() -> RealmUtils.getInstance().findAllErrorImg().isEmpty() && RealmUtils.getInstance().findAll().size() == 1);

        File other = picture("other.jpg");
        // A second unreadable picture, which is never made readable.
        java.nio.file.Files.write(other.toPath(), new byte[]{4, 5, 6});
        pick(upCase, "other.jpg");
        TestServer.await(() -> shadowOf(upCase).peekNextStartedActivity() != null);
        Intent toFailed2 = shadowOf(upCase).getNextStartedActivity();
        UpCase2Activity failed2 = open(UpCase2Activity.class, toFailed2);
        // tv_cancel drops the failed picture without touching the retried one.
        failed2.findViewById(R.id.tv_cancel).performClick();
        shadowOf(upCase).receiveResult(toFailed2, shadowOf(failed2).getResultCode(), null);
        assertTrue(RealmUtils.getInstance().findAllErrorImg().isEmpty());

        idle();
        upCase.findViewById(R.id.btn_upcase_next).performClick();
        TestServer.await(() -> upCase.isFinishing());
        synchronized (server.store()) {
            // The account's case book holds only the retried picture, which keeps its broken.jpg
            // name.
            Store.CaseBook c = server.store().caseBooks.values().stream().filter(x -> x.accountId == me.id).findFirst().get();
            assertEquals(1, c.images.size());
            assertTrue(c.images.get(0).img.endsWith("broken.jpg"));
        }
    }

    @Test
    public void reviewAsksForMoreAndTheCaseBookIsReplenished() throws Exception {
        ApiStubServer server = TestServer.get();
        Store.Account me = signIn(server, "13900001003");
        picture("blood.png");
        IApiService api = RetrofitWrapper.getInstance().create(IApiService.class);
        // Creates a case book directly through the app's API client, with one image held by the
        // server. Gson reads an untyped number as a Double, hence the cast to Number and intValue.
        Object id = api.addCaseBookImg(Map.of("patientId", String.valueOf(me.id),
                "caseBookImgList", "[{\"caseBookId\":\"\",\"img\":\"" + server.url() + "files/x.jpg\",\"type\":1}]")).toBlocking().single().getResult();
        String caseBookId = String.valueOf(((Number) id).intValue());
        // Submits the case book; after this the same shortcut opens the review screen and not the
        // start screen.
        api.updateCaseBookOB(Map.of("caseBookId", caseBookId)).toBlocking().single();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // stays, as the app's home screen does
        main.findViewById(R.id.img_shangchuan).performClick();
        TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        ShenHeActivity shenHe = open(ShenHeActivity.class, shadowOf(main).getNextStartedActivity());
        TextView msg = shenHe.findViewById(R.id.tv_msg);
        TestServer.await(() -> msg.getText().length() > 0);
        assertEquals("病历审核中，请耐心等待", msg.getText().toString());

        // The store records a request for more; the next press reads the status again and shows
        // that request at the end of the message.
        server.store().hospitalCaseBookReview(Integer.parseInt(caseBookId), "请补充血常规报告");
        shenHe.findViewById(R.id.btn_shenhe_next).performClick();
        TestServer.await(() -> msg.getText().toString().endsWith("请补充血常规报告"));
        idle();
        // A second press, once the message shows, opens the replenish screen.
        shenHe.findViewById(R.id.btn_shenhe_next).performClick();
        ReplenishCaseBookActivity replenish = open(ReplenishCaseBookActivity.class, shadowOf(shenHe).getNextStartedActivity());
        assertEquals("请补充血常规报告", ((TextView) replenish.findViewById(R.id.tv_msg)).getText().toString());
        replenish.findViewById(R.id.tv_next).performClick();
        UpCaseActivity upCase = open(UpCaseActivity.class, shadowOf(replenish).getNextStartedActivity());
        assertEquals("补充病历", ((TextView) upCase.findViewById(R.id.tv_middle)).getText().toString());
        awaitRunningCaseBook(upCase);
        pick(upCase, "blood.png");
        TestServer.await(() -> "1/1".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString()));
        idle();
        upCase.findViewById(R.id.btn_upcase_next).performClick();
        TestServer.await(() -> upCase.isFinishing());
        // The replenished picture is appended as the second image, and the status is asserted as 1
        // after the upload.
        synchronized (server.store()) {
            Store.CaseBook c = server.store().caseBooks.get(Integer.parseInt(caseBookId));
            assertEquals(2, c.images.size());
            assertTrue(c.images.get(1).img.endsWith("blood.jpg"));
            assertEquals(1, c.caseBookStatus);
        }
    }

    @Test
    public void picksAnEarlierCaseBookFromMyCaseBooks() {
        ApiStubServer server = TestServer.get();
        Store.Account me = signIn(server, "13900001004");
        IApiService api = RetrofitWrapper.getInstance().create(IApiService.class);
        // One earlier case book, with one image, for this account.
        api.addCaseBookImg(Map.of("patientId", String.valueOf(me.id),
                "caseBookImgList", "[{\"caseBookId\":\"\",\"img\":\"" + server.url() + "files/old.jpg\",\"type\":1}]")).toBlocking().single();
        android.os.Bundle b = new android.os.Bundle();
        b.putInt("bundle_TYPE", 1);
        // Only type 1 is in the bundle, and there is no case-book id.
        UpCaseActivity upCase = open(UpCaseActivity.class, new Intent(RuntimeEnvironment.getApplication(), UpCaseActivity.class).putExtra("bundle_activity", b));
        TestServer.await(() -> true);
        upCase.findViewById(R.id.layout_mycasebook).performClick();
        Intent toMine = shadowOf(upCase).getNextStartedActivity();
        MyCaseBookActivity mine = open(MyCaseBookActivity.class, toMine);
        androidx.recyclerview.widget.RecyclerView list = mine.findViewById(R.id.rcv_patient);
        // The list shows the single case book once it has loaded.
        TestServer.await(() -> list.getChildCount() == 1);
        // The row name is the nickname, four spaces and a number, which is 0 here.
        assertEquals(me.nickName + "    0", ((TextView) list.getChildAt(0).findViewById(R.id.tv_mycasebook_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.img_select).performClick();
        // Selecting a row finishes the screen with result code 80, which is then handed back to
        // the upload screen.
        assertEquals(80, shadowOf(mine).getResultCode());
        shadowOf(upCase).receiveResult(toMine, 80, shadowOf(mine).getResultIntent());
        // The chosen case book's image is stored locally with type 4 and its server path.
        TestServer.await(() -> RealmUtils.getInstance().findAll().stream().anyMatch(e -> e.getType() == 4 && e.getImgPath().endsWith("/files/old.jpg")));
    }
}
