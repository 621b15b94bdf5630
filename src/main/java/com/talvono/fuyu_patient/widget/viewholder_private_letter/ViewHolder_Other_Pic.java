/*
 * Binds an image message from the other party. It sets the sender's title and name, clearing each
 * when empty. It loads the avatar or a doctor placeholder, and the picture from the path or a
 * default image. The picture's tag holds the path or an empty string, and a tap opens an ImgDialog
 * with a one-element list of the path. Errors are printed and leave the row bound up to that
 * point.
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

public class ViewHolder_Other_Pic extends IViewHolderLetter {

    public TextView tv_name,tv_title;
    public ChatImageView chativ_pic;
    public CircleImageView civ_photo;

    public ViewHolder_Other_Pic(@NonNull View view) {
        super(view);
    }

    @Override
    public void initView(View inflate) {
        civ_photo = (CircleImageView) inflate.findViewById(R.id.civ_photo);
        chativ_pic=(ChatImageView) inflate.findViewById(R.id.chativ_pic);
        tv_name = (TextView) inflate.findViewById(R.id.tv_name);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
    }

    @Override
    public void onBindData(LetterEntity data) {
        try {
            // Both text fields are set to empty rather than skipped, so a recycled holder never
            // shows the previous sender's title or name.
            if (!TextUtils.isEmpty(data.getSenderUserTitle())) {
                tv_title.setText(data.getSenderUserTitle());
            } else {
                tv_title.setText("");
            }
            if (!TextUtils.isEmpty(data.getSenderName())) {
                tv_name.setText(data.getSenderName());
            }else {
                tv_name.setText("");
            }
                // A failed URL load and an empty URL both end on the doctor placeholder.
                if (!TextUtils.isEmpty(data.getSenderUserPhoto())) {
                    Glide.with(context).load(data.getSenderUserPhoto())
                            .sizeMultiplier(0.4f)
                            .centerCrop()
                            .error(R.mipmap.doctor_photo)
                            .into(civ_photo);
                } else {
                    Glide.with(context).load(R.mipmap.doctor_photo).into(civ_photo);
                }
                if (!TextUtils.isEmpty(data.getPath())) {
                    // The tag mirrors the loaded path; the else branch sets it to empty, so a tag
                    // from a previous bind does not remain.
                    chativ_pic.setTag(data.getPath());
                    Uri uri= Uri.parse(data.getPath());
                    Glide.with(context).load(uri)
                            .sizeMultiplier(0.4f)
                            .centerCrop()
                            .error(R.mipmap.default_pic)
                            .into(chativ_pic);
                }else{
                    chativ_pic.setTag("");
                    chativ_pic.setImageResource(R.mipmap.default_pic);
                }

                // Attached even when the path is empty, in which case the dialog gets a list
                // holding that empty or null path.
                chativ_pic.setOnClickListener(view->{
                    List<String> listPic = new ArrayList<>();
                    listPic.add(data.getPath());
                    ImgDialog imgdialog = new ImgDialog(context,listPic);
                    imgdialog.show();
                });

            civ_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



}
