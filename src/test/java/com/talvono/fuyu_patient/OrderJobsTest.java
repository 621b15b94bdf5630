/*
 * Robolectric tests drive the second-opinion order flow against a stub API server: naming the
 * first doctor, the advice letter, choosing second doctors, adding an order, order progress, order
 * detail and WeChat pay. Each test first builds its data through the app's own Retrofit API, then
 * seeds the server's answers through the server's Store. Screens are started with the intent shape
 * the app uses, a Bundle stored under the extra "bundle_activity". Tests wait for asynchronous
 * answers with TestServer.await and check views, toasts and the next started activity. They read
 * the Store inside its monitor to see what the server recorded, and each test signs in with a
 * different phone number.
 */
package com.talvono.fuyu_patient;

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

import com.talvono.fuyu_patient.bean.LoginEntity;
import com.talvono.fuyu_patient.common.net.IApiService;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.common.net.RetrofitWrapper;
import com.talvono.fuyu_patient.ui.activity.AddOrderActivity;
import com.talvono.fuyu_patient.ui.activity.FirstDoctor2Activity;
import com.talvono.fuyu_patient.ui.activity.FirstDoctorActivity;
import com.talvono.fuyu_patient.ui.activity.JianYiShuActivity;
import com.talvono.fuyu_patient.ui.activity.OrderCourseActivity;
import com.talvono.fuyu_patient.ui.activity.PayActivity;
import com.talvono.fuyu_patient.ui.activity.SelectDoctorActivity;
import com.talvono.fuyu_patient.ui.activity.ShenHeActivity;
import com.talvono.fuyu_patient.ui.activity.WeiXinPayActivity;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.ApiStubServer;
import stubserver.Store;

