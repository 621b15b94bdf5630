/*
 * Sets up the web view with JavaScript and DOM storage, keeps page navigation inside it, and then
 * chooses the page by bundle_TYPE: a passed address and title for 100, fixed pages for 2 and 3,
 * and a default page for every other type.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.widget.MyWebView;

/**
 * Shows a web page: for "bundle_TYPE" 100 the address under "bundle_DATA", titled "bundle_title";
 * for the other types the agreement page, as DelayedWebActivity loads them.
 */
public class WebActivity extends BaseMvpActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        // A null bundle gives type 0, so on the type 100 branch the bundle is never null.
        int type = bundle == null ? 0 : bundle.getInt("bundle_TYPE");
        MyWebView webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Setting a plain WebViewClient makes links open inside this view instead of being handed
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        if (type == 100) {
            String title = bundle.getString("bundle_title");
            // An empty or missing title keeps the screen's existing title.
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
            webView.loadUrl(bundle.getString("bundle_DATA"));
        } else if (type == 2) {
            webView.loadUrl("https://app.example:8001/agreement/doctor-service.html");
        } else if (type == 3) {
            webView.loadUrl("https://app.example:8001/agreement/patient-private-new.html");
        } else {
            // Types 4 and 5 from the settings screen, 0 and every other unhandled value all get
            // this page.
            webView.loadUrl("https://app.example:8001/h5/#/patient-agree");
        }
    }
}
