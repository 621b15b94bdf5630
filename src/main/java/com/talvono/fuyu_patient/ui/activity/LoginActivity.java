/*
 * Drives a sign-in screen that uses a phone number and an SMS code. Bound fields feed
 * onViewClicked, which checks the input and passes it to the presenter, and the presenter reports
 * back through onGetCodeFailed and onLoginSuccess. Asking for a code starts a 60-second countdown
 * on the send button, which stopTimer or onDestroy can end early. When
 * SharedPreferencesUtils.isonsent() returns true, a privacy dialog opens, and its choices show
 * policy pages, exit the app, or record consent and set up the SDKs. After login, toMainActivity
 * may first open DelayedWebActivity, whose result re-enters toMainActivity.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.common.AppApplication;
import com.talvono.fuyu_patient.common.AppManager;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.ui.activity.contract.LoginContract;
import com.talvono.fuyu_patient.ui.activity.presenter.LoginPresenter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.dialogs.LoadingDialog;
import com.talvono.fuyu_patient.ui.dialogs.PrivateDialog;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.et_login_account)
    EditText etLoginAccount;//输入手机号绑定输入框
    @BindView(R.id.et_login_code)
    EditText etloginCode;//获取验证码绑定输入框
    @BindView(R.id.tv_login_code)
    TextView tvRegisterCode;//获取验证码点击控件
    @BindView(R.id.tv_code_msg)
    TextView tvCodeMsg;//短信发送提示
    @BindView(R.id.cb_policy)
    CheckBox cbPolicy;//登录隐私政策选择控件
    @BindView(R.id.tv_login)
    TextView tvLogin;//登录点击控件
    /**
     * Stays true for about one second after the first back press, and a second press inside that
     * window exits the app.
     */
    private boolean isClicked;
    private CountDownTimer countDownTimer;//计时器
    private LoadingDialog loadingDialog;
    String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        String userPhone = SharedPreferencesUtils.getUserPhone();
        // An empty stored phone number leaves the account field as the layout defines it.
        if (!"".equals(userPhone)) {
            etLoginAccount.setText(userPhone);
        }
        // Each change to the policy checkbox enables or disables the login button, so login can
        // only be clicked while the box is checked.
        cbPolicy.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                tvLogin.setEnabled(true);
            } else {
                tvLogin.setEnabled(false);
            }
        });
        if (SharedPreferencesUtils.isonsent()) {
            // Dialog positions work as follows: 0 opens WebActivity with type 3, 1 opens it with
            // type 5 (the same type the tv_xieyi link uses), 2 exits the app on a background
            // thread, and 3 stores consent with setNoConsent and then runs initSdk.
            PrivateDialog privateDialog = new PrivateDialog(this, position -> {
                if (position == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("bundle_TYPE", 3);
                    startActivity(WebActivity.class, bundle);
                } else if (position == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("bundle_TYPE", 5);
                    startActivity(WebActivity.class, bundle);
                } else if (position == 2) {
                    new Thread(() -> AppManager.getInstance().AppExit(LoginActivity.this)).start();
                } else if (position == 3) {
                    SharedPreferencesUtils.setNoConsent();
                    initSdk();
                }
            });
            // Touches outside the dialog cannot close it, so the user has to choose one of its
            // options.
            privateDialog.setCanceledOnTouchOutside(false);
            privateDialog.show();
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @OnClick({R.id.tv_login_code, R.id.tv_login, R.id.tv_xieyi, R.id.tv_other_one})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                String loginAccount = etLoginAccount.getText().toString().trim();
                String loginCode = etloginCode.getText().toString().trim();
                // Both values are trimmed first, so input made only of spaces counts as empty and
                // shows the toast instead of calling the presenter.
                if (!TextUtils.isEmpty(loginAccount) && !TextUtils.isEmpty(loginCode)) {
                    mPresenter.login(loginAccount, loginCode);
                } else {
                    ToastUtils.showToast("手机号或者验证码不能为空");
                }
                break;
            case R.id.tv_login_code:
                loginAccount = etLoginAccount.getText().toString().trim();
                if (!TextUtils.isEmpty(loginAccount)) {
                    // The countdown starts before the request, so the button is disabled at once;
                    // if the request fails, onGetCodeFailed stops the countdown.
                    startTimer(tvRegisterCode, tvCodeMsg);
                    mPresenter.getCode(loginAccount);
                } else {
                    ToastUtils.showToast("手机号码不能为空");
                }
                break;
            case R.id.tv_xieyi:
                Bundle bundle = new Bundle();
                bundle.putInt("bundle_TYPE", 5);
                startActivity(WebActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private void startOneLogin() {

    }

    /**
     * Calls the application's four init methods in a fixed order; it runs only after the user
     * gives consent in the dialog.
     */
    static void initSdk() {
        AppApplication.getInstance().initWx();
        AppApplication.getInstance().initUMeng();
        AppApplication.getInstance().initJPush();
        AppApplication.getInstance().initJMessage();
    }

    public static void startActivityForRes(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // With CLEAR_TOP, if a LoginActivity already exists in the task, the activities above it
        // are closed and that instance is reused.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores the auto-repeat from holding the key, and returning true
        // uses up the event so default back handling does not finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isClicked) {
                //退出程序
                AppManager.getInstance().AppExit(this);
            } else {
                ToastUtils.showToast("再按一次退出程序");
                // Example: a press at 0 s shows the toast, a press at 0.5 s exits, and a press at
                // 1.5 s shows the toast again because the flag has reset.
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

    private void toMainActivity() {
        // On first entry the user is sent to DelayedWebActivity under request code 345; otherwise
        // MainActivity opens on the home tab and this screen finishes.
        if (SharedPreferencesUtils.isFirstIn()) {
            toDelayedWebActivity();
        } else {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            intent.putExtra("intent_activity_type", R.id.rb_home);
            startActivity(intent);
            finish();
        }
    }

    private void toDelayedWebActivity() {
        Intent intent = new Intent(this, DelayedWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_TYPE", 1);
        intent.putExtra("bundle_activity", bundle);
        startActivityForResult(intent, 345);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 345 from request 345 continues the flow; any other result leaves
        // the user on this screen.
        if (requestCode == 345 && resultCode == 345) {
            toMainActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onGetCodeFailed() {
        ToastUtils.showToast("获取验证码失败");
        // stopTimer restores the button text and enabled state, and the selected flag is then set
        // again after that reset.
        stopTimer();
        tvRegisterCode.setSelected(true);
    }

    @Override
    public void onLoginSuccess() {
        toMainActivity();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks, which would otherwise update views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void startTimer(TextView textView, TextView msg) {
        textView.setSelected(true);
        textView.setEnabled(false);
        msg.setVisibility(View.VISIBLE);
        // Runs for 60000 ms and ticks every 1000 ms; millisUntilFinished / 1000 uses integer
        // division, so 59999 ms shows as 59.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(String.format(getResources().getString(R.string.login_str1), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                textView.setSelected(false);
                textView.setEnabled(true);
                textView.setText("重新发送");
                msg.setVisibility(View.INVISIBLE);
            }
        };
        countDownTimer.start();
    }


    private void stopTimer() {
        if (countDownTimer != null) {
            // onFinish is called directly because CountDownTimer.cancel does not call it, and
            // calling it here resets the button and hides the message right away.
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

}
