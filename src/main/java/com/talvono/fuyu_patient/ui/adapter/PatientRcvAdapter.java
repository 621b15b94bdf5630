/*
 * Binds each PatientEntity to an item_patient row showing the name, sex and age, a background that
 * reflects the item's check flag, and a status label coloured by its text. The context passed to
 * the constructor is kept only so that colour resources can be resolved during binding.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.PatientEntity;

import java.util.List;

public class PatientRcvAdapter extends BaseQuickAdapter<PatientEntity, BaseViewHolder> {
    private Context context;

    public PatientRcvAdapter(Context context, List<PatientEntity> list){
        super(R.layout.item_patient,list);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientEntity item) {
        helper.setText(R.id.tv_name,item.getPatientName());
        // Sex and age are joined by one space, and the age is followed by a fixed suffix; for
        // example, sex "F" and age 30 become "F 30岁".
        helper.setText(R.id.tv_content,item.getPatientSex()+" "+item.getPatientAge()+"岁");
        // Both branches set the background on every bind, so a recycled row never keeps the
        // previous item's selection look.
        if (item.isCheck()){
            helper.setBackgroundRes(R.id.layout_bg,R.drawable.item_rectangle_blue);
        }else{
            helper.setBackgroundRes(R.id.layout_bg,R.drawable.item_rectangle_white);
        }
        // The status text and its colour are written only when a status is present. A status text
        // not listed below is shown without any colour change.
        if (!TextUtils.isEmpty(item.getCheckStatus())){
            helper.setText(R.id.tv_status,item.getCheckStatus());
            // Status text colour: pending states blue, rejected red, done/lost green
            if (item.getCheckStatus().equals("未审核")){
                helper.setTextColor(R.id.tv_status,context.getResources().getColor(R.color.blue));
            }else if (item.getCheckStatus().equals("自动审核中")){
                helper.setTextColor(R.id.tv_status,context.getResources().getColor(R.color.blue));
            }else if (item.getCheckStatus().equals("人工审核中")){
                helper.setTextColor(R.id.tv_status,context.getResources().getColor(R.color.blue));
            }else if (item.getCheckStatus().equals("审核不通过")){
                helper.setTextColor(R.id.tv_status,context.getResources().getColor(R.color.red));
            }else if (item.getCheckStatus().equals("初诊材料丢失")){
                helper.setTextColor(R.id.tv_status,context.getResources().getColor(R.color.green));
            }else if (item.getCheckStatus().equals("审核成功")){
                helper.setTextColor(R.id.tv_status,context.getResources().getColor(R.color.green));
            }
        }
    }
}
