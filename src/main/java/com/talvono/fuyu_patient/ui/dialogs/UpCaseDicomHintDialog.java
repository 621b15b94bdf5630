/*
 * Asks a yes/no question under a title set by the caller and reports the answer to
 * onUpcaseDicomCallBack as true or false. Unlike the other dialogs it uses the default dialog
 * theme. Neither button dismisses it, so the caller must close it after handling the answer.
 */
package com.talvono.fuyu_patient.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.utils.ScreenUtils;

public class UpCaseDicomHintDialog extends Dialog {

    private onUpcaseDicomCallBack callBack;
    private Context context;
    private TextView tv_title;
    private TextView tv_yes;
    private TextView tv_no;

    public UpCaseDicomHintDialog(Context context, onUpcaseDicomCallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_up_case_dicom_hint);
        setDialogStyle(context);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_yes = (TextView) findViewById(R.id.tv_yes);
        tv_no = (TextView) findViewById(R.id.tv_no);
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null callback the buttons do nothing at all.
                if (callBack != null) {
                    callBack.isClick(true);
                }
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.isClick(false);
                }
            }
        });
    }

    /**
     * Overloads Dialog.setTitle with a String parameter and writes to the layout's title view, not
     * the window title. Before onCreate the view is null and the call has no effect.
     */
    public void setTitle(String str) {
        if (tv_title != null) {
            tv_title.setText(str);
        }
    }


    /**
     * 设置Dialog风格
     *
     * @param context context
     */
    private void setDialogStyle(Context context) {
        int width = ScreenUtils.getScreenWidth(context);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is 80% of the screen, so 1080 pixels gives 864, and the height follows the
        // content.
        layoutParams.width = (int) (width * 0.8);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    public interface onUpcaseDicomCallBack {
        void isClick(boolean isOk);
    }
}
