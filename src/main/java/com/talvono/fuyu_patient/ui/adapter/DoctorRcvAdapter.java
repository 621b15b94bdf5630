/*
 * Lists doctors as item_doctor_rcv rows showing name with title, hospital, department and photo. A
 * type fixed at construction picks which side icons show. In the default mode the select icon
 * reflects each entity's isSelect flag, and tapping it reports the row position to
 * OnDoctorRcvCallBack. The adapter never changes the flag itself, so the host must update it and
 * refresh the list.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.DoctorInfoEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;

import java.util.List;

public class DoctorRcvAdapter extends BaseQuickAdapter<DoctorInfoEntity, BaseViewHolder> {

    private Context context;
    /**
     * 2 keeps only the next arrow, 3 hides both icons, and any other value shows both icons plus
     * the selection state.
     */
    private int type;
    OnDoctorRcvCallBack callBack;

    public DoctorRcvAdapter(Context context, OnDoctorRcvCallBack callBack, int type, List<DoctorInfoEntity> data) {
        super(R.layout.item_doctor_rcv, data);

        this.context = context;
        this.type = type;
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder holder, DoctorInfoEntity item) {
        // Name and title are joined with no separator, so they print as one run of text. A null
        // field prints as "null".
        holder.setText(R.id.tv_doctor_name, item.getDoctorName() + item.getDoctorTitle());
        holder.setText(R.id.tv_doctor_text1, item.getDoctorHospital());
        holder.setText(R.id.tv_doctor_text2, item.getDoctorDepartment());
        ImageView img_doctor_head = holder.getView(R.id.img_doctor_head);
        Glide.with(context).load(item.getDoctorPhoto()).error(R.mipmap.img_bg).into(img_doctor_head);
        ImageView img_doctor_select = holder.getView(R.id.img_doctor_select);


        if (type == 2) {
            // setVisible(false) makes the icon invisible but keeps its space. An invisible view
            // receives no taps, so the listener below does nothing in modes 2 and 3.
            holder.setVisible(R.id.img_doctor_select, false);
            holder.setVisible(R.id.img_doctor_next, true);
        } else if (type == 3) {
            holder.setVisible(R.id.img_doctor_select, false);
            holder.setVisible(R.id.img_doctor_next, false);
        } else {
            holder.setVisible(R.id.img_doctor_select, true);
            holder.setVisible(R.id.img_doctor_next, true);
            // The icon is reset to ok2 first because rows are recycled. Without this, a reused row
            // could still show ok from a previously selected doctor.
            img_doctor_select.setImageResource(R.mipmap.ok2);
            if (item.isSelect()) {
                img_doctor_select.setImageResource(R.mipmap.ok);
            }
        }

        img_doctor_select.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // getPosition is read when the icon is tapped, so the callback gets the row's
                    // current position.
                    callBack.isSelect(holder.getPosition());
                }
            }
        });
    }

    public interface OnDoctorRcvCallBack {
        void isSelect(int pos);
    }


}
