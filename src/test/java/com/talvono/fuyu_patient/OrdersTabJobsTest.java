/*
 * Robolectric tests cover the orders tab, my orders, a consultation order's details, prescriptions
 * and invoices against a stub API server. Consultations are booked through the app's API by
 * reading doctors' schedules and taking a free slot. Prescriptions and payments are put in place
 * directly in the server's Store, and the Store objects returned are live, so later field reads
 * see what the screens did. Tests step the main looper by fixed delays with idle(millis) wherever
 * screens post delayed work. They wait for network answers with TestServer.await and read Store
 * fields inside the store's monitor.
 */
package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.bean.ArrangeEntity;
import com.talvono.fuyu_patient.bean.LoginEntity;
import com.talvono.fuyu_patient.bean.OrderDrugEntity;
import com.talvono.fuyu_patient.common.net.IApiService;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.common.net.RetrofitWrapper;
import com.talvono.fuyu_patient.ui.activity.ChuFangActivity;
import com.talvono.fuyu_patient.ui.activity.FaPIaoActivity;
import com.talvono.fuyu_patient.ui.activity.FaPiaoListActivity;
import com.talvono.fuyu_patient.ui.activity.KaiFaPiaoActivity;
import com.talvono.fuyu_patient.ui.activity.MainActivity;
import com.talvono.fuyu_patient.ui.activity.MyOrderActivity;
import com.talvono.fuyu_patient.ui.activity.WebWenZhenCommonActivity;
import com.talvono.fuyu_patient.ui.activity.WeiXinPay2Activity;
import com.talvono.fuyu_patient.ui.activity.WenZhenOrderDetailsActivity;
import com.talvono.fuyu_patient.ui.adapter.OrderDrugRcvNewAdapter;
import com.talvono.fuyu_patient.ui.dialogs.LoadingDialog;
import com.talvono.fuyu_patient.ui.fragment.MyOrderDrugFragment;
import com.talvono.fuyu_patient.ui.fragment.MyOrderFragment2;
import com.talvono.fuyu_patient.ui.fragment.OrderDrugFragment1;
import com.talvono.fuyu_patient.ui.fragment.OrderFragment;
import com.talvono.fuyu_patient.ui.fragment.OrderInquiryFragment1;
import com.talvono.fuyu_patient.utils.PromptManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.ApiStubServer;
import stubserver.Store;

