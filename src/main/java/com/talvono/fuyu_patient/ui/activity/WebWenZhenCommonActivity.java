/*
 * Hosts a web page in a MyWebView and turns the page's navigation into native actions. initData
 * reads the type, URL and title from the "bundle_activity" extra, configures the web view in
 * initWebView, then loads the URL. MyWebViewClient inspects each finished URL: it retitles the
 * header from path markers and, on marker strings such as h52androidPay or h52androidDrugPay,
 * opens native screens with bundles built from the URL's query parameters. MyWebChromeClient
 * answers the page's file inputs by launching a camera-or-gallery chooser; the result returns
 * through onActivityResult into chooseAbove, which hands the picked or captured image URI to the
 * page. The bundle field carries h52androidPay parameters across the DelayedWebActivity round
 * trip.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.common.AppApplication;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.PermissionUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.talvono.fuyu_patient.utils.UrlUtils;
import com.talvono.fuyu_patient.widget.MyWebView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.Locale;

public class WebWenZhenCommonActivity extends BaseMvpActivity {
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.webview)
    MyWebView webView;
    private int type;
    private String url;
    private String title = "";
    /**
     * Pending chooser callbacks from the page: the single-Uri form is stored by the
     * openFileChooser overloads, the array form by onShowFileChooser; chooseAbove answers and
     * clears the array form.
     */
    private ValueCallback<Uri> mUploadCallbackBelow;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * File URI the camera is asked to write to; set in takePhoto before the chooser launches and
     * reported to the page when a successful result arrives without an Intent.
     */
    private Uri imageUri;
    /**
     * All four must be granted before takePhoto opens the chooser on Marshmallow and later; if any
     * is missing they are requested with code 100 instead.
     */
    String[] permissions1 = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Parameters from an h52androidPay URL, kept until DelayedWebActivity returns result 345 so
     * onActivityResult can forward them to SelectTimeActivity; null until such a URL loads.
     */
    private Bundle bundle;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_web_wen_zhen_common;
    }

    @Override
    protected void initData() {

        // This local shadows the bundle field, so the incoming extras never reach the
        // h52androidPay hand-off.
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        if (bundle != null) {
            type = bundle.getInt("bundle_TYPE");
            url = bundle.getString("bundle_DATA");
            title = bundle.getString("bundle_title");
        }
        // An absent URL becomes an empty string so loadUrl and the log line get a non-null value.
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        tvMiddle.setText(title);
        // Settings and clients are installed before loadUrl so the first page already runs with
        // JavaScript and the marker handling.
        initWebView();
        LogUtils.e("进入html:" + url);
        webView.loadUrl(url);
    }

    class jsToOc {
        @JavascriptInterface
        public void jsToOc(String name, String password) {
            ToastUtils.showToast("a+" + password);
        }
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // With no settings object neither client is installed, and pages then load without marker
        // handling or file choosing.
        if (webSettings == null) {
            return;
        }
        webSettings.setDomStorageEnabled(true);
        //允许webview保存表单数据
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);//启用或禁止WebView访问文件数据
        webSettings.setSupportZoom(false);//支持缩放，默认为true
        webSettings.setBuiltInZoomControls(true);//是否显示缩放按钮，默认false
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setUseWideViewPort(true);
        //自动适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new MyWebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load, so a page with an invalid certificate
                // never displays.
                sslErrorHandler.cancel();
            }
        });
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            LogUtils.e("运行方法 onShowFileChooser");
            // Returning true below tells the WebView the app owns filePathCallback and will call
            // it; chooseAbove later delivers the result and clears it.
            mUploadCallbackAboveL = filePathCallback;
            takePhoto();
            return true;
        }

        /**
         * Stores the single-Uri callback and opens the same camera-or-gallery chooser; both public
         * overloads funnel here and differ only in what they log.
         */
        private void openFileChooser(ValueCallback<Uri> valueCallback) {
            LogUtils.e("运行方法 openFileChooser-1");
            mUploadCallbackBelow = valueCallback;
            takePhoto();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            LogUtils.e("运行方法 openFileChooser-2 (acceptType: " + acceptType + ")");
            openFileChooser(valueCallback);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            LogUtils.e("运行方法 openFileChooser-3 (acceptType: " + acceptType + "; capture: " + capture + ")");
            openFileChooser(valueCallback);
        }
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            LogUtils.e("html加载中……");
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("访问html地址:" + url);
            // Any URL containing "tel:" opens the dialer and returns true so the WebView does not
            // load it; every other URL loads normally.
            if (url.contains("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;
            } else {
                return false;
            }

        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            LogUtils.e("html加载完成:" + s);
            // The header view is nulled on unbind, so a page finishing after that is ignored.
            if (tvMiddle == null) {
                return;
            }
            // The first matching marker in this order sets the header, e.g. a URL containing
            // "order-create" shows 确认订单; an unmatched URL keeps the current title.
            if (s.trim().contains("choose-doctor") || s.trim().contains("insurance-doctor")) {
                tvMiddle.setText("选择医生");
            } else if (s.trim().contains("doctor-expert")) {
                tvMiddle.setText("选择科室");
            } else if (s.trim().contains("home-doctor")) {
                tvMiddle.setText("医生主页");
            } else if (s.trim().contains("order-create")) {
                tvMiddle.setText("确认订单");
            } else if (s.trim().contains("address-list")) {
                tvMiddle.setText("收货地址");
            } else if (s.trim().contains("store-list")) {
                tvMiddle.setText("选择药店");
            } else if (s.trim().contains("address-add")) {
                tvMiddle.setText("新增收货地址");
            }
            // Action markers are tested after the retitle and only the first matching branch runs;
            // a URL containing h52androidFinish simply closes this screen.
            if (s.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(s));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            } else if (s.trim().contains("h52androidFinish")) {
                finish();
            } else if (s.trim().contains("h52androidPay")) {
                // Parameters are read by name and these locals shadow the fields title and type;
                // the decoded medClassName is only logged. Example:
                // "...h52androidPay?doctorId=12&type=a&medClassCode=c3" yields bundle_id "12",
                // bundle_TYPE "a", bundle_medClassCode "c3".
                UrlUtils.UrlEntity urlEntity = UrlUtils.parse(s);
                String id = urlEntity.params.get("doctorId");
                String title = urlEntity.params.get("medClassName");
                String code = urlEntity.params.get("medClassCode");
                try {
                    if (title != null) title = URLDecoder.decode(title, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String type = urlEntity.params.get("type");
                LogUtils.e("html参数：_" + id + "_" + type + "_" + title + "_" + code);
                // At least one of doctorId or type must be non-empty; with both missing a toast is
                // shown and nothing is stored.
                if (TextUtils.isEmpty(id) && TextUtils.isEmpty(type)) {
                    ToastUtils.showToast("参数缺失");
                    return;
                }
                // Stored in the field rather than sent now; it is used only if DelayedWebActivity
                // later returns result 345.
                bundle = new Bundle();
                bundle.putString("bundle_id", id);
                bundle.putString("bundle_TYPE", type);
                bundle.putString("bundle_medClassCode", code);
                toDelayedWebActivity();
            } else if (s.trim().contains("h52NativeTherapyPay")) {
                UrlUtils.UrlEntity urlEntity = UrlUtils.parse(s);
                String id = urlEntity.params.get("orderId");
                String title = urlEntity.params.get("price");
                // Only the order id is checked here; an empty price is passed on and
                // WeiXinPay2Activity then shows its own empty-value toast.
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showToast("订单ID或价格为空，请重试");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("bundle_orderid", id);
                bundle.putString("bundle_DATA", title);
                // The keys match what WeiXinPay2Activity reads; finishing here means back from the
                // payment screen does not return to this page.
                startActivity(WeiXinPay2Activity.class, bundle);
                finish();
            } else if (s.trim().contains("h52androidDrugPay")) {
                UrlUtils.UrlEntity urlEntity = UrlUtils.parse(s);
                String id = urlEntity.params.get("orderId");
                String title = urlEntity.params.get("price");
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showToast("订单ID或价格为空，请重试");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("bundle_orderid", id);
                bundle.putString("bundle_DATA", title);
                // Same hand-off as the therapy branch, but to WeiXinPay3Activity.
                startActivity(WeiXinPay3Activity.class, bundle);
                finish();
            } else if (s.trim().contains("h52androidLogin")) {
                // The login marker is handled by AppApplication.outApp with this activity as
                // argument.
                AppApplication.getInstance().outApp(WebWenZhenCommonActivity.this);
            } else if (s.trim().contains("h52androidInsurance")) {
                // doctorId is passed as is, possibly null, with the fixed type
                // "insurance-inquiry".
                String id = UrlUtils.parse(s).params.get("doctorId");
                Bundle bundle = new Bundle();
                bundle.putString("bundle_id", id);
                bundle.putString("bundle_TYPE", "insurance-inquiry");
                startActivity(PatientInfoList2Activity.class, bundle);
                finish();
            } else if (s.trim().contains("h52androidUpReport")) {
                // Unlike the other hand-offs this one does not finish, so back returns to the web
                // page.
                String id = UrlUtils.parse(s).params.get("followUpInfoId");
                Bundle bundle = new Bundle();
                bundle.putString("bundle_id", id);
                startActivity(FollowUpReportActivity.class, bundle);
            }
            super.onPageFinished(webView, s);
        }


        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
        }
    }

    /**
     * 拍照选择
     */
    private void takePhoto() {
        // Permission checks apply only from Marshmallow on; earlier versions go straight to the
        // chooser.
        if (PermissionUtils.isOverMarshmallow()) {
            if (!PermissionUtils.checkPermission(this, permissions1)) {
                PermissionUtils.requestPermissions(this, 100, permissions1);
                // Answer the page's pending chooser, or the web view opens no other.
                chooseAbove(RESULT_CANCELED, null);
                return;
            }
        }
        // Target file is "IMG_" plus the current time formatted as yyyyMMdd_hhmmss in the China
        // locale, placed in the shared Pictures directory.
        String appDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

        File file = new File(appDir + fileName);
        // Set before launch so a camera result, which chooseAbove receives without Intent data,
        // can still be reported.
        imageUri = Uri.fromFile(file);
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Gallery pick is the chooser's main target and the camera capture is added as an extra
        // initial option; request code 99 is not 345, so onActivityResult routes the result to
        // chooseAbove.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent j = Intent.createChooser(i, "Image Chooser");
        j.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
        startActivityForResult(j, 99);
    }

    private void chooseAbove(int resultCode, Intent data) {
        LogUtils.e("返回调用方法--chooseAbove");
        // 没有等待中的文件选择回调时无需处理
        if (mUploadCallbackAboveL == null) {
            return;
        }
        // On success the media scanner is always notified; a returned Intent is treated as a
        // gallery pick and its data URI is sent, an Intent without data sends null, and no Intent
        // means the camera wrote to imageUri.
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                // 这里是针对从文件中选图片的处理
                Uri[] results;
                Uri uriData = data.getData();
                if (uriData != null) {
                    results = new Uri[]{uriData};
                    for (int i = 0; i < results.length; i++) {
                        LogUtils.e("系统返回URI：" + results[i].toString());
                    }
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                LogUtils.e("自定义结果：" + imageUri.toString());
                Uri[] results = new Uri[]{imageUri};
                mUploadCallbackAboveL.onReceiveValue(results);
            }
        } else {
            // Any non-OK result, such as RESULT_CANCELED, answers with null so the page can open
            // the chooser again.
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared after every answer so each callback is delivered once and later results stop at
        // the null check above.
        mUploadCallbackAboveL = null;
    }

    private void updatePhotos() {
        // 该广播即使多发（即选取照片成功时也发送）也没有关系，只是唤醒系统刷新媒体文件
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        sendBroadcast(intent); // 告诉多媒体更新照相结果
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the web history first and only leaves the activity when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        // The header's back icon follows the same rule as the hardware back key.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void toDelayedWebActivity() {
        Intent intent = new Intent(WebWenZhenCommonActivity.this, DelayedWebActivity.class);
        // A fresh local bundle with type 1 is sent; the field bundle stays behind for
        // onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_TYPE", 1);
        intent.putExtra("bundle_activity", bundle);
        startActivityForResult(intent, 345);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request and result both 345 continue the h52androidPay flow; every other result,
        // including request 345 with another result code, goes to chooseAbove, which returns at
        // once when no chooser is pending.
        if (requestCode == 345 && resultCode == 345) {
            if (bundle != null) {
                // A null bundle means no h52androidPay URL was handled, so nothing opens and this
                // screen stays.
                startActivity(SelectTimeActivity.class, bundle);
                finish();
            }
        } else {
            chooseAbove(resultCode, intent);
        }
    }
}