/** First doctor, advice letter, second doctors and a new order, order progress, order detail, WeChat pay. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Every test instance takes the server from TestServer.get() rather than starting its own.
     */
    private final ApiStubServer server = TestServer.get();

    /** Signs in over the app's own API (as LoginPresenter stores it) and uploads one case-book picture; gives the case book id. */
    private int signInWithCaseBook(String phone) throws Exception {
        // Sign-in must come first, because the upload below runs as the signed-in account.
        TestServer.signIn(phone);
        IApiService api = RetrofitWrapper.getInstance().create(IApiService.class);
        Map<String, String> img = new HashMap<>();
        // The form field holds a JSON array as text with one picture entry of type 0, and its
        // address starts with the stub server's own base url so the picture points back at that
        // server.
        img.put("caseBookImgList", "[{\"img\":\"" + server.url() + "files/page1.jpg\",\"type\":0}]");
        // toBlocking().first() waits for the Observable's first answer, so the id is known before
        // the method returns; the result is read through Number so that whichever numeric type
        // comes back converts to int.
        return ((Number) api.addCaseBookImg(img).toBlocking().first().getResult()).intValue();
    }

    /** A submitted case book whose advice letter recommends both second doctors of the seed. */
    private int caseBookWithAdvice(String phone) throws Exception {
        int caseBookId = signInWithCaseBook(phone);
        // Submits the case book with empty doctor fields; Call.execute runs it on this thread, so
        // the submission is recorded before the server is given advice for it.
        QueryHelper.getInstance().updateCaseBook(caseBookId + "", "", "", "", "").execute();
        // The advice names doctors 201 and 202, the same pair that order() and the selection test
        // later expect as "201,202".
        server.store().hospitalAdvice(caseBookId, "病情与专长相符", "201", "202");
        return caseBookId;
    }

    /** A new second-opinion order with both recommended doctors, as AddOrderActivity sends it. */
    private int order(int caseBookId) throws Exception {
        Map<String, String> m = new HashMap<>();
        m.put("caseBookId", caseBookId + "");
        // Both doctor ids travel in one comma-joined string, not as repeated fields.
        m.put("secondDoctorId", "201,202");
        m.put("patientDesc", "反复头痛");
        // Blocks on the add-order answer and returns the new order's id for building screens and
        // Store lookups.
        return RetrofitWrapper.getInstance().create(IApiService.class).addOrder(m).toBlocking().first().getResult().getOrderId();
    }

    /**
     * Puts the Bundle under "bundle_activity", the extra key the screens read back with
     * getBundleExtra.
     */
    private static Intent screen(Class<? extends Activity> c, Bundle b) {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), c);
        i.putExtra("bundle_activity", b);
        return i;
    }

    /**
     * Arguments alternate key, value; with an odd count the last key has no partner and kv[i + 1]
     * throws, e.g. bundle("a") reads kv[1].
     */
    private static Bundle bundle(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return b;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list's rows, laid out at a phone's size. */
    private static RecyclerView rows(RecyclerView rcv) {
        // Without an exact measure and layout a RecyclerView has no child views in Robolectric, so
        // getChildAt would return null; 1080 by 1920 gives room for every row these lists hold.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 1080, 1920);
        return rcv;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Running the main looper's queued work makes the click's toasts and started activities
        // visible to the assertions that follow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstDoctorIsShownThenAnotherIsEnteredAndTheCaseBookGoesToReview() throws Exception {
        // The case book exists but has no doctor details yet, so the confirm screen shows the
        // doctor the server already holds for this account.
        int caseBookId = signInWithCaseBook("13900001101");
        // As UpCaseStartActivity starts it.
        FirstDoctor2Activity confirm = Robolectric.buildActivity(FirstDoctor2Activity.class,
                screen(FirstDoctor2Activity.class, bundle("bundle_casebookid", caseBookId + ""))).setup().get();
        // The name arrives from the network, so the test waits for it before checking the hospital
        // text beside it.
        TestServer.await(() -> text(confirm, R.id.tv_name).startsWith("李安和"));
        assertEquals("城东中心医院", text(confirm, R.id.tv_position));

        // Choosing another doctor opens the entry form, which is built from the exact intent the
        // confirm screen started.
        click(confirm, R.id.tv_go_page2);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        FirstDoctorActivity form = Robolectric.buildActivity(FirstDoctorActivity.class, next).setup().get();
        ((EditText) form.findViewById(R.id.et_doctor_call)).setText("12345");
        click(form, R.id.btn_firstdoctor_next);
        assertTrue(ShadowToast.showedToast("请输入正确手机号"));

        ((EditText) form.findViewById(R.id.et_doctor_call)).setText("13800001111");
        ((EditText) form.findViewById(R.id.et_doctor_name)).setText("王医生");
        ((EditText) form.findViewById(R.id.et_doctor_yiyuan)).setText("市人民医院");
        ((EditText) form.findViewById(R.id.et_doctor_keshi)).setText("神经内科");
        // With all four fields valid the submit goes to the server, and review opens only after
        // the answer.
        click(form, R.id.btn_firstdoctor_next);
        // peek leaves the intent in place so that getNextStartedActivity can take it on the next
        // line.
        TestServer.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent review = shadowOf(form).getNextStartedActivity();
        assertEquals(ShenHeActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(caseBookId + "", review.getBundleExtra("bundle_activity").getString("bundle_casebookid"));
        // Store fields are written by the server's thread, so they are read while holding the
        // store's monitor.
        synchronized (server.store()) {
            Store.CaseBook cb = server.store().caseBooks.get(caseBookId);
            // Status 1 is what a submitted case book is expected to carry after the entry form
            // succeeds.
            assertEquals(1, cb.caseBookStatus);
            assertEquals("王医生", cb.doctorName);
            assertEquals("13800001111", cb.doctorMobile);
            assertEquals("神经内科", cb.doctorDepartment);
        }
    }

    @Test
    public void adviceLetterShowsTheRecommendedDoctorsAndLeadsToTheirChoice() throws Exception {
        int caseBookId = caseBookWithAdvice("13900001102");
        // As MainActivity's goJianYiShu starts it.
        JianYiShuActivity letter = Robolectric.buildActivity(JianYiShuActivity.class,
                screen(JianYiShuActivity.class, bundle("bundle_casebookid", caseBookId + ""))).setup().get();
        // Waits until the advice has loaded and shows the first recommended doctor.
        TestServer.await(() -> text(letter, R.id.tv_doctor_name).contains("陈立远"));
        // The reason stored by hospitalAdvice is shown with a fixed prefix in front of it.
        assertEquals("推荐理由:病情与专长相符", text(letter, R.id.tv_doctor_liyou));
        RecyclerView doctors = letter.findViewById(R.id.rcv_doctor);
        // Two rows, one for each doctor id in the advice, 201 and 202.
        assertEquals(2, doctors.getAdapter().getItemCount());
        // Tapping the second row switches the detail text to that doctor without any network call,
        // so no wait is needed.
        rows(doctors).getChildAt(1).performClick();
        assertTrue(text(letter, R.id.tv_doctor_name).contains("赵思源"));

        click(letter, R.id.tv_jianyishu_next);
        Intent next = shadowOf(letter).getNextStartedActivity();
        assertEquals(SelectDoctorActivity.class.getName(), next.getComponent().getClassName());
        // bundle_TYPE 0 is the mode that the selection test below starts the screen with.
        assertEquals(0, next.getBundleExtra("bundle_activity").getInt("bundle_TYPE"));
        assertEquals(caseBookId + "", next.getBundleExtra("bundle_activity").getString("bundle_casebookid"));
        // Back finishes the letter; the next-screen intent was already taken, so the check is
        // unaffected.
        click(letter, R.id.back);
        assertTrue(letter.isFinishing());
    }

    @Test
    public void secondDoctorsAreChosenAndTheOrderIsAdded() throws Exception {
        int caseBookId = caseBookWithAdvice("13900001103");
        Bundle b = bundle("bundle_casebookid", caseBookId + "");
        b.putInt("bundle_TYPE", 0);
        SelectDoctorActivity select = Robolectric.buildActivity(SelectDoctorActivity.class, screen(SelectDoctorActivity.class, b)).setup().get();
        RecyclerView rcv = select.findViewById(R.id.rcv_select_doctor);
        // Both doctors of the advice must have loaded before any row can be tapped.
        TestServer.await(() -> rcv.getAdapter().getItemCount() == 2);
        rows(rcv);
        // With nothing selected, next only shows the minimum-of-one toast.
        click(select, R.id.tv_selectdoctor_next);
        assertTrue(ShadowToast.showedToast("最少选1个"));
        rcv.getChildAt(0).findViewById(R.id.img_doctor_select).performClick();
        // Lets the first tap's posted updates run before the list is laid out again.
        shadowOf(Looper.getMainLooper()).idle();
        // The list is laid out again before the second row is taken, so the view reflects the
        // state after the first tap.
        rows(rcv).getChildAt(1).findViewById(R.id.img_doctor_select).performClick();
        click(select, R.id.tv_selectdoctor_next);

        // The selection screen's next intent feeds AddOrderActivity directly, so the two chosen
        // doctors travel in that intent.
        AddOrderActivity add = Robolectric.buildActivity(AddOrderActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_addorder)).setText("头痛三个月，需要手术吗？");
        click(add, R.id.tv_addorder_next);
        TestServer.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent pay = shadowOf(add).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The order id travels as a string extra, so it is parsed before being used as the Store's
        // key.
        int orderId = Integer.parseInt(pay.getBundleExtra("bundle_activity").getString("bundle_orderid"));
        synchronized (server.store()) {
            Store.Order o = server.store().orders.get(orderId);
            assertEquals(caseBookId, o.caseBookId);
            assertEquals("201,202", o.secondDoctorId);
            assertEquals("头痛三个月，需要手术吗？", o.patientDesc);
            // A new order starts unpaid (payStatus 0) until a payment is recorded.
            assertEquals(0, o.payStatus);
        }
    }

    @Test
    public void orderProgressShowsTheStepsAndOpensTheAdviceAndThePayment() throws Exception {
        int caseBookId = caseBookWithAdvice("13900001104");
        int orderId = order(caseBookId);
        // As MainActivity's goOrderCourse starts it.
        OrderCourseActivity course = Robolectric.buildActivity(OrderCourseActivity.class, screen(OrderCourseActivity.class,
                bundle("bundle_orderid", orderId + "", "bundle_casebookid", caseBookId + ""))).setup().get();
        // The third step's label reads pending payment once the order status has loaded, which
        // marks the whole screen as filled.
        TestServer.await(() -> "待付款".equals(text(course, R.id.tv_name3)));
        assertEquals(View.VISIBLE, course.findViewById(R.id.tv_next1).getVisibility());
        assertEquals(View.VISIBLE, course.findViewById(R.id.tv_next2).getVisibility());
        synchronized (server.store()) {
            // The second step shows the advice time exactly as the Store recorded it, behind a
            // fixed label.
            assertEquals("提交时间：" + server.store().caseBooks.get(caseBookId).adviceTime, text(course, R.id.tv_time2));
        }

        click(course, R.id.tv_next2);
        Intent advice = shadowOf(course).getNextStartedActivity();
        assertEquals(JianYiShuActivity.class.getName(), advice.getComponent().getClassName());
        JianYiShuActivity letter = Robolectric.buildActivity(JianYiShuActivity.class, advice).setup().get();
        // When the letter is opened from the progress screen, its next button is hidden, because
        // the order already exists.
        assertEquals(View.GONE, letter.findViewById(R.id.tv_jianyishu_next).getVisibility());
        click(course, R.id.iv_back);
        assertTrue(course.isFinishing());

        // The progress screen is finishing after the back tap, yet its pay step still starts
        // PayActivity with the same order id.
        click(course, R.id.tv_next3);
        Intent pay = shadowOf(course).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(orderId + "", pay.getBundleExtra("bundle_activity").getString("bundle_orderid"));
    }

    @Test
    public void orderDetailShowsTheUnpaidOrderWithItsCountdownAndGoesToPay() throws Exception {
        int caseBookId = caseBookWithAdvice("13900001105");
        int orderId = order(caseBookId);
        PayActivity detail = Robolectric.buildActivity(PayActivity.class, screen(PayActivity.class, bundle("bundle_orderid", orderId + ""))).setup().get();
        // The total line is filled only after the order detail arrives, so the test waits for its
        // prefix.
        TestServer.await(() -> text(detail, R.id.btn_pay_price).startsWith("合计"));
        long sn;
        synchronized (server.store()) {
            // The order number is generated by the server, so it is read from the Store to build
            // the expected text.
            sn = server.store().orders.get(orderId).sn;
        }
        assertEquals("订单编号：" + sn, text(detail, R.id.tv_pay_orderdata_id));
        // The total of 300.0 comes from the server's order; the screen formats it as a double with
        // one decimal.
        assertEquals("合计：￥300.0元", text(detail, R.id.btn_pay_price));
        assertEquals("反复头痛", text(detail, R.id.tv_wt));
        assertTrue(text(detail, R.id.tv_doctor_size).contains("以下2位医生"));
        // An order created moments ago shows 71 in the hour part, so the remaining time is a
        // little under 72 hours.
        assertTrue(text(detail, R.id.tv_time).startsWith("支付剩余时间：71小时"));
        click(detail, R.id.tv_back);
        assertTrue(detail.isFinishing());

        click(detail, R.id.btn_pay_next);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(WeiXinPayActivity.class.getName(), pay.getComponent().getClassName());
        // The amount is passed as a double extra and compared exactly, with a delta of 0.
        assertEquals(300.0, pay.getBundleExtra("bundle_activity").getDouble("bundle_DATA"), 0);
    }

    @Test
    public void weChatPayReachesTheSdkWhichCannotPayAndTheOrderStaysUnpaid() throws Exception {
        int caseBookId = caseBookWithAdvice("13900001106");
        int orderId = order(caseBookId);
        Bundle b = bundle("bundle_orderid", orderId + "");
        b.putDouble("bundle_DATA", 300.0);
        WeiXinPayActivity pay = Robolectric.buildActivity(WeiXinPayActivity.class, screen(WeiXinPayActivity.class, b)).setup().get();
        // The amount from bundle_DATA is shown as ￥300.0 once the screen has loaded.
        TestServer.await(() -> text(pay, R.id.tv_sum).equals("￥300.0"));
        click(pay, R.id.btn_pay);
        // The pay screen finishes after handing the request to the SDK, so the test waits for
        // that.
        TestServer.await(pay::isFinishing);
        // The order id is kept in shared preferences, since the later result screen receives only
        // the SDK's answer.
        assertEquals(orderId + "", SharedPreferencesUtils.getString("bundle_orderid", ""));

        // The SDK's answer without the WeChat app, sent back over the SDK's own channel: the payment could not be made.
        PayResp resp = new PayResp();
        // ERR_COMM is the SDK's general failure code, shown below as -1 in the result text.
        resp.errCode = PayResp.ErrCode.ERR_COMM;
        resp.errStr = "微信未安装";
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = pay.getPackageName();
        // The answer is addressed to the app's WXPayEntryActivity, the class the SDK hands payment
        // results to.
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.content = "weixin://sendresp";
        answer.bundle = new Bundle();
        // The response fields are written into the message bundle the same way the SDK itself
        // packs them.
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send starts an activity from the pay screen; that intent is what the result screen is
        // built from below.
        MMessageActV2.send(pay, answer);
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        assertTrue(text(result, R.id.tv_content).startsWith("微信支付失败-1"));
        synchronized (server.store()) {
            // A failed payment changes nothing on the server: payStatus stays 0 and payTime stays
            // empty.
            assertEquals(0, server.store().orders.get(orderId).payStatus);
            assertEquals("", server.store().orders.get(orderId).payTime);
        }
    }

    @Test
    public void payingBeforeTheOrderStatusHasLoadedGoesToThePayment() throws Exception {
        int caseBookId = caseBookWithAdvice("13900001107");
        int orderId = order(caseBookId);
        OrderCourseActivity course;
        synchronized (server.store()) { // the server answers the order status only after the tap
            course = Robolectric.buildActivity(OrderCourseActivity.class, screen(OrderCourseActivity.class,
                    bundle("bundle_orderid", orderId + "", "bundle_casebookid", caseBookId + ""))).setup().get();
            // The tap arrives while the status request is still held, so the pay step has to work
            // without any loaded status.
            course.findViewById(R.id.tv_next3).performClick();
        }
        // Even so, the next intent opens the payment screen for this order.
        Intent pay = shadowOf(course).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(orderId + "", pay.getBundleExtra("bundle_activity").getString("bundle_orderid"));
    }
}
