/*
 * Binds a card message from the other party. It hides the card image and the text, then loads the
 * sender avatar or a doctor placeholder. The entity's type then shows one card image or, for
 * explain_hello, a fixed HTML notice. Taps on either view go to the ClickHtmlListener with the
 * bound entity, if one has been set through setClickHtmlListener.
 */
package com.talvono.fuyu_patient.widget.viewholder_private_letter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.LetterEntity;
import com.talvono.fuyu_patient.ui.chat.ChatImageView;
import com.talvono.fuyu_patient.ui.chat.MessageQueueAdapter;
import com.talvono.fuyu_patient.widget.CircleImageView;

public class ViewHolder_Other_Html extends IViewHolderLetter {

    public TextView tv_time, tvContent,tv_name;
    public ChatImageView chativ_pic;
    public CircleImageView civ_photo;
    public ImageView img;
    private MessageQueueAdapter.ClickHtmlListener listener;//消息列表html点击监听

    public ViewHolder_Other_Html(@NonNull View view) {
        super(view);
    }

    @Override
    public void initView(View inflate) {
        tv_time = (TextView) inflate.findViewById(R.id.tv_time);
        chativ_pic=(ChatImageView) inflate.findViewById(R.id.chativ_pic);
        civ_photo = (CircleImageView) inflate.findViewById(R.id.civ_photo);
        tv_name = (TextView) inflate.findViewById(R.id.tv_name);
        img=(ImageView)inflate.findViewById(R.id.img);
        tvContent=(TextView)inflate.findViewById(R.id.tv_content);
    }
    public void setClickHtmlListener(MessageQueueAdapter.ClickHtmlListener listener) {
        this.listener=listener;
    }

    @Override
    public void onBindData(LetterEntity data) {
        // Both views start hidden because holders are recycled; the switch below shows at most one
        // of them, and an unlisted type leaves both hidden.
        img.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);
        // An empty URL loads the doctor placeholder instead of skipping, so the avatar is replaced
        // on every bind.
        if (!TextUtils.isEmpty(data.getSenderUserPhoto())) {
            Glide.with(context).load(data.getSenderUserPhoto())
                    .sizeMultiplier(0.4f)
                    .centerCrop()
                    .error(R.mipmap.doctor_photo)
                    .into(civ_photo);
        } else {
            Glide.with(context).load(R.mipmap.doctor_photo).into(civ_photo);
        }

        // A switch on a String calls hashCode on it, so a null type throws NullPointerException;
        // matching is exact and case-sensitive.
        switch (data.getType()) {
            case "certification":
                // Each card case shows the image and loads a bundled drawable into it; only the
                // resource differs between cases.
                img.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.card_hzxx).into(img);
                break;
            case "records_upload":
                img.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.card_dzbl).into(img);
                break;
            case "first_visit":
                img.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.card_fzcl).into(img);
                break;
            case "create_follow_up":
                img.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.card_cjsf).into(img);
                break;
            case "prescription":
                img.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.card_lqdzcf).into(img);
                break;
            case "doctor_comment":
                img.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.card_wzpj).into(img);
                break;
            case "doctor_schedule":
                img.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.card_paiban).into(img);
                break;
            case "select_department":
                img.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.card_xzks).into(img);
                break;
            case "upload_patient_info":
                img.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.card_hzxx2).into(img);
                break;
            case "explain_hello":
                tvContent.setVisibility(View.VISIBLE);
                // The font tag colours the bracketed title, and Html.fromHtml turns the markup
                // into styled text. tvContent gets text only here in this class, so it needs no
                // clearing.
                String text1="您好，根据国家互联网诊疗相关规定，互联网医院仅为部分疾病的复诊患者提供服务。请您仔细阅读 <font color=\"#0068FF\">《示例健康互联网诊疗风险告知及知情同意书》</font>";
                tvContent.setText(Html.fromHtml(text1));
                break;
        }
        // Listeners are reattached on every bind so a tap reports the current row's entity; the
        // listener field itself is read when tapped.
        img.setOnClickListener(view -> {
            if(listener!=null){
                listener.onClickHtml(data);
            }
        });
        tvContent.setOnClickListener(view -> {
            if(listener!=null){
                listener.onClickHtml(data);
            }
        });

    }






}
