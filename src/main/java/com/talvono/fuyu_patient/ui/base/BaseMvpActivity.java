/*
 * Base activity for screens that pair a layout with an MVP presenter. onCreate sets the layout,
 * binds views, adds the activity to the AppManager stack, locks portrait, registers for JMessage
 * events, then creates and attaches the presenter before calling initData. onDestroy undoes each
 * of these steps. One lazily created loading dialog backs all the IView loading and failure
 * callbacks. All startActivity overloads go through one method that checks login state first. The
 * static friendApply list is shared by every instance and is filled from friend-invite events.
 */
package com.talvono.fuyu_patient.ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.ContactNotifyEvent;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;

import com.talvono.fuyu_patient.common.AppApplication;
import com.talvono.fuyu_patient.common.AppManager;
import com.talvono.fuyu_patient.common.interfaces.IView;
import com.talvono.fuyu_patient.common.net.IApiService;
import com.talvono.fuyu_patient.ui.dialogs.LoadingDialog;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements IView {

    /**
     * Set in onCreate and released in onDestroy before super.onDestroy.
     */
    private Unbinder unbinder;
    protected P mPresenter;
    /**
     * Created on the first showLoadingDialog call and reused after that, so each activity has at
     * most one dialog.
     */
    private LoadingDialog loadingDialog;//加载dialog
    private IApiService mApi;//接口访问实例
    /**
     * Static, so every activity reads and writes the same list. onEvent keeps at most one entry
     * per sender username, and nothing in this class removes entries.
     */
    public static List<ContactNotifyEvent> friendApply = new ArrayList<>();//保存系统消息用作于显示红点

    /**
     * 获取页面布局
     */
    protected abstract int getContentViewId();

    /**
     * 创建Presenter
     */
    protected abstract P createPresenter();

    /**
     * 初始化数据
     */
    protected abstract void initData();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //页面布局
        setContentView(getContentViewId());
        //ButterKnife
        unbinder = ButterKnife.bind(this);
        //添加Activity到堆栈
        AppManager.getInstance().addActivity(this);
        //禁止横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Registering lets the onEventMainThread and onEvent handlers below receive events;
        // onDestroy unregisters.
        JMessageClient.registerEventReceiver(this);

        getWindow().setNavigationBarColor(Color.parseColor("#000000"));//底部导航栏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The presenter is created and attached before initData, so subclasses can use mPresenter
        // inside initData.
        initPresenter();
        initData();


    }

    /**
     * 关闭指定activity
     */
    public void finishActivity(Class<?> clazz) {
        AppManager.getInstance().finishActivity(clazz);
    }

    /**
     * 实例化Presenter
     */
    private void initPresenter() {
        // A subclass may return null; then nothing is attached, and onDestroy skips detachView.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    public void showLoadingDialog() {
        // Any exception from creating or showing the dialog is printed and ignored, so the caller
        // never sees it.
        try {
            if (loadingDialog == null)
                loadingDialog = new LoadingDialog(this);
            // The isShowing check makes repeated calls show the dialog only once.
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
    public void onFail(Throwable throwable, int code, String message) {
        // Only the message is shown; the throwable and code are ignored here.
        ToastUtils.showToast(message);
        dismissLoadingDialog();
    }

    @Override
    public void onNetError() {
        // A network error only hides the dialog and shows no toast.
        dismissLoadingDialog();

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        //ButterKnife
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;

        }
        // Counterpart of addActivity in onCreate.
        AppManager.getInstance().finishActivity(this);
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }


    /**
     * 含有Bundle通过Class跳转界面
     **/
    public void startActivity(Class<? extends BaseMvpActivity> cls, Bundle bundle) {
        // These three overloads pass null for missing arguments and false for isFinish, then
        // delegate to the four-argument version.
        startActivity(cls, bundle, false);
    }

    /**
     * 通过Class跳转界面
     **/
    public void startActivity(Class<? extends BaseMvpActivity> cls) {
        startActivity(cls, null, false);
    }

    /**
     * 通过Class跳转界面
     **/
    public void startActivity(Class<? extends BaseMvpActivity> cls, boolean isFinish) {
        startActivity(cls, null, isFinish);

    }

    /**
     * 含有Bundle通过Class跳转界面
     */
    public void startActivity(Class<? extends BaseMvpActivity> cls, Bundle bundle, boolean isFinish) {
        // Logged-out users reach only classes whose name contains "Web". Any other target calls
        // outApp and is not started.
        if (!SharedPreferencesUtils.getLoginState() && !cls.getName().contains("Web")) {
            AppApplication.getInstance().outApp(this);
            return;
        }
        Intent intent;
        if (cls == null) {
            throw new IllegalArgumentException("跳转的目标Activity 参数为空");
        } else {
            intent = new Intent(this, cls);
        }
        if (bundle != null) {
            // The target activity must read the bundle under the key "bundle_activity".
            intent.putExtra("bundle_activity", bundle);
        }
        if (isFinish) {
            // With CLEAR_TOP, if the target is already in the task, the activities above it are
            // closed. This activity is not finished directly.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(intent);
    }


    /**
     * 登录状态改变事件
     */
    public void onEventMainThread(LoginStateChangeEvent event) {
        LoginStateChangeEvent.Reason reason = event.getReason();
        // Only user_logout and user_password_change call outApp; other reasons skip it.
        if (reason == LoginStateChangeEvent.Reason.user_logout) {
            LogUtils.e("登录失效，重新登录");
            AppApplication.getInstance().outApp(this);

        } else if (reason == LoginStateChangeEvent.Reason.user_password_change) {
            LogUtils.e("修改密码，重新登录");
            AppApplication.getInstance().outApp(this);

        }
        // For every reason, including those that skip outApp, the JMessage session is logged out
        // unless this activity is already finishing.
        if (!isFinishing())
            JMessageClient.logout();
    }

    /**
     * 好友消息事件回调
     */
    public void onEvent(ContactNotifyEvent event) {
        ContactNotifyEvent.Type type = event.getType();//事件类型
        // Only invite_received events are recorded; all other contact event types are ignored.
        if (type == ContactNotifyEvent.Type.invite_received) {//接收到好友邀请的事件
            boolean flag = false;
            // Scans by sender username. If a second invite comes from a sender already in the
            // list, the first event is kept and the new one is dropped.
            for (int i = 0; i < friendApply.size(); i++) {
                if (friendApply.get(i).getFromUsername().equals(event.getFromUsername()))
                    flag = true;
            }
            if (!flag) {
                friendApply.add(event);
                LogUtils.i("收到了好友邀请");
            }
        }
    }

}
