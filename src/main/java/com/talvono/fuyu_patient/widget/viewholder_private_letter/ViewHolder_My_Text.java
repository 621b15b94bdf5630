/*
 * Binds one of the user's own text messages. It sets the message text, cleared when empty, and
 * loads the sender avatar through Glide. Errors are only printed.
 */
package com.talvono.fuyu_patient.widget.viewholder_private_letter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.LetterEntity;
import com.talvono.fuyu_patient.widget.CircleImageView;

public class ViewHolder_My_Text extends IViewHolderLetter {

    public TextView tv_content, tv_time, tv_name;
    public CircleImageView civ_photo;
    private SpannableString expressionString;

    public ViewHolder_My_Text(@NonNull View view) {
        super(view);
    }

    @Override
    public void initView(View view) {
        civ_photo = (CircleImageView) view.findViewById(R.id.civ_photo);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
    }

    @Override
    public void onBindData(LetterEntity data) {
        try {
            // Empty text is set explicitly so a recycled holder does not keep the previous
            // message.
            if (!TextUtils.isEmpty(data.getMessage())) {
                tv_content.setText(data.getMessage());
            } else {
                tv_content.setText("");
            }
            // Decoded at 40% of the view size and cropped to fill it. The patient placeholder
            // shows on failure, and an empty URL leaves the current avatar.
            if (!TextUtils.isEmpty(data.getSenderUserPhoto())) {
                Glide.with(context).load(data.getSenderUserPhoto())
                        .centerCrop()
                        .sizeMultiplier(0.4f)
                        .error(R.mipmap.patient_photo)
                        .into(civ_photo);
            }
            civ_photo.setOnClickListener(view->{
            });
        } catch (Exception e) {
            // Failures such as a null entity are printed, and the row keeps whatever was set
            // before the exception.
            e.printStackTrace();
        }
    }

}
