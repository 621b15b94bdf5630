/*
 * Shows case-book entries, each with a patient photo loaded by Glide, a name, sex and age line, a
 * wrapping row of label chips and a select icon. The int type given to the constructor decides
 * whether the select icon is visible, and each entry's isSelect value picks the icon image. Taps
 * on the icon go to MyCaseBookRcvAdapterCallBack.onSelect together with the row's position at the
 * moment of the tap.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.CaseBookEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.widget.WordWrapView;

import java.util.List;

public class MyCaseBookRcvAdapter extends BaseQuickAdapter<CaseBookEntity, BaseViewHolder> {

    private Context context;
    MyCaseBookRcvAdapterCallBack callBack;
    /**
     * Fixed at construction: 0 hides the select icon on every row, and any other value shows it.
     */
    private int type;
    private List<CaseBookEntity> list;

    public MyCaseBookRcvAdapter(Context context, MyCaseBookRcvAdapterCallBack callBack, int type, @Nullable List<CaseBookEntity> data) {
        super(R.layout.item_my_casebook_rcv, data);
        this.context = context;
        this.callBack = callBack;
        this.type = type;
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, CaseBookEntity item) {

        ImageView imTouxiang = (ImageView) holder.getView(R.id.img_mycasebook_head);

        // If the photo fails to load, Glide shows head_wm instead.
        Glide.with(context)
                .load(item.getPatientPhoto())
                .error(R.mipmap.head_wm)
                .into(imTouxiang);


        // The three values are joined with two spaces, and the age is printed exactly as stored.
        holder.setText(R.id.tv_mycasebook_name, item.getPatientName() + "  " + item.getPatientSex() + "  " + item.getPatientAge());

        WordWrapView wordWrapView = (WordWrapView) holder.getView(R.id.wwv_mycasebook);

        // Rows are recycled, so the old chips must be removed first; without this, labels from
        // earlier entries would pile up in the row.
        wordWrapView.removeAllViews();

        wordWrapView.setLine(1);

        // PromptManager.strToList turns the stored label string into a list. Each label becomes a
        // one-line, black, 14sp chip capped at six ems and cut with an ellipsis at the end.
        for (String label : PromptManager.strToList(item.getDecideLabel())) {
            TextView tv = new TextView(context);
            tv.setTextSize(14);
            tv.setTextColor(Color.BLACK);
            tv.setBackgroundResource(R.drawable.shape_edit_radius_gray);
            tv.setMaxLines(1);
            tv.setMaxEms(6);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setText(label);
            wordWrapView.addView(tv);
        }


        ImageView selectImg = (ImageView) holder.getView(R.id.img_select);
        if (type == 0) {
            selectImg.setVisibility(View.GONE);
        } else {
            selectImg.setVisibility(View.VISIBLE);
        }
        // An isSelect value of 0 shows ok2, and any other value shows ok.
        if (item.isSelect() == 0) {
            selectImg.setImageResource(R.mipmap.ok2);
        } else {
            selectImg.setImageResource(R.mipmap.ok);
        }

        // A new listener is set on every bind, and it reads the holder's position only when the
        // tap happens, not when the row is bound.
        selectImg.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onSelect(holder.getPosition());
                }
            }
        });

    }


    /**
     * The owner receives the tapped position here and decides what selecting means.
     */
    public interface MyCaseBookRcvAdapterCallBack {
        void onSelect(int pos);
    }


}
