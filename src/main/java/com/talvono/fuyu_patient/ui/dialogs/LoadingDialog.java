/*
 * A loading dialog that plays a frame animation, ignores touches outside it and cancels itself
 * after 30 seconds. Each show() clears pending messages on the handler and queues a new timeout,
 * so showing again restarts the 30-second countdown.
 */
package com.talvono.fuyu_patient.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.talvono.fuyu_patient.R;

/**
 * 加载dialog
 */
public class LoadingDialog extends Dialog {
    private Context context;

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loding);
        setCanceledOnTouchOutside(false);
        ImageView imageView = (ImageView) this.findViewById(R.id.iv_loading);
        // The image view's drawable must be an AnimationDrawable; any other drawable makes this
        // cast throw ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void show() {
        super.show();
        handler.removeCallbacksAndMessages(null);
        // 1000*30 is 30000 ms. The message code 1 is never read, because handleMessage reacts to
        // any message.
        handler.sendEmptyMessageDelayed(1, 1000*30);
    }

    /**
     * Created when the dialog is constructed, on the looper of the constructing thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            try {
                // Cancels only if the dialog is still showing. cancel, unlike dismiss, also
                // triggers a cancel listener if one is set.
                if (LoadingDialog.this.isShowing()) {
                    LoadingDialog.this.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
