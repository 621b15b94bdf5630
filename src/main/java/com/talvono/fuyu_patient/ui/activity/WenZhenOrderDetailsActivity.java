/*
 * Shows one consultation order handed over in the launching intent, and lets the user pay for it,
 * ask for a refund or leave. initData reads the order into info and calls setView, which turns the
 * order's status string into the status text and into which of the pay and refund buttons are
 * visible. Clicks wired by the binding class go to onViewClicked. refund sends the order id to the
 * server and, on code 200, sets the local status to "6" and reruns setView before showing a
 * dialog. The pay and refund paths both read info.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.TherapyInfoEntity;
import com.talvono.fuyu_patient.common.config.Constant;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.dialogs.SettingDialog;
import com.talvono.fuyu_patient.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 预约问诊订单详情
 */
public class WenZhenOrderDetailsActivity extends BaseMvpActivity {

    @BindView(R.id.img_photo)
    ImageView imgHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_reimburse)
    TextView tvReimburse;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_go_pay)
    TextView tv_go_pay;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    /**
     * Order shown on this screen; it stays null when the intent has no bundle or the bundle has no
     * order under "bundle_DATA".
     */
    private TherapyInfoEntity info;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the one network request this screen makes is issued directly in
        // refund.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wen_zhen_order_details;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("订单详情");
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        if (bundle != null) {
            info = (TherapyInfoEntity) bundle.getSerializable("bundle_DATA");
        }
        // Returning here skips setView, so every view keeps the text and visibility from the
        // layout.
        if (info == null){
            return;
        }
        setView();
    }

    /**
     * Each visibility branch sets both states, so rerunning this after the status changes hides
     * buttons that no longer apply; for example, status "6" after a refund hides both tv_go_pay
     * and tvReimburse.
     */
    private void setView() {
        Glide.with(this).load(info.getDoctorPhoto()).error(R.mipmap.doctor_photo).into(imgHead);
        if (!TextUtils.isEmpty(info.getDoctorName()) && !TextUtils.isEmpty(info.getMedClassName())) {
            tvTitle.setText(info.getDoctorName() + "医生的" + info.getMedClassName());
        }
        if (info.getStatus().equals("0")){
            tv_go_pay.setVisibility(View.VISIBLE);
        }else {
            tv_go_pay.setVisibility(View.GONE);
        }
        // If no key matches, tv_info keeps its earlier text, so after a refund it changes only
        // when the map holds key 6.
        for (Integer key : Constant.orderStatusName.keySet()) {
            // status is a string, the map keys are integers
            if (info.getStatus().equals(String.valueOf(key))) {
                tv_info.setText(Constant.orderStatusName.get(key));
            }
        }
        // The colour and outline are applied each time the button is shown, for status "2" or "3".
        if (info.getStatus().equals("2") || info.getStatus().equals("3")) {
            tvReimburse.setVisibility(View.VISIBLE);
            tvReimburse.setTextColor(getColor(R.color.blue));
            tvReimburse.setBackgroundResource(R.drawable.shape_hollow_7dp_blue);
        }else {
            tvReimburse.setVisibility(View.GONE);
        }
        // Both price views get the same amount with a yen sign in front, e.g. "12.5" becomes
        // "¥12.5"; an empty amount leaves the layout text.
        if (!TextUtils.isEmpty(info.getPaymentAmount())) {
            tvPrice.setText("¥" + info.getPaymentAmount());
            tvPrice2.setText("¥" + info.getPaymentAmount());
        }
        if (!TextUtils.isEmpty(info.getSerialNumber())) {
            tvOrderId.setText(info.getSerialNumber());
        }
        if (!TextUtils.isEmpty(info.getPayTime())) {
            tvOrderTime.setText(info.getPayTime());
        }
    }

    @SingleClick
    @OnClick({R.id.tv_back, R.id.tv_reimburse, R.id.tv_tickling, R.id.tv_phone, R.id.tv_go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_reimburse:
                refund();
                break;
            case R.id.tv_go_pay:
                // The amount and order id go to the payment screen under "bundle_DATA" and
                // "bundle_orderid", and this screen then finishes.
                Bundle bundle = new Bundle();
                bundle.putString("bundle_DATA", info.getPaymentAmount());
                bundle.putString("bundle_orderid", info.getOrderId());
                startActivity(WeiXinPay2Activity.class, bundle);
                finish();
                break;
        }
    }
    private void refund(){
        // The request runs asynchronously, and Retrofit delivers these callbacks on the main
        // thread, so they may arrive after the user has left.
        QueryHelper.getInstance().refud(info.getOrderId()).enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                // A screen the user has left has no views to update.
                if (isFinishing()) {
                    return;
                }
                // Success needs a body with code 200; any other code ends here with nothing shown.
                // The status is changed locally rather than fetched again.
                if (response.body() != null && response.body().getCode() == 200){
                    info.setStatus("6");
                    setView();
                    // The dialog's listener does nothing, so its button only closes it.
                    SettingDialog dialog = new SettingDialog(WenZhenOrderDetailsActivity.this, isSure -> {

                    });
                    dialog.show();
                    dialog.hideCancle();
                    dialog.setContext("您的预约问诊订单已成功取消，钱款将原路返回至您的付款账户，请您注意查收。如有任何疑问请联系我们的客服。感谢您的使用！祝您身体健康！");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<Object>> call, Throwable e) {
                // Only failures to get any response land here; a reply with a non-200 code goes to
                // onResponse.
                ToastUtils.showToast("网络异常");
            }
        });
    }

    private void addFeedBack() {
    }
}
