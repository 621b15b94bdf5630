/*
 * Shows a web page of department experts in a WebView, filtered by search text when the launching
 * bundle supplies it. A search entered on the keyboard relaunches this activity with the new text
 * and closes the current one. Each finished page URL is checked for marker strings: one closes the
 * activity, another has its query parameters read into the bundle field and opens
 * DelayedWebActivity for a result. When that result comes back with code 345, the saved bundle is
 * forwarded to SelectTimeActivity and this screen closes.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.talvono.fuyu_patient.utils.UrlUtils;
import com.talvono.fuyu_patient.widget.MyWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class SerchActivity extends BaseMvpActivity {
    @BindView(R.id.et_serch)
    EditText etSerch;
    @BindView(R.id.webview)
    MyWebView webView;
    /**
     * The search text received from the launching bundle.
     */
    private String sear;
    /**
     * Stays null until a page URL with the pay marker and usable parameters is seen, and
     * onActivityResult checks for that.
     */
    private Bundle bundle;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_serch;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        Bundle bundleExtra = getIntent().getBundleExtra("bundle_activity");
        if (bundleExtra != null && !TextUtils.isEmpty(bundleExtra.getString("bundle_DATA"))) {
            sear = bundleExtra.getString("bundle_DATA");
            etSerch.setText(sear);
            // Uri.encode percent-encodes the search text before it goes into the URL, so "a b"
            // becomes "a%20b".
            webView.loadUrl("https://patient-api.example:8001/h5/#/department-expert?search="+Uri.encode(sear));
        } else {
            webView.loadUrl("https://patient-api.example:8001/h5/#/department-expert");
        }
        initEdit();
        initWebView();
    }

    private void initEdit() {
            // Returning false means the editor action is never consumed, even after a search was
            // started.
            etSerch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    String content = etSerch.getText().toString().trim();
                    // Text that trims down to nothing starts no search.
                    if (content.length()>0) {
                        // Rather than reloading the page, a fresh copy of this activity is started
                        // with the new text and the current one finishes, leaving one copy on the
                        // back stack.
                        Intent intent = new Intent(SerchActivity.this, SerchActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("bundle_DATA", content);
                        intent.putExtra("bundle_activity", bundle);
                        startActivity(intent);
                        finish();
                    }
                }
                return false;
            });
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        if (webSettings == null) return ;
        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        //重定向
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded again inside the same WebView, and returning true
                // tells WebView the load was handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load on any certificate error.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                LogUtils.e("html加载完成:"+s);
                // The finish marker is checked first, so a URL containing both markers only closes
                // the activity.
                if (s.trim().contains("h52androidFinish")) {
                    finish();
                } else if (s.trim().contains("h52androidPay")) {
                    // Splits the URL's query string into the params map read below.
                    UrlUtils.UrlEntity urlEntity = UrlUtils.parse(s);
                    String doctor_id = urlEntity.params.get("doctorId");
                    String exp = urlEntity.params.get("medClassName");
                    String majorId = urlEntity.params.get("medClassCode");
                    try {
                        // Turns the percent-encoded class name back into text using UTF-8.
                        if (exp != null) exp = URLDecoder.decode(exp,"UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    String type = urlEntity.params.get("type");
                    LogUtils.e("html参数：_"+doctor_id+"_"+type+"_"+exp+"_"+majorId);
                    // Either a doctor id or a type is enough, so the other keys can be stored as
                    // null.
                    if (!TextUtils.isEmpty(doctor_id) || !TextUtils.isEmpty(type)) {
                        bundle = new Bundle();
                        bundle.putString("bundle_id",doctor_id);
                        bundle.putString("bundle_TYPE",type);
                        bundle.putString("bundle_medClassCode",majorId);
                        toDelayedWebActivity();
                    }else {
                        ToastUtils.showToast("参数缺失");
                        // Returning here skips the call to super.onPageFinished.
                        return;
                    }
                }
                super.onPageFinished(webView, s);
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    private void toDelayedWebActivity() {
        Intent intent = new Intent(SerchActivity.this, DelayedWebActivity.class);
        // This local bundle hides the field, so only the type value 1 is sent, and the saved
        // parameters stay behind for onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_TYPE", 1);
        intent.putExtra("bundle_activity", bundle);
        startActivityForResult(intent, 345);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 345, so backing out of
        // DelayedWebActivity does nothing here.
        if (requestCode == 345 && resultCode == 345) {
            if (bundle != null) {
                startActivity(SelectTimeActivity.class, bundle);
                finish();
            }
        }
    }
}