/** Orders tab, my orders, a consultation order's details, prescriptions and invoices. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTabJobsTest {
    private final ApiStubServer server = TestServer.get();
    /**
     * One Retrofit service per test instance, used for booking and schedule calls outside the
     * screens.
     */
    private final IApiService api = RetrofitWrapper.getInstance().create(IApiService.class);

    /** Signs in over the app's own API calls and stores what LoginPresenter stores. */
    private Store.Account signIn(String phone) {
        // The account is looked up under the store's lock because the server thread writes the
        // accounts map.
        int id = TestServer.signIn(phone);
        synchronized (server.store()) {
            return server.store().accounts.get(id);
        }
    }

    /** Books a consultation at the first free slot of a seed doctor, as the booking screen does. */
    private Store.Order bookConsultation() throws Exception {
        String doctorId = null;
        int slot = 0;
        // Doctors are tried in this fixed order, and only the first day with a free slot is kept;
        // the null check stops later doctors or days from replacing it. For example, if 201 has no
        // slots and 101's second day has some, the booking goes to 101 at that day's first
        // arrangement id.
        for (String id : new String[]{"201", "101", "102"}) {
            for (ArrangeEntity day : api.getArrangeList(id).execute().body().getResult()) {
                if (doctorId == null && !day.getDoctorArrange().isEmpty()) {
                    doctorId = id;
                    slot = day.getDoctorArrange().get(0).getArrangeId();
                }
            }
        }
        Map<String, String> m = new HashMap<>();
        m.put("doctorId", doctorId);
        m.put("arrangeId", String.valueOf(slot));
        // The new order's id comes back as a number of unspecified type and is converted through
        // Number.
        int id = ((Number) api.addArrange(m).toBlocking().first().getResult()).intValue();
        synchronized (server.store()) {
            // The Store's own order object is returned, so tests can read later changes, such as
            // orderStatus, from it.
            return server.store().orders.get(id);
        }
    }

    /** What only WeChat pay would do: the order is paid. */
    private void paid(Store.Order o) {
        // Both fields are set under the store's lock, as a completed payment would leave them.
        synchronized (server.store()) {
            o.payStatus = 1;
            o.payTime = "2024-05-01 10:00:00";
        }
    }

    private static Store.Order drugOrderOf(ApiStubServer server, Store.Prescription p) {
        synchronized (server.store()) {
            // A drug order is tied to its prescription through caseBookId holding the
            // prescription's id; get() throws if no such order exists.
            return server.store().orders.values().stream().filter(o -> o.kind.equals("drug") && o.caseBookId == p.id).findFirst().get();
        }
    }

    private String doctorName(Store.Order o) {
        // Looks the order's doctor up in the seed's doctors array, and gives "" when no id
        // matches.
        for (com.google.gson.JsonElement d : server.store().seed.root.getAsJsonArray("doctors")) {
            if (d.getAsJsonObject().get("doctorId").getAsString().equals(o.doctorId)) return d.getAsJsonObject().get("doctorName").getAsString();
        }
        return "";
    }

    private static String yuan(Store.Order o) {
        // Two decimals, as the lists show prices; 300.0 becomes "300.00".
        return String.format("%.2f", o.price);
    }

    private static RecyclerView rows(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    /** The row at this position, laid out as a phone screen would. */
    private static View row(RecyclerView rcv, int position) {
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 1080, 1920);
        // The view holder exists only after layout, which is why measure and layout come first; it
        // is found by adapter position, not by child index.
        return rcv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        // idleFor moves the looper's clock forward and runs every task due in that time, which
        // covers delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void ordersTabListsConsultationsAndDrugOrdersAndCancelsOne() throws Exception {
        signIn("13900001201");
        // Two consultations are booked: the first is listed and cancelled, and the second only
        // carries the prescription.
        Store.Order order = bookConsultation();
        // hospitalPrescribe also creates the matching drug order that drugOrderOf finds later.
        Store.Prescription p = server.store().hospitalPrescribe(bookConsultation().id, "上呼吸道感染", 1, 2);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Gives the main screen's posted startup work time to run before the orders tab is tapped.
        idle(100);
        main.findViewById(R.id.rb_order).performClick();
        idle(100);
        // The orders tab and its inner pages are found by type among the fragments of the fragment
        // managers.
        OrderFragment orders = (OrderFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
        Fragment all = orders.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderInquiryFragment1).findFirst().get();
        RecyclerView rcv = rows(all, R.id.rcv);
        // Both booked consultations are listed once the server answers.
        TestServer.await(() -> rcv.getAdapter().getItemCount() == 2);
        idle(100);
        View last = row(rcv, 1); // newest first
        assertEquals("待问诊", text(last, R.id.tv_status));
        assertEquals(doctorName(order), text(last, R.id.tv_doctor_name));

        // Cancel first asks for confirmation, and the request goes out only after the dialog's
        // confirm button.
        last.findViewById(R.id.tv_click_cancel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_dialog_set_sure).performClick();
        idle(300); // the dialog answers 300 ms after it closes
        TestServer.await(() -> ShadowToast.showedToast("订单取消成功"));
        synchronized (server.store()) {
            // orderStatus 0 is the value a cancelled order holds here, read on the live Store
            // object.
            assertEquals(0, order.orderStatus);
        }

        // The drug orders: each page the tab loads is one row.
        orders.requireView().findViewById(R.id.tv_buy).performClick();
        idle(100);
        Fragment drugs = orders.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderDrugFragment1).findFirst().get();
        RecyclerView drugRows = rows(drugs, R.id.rcv);
        TestServer.await(() -> drugRows.getAdapter().getItemCount() == 1);
        // Each adapter item is a page holding a list of drug orders, so the drug order is the
        // first entry of page 0.
        OrderDrugEntity page = ((OrderDrugRcvNewAdapter) drugRows.getAdapter()).getData().get(0);
        assertEquals(String.valueOf(drugOrderOf(server, p).id), page.getList().get(0).getOrderId());
        View drugPage = row(drugRows, 0);
        assertEquals("未支付", text(drugPage, R.id.tv_status));
        assertEquals(View.VISIBLE, drugPage.findViewById(R.id.tv_click_go_buy).getVisibility());
        assertEquals(View.GONE, drugPage.findViewById(R.id.tv_click_refund).getVisibility());
        // The page row holds its own nested list, laid out and read with the same helper.
        assertEquals("未支付", text(row(drugPage.findViewById(R.id.rcv_drug), 0), R.id.tv_status));
    }

    @Test
    public void myOrdersShowConsultationAndDrugOrdersAndCancelADrugOrderWithAReason() throws Exception {
        signIn("13900001202");
        Store.Order consult = bookConsultation();
        // The prescription's drug order is looked up through its prescription, then both orders
        // are marked paid below.
        Store.Order drug = drugOrderOf(server, server.store().hospitalPrescribe(consult.id, "高血压", 2, 1));
        paid(consult);
        paid(drug);

        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, new Intent()).setup().get();
        idle(100);
        View row = onlyRow(activity, MyOrderFragment2.class, R.id.rcv_my_order);
        assertEquals("已支付", text(row, R.id.tv_status));
        // The price column shows ¥ plus the price with two decimals, matching yuan().
        assertEquals("¥" + yuan(consult), text(row, R.id.tv_price));

        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.vp_order_data)).setCurrentItem(1);
        idle(600); // the drug page refreshes itself half a second after it shows
        View drugRow = onlyRow(activity, MyOrderDrugFragment.class, R.id.rcv);
        assertEquals("已支付", text(drugRow, R.id.tv_status));

        idle(1000); // the list's refresh header folds away before a person taps
        drugRow.findViewById(R.id.tv_cancel).performClick();
        // A paid drug order's cancel first shows a list of reasons in an AlertDialog.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 2 is the reason whose text is checked in cancelReason below.
        shadowOf(reasons).performItemClick(2);
        TestServer.await(() -> ShadowToast.showedToast("取消订单成功"));
        synchronized (server.store()) {
            assertEquals(0, drug.orderStatus);
            assertEquals("医生建议更换药品", drug.cancelReason);
            // Cancelling a paid order also records a refund request.
            assertTrue(drug.refundRequested);
        }
        // The loading dialog the cancel showed has been closed once the answer arrived.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        idle(600); // the cancel reloads the page half a second later
        // The reloaded row shows the cancelled state; the wait covers the reload's network answer.
        TestServer.await(() -> "已取消".equals(text(onlyRow(activity, MyOrderDrugFragment.class, R.id.rcv), R.id.tv_status)));
    }

    /** The one row of the list on my orders' page of this type, once the server's answer has filled it. */
    private static View onlyRow(MyOrderActivity activity, Class<? extends Fragment> page, int list) {
        // Finds the my-orders page of the given fragment class and waits until its list holds
        // exactly one row.
        RecyclerView rcv = rows(activity.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get(), list);
        TestServer.await(() -> rcv.getAdapter().getItemCount() == 1);
        idle(100);
        return row(rcv, 0);
    }

    /** My orders → the consultation's row → its details screen. */
    private WenZhenOrderDetailsActivity details() {
        return detailsScreen().get();
    }

    /**
     * Returns the controller, not the activity, so a test can drive the details screen's lifecycle
     * itself.
     */
    private ActivityController<WenZhenOrderDetailsActivity> detailsScreen() {
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, new Intent()).setup().get();
        idle(100);
        // Tapping the consultation's row is how the details screen is reached, and the intent it
        // starts is checked before being reused.
        onlyRow(activity, MyOrderFragment2.class, R.id.rcv_my_order).performClick();
        Intent toDetails = shadowOf(activity).getNextStartedActivity();
        assertEquals(WenZhenOrderDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        return Robolectric.buildActivity(WenZhenOrderDetailsActivity.class, toDetails).setup();
    }

    @Test
    public void unpaidConsultationDetailsGoToPayItsPrice() throws Exception {
        signIn("13900001207");
        Store.Order consult = bookConsultation();
        WenZhenOrderDetailsActivity details = details();
        // An unpaid consultation shows its price with two decimals, and pay carries that amount on
        // to the next screen.
        assertEquals("¥" + yuan(consult), text(details.getWindow().getDecorView(), R.id.tv_price));
        details.findViewById(R.id.tv_go_pay).performClick();
        WeiXinPay2Activity pay = Robolectric.buildActivity(WeiXinPay2Activity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("¥" + yuan(consult), text(pay.getWindow().getDecorView(), R.id.tv_sum));
    }

    @Test
    public void consultationOrderDetailsAsksForARefund() throws Exception {
        signIn("13900001203");
        Store.Order consult = bookConsultation();
        paid(consult);
        WenZhenOrderDetailsActivity details = details();
        // The title begins with the consultation doctor's name, taken from the seed.
        assertTrue(text(details.getWindow().getDecorView(), R.id.tv_title).startsWith(doctorName(consult) + "医生的"));
        assertEquals("已支付", text(details.getWindow().getDecorView(), R.id.tv_info));
        assertEquals("¥" + yuan(consult), text(details.getWindow().getDecorView(), R.id.tv_price));
        View refund = details.findViewById(R.id.tv_reimburse);
        assertEquals(View.VISIBLE, refund.getVisibility());
        refund.performClick();
        // The status changes to cancelled after the refund answer arrives.
        TestServer.await(() -> "已取消".equals(text(details.getWindow().getDecorView(), R.id.tv_info)));
        // A dialog is still showing after the refund, and the check is made on the latest one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        synchronized (server.store()) {
            assertTrue(consult.refundRequested);
        }
    }

    @Test
    public void aRefundAnsweredAfterTheDetailsAreClosedIsStillAskedFor() throws Exception {
        signIn("13900001208");
        Store.Order consult = bookConsultation();
        paid(consult);
        ActivityController<WenZhenOrderDetailsActivity> details = detailsScreen();
        // The refund request goes out and the screen is closed and destroyed before its answer
        // arrives.
        details.get().findViewById(R.id.tv_reimburse).performClick();
        details.get().findViewById(R.id.tv_back).performClick();
        details.pause().stop().destroy();
        // The server must still record the refund request, even though the screen that asked for
        // it is gone.
        TestServer.await(() -> { synchronized (server.store()) { return consult.refundRequested; } });
        // The sleep and idle let a late answer's callback reach the main looper after the screen
        // has been destroyed; the test passes as long as that raises nothing.
        Thread.sleep(300);
        idle(100);
    }

    @Test
    public void prescriptionsListOpensThePrescriptionPage() throws Exception {
        signIn("13900001204");
        // Prescription with diagnosis text, linked to a new consultation; the drug name checked
        // below comes from the seed.
        Store.Prescription p = server.store().hospitalPrescribe(bookConsultation().id, "慢性胃炎", 2, 1);
        ChuFangActivity activity = Robolectric.buildActivity(ChuFangActivity.class, new Intent()).setup().get();
        RecyclerView rcv = activity.findViewById(R.id.rcv);
        TestServer.await(() -> rcv.getAdapter().getItemCount() == 1);
        idle(100);
        View row = row(rcv, 0);
        // The row marks the prescription as available to buy.
        assertEquals("可购买", text(row, R.id.tv_title));
        assertEquals("慢性胃炎", text(row, R.id.tv_zhenduan));
        assertEquals(p.doctorName, text(row, R.id.tv_doctor_name));
        assertEquals("复方丹参片", text(row, R.id.tv_yao));

        row.performClick();
        Intent toPage = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebWenZhenCommonActivity.class.getName(), toPage.getComponent().getClassName());
        Bundle b = toPage.getBundleExtra("bundle_activity");
        // The page address ends with the prescription's id as therapyId, so it opens this
        // prescription.
        assertTrue(b.getString("bundle_DATA").endsWith("therapyId=" + p.id));
    }

    @Test
    public void invoicePicksPaidOrdersAndSubmits() throws Exception {
        Store.Account me = signIn("13900001205");
        // Two paid consultations give the invoice picker two rows.
        Store.Order a = bookConsultation(), b = bookConsultation();
        paid(a);
        paid(b);
        KaiFaPiaoActivity pick = Robolectric.buildActivity(KaiFaPiaoActivity.class, new Intent()).setup().get();
        RecyclerView rcv = pick.findViewById(R.id.rcv_kaifapiao);
        TestServer.await(() -> rcv.getAdapter().getItemCount() == 2);
        idle(100);
        // Next with no order selected only shows a toast.
        pick.findViewById(R.id.btn_kaifapiao_next).performClick();
        assertTrue(ShadowToast.showedToast("请选择至少一个订单"));
        // Lets the toast's posted work run before the rows are tapped.
        idle(100);

        row(rcv, 0).performClick();
        // Tapping both rows selects both orders; the form below sums their prices.
        row(rcv, 1).performClick();
        pick.findViewById(R.id.btn_kaifapiao_next).performClick();
        Intent toForm = shadowOf(pick).getNextStartedActivity();
        assertEquals(FaPIaoActivity.class.getName(), toForm.getComponent().getClassName());

        FaPIaoActivity form = Robolectric.buildActivity(FaPIaoActivity.class, toForm).setup().get();
        // The amount is the plain double sum, so prices of 150.0 each would show as "300.0".
        assertEquals("开票金额：" + (a.price + b.price), text(form.getWindow().getDecorView(), R.id.tv_fapiao_money));
        ((EditText) form.findViewById(R.id.et_fapiao_company)).setText("某某科技有限公司");
        ((EditText) form.findViewById(R.id.et_fapiao_taxno)).setText("91310000MA1K000000");
        ((EditText) form.findViewById(R.id.et_fapiao_email)).setText("finance@company.test");
        form.findViewById(R.id.btn_fapiao_next).performClick();
        TestServer.await(() -> ShadowToast.showedToast("提交成功"));
        // After a successful submit the form closes itself.
        assertTrue(form.isFinishing());
        synchronized (server.store()) {
            Store.Invoice inv = server.store().invoices.values().stream().filter(i -> i.accountId == me.id).findFirst().get();
            assertEquals("某某科技有限公司", inv.company);
            assertEquals("91310000MA1K000000", inv.taxNo);
            assertEquals(a.price + b.price, inv.money, 0.001);
            // The invoice keeps the order ids in the order the rows were picked.
            assertEquals(List.of(a.id, b.id), inv.orderIds);
        }
    }

    @Test
    public void invoiceListOpensOneInvoice() throws Exception {
        signIn("13900001206");
        Store.Order a = bookConsultation();
        paid(a);
        // An invoice for a person is made straight through the API, with a comma after the single
        // order id.
        QueryHelper.getInstance().addInvoice(a.id + ",", "张三", "", "person", "z@mail.test", "", "", "", "").execute();

        FaPiaoListActivity list = Robolectric.buildActivity(FaPiaoListActivity.class, new Intent()).setup().get();
        RecyclerView rcv = list.findViewById(R.id.rcv);
        TestServer.await(() -> rcv.getAdapter().getItemCount() == 1);
        idle(100);
        View row = row(rcv, 0);
        assertEquals("张三", text(row, R.id.tv_name));
        assertEquals(yuan(a), text(row, R.id.tv_money));
        // A newly added invoice is listed as in progress.
        assertEquals("进行中", text(row, R.id.tv_status));

        row.performClick();
        Intent toInvoice = shadowOf(list).getNextStartedActivity();
        FaPIaoActivity shown = Robolectric.buildActivity(FaPIaoActivity.class, toInvoice).setup().get();
        // Opened from the list, the form shows as the invoice's details.
        assertEquals("发票详情", text(shown.getWindow().getDecorView(), R.id.tv_middle));
        // Fields fill from a network answer, so the test waits for the company field.
        TestServer.await(() -> "张三".equals(((EditText) shown.findViewById(R.id.et_fapiao_company)).getText().toString()));
        assertEquals("开票金额：" + yuan(a), text(shown.getWindow().getDecorView(), R.id.tv_fapiao_money));
        // The tax number row is hidden for a person's invoice.
        assertEquals(View.GONE, shown.findViewById(R.id.layout_fapiao_shuihao).getVisibility());
        // On the details screen the fields are disabled, so they can only be read.
        assertTrue(!shown.findViewById(R.id.et_fapiao_company).isEnabled());
    }
}
