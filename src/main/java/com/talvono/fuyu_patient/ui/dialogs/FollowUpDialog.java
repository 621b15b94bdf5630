/*
 * Shows a follow-up reminder whose title and countdown text are filled by setData, with one button
 * that runs the callback and then closes the dialog. setData writes only into views created in
 * onCreate, so it has an effect only after the dialog is shown.
 */
package com.talvono.fuyu_patient.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.utils.ScreenUtils;

public class FollowUpDialog extends Dialog {

    private Context mContext;
    private FollowDialogCallback callback;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvNext;

    public FollowUpDialog(Context context, FollowDialogCallback callback) {
        super(context, R.style.Dialog);
        mContext = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_follow_up);
        setDialogStyle(mContext);

        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvNext = findViewById(R.id.tv_next);

        // With a null callback the tap does nothing, not even dismiss, so the dialog stays open.
        tvNext.setOnClickListener(v -> {
            if (this.callback!=null){
                  this.callback.click();
                  dismiss();
            }

        });

    }

    /**
     * count is the number of days left. 0 selects the end-of-tonight wording; any other value,
     * negatives included, is inserted into the day-count sentence, so 3 gives the sentence with 3
     * in it.
     */
    public void setData(String title,int count) {

        if (tvTitle != null) {
            // The caller's title is prefixed to a fixed reminder suffix.
            tvTitle.setText(title+"随访提醒");
        }
        if (tvContent != null) {
            if (count == 0){
                tvContent.setText("距离复查开始截止到今晚12点请您准备好复查材料前往医院");
            }else {
                tvContent.setText("距离复查开始还有" + count + "天请您准备好复查材料前往医院");
            }

        }
    }

    private void setDialogStyle(Context context) {
        int width = ScreenUtils.getScreenWidth(context);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (width * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    public  interface FollowDialogCallback{

        void click();


    }

}
