/*
 * Binds one of the user's own image messages. It loads the sender avatar, and the picture from the
 * entity's path, with Glide. A tap on the picture opens an ImgDialog holding just that path. The
 * whole bind sits in a catch that only prints the stack trace.
 */
package com.talvono.fuyu_patient.widget.viewholder_private_letter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.LetterEntity;
import com.talvono.fuyu_patient.ui.chat.ChatImageView;
import com.talvono.fuyu_patient.ui.dialogs.ImgDialog;
import com.talvono.fuyu_patient.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ViewHolder_My_Pic extends IViewHolderLetter {

    public TextView tv_name,tv_time;
    public ChatImageView chativ_pic;

    public CircleImageView civ_photo;

    public ViewHolder_My_Pic(@NonNull View view) {
        super(view);
    }


    @Override
    public void initView(View view) {
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        civ_photo = (CircleImageView) view.findViewById(R.id.civ_photo);
        chativ_pic=(ChatImageView) view.findViewById(R.id.chativ_pic);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
    }

    @Override
    public void onBindData(LetterEntity data) {
        try {
            // An empty photo URL skips the load, leaving the avatar the view already shows.
            if (!TextUtils.isEmpty(data.getSenderUserPhoto())) {
                Glide.with(context).load(data.getSenderUserPhoto())
                        .sizeMultiplier(0.4f)
                        .centerCrop()
                        .error(R.mipmap.patient_photo)
                        .into(civ_photo);
            }
            if (!TextUtils.isEmpty(data.getPath())) {
                // The path is loaded as a Uri at 40% of the view's size; a failed load shows the
                // default picture.
                Uri uri= Uri.parse(data.getPath());
                Glide.with(context).load(uri)
                        .sizeMultiplier(0.4f)
                        .centerCrop()
                        .error(R.mipmap.default_pic)
                        .into(chativ_pic);
                    // The lambda captures this bind's data, so rebinding replaces it with one for
                    // the new path; the dialog receives a one-element list.
                    chativ_pic.setOnClickListener(view->{
                        List<String> listPic = new ArrayList<>();
                        listPic.add(data.getPath());
                        ImgDialog imgdialog = new ImgDialog(context,listPic);
                        imgdialog.show();
                    });
            }else{
                // With no path, the placeholder is set directly and any earlier click listener is
                // cleared in this branch.
                chativ_pic.setImageResource(R.mipmap.default_pic);
                chativ_pic.setOnClickListener(null);
            }
        } catch (Exception e) {
            // Any exception, such as from a null entity, is only printed and leaves the row bound
            // up to that point.
            e.printStackTrace();
        }

    }

}
