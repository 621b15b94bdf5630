/*
 * Shows a confirm/cancel dialog that is 80% of screen width and as tall as its content. The caller
 * sets the text, the button labels and an optional title. Either button dismisses the dialog and
 * then, 300 ms later on a Handler bound to the current thread's looper, reports true for confirm
 * or false for cancel to the SettingDialogCallBack. Views are looked up in onCreate, so the
 * setters only take effect once the dialog has been shown; before that they quietly do nothing.
 */
package com.talvono.fuyu_patient.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.utils.ScreenUtils;

public class SettingDialog extends Dialog {
    private Context mContext;
    private TextView tv_text;
    private TextView tv_sure;
    private TextView tv_cancle;
    private TextView tv_title;
    private SettingDialogCallBack mCallBack;

    public SettingDialog(Context context, SettingDialogCallBack back) {
        super(context, R.style.Dialog);
        mContext = context;
        mCallBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting);
        setDialogStyle(mContext);
        tv_text = (TextView) findViewById(R.id.tv_dialog_set_context);
        tv_sure = (TextView) findViewById(R.id.tv_dialog_set_sure);
        tv_title = (TextView) findViewById(R.id.tv_setting_title);
        tv_cancle = (TextView) findViewById(R.id.tv_dialog_set_cancle);
        // Cancel starts visible. hideCancle reads tv_cancle without a null check, so onCreate must
        // have run before it is called.
        tv_cancle.setVisibility(View.VISIBLE);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingDialog.this.dismiss();
                // The delay makes the callback run after the dismiss call has returned and the
                // click handler has finished. A null callback is checked only when the delay ends.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (mCallBack != null) {
                            mCallBack.settingDialogSure(true);
                        }
                    }
                },300);
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingDialog.this.dismiss();
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (mCallBack != null) {
                            mCallBack.settingDialogSure(false);
                        }
                    }
                },300);
            }
        });
    }

    public void hideCancle() {
        tv_cancle.setVisibility(View.GONE);
    }

    /**
     * 设置Dialog风格
     *
     * @param context context
     */
    private void setDialogStyle(Context context) {
        int width = ScreenUtils.getScreenWidth(context);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (width * 0.8);
        // WRAP_CONTENT lets the height follow the length of the message, unlike the fixed 80%
        // height of the privacy dialog.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    public void setContext(String context) {
        if (null != tv_text) {
            tv_text.setText(context);
        }
    }

    public void setLeftBtn(String context) {
        if (null != tv_cancle) {
            tv_cancle.setText(context);
        }
    }

    public void setRightBtn(String context) {
        if (null != tv_sure) {
            tv_sure.setText(context);
        }
    }

    public void setSettingTitle(String title) {
        // A null or empty title hides the title view rather than showing a blank line.
        if (!TextUtils.isEmpty(title) && null != tv_title) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else if (null != tv_title) {
            tv_title.setVisibility(View.GONE);
        }
    }

    public interface SettingDialogCallBack {
        public void settingDialogSure(boolean isSure);
    }
}
