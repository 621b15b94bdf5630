package com.talvono.fuyu_patient.ui.base;

import android.app.Activity;
import android.content.Context;

import com.talvono.fuyu_patient.ui.dialogs.LoadingDialog;

/**
 * Base of the older presenters, which call Retrofit themselves and only need the screen's
 * context and a loading dialog.
 */
public class BasePresenterOld {

    protected Context context;
    private LoadingDialog loadingDialog;

    public BasePresenterOld(Context context) {
        this.context = context;
    }

    public void showLoadingDialog() {
        // A finished activity has no window to show the dialog in.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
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
}
