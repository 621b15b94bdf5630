/*
 * Lists patients in two row kinds chosen by each PatientEntity's item type: 0 is a patient card
 * and 1 is an add entry. Patient cards show the name, sex and age, a blue or white background from
 * the check flag, and a coloured status text, and they register edit and delete taps. The add row
 * registers a single tap area. All taps reach the owner through the base adapter's child click
 * listener.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.PatientEntity;

import java.util.List;

public class PatientAllInfoListAdapter extends BaseMultiItemQuickAdapter<PatientEntity, BaseViewHolder> {

    private Context context;

    public PatientAllInfoListAdapter(Context context, List<PatientEntity> data) {
        super(data);
        this.context = context;

        // BaseMultiItemQuickAdapter picks the layout from each item's type, so entities must
        // report 0 or 1, and convert switches on the same two numbers.
        addItemType(0, R.layout.item_patient_info_all);
        addItemType(1, R.layout.item_patient_info_all_add);
    }

    @Override
    protected void convert(BaseViewHolder holder, PatientEntity item) {
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_name, item.getPatientName());
                holder.setText(R.id.tv_content, item.getPatientSex() + " " + item.getPatientAge() + "岁");

                // The check flag chooses between item_rectangle_blue and item_rectangle_white on
                // every bind, so a recycled card never keeps the old background.
                if (item.isCheck()) {
                    holder.setBackgroundRes(R.id.layout_bg, R.drawable.item_rectangle_blue);
                } else {
                    holder.setBackgroundRes(R.id.layout_bg, R.drawable.item_rectangle_white);
                }

                // An empty status leaves tv_status as it was. The listed strings map to blue, red
                // or green text, and any unlisted status sets the text but leaves the colour
                // unchanged.
                if (!TextUtils.isEmpty(item.getCheckStatus())){
                    holder.setText(R.id.tv_status, item.getCheckStatus());
                    if (item.getCheckStatus().equals("未审核")) {
                        holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.blue));
                    } else if (item.getCheckStatus().equals("自动审核中") || item.getCheckStatus().equals("人工审核中")) {
                        holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.blue));
                    } else if (item.getCheckStatus().equals("审核不通过")) {
                        holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.red));
                    } else if (item.getCheckStatus().equals("初诊材料丢失")) {
                        holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.green));
                    }else if (item.getCheckStatus().equals("审核成功")){
                        holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.green));
                    }

                }

                // The owner tells edit from delete by the id of the tapped view.
                holder.addOnClickListener(R.id.tv_edit);
                holder.addOnClickListener(R.id.img_delete);

                break;

            case 1:
                // The add row binds no data and only registers its tap area.
                holder.addOnClickListener(R.id.layout_add);
                break;
        }

    }


}
