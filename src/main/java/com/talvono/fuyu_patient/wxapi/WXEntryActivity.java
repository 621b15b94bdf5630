/*
 * Handles WeChat SDK callbacks for login authorisation and for messages opened from WeChat.
 * onCreate and onNewIntent hand each incoming intent to the SDK, which then calls onResp or onReq.
 * A successful auth response carries a code, which getOpenId exchanges for an openid over OkHttp.
 * BindWx then sends that openid with the stored user id to the app server through QueryHelper,
 * shows the result and finishes the activity. Messages opened from WeChat start SplashActivity
 * with the message's extra data.
 */
package com.talvono.fuyu_patient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.activity.SplashActivity;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** WeChat's OAuth server is a setting: the system property fuyu.wx.base, by default WeChat's own. */
    public static final String WX_BASE_PROPERTY = "fuyu.wx.base";
    /**
     * Ends in a slash because getOpenId appends its path straight onto the base, so a value given
     * through the property needs a trailing slash too.
     */
    public static final String DEFAULT_WX_BASE = "https://api.weixin.qq.com/";

    /**
     * Created in initData during onCreate, and onNewIntent relies on it already being set.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wx_pay_result);
        initData();
    }

    private void initData() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // handleIntent parses the intent and calls back either onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch of the activity that is already running arrives here instead of onCreate, so
        // the new intent must also go to the SDK.
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Each error code shows a toast and finishes the activity. ERR_OK finishes directly only
        // for a sent-message result; for an auth result, finishing is left to the network
        // callbacks, and any other successful type leaves the activity open.
        switch (resp.errCode) { //根据需要的情况进行处理
            case BaseResp.ErrCode.ERR_OK: //正确返回
                int type = resp.getType();
                if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    String code = ((SendAuth.Resp) resp).code;
                    String state = ((SendAuth.Resp) resp).state;
                    // A null state skips the code exchange, which leaves the activity open without
                    // a toast.
                    if (state != null) {
                        getOpenId(code);
                    }
                } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showToast("操作取消");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝授权登录
                ToastUtils.showToast("操作被拒绝");
                finish();
                break;
            default:
                ToastUtils.showToast("操作失败");
                finish();
                break;
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only show-message requests are acted on. Their messageExt is forwarded to SplashActivity
        // as the "bundle_id" extra, and this activity is not finished here.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            if (baseReq instanceof ShowMessageFromWX.Req) {
                ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
                WXMediaMessage wxMsg = req.message;
                String messageExt = wxMsg.messageExt;
                Intent intent = new Intent(this, SplashActivity.class);
                intent.putExtra("bundle_id", messageExt);
                startActivity(intent);
            }
        }
    }

    private void getOpenId(String code) {
        String openIdUrl = System.getProperty(WX_BASE_PROPERTY, DEFAULT_WX_BASE) + "sns/oauth2/access_token?appid=YOUR_WX_APP_ID" +
                "&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(openIdUrl)
                .build();
        Call call = client.newCall(request);
        // enqueue runs the request off the calling thread. Each outcome either finishes the
        // activity or hands off to BindWx, which then finishes it.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showToast("操作失败");
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws JSONException when the reply has no "openid" field, for
                        // example an error object. That path is caught below and finishes the
                        // activity without a toast.
                        String openId = jsonObject.getString("openid");
                        BindWx(openId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        finish();
                    }
                } else {
                    ToastUtils.showToast("操作失败");
                    finish();
                }
            }
        });
    }

    /**
     * Requests the profile for an openid and token. A missing avatar URL or nickname, or an empty
     * openId, shows a failure toast and finishes. A complete reply leaves the activity open, and a
     * malformed reply is only printed.
     */
    private void getInfo2(String openId, String access_token) {
        String wxInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openId;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(wxInfoUrl)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showToast("操作失败");
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String head_url = jsonObject.optString("headimgurl");
                        String nickName = jsonObject.optString("nickname");
                        if (TextUtils.isEmpty(head_url) || TextUtils.isEmpty(nickName) || TextUtils.isEmpty(openId)) {
                            ToastUtils.showToast("操作失败");
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showToast("操作失败");
                    finish();
                }
            }
        });
    }

    private void BindWx(String openId) {
        // Sends the openid with the user id from SharedPreferencesUtils to the app server. A body
        // with code 200 shows success, any other code shows the server's message, and a null body
        // shows nothing.
        QueryHelper.getInstance().updateWX(SharedPreferencesUtils.getUserId(), openId).enqueue(new retrofit2.Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResultEntity<Object>> call, retrofit2.Response<BaseResultEntity<Object>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        ToastUtils.showToast("绑定成功");
                    } else {
                        ToastUtils.showToast(response.body().getMessage());
                    }
                }
                // Runs for any HTTP response, including a null body, so the activity always closes
                // once the server answers.
                finish();
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResultEntity<Object>> call, Throwable t) {
                ToastUtils.showToast("绑定失败");
                finish();
            }
        });

    }
}
