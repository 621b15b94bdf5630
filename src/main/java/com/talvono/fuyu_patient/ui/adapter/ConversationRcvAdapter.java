/*
 * Renders conversation rows from LaseMessageEntity. The photo and name come from the guider fields
 * if a guider name is present, otherwise from the doctor fields. Each row also shows a one-line
 * preview of the message chosen by its view type, plus its send time. Each text view is written
 * only when the entity supplies a non-empty value.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.LaseMessageEntity;

import java.util.List;

public class ConversationRcvAdapter extends BaseQuickAdapter<LaseMessageEntity, BaseViewHolder> {


    private Context context;

    public ConversationRcvAdapter(Context context, List<LaseMessageEntity> data) {
        super(R.layout.item_conversation_rcv, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LaseMessageEntity item) {
        ImageView img_head = holder.getView(R.id.img_head);
        // Without a sender photo, img_head shows doctor_photo. Glide replaces any earlier
        // request on the same view, so a sender's photo loaded below takes its place.
        Glide.with(context).load(R.mipmap.doctor_photo).into(img_head);

        // A guider name takes precedence over a doctor name. When both are empty, tv_name is not
        // set for this row.
        if (!TextUtils.isEmpty(item.getGuiderName())) {
            holder.setText(R.id.tv_name, item.getGuiderName());
            if (!TextUtils.isEmpty(item.getGuiderPhoto())) {
                Glide.with(context).load(item.getGuiderPhoto()).error(R.mipmap.doctor_photo).into(img_head);
            }

        } else if (!TextUtils.isEmpty(item.getDoctorName())) {
            holder.setText(R.id.tv_name, item.getDoctorName());
            if (!TextUtils.isEmpty(item.getDoctorPhoto())) {
                Glide.with(context).load(item.getDoctorPhoto()).error(R.mipmap.doctor_photo).into(img_head);
            }
        }

        // Preview example: viewType "image" gives 图片, while "text" gives the message content
        // itself. An unknown or empty type leaves text empty.
        String text = "";
        if (!TextUtils.isEmpty(item.getViewType())) {
            switch (item.getViewType()) {
                case "text":
                    text = item.getContent();
                    break;
                case "image":
                    text = "图片";
                    break;
                case "voice":
                    text = "语音";
                    break;
                case "html":
                    text = "处理事件";
                    break;
            }
        }

        // An empty preview, including a text message with empty content, skips setText and leaves
        // tv_text unchanged.
        if (!TextUtils.isEmpty(text)) {
            holder.setText(R.id.tv_text, text);
        }

        // sendTime is shown exactly as delivered, without any formatting.
        if (!TextUtils.isEmpty(item.getSendTime())) {
            holder.setText(R.id.tv_time, item.getSendTime());
        }
    }
}
