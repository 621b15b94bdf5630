/*
 * Between onCreate and onDestroy, the activity is registered with AppManager and its ButterKnife
 * views are bound. The window is locked to portrait with a black navigation bar. Umeng page
 * statistics are reported on resume and pause, and onDestroy tears everything down in reverse.
 * initData is called last in onCreate, so subclasses can use bound views.
 */
package com.talvono.fuyu_patient.ui.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvono.fuyu_patient.common.AppManager;
import com.talvono.fuyu_patient.ui.dialogs.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * Base for screens that host fragments without a presenter of their own. Between onCreate and
 * onDestroy it binds views and keeps the activity in the AppManager stack; initData runs after the
 * layout is set and the views are bound.
 */
public abstract class BaseFragmentActivity extends AppCompatActivity {

    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    /**
     * 获取页面布局
     */
    protected abstract int getContentViewId();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        // Binding must follow setContentView, because ButterKnife looks the views up in the layout
        // that was just set.
        unbinder = ButterKnife.bind(this);
        // onDestroy passes the same instance to AppManager.finishActivity.
        AppManager.getInstance().addActivity(this);
        //禁止横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setNavigationBarColor(Color.parseColor("#000000"));
        // Runs after the layout, binding, registration and window settings, so subclasses see the
        // screen fully set up.
        initData();
    }

    /**
     * The dialog is created on first use and shown only if it is not already up; exceptions are
     * printed, not thrown.
     */
    public void showLoadingDialog() {
        try {
            if (loadingDialog == null)
                loadingDialog = new LoadingDialog(this);
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MobclickAgent onResume/onPause pair lets Umeng count the time this screen is in
        // front.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity goes, so it does not outlive its window.
        dismissLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.getInstance().finishActivity(this);
        super.onDestroy();
    }
}
