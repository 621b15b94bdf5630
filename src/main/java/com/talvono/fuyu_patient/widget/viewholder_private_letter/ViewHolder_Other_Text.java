/*
 * Binds an incoming text letter into a chat row, showing the sender's title, name and avatar and
 * the message text. initView caches the four views and onBindData fills each one from a
 * LetterEntity.
 */
package com.talvono.fuyu_patient.widget.viewholder_private_letter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.LetterEntity;
import com.talvono.fuyu_patient.widget.CircleImageView;

public class ViewHolder_Other_Text extends IViewHolderLetter {
    public String homeUrl;
    public CircleImageView civ_photo;
    public TextView tv_name;
    public TextView tv_content;//内容
    public TextView tv_title;//职称

    private SpannableString expressionString;

    public ViewHolder_Other_Text(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {
        civ_photo = view.findViewById(R.id.civ_photo);
        tv_content = view.findViewById(R.id.tv_content);
        tv_name = view.findViewById(R.id.tv_name);
        tv_title = view.findViewById(R.id.tv_title);
    }

    /**
     * Every view is written on every bind, with empty fields written as "", so a reused row never
     * keeps the previous letter's text or avatar. An exception partway through is printed and
     * swallowed, which leaves the views that come after it unchanged.
     */
    @Override
    public void onBindData(LetterEntity entity) {
        try {
            if (!TextUtils.isEmpty(entity.getSenderUserTitle())) {
                tv_title.setText(entity.getSenderUserTitle());
            } else {
                tv_title.setText("");
            }
            if (!TextUtils.isEmpty(entity.getSenderName())) {
                tv_name.setText(entity.getSenderName());
            } else {
                tv_name.setText("");
            }
            if (!TextUtils.isEmpty(entity.getSenderUserPhoto())) {
                // The remote photo is requested at 40% of the target size and center-cropped. If
                // the load fails, the default doctor photo is shown instead.
                Glide.with(context)
                        .load(entity.getSenderUserPhoto())
                        .sizeMultiplier(0.4f)
                        .centerCrop()
                        .error(R.mipmap.doctor_photo)
                        .into(civ_photo);
            } else {
                // With no photo URL the default image is loaded explicitly, which replaces
                // whatever image a reused row was showing.
                Glide.with(context)
                        .load(R.mipmap.doctor_photo)
                        .into(civ_photo);
            }
            if (!TextUtils.isEmpty(entity.getMessage())) {
                tv_content.setText(entity.getMessage());
            } else {
                tv_content.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
