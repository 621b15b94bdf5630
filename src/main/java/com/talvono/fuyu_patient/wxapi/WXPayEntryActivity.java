/*
 * Shows the outcome of a WeChat Pay request on a result screen. The SDK delivers the result to
 * onResp, which picks a message from the response type and errCode, shows it as a toast and writes
 * it into tv_content. Tapping tv_next closes the screen.
 */
package com.talvono.fuyu_patient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    private IWXAPI api;
    private TextView tvContent;
    private TextView tvNext;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wx_pay_result);
        tvContent = findViewById(R.id.tv_content);
        tvNext = findViewById(R.id.tv_next);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
        tvNext.setOnClickListener(view -> finish());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent rather than the one the
        // activity was first started with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Every branch below assigns content, so this starting value is always overwritten.
        String content = "微信支付取消";
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0 and -2 are the SDK's success and user-cancel codes. Any other code, for example
            // -1, gives "微信支付失败-1   " followed by errStr.
            if (resp.errCode == 0) {
                content = "支付成功";
                ToastUtils.showToast("支付成功");
            } else if (resp.errCode == -2) {
                content = "微信支付取消";
                ToastUtils.showToast("微信支付取消");
            } else {
                content = "微信支付失败" + resp.errCode + "   " + resp.errStr;
                ToastUtils.showToast(content);
            }
        } else {
            // A response that is not a pay result is shown as a failure with only its code.
            content = "微信支付失败" + resp.errCode;
            ToastUtils.showToast("微信支付失败" + resp.errCode);
        }
        tvContent.setText(content);
    }
}
