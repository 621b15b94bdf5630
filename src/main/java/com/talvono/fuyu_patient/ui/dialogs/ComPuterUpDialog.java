/*
 * Shows a dialog with an editable text field whose trimmed contents can be copied through
 * PromptManager.copy. When the copy reports success, a toast appears and the dialog closes;
 * otherwise it stays open. onCreate inflates the layout, sizes the window to 80% of screen width
 * and wires the copy and close buttons. setContext only fills the field once onCreate has run, so
 * callers must show the dialog before passing content.
 */
package com.talvono.fuyu_patient.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.ScreenUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

//复制电脑端上传的信息
public class ComPuterUpDialog extends Dialog {

    /**
     * Kept for window sizing and for the copy call.
     */
    private Context context;

    private TextView tv_close, tvCopy;

    private EditText text;


    public ComPuterUpDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_computer_up);
        setDialogStyle(context);
        tvCopy = findViewById(R.id.tv_dialog_copy);
        tv_close = findViewById(R.id.tv_dialog_close);
        text = findViewById(R.id.et_content);

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txt = text.getText().toString().trim();
                // Empty or whitespace-only text is ignored, so tapping copy then does nothing and
                // the dialog stays open.
                if (txt.length() > 0) {
                    if (PromptManager.copy(context,txt)) {
                       ToastUtils.showToast("复制成功");
                        dismiss();
                    }
                }
            }
        });


        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Before onCreate the field is null and the content is dropped; it is not stored for later.
     */
    public void setContext(String content) {
        if (this.text != null) {
            text.setText(content);
        }
    }

    private void setDialogStyle(Context context) {
        int width = ScreenUtils.getScreenWidth(context);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A 1080-pixel-wide screen gives a width of 864; the cast truncates any fraction.
        lp.width = (int) (width * 0.8);// 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
}
