/*
 * Binds each TherapyInfoEntity to an order row showing the doctor photo, the class name, a status
 * label and colour, a doctor-and-class line and the payment amount. The status label comes from
 * Constant.orderStatusName, whose keys are integers, while the entity holds its status as a
 * string, so the two are compared through String.valueOf. The label and the colour are chosen
 * separately, each from the same status string.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.TherapyInfoEntity;
import com.talvono.fuyu_patient.common.config.Constant;

import java.util.Iterator;
import java.util.List;

public class MyOrderRcvAdapter2 extends BaseQuickAdapter<TherapyInfoEntity, BaseViewHolder> {
    private Context context;

    public MyOrderRcvAdapter2(Context context, List<TherapyInfoEntity> list) {
        super(R.layout.item_order2, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TherapyInfoEntity item) {
        ImageView imTouxiang = (ImageView) holder.getView(R.id.img_head);

        // If the photo fails to load, doctor_photo is shown.
        Glide.with(context)
                .load(item.getDoctorPhoto())
                .error(R.mipmap.doctor_photo)
                .into(imTouxiang);


        holder.setText(R.id.tv_title, item.getMedClassName());

        // Each key is compared with the status text, and a match sets the label. If no key
        // matches, tv_status keeps whatever text the view already had.
        Iterator<Integer> iter = Constant.orderStatusName.keySet().iterator();
        while (iter.hasNext()) {
            int itemKey = iter.next();
            // 遍历获得key
            if (item.getStatus().equals(String.valueOf(itemKey))) {
                holder.setText(R.id.tv_status, Constant.orderStatusName.get(itemKey));
            }
        }


        // Statuses "0" to "3" use color_ff4d02, "5" uses color_ff0202, "4" uses color_0068ff, and
        // any other value uses gray.
        if (item.getStatus().equals("0") || item.getStatus().equals("1") || item.getStatus().equals("2") || item.getStatus().equals("3")) {
            holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_ff4d02));
        } else if (item.getStatus().equals("5")) {
            holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_ff0202));
        } else if (item.getStatus().equals("4")) {
            holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_0068ff));
        } else {
            holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.gray));
        }

        // For example, the row reads the doctor's name, then "医生的", then the class name.
        holder.setText(R.id.tv_name, item.getDoctorName() + "医生的" + item.getMedClassName());

        holder.setText(R.id.tv_price, "\u00a5" + item.getPaymentAmount());

    }
}
