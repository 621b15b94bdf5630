/*
 * Payment screen for one order. initData reads the order id from the launching bundle, registers
 * the WeChat SDK client and fetches the order so the amount and a countdown can be shown. The
 * countdown runs until three days after the order's creation time and closes the screen when it
 * ends; onDestroy cancels it. Tapping pay calls getOrderInfo, which requests payment parameters
 * for the same order id and passes them to WXPay. WXPay records the order id in shared
 * preferences, sends the request to WeChat and closes the screen.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.OrderInfoEntity;
import com.talvono.fuyu_patient.bean.PayWXEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.TimeUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeiXinPayActivity extends BaseMvpActivity {
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wei_xin_pay;
    }


    /**
     * orderId is set in initData before any network call uses it.
     */
    private String orderId;
    private double payCost;

    private IWXAPI wxapi;

    @SingleClick
    @OnClick({R.id.iv_goback, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goback:
                finish();
                break;
            case R.id.btn_pay:
                getOrderInfo();

                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("");
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        // A missing bundle or an empty order id ends the screen at once, before the SDK client or
        // any request is created.
        if (bundle == null || TextUtils.isEmpty(bundle.getString("bundle_orderid"))) {
            ToastUtils.showToast("订单ID为空");
            finish();
            return;
        }

        orderId = bundle.getString("bundle_orderid");
        payCost = bundle.getDouble("bundle_DATA");

        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxapi.registerApp("YOUR_WX_APP_ID");

        getData();
    }

    /**
     * Called only from getData's success path, with a non-null result. The amount shown comes from
     * the server's order, not from the bundle.
     */
    private void initView(OrderInfoEntity orderInfoEntity) {
        tvSum.setText("￥" + orderInfoEntity.getOrder().getPayCost());
        downTimer(orderInfoEntity.getOrder().getCreateTime());
    }

    /**
     * Kept so onDestroy can cancel it; it stays null when downTimer returns early.
     */
    private CountDownTimer timer;

    // Counts down the three days after the order's creation time, then closes the page
    private void downTimer(long createTime) {
        // A creation time under 1000 ms is treated as absent, and no countdown starts.
        if (createTime < 1000) {
            return;
        }
        long currentTimeMillis = TimeUtils.getTime();
        long time = currentTimeMillis - createTime;
        // Three days is 259,200,000 ms, which still fits in an int before it is widened to long.
        long day = 1000 * 60 * 60 * 24 * 3;
        // An order older than three days gets no timer, and the time label is left as it is.
        if (time > day) {
            return;
        } else {

            // Example: an order created two days ago gives a time of 172,800,000, so the timer
            // runs for the remaining 86,400,000 ms and ticks every second.
            timer = new CountDownTimer(day - time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The cast binds before the division, which works here because the remaining
                    // time is at most 259,200,000 ms. Hours are not wrapped at 24, so the label
                    // can read up to 72:00:00.
                    int second = (int) millisUntilFinished / 1000;
                    Integer min = 0;
                    Integer hour = 0;
                    // Example: 3,725,000 ms gives 3725 s, then 62 min and 5 s, then 1 h and 2 min,
                    // shown as 01:02:05.
                    if (second >= 60) {
                        min = second / 60;
                        second = second % 60;
                        if (min >= 60) {
                            hour = min / 60;
                            min = min % 60;
                        }
                    }
                    String strHour = hour < 10 ? "0" + hour : "" + hour;
                    String strMin = min < 10 ? "0" + min : "" + min;
                    String strSecond = second < 10 ? "0" + second : "" + second;
                    // unbind may already have nulled the label when a tick arrives, so it is
                    // checked first.
                    if (tvTime != null) {
                        tvTime.setText(strHour + ":" + strMin + ":" + strSecond);
                    }
                }

                @Override
                public void onFinish() {
                    finish();
                }
            }.start();
        }
    }


    private void getData() {
        showLoadingDialog();
        QueryHelper.getInstance().getOrderInfo(orderId).enqueue(new Callback<BaseResultEntity<OrderInfoEntity>>() {

            @Override
            public void onResponse(Call<BaseResultEntity<OrderInfoEntity>> call, Response<BaseResultEntity<OrderInfoEntity>> response) {
                // A non-200 body shows the server's message. A null body leaves the amount and the
                // countdown unset.
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getResult() != null) {
                            initView(response.body().getResult());
                        }
                    } else {
                        ToastUtils.showToast(response.body().getMessage());
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<OrderInfoEntity>> call, Throwable t) {
                ToastUtils.showToast("订单信息获取失败");
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel stops further ticks; onFinish is then called directly, which runs finish() on
        // this activity.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
            timer = null;
        }

    }

    /**
     * Requests WeChat payment parameters from the server's WXPay call for this order. Only a 200
     * code with a result goes on to payment; other bodies just close the loading dialog.
     */
    private void getOrderInfo() {
        showLoadingDialog();
        QueryHelper.getInstance().WXPay(orderId).enqueue(new Callback<BaseResultEntity<PayWXEntity>>() {

            @Override
            public void onResponse(Call<BaseResultEntity<PayWXEntity>> call, Response<BaseResultEntity<PayWXEntity>> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    PayWXEntity orderInfoEntity = response.body().getResult();
                    if (orderInfoEntity != null) {
                        WXPay(orderInfoEntity);
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<PayWXEntity>> call, Throwable t) {
                ToastUtils.showToast("订单信息获取失败");
                dismissLoadingDialog();
            }
        });

    }

    private void WXPay(PayWXEntity orderInfoEntity) {
        // The order id is saved under bundle_orderid so it stays available after this activity
        // finishes below.
        SharedPreferencesUtils.saveString("bundle_orderid", orderId);
        PayReq req = new PayReq();

        req.appId = orderInfoEntity.getAppid();
        req.partnerId = orderInfoEntity.getPartnerid();
        req.prepayId = orderInfoEntity.getPrepayid();
        req.nonceStr = orderInfoEntity.getNoncestr();
        req.timeStamp = String.valueOf(orderInfoEntity.getTimestamp());
        req.packageValue = "Sign=WXPay";
        req.sign = orderInfoEntity.getSign();
        // Unlike the pay3 screen, this one closes whatever sendReq returns; only a null client
        // shows the failure toast.
        if (wxapi != null) {
            wxapi.sendReq(req);
            finish();
        } else {
            ToastUtils.showToast("微信支付失败");
        }

    }

}
