/*
 * Binds an incoming voice letter into a chat row and passes taps on the voice bubble to a listener
 * supplied from outside. initView caches the views, and setOnClickVoiceListener stores the
 * callback. onBindData fills in the sender details and attaches a click handler to tv_voice. An
 * entity without an audio path gets a cleared row with no click handler.
 */
package com.talvono.fuyu_patient.widget.viewholder_private_letter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.LetterEntity;
import com.talvono.fuyu_patient.ui.chat.MessageQueueAdapter;
import com.talvono.fuyu_patient.widget.CircleImageView;

public class ViewHolder_Other_Voice extends IViewHolderLetter {

    public CircleImageView civ_photo;
    public TextView tv_voice;

    public TextView tv_length;
    public TextView tv_name;
    public TextView tv_title;

    /**
     * This field is read when a tap happens, not when the row is bound, so a listener set after
     * binding still receives taps.
     */
    private MessageQueueAdapter.ClickVoiceListener mClickVoiceListener;

    public ViewHolder_Other_Voice(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {
        civ_photo = view.findViewById(R.id.civ_photo);
        tv_voice = view.findViewById(R.id.tv_voice);
        tv_length = view.findViewById(R.id.tv_length);
        tv_name = view.findViewById(R.id.tv_name);
        tv_title = view.findViewById(R.id.tv_title);

    }

    /**
     * Passing null stops taps from being reported, because the click handler checks for null
     * before calling.
     */
    public void setOnClickVoiceListener(MessageQueueAdapter.ClickVoiceListener mClickVoiceListener) {
        this.mClickVoiceListener = mClickVoiceListener;
    }


    @Override
    public void onBindData(LetterEntity entity) {
        try {
            // Without a path, the title, name and avatar are reset and any old click handler is
            // removed before returning. This keeps a reused row from playing or showing the
            // previous letter.
            if (TextUtils.isEmpty(entity.getPath())) {
                tv_title.setText("");
                tv_name.setText("");
                Glide.with(context).load(R.mipmap.doctor_photo).into(civ_photo);
                tv_voice.setOnClickListener(null);
                return;
            }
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
                Glide.with(context)
                        .load(entity.getSenderUserPhoto())
                        .sizeMultiplier(0.4f)
                        .centerCrop()
                        .error(R.mipmap.doctor_photo)
                        .into(civ_photo);
            } else {
                Glide.with(context).load(R.mipmap.doctor_photo).into(civ_photo);
            }
            // The lambda captures this entity, so a tap reports the letter bound to the row at
            // that moment, along with the tapped tv_voice.
            tv_voice.setOnClickListener(view -> {
                if (mClickVoiceListener != null) {
                    mClickVoiceListener.onClickVoice((TextView) view, entity);
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }
}
