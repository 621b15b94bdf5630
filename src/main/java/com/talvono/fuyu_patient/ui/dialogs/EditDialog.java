/*
 * Collects one line of text and reports it through EditDialogCallBack. Confirm and cancel both
 * dismiss first, then post the callback 300 ms later on a Handler, so the result arrives after the
 * dialog has closed. Confirm only reports non-empty trimmed input, with isConfirm true; empty
 * input shows a toast instead. Cancel reports false with an empty string. The setters act on views
 * that exist only after onCreate, so they take effect only when called after the dialog is shown,
 * and hideCancle must be called after show because it uses tv_cancle with no null check.
 */
package com.talvono.fuyu_patient.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.utils.ScreenUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

public class EditDialog extends Dialog {

    private Context mContext;
    /**
     * May be null; both button handlers check it before calling.
     */
    private EditDialogCallBack mCallBack;

    private TextView tv_sure, tv_cancle, tv_title;
    private EditText ev_text;

    public EditDialog(Context context, EditDialogCallBack callBack) {
        super(context, R.style.Dialog);
        mContext = context;
        mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        setDialogStyle(mContext);
        initView();
        initListener();
    }

    private void initView() {
        ev_text = findViewById(R.id.tv_dialog_set_context);
        tv_sure = findViewById(R.id.tv_dialog_set_sure);
        tv_title = findViewById(R.id.tv_setting_title);
        tv_cancle = findViewById(R.id.tv_dialog_set_cancle);
        // The cancel button is visible by default; hideCancle can remove it afterwards.
        tv_cancle.setVisibility(View.VISIBLE);
    }

    private void initListener() {
        tv_sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                // A Handler built with no Looper uses the calling thread's looper, here the main
                // thread, because click listeners run there.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (mCallBack != null) {
                            // Read inside the delayed runnable, so the text is whatever the field
                            // holds when the runnable runs, 300 ms after the tap.
                            String editContext = ev_text.getText().toString().trim();
                            if (!TextUtils.isEmpty(editContext)) {
                                mCallBack.settingDialogSure(true, editContext);
                            } else {
                                // The dialog is already dismissed at this point, so the user sees
                                // the toast with the dialog closed and has to reopen it to retry.
                                ToastUtils.showToast("输入不能为空");
                            }
                        }
                    }
                };
                // The delay is in milliseconds and applies to the confirm path; the cancel path
                // below uses the same 300.
                handler.postDelayed(runnable, 300);
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (mCallBack != null) {
                            mCallBack.settingDialogSure(false, "");
                        }
                    }
                };
                handler.postDelayed(runnable, 300);
            }
        });
    }

    public void hideCancle() {
        tv_cancle.setVisibility(View.GONE);
    }

    private void setDialogStyle(Context context) {
        int width = ScreenUtils.getScreenWidth(context);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (width * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    /**
     * isConfirm is true only from confirm with non-empty input; cancel passes false with "".
     */
    public interface EditDialogCallBack {
        void settingDialogSure(boolean isConfirm, String text);
    }

    public void setContext(String text) {
        if (this.ev_text != null) {
            this.ev_text.setText(text);
        }
    }

    public void setHint(String hinetText) {
        if (this.ev_text != null) {
            this.ev_text.setHint(hinetText);
        }
    }

    public void setLeftBtn(String string) {
        if (this.tv_cancle != null) {
            this.tv_cancle.setText(string);
        }
    }

    public void setRightBtn(String string) {
        if (this.tv_sure != null) {
            this.tv_sure.setText(string);
        }
    }

    /**
     * A non-empty title makes the title view visible with that text, while null or empty hides it.
     * Neither happens before onCreate, when tv_title is still null.
     */
    public void setSettingTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            if (this.tv_title != null) {
                this.tv_title.setVisibility(View.VISIBLE);
                this.tv_title.setText(title);
                return;
            }
        }

        if (this.tv_title != null) {
            this.tv_title.setVisibility(View.GONE);
        }
    }
}
