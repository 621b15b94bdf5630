/*
 * Shows one of several agreement pages in a web view and keeps the back text disabled until the
 * user scrolls to the bottom. Tapping it then records that the first-launch agreement was seen and
 * finishes with result 345. initData reads the page type from the launch bundle, configures the
 * web view, picks the page and attaches the back handler. The scroll listener installed by
 * initWebView is what later enables the button. The hardware back key never returns to the caller:
 * two presses within a second exit the whole app.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.common.AppManager;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.talvono.fuyu_patient.widget.MyWebView;

public class DelayedWebActivity extends BaseMvpActivity {
    //要加载的页面类型
    private int type;
    @BindView(R.id.webview)
    MyWebView webView;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_delayed_web;
    }

    @Override
    protected void initData() {
        // Without the bundle, type keeps its default of 0 and falls through to the else branch,
        // loading the same page as type 1.
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        if (bundle!=null){
            type=bundle.getInt("bundle_TYPE");
        }
        initWebView();
        // Disabled here so the user cannot leave before the scroll check in
        // webViewScroolChangeListener turns it on.
        tvBack.setEnabled(false);
        //加载资源
        if (type==1){
            webView.loadUrl("https://app.example:8001/h5/#/patient-agree");
        }else if (type==2){
            webView.loadUrl("https://app.example:8001/agreement/doctor-service.html");
        }else if (type==3){
            webView.loadUrl("https://app.example:8001/agreement/patient-private-new.html");
        }else {
            webView.loadUrl("https://app.example:8001/h5/#/patient-agree");
        }



        // Marks the first run as done before finishing, so the caller can tell acceptance apart
        // from other exits by result code 345.
        tvBack.setOnClickListener(v->{
            SharedPreferencesUtils.setNoFirstIn();
            setResult(345);
            finish();
        });
    }



    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);//启用或禁用DOM Storage API。
        webSettings.setSaveFormData(true);//设置WebView是否应该保存表格数据。
        webSettings.setJavaScriptEnabled(true);//设置是否允许执行JavaScript脚本
        //设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据

        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 设置内置的缩放控件。
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        webSettings.setTextZoom(100);//设置文本的缩放倍数，默认为 100

        webSettings.setSavePassword(false);//设置WebView是否应该保存密码  安全
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//NARROW_COLUMNS： 可能的话使所有列的宽度不超过屏幕宽度。
        webSettings.setLoadWithOverviewMode(true);
        // Any certificate error cancels the load instead of proceeding, so the page stays blank.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(final WebView view, SslErrorHandler handler, final SslError error) {
                handler.cancel();
            }
        });
        // Registers the scroll check that is the only place tvBack gets enabled.
        webViewScroolChangeListener();
    }


    /**
     * 双击退出
     */
    private boolean isClicked;

    /**
     * 双击退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows a toast and opens a one-second window on a background thread;
        // a second press inside that window exits the app through AppManager. Returning true in
        // both cases stops the default back handling from closing only this screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (isClicked) {
                AppManager.getInstance().AppExit(this);
            } else {
                ToastUtils.showToast("再按一次退出程序");
                new Thread(() -> {
                    try {
                        isClicked = true;
                        Thread.sleep(1000);
                        isClicked = false;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    private void webViewScroolChangeListener(){
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
        webView.setOnCustomScrollChangeListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Enables back once fewer than 10 pixels of scaled content remain below the viewport.
            // Example: content height 2000 at scale 1.5 gives 3000; view height 1000 plus scrollY
            // 1995 gives 2995; the remaining 5 is under 10, so back turns on. Nothing disables it
            // again.
            if(webView.getContentHeight()*webView.getScale()-(webView.getHeight()+webView.getScrollY())< 10){


                tvBack.setEnabled(true);
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Logs page start, each requested URL and page completion; returning false from
     * shouldOverrideUrlLoading lets the web view load every link itself.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            LogUtils.e("html加载中……");
            super.onPageStarted(view, url, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("访问html地址:" + url);
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtils.e( "html加载完成:" + url);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
