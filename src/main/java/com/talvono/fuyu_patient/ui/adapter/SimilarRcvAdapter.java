/*
 * Binds each SimilarCaseBookEntity to a row that shows the patient name and the first and second
 * hospitals. The item's decision labels become one clickable tag view each inside a WordWrapView,
 * and tapping a tag shows its label in a toast.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.SimilarCaseBookEntity;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.talvono.fuyu_patient.widget.WordWrapView;

import java.util.List;

public class SimilarRcvAdapter extends BaseQuickAdapter<SimilarCaseBookEntity, BaseViewHolder> {
    private Context context;

    public SimilarRcvAdapter(Context context,List<SimilarCaseBookEntity> list){
        super(R.layout.item_similar_rcv,list);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SimilarCaseBookEntity item) {
        ImageView icon=helper.getView(R.id.img_head);
        helper.setText(R.id.tv_name,item.getPatientName());

        WordWrapView wwv=helper.getView(R.id.wwv);
        helper.setText(R.id.tv_1z,item.getFirstDoctorHospital());
        helper.setText(R.id.tv_2z,item.getSecondDoctorHospital());

        // PromptManager.strToList turns the single label string into the list of tags that is
        // drawn below.
        List<String> list= PromptManager.strToList(item.getDecideLabel());
        // Clearing the wrap view first matters because rows are recycled; without it, the tags
        // from earlier items would pile up in the same row.
        wwv.removeAllViews();
        for (String s : list) {
            // Each tag is built in code using the adapter's context. It is limited to one line of
            // at most six ems and is ellipsized at the end, so a long label is cut short on
            // screen.
            TextView textView=new TextView(context);
            textView.setTextSize(14);
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundResource(R.drawable.shape_edit_radius_gray);
            textView.setMaxLines(1);
            textView.setMaxEms(6);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(s);
            tvClick(textView,s);
            wwv.addView(textView);
        }
    }

    /**
     * The listener captures the full label, so the toast shows the whole text even when the tag
     * itself is shown ellipsized.
     */
    private void tvClick(TextView tv, String name) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(name);
            }
        });
    }
}
