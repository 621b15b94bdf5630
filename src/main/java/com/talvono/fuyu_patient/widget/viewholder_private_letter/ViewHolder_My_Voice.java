/*
 * Binds one of the user's own voice messages. When the entity has a path, it loads the sender
 * avatar. It also makes the voice label forward taps, with the label and the entity, to the
 * ClickVoiceListener set by the adapter. Without a path, the label's click handler is removed and
 * nothing else is bound.
 */
package com.talvono.fuyu_patient.widget.viewholder_private_letter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.LetterEntity;
import com.talvono.fuyu_patient.ui.chat.MessageQueueAdapter;
import com.talvono.fuyu_patient.widget.CircleImageView;

public class ViewHolder_My_Voice extends IViewHolderLetter {

    public TextView tv_voice, tv_length, tv_time, tv_name;
    public CircleImageView civ_photo;
    private MessageQueueAdapter.ClickVoiceListener mClickVoiceListener;


    public ViewHolder_My_Voice(@NonNull View view) {
        super(view);
    }

    @Override
    public void initView(View inflate) {
        tv_time = (TextView) inflate.findViewById(R.id.tv_time);
        civ_photo = (CircleImageView) inflate.findViewById(R.id.civ_photo);
        tv_voice = (TextView) inflate.findViewById(R.id.tv_voice);
        tv_length = (TextView) inflate.findViewById(R.id.tv_length);
        tv_name=(TextView) inflate.findViewById(R.id.tv_name);
    }

    /**
     * Can be called before or after binding, because the tap handler reads this field at tap time.
     */
    public void setOnClickVoiceListener(MessageQueueAdapter.ClickVoiceListener mClickVoiceListener) {
        this.mClickVoiceListener = mClickVoiceListener;
    }

    @Override
    public void onBindData(LetterEntity data) {
        try {
            if (!TextUtils.isEmpty(data.getPath())) {

                if (!TextUtils.isEmpty(data.getSenderUserPhoto())) {
                    Glide.with(context).load(data.getSenderUserPhoto())
                            .centerCrop()
                            .sizeMultiplier(0.4f)
                            .error(R.mipmap.patient_photo)
                            .into(civ_photo);
                }
            } else {
                // Clearing the handler stops a recycled row from reporting the previous entity on
                // tap; returning also skips the avatar load.
                tv_voice.setOnClickListener(null);
                return;
            }

            tv_voice.setOnClickListener(view -> {
                if (mClickVoiceListener != null) {
                    mClickVoiceListener.onClickVoice(tv_voice, data);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
