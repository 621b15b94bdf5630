/*
 * Shows an order price and pays it through WeChat. initData reads the price and order id from the
 * "bundle_activity" extra and registers the WeChat API; tapping pay calls QueryHelper.pay3 with
 * the order id, and a successful response's PayWXEntity is copied into a PayReq that WXPay sends
 * to the WeChat app, finishing the screen when sendReq accepts it. A loading dialog covers the
 * network call and is dismissed on both success and failure.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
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

public class WeiXinPay2Activity extends BaseMvpActivity {


    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    private String orderId;
    private IWXAPI wxapi;
    private String price;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wei_xin_pay2;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("");
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        // Both values are required; if either is missing a toast is shown and price and orderId
        // both stay null.
        if (bundle == null || TextUtils.isEmpty(bundle.getString("bundle_DATA")) ||
                TextUtils.isEmpty(bundle.getString("bundle_orderid"))) {
            ToastUtils.showToast("价格或订单id为空");
        } else {
            price = bundle.getString("bundle_DATA");
            orderId = bundle.getString("bundle_orderid");
        }

        tvSum.setText("¥" + price);
        // The same app id is given to createWXAPI and registerApp, and WXPay later sends through
        // this instance.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @SingleClick
    @OnClick({R.id.iv_left, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goback:
                finish();
                break;
            case R.id.btn_pay:
                getOrderInfo();
                break;
            default:
                break;
        }
    }

    private void getOrderInfo() {
        showLoadingDialog();
        QueryHelper.getInstance()
                .pay3(orderId)
                .enqueue(new Callback<BaseResultEntity<PayWXEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<PayWXEntity>> call, Response<BaseResultEntity<PayWXEntity>>
                            response) {
                        // Only a body with code 200 and a non-null result starts payment; any
                        // other response just closes the loading dialog without a message.
                        if (response.body() != null && response.body().getCode() == 200) {
                            PayWXEntity wxEntity = response.body().getResult();
                            if (wxEntity != null) {
                                WXPay(wxEntity);
                            }
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<PayWXEntity>> call, Throwable t) {
                        // Retrofit reports network errors and unparseable responses here.
                        ToastUtils.showToast("订单信息获取失败");
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 微信支付
     */
    private void WXPay(PayWXEntity wxEntity) {
        PayReq req = new PayReq();
        // Fields are copied one to one from the server's entity; the timestamp is turned into a
        // string, and packageValue is the fixed "Sign=WXPay" rather than a server field.
        req.appId = wxEntity.getAppid();
        req.partnerId = wxEntity.getPartnerid();
        req.prepayId = wxEntity.getPrepayid();
        req.nonceStr = wxEntity.getNoncestr();
        req.timeStamp = wxEntity.getTimestamp() + "";
        req.packageValue = "Sign=WXPay";
        req.sign = wxEntity.getSign();
        if (wxapi != null) {
            // sendReq reports whether the request was handed to WeChat; only then does the screen
            // close, otherwise it stays open with no message.
            boolean result = wxapi.sendReq(req);
            if (result) {
                finish();
            }

        } else {
            ToastUtils.showToast("微信支付失败");
        }
    }

}
