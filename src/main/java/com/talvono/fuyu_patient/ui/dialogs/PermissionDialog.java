/*
 * Explains a permission need and offers to open this app's details page in system settings. Both
 * buttons route to onClick: the confirm button starts an ACTION_APPLICATION_DETAILS_SETTINGS
 * intent with a package: URI for this app, and every click, confirm or cancel, then dismisses. The
 * width is 80% of the display width, read from WindowManager metrics.
 */
package com.talvono.fuyu_patient.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvono.fuyu_patient.R;

public class PermissionDialog extends Dialog implements View.OnClickListener {
    /**
     * Used to read the display metrics, build the package URI and start the settings activity.
     */
    private Context mContext;

    private TextView tv_sure;
    private TextView tv_cancle;
    private TextView tv_title;

    public PermissionDialog(Context context) {
        super(context, R.style.Dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        initView();
        setDialogStyle(mContext);
    }
    private void initView() {
        tv_sure = (TextView) findViewById(R.id.tv_sure_);
        tv_cancle = (TextView) findViewById(R.id.tv_cancale_);
        tv_title = (TextView) findViewById(R.id.tv_dialog_permis);
        tv_sure.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
    }
    private void setDialogStyle(Context context) {
        // Reads the default display's metrics directly; a 1080-pixel-wide display gives a width of
        // 864.
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (width * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the confirm button skips the intent and only dismisses.
        if (v.getId() == R.id.tv_sure_) {
            Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: scheme plus this app's package name tells the settings screen which
            // app's details to open.
            Uri uri = Uri.parse("package:" + mContext.getPackageName());
            mIntent.setData(uri);
            mContext.startActivity(mIntent);
        }
        // Runs for both buttons, after the settings activity has been launched in the confirm
        // case.
        dismiss();
    }
}
