/*
 * Shows upload progress as a count label and a progress bar, 80% of screen width, and cannot be
 * cancelled. The close icon dismisses the dialog only once setElectircProgress has reported
 * progress equal to its maximum; until then it shows a toast instead. setCancelable(false)
 * disables the back key. setElectircProgress reads views assigned in onCreate, so it must be
 * called after the dialog is shown.
 */
package com.talvono.fuyu_patient.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.utils.ScreenUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

public class UpCaseDialog extends Dialog {
    private Context context;
    private TextView tvCoutn;
    private ImageView imgClose;
    private TextView tvOk;
    /**
     * Starts true, so closing is refused until a completed count arrives.
     */
    private boolean isGoToUp = true;
    private ProgressBar progressBar;
    private LinearLayout layout;

    public UpCaseDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_up_case);
        setDialogStyle(context);
        setCancelable(false);
        initView();
    }

    private void initView() {
        layout = (LinearLayout) findViewById(R.id.layout_1);
        tvCoutn = (TextView) findViewById(R.id.tv_text);
        imgClose = (ImageView) findViewById(R.id.img_close);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        progressBar = (ProgressBar) findViewById(R.id.prb_up);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isGoToUp) {
                    dismiss();
                } else {
                    ToastUtils.showToast("未上传完毕，请勿关闭");
                }
            }
        });
    }

    public void setElectircProgress(int progress, int maxProgress) {
        tvCoutn.setText(progress + "/" + maxProgress);
        // Example: 3 of 5 shows "3/5", keeps the progress row and hides the OK label; 5 of 5 swaps
        // them and unlocks closing. A progress above the maximum is treated as still uploading.
        if (progress == maxProgress) {
            isGoToUp = false;
            layout.setVisibility(View.GONE);
            tvOk.setVisibility(View.VISIBLE);
        } else {
            isGoToUp = true;
            layout.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.GONE);
        }
        // A new ClipDrawable, clipped from the left horizontally, replaces the bar's drawable on
        // every update.
        ClipDrawable clipDrawable = new ClipDrawable(context.getResources().getDrawable(R.drawable.progressbar_bg), Gravity.LEFT, ClipDrawable.HORIZONTAL);

        progressBar.setProgressDrawable(clipDrawable);
        // The maximum is set before the progress because ProgressBar clamps progress to its
        // current maximum.
        progressBar.setMax(maxProgress);
        progressBar.setProgress(progress);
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
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }
}
