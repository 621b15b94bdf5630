/*
 * Shows the amount due for an order. When the pay button is tapped, it asks the server for payment
 * parameters and hands them to the WeChat SDK. initData must run first: it reads the order id and
 * price from the launching intent's bundle and registers the SDK client that WXPay later uses. A
 * click on the pay button calls getOrderInfo, whose network callback passes a successful result to
 * WXPay, which closes this screen once the request is accepted.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.PayWXEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeiXinPay3Activity extends BaseMvpActivity {
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_sum)
    TextView tvSum;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wei_xin_pay3;
    }


    /**
     * Both are filled from the bundle in initData; orderId is sent to pay3, and price is only
     * displayed.
     */
    private String orderId;
    private String price;

    /**
     * Created in initData; WXPay checks it for null before sending.
     */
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
        // No presenter is used; the network call is made directly in this activity.
        return null;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("");

        // The keys bundle_orderid and bundle_DATA hold the order id and the price, both read as
        // strings.
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        if (bundle != null) {
            orderId = bundle.getString("bundle_orderid");
            price = bundle.getString("bundle_DATA");
        } else {
            finish();
        }
        tvSum.setText("¥" + price);
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxapi.registerApp("YOUR_WX_APP_ID");
    }

    private void getOrderInfo() {
        showLoadingDialog();
        QueryHelper.getInstance().pay3(orderId).enqueue(new Callback<BaseResultEntity<PayWXEntity>>() {

            @Override
            public void onResponse(Call<BaseResultEntity<PayWXEntity>> call, Response<BaseResultEntity<PayWXEntity>> response) {
                // Payment goes ahead only for a body with code 200 and a non-null result. Any
                // other body just closes the loading dialog, with no message.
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
        PayReq req = new PayReq();
        req.appId = orderInfoEntity.getAppid();
        req.partnerId = orderInfoEntity.getPartnerid();
        req.prepayId = orderInfoEntity.getPrepayid();
        req.nonceStr = orderInfoEntity.getNoncestr();
        // PayReq carries these fields as strings, so the numeric timestamp is converted.
        // packageValue is the fixed value the SDK's app payment expects.
        req.timeStamp = String.valueOf(orderInfoEntity.getTimestamp());
        req.packageValue = "Sign=WXPay";
        req.sign = orderInfoEntity.getSign();
        if (wxapi != null) {
            // sendReq returns true when WeChat accepted the request; only then are ChatActivity
            // and this screen closed. Otherwise the page stays open with no message.
            boolean b = wxapi.sendReq(req);
            if (b) {
                finishActivity(ChatActivity.class);
                finish();
            }
        } else {
            ToastUtils.showToast("微信支付失败");
        }

    }

}
