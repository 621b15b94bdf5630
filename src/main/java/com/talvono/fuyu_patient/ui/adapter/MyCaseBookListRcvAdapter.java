/*
 * Fills each item_mypatient_rcv row from a therapyRecordEntity: its end time, a line with the
 * doctor and diagnosis labels, and a line with the drug name.
 */
package com.talvono.fuyu_patient.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.therapyRecordEntity;

import java.util.List;

public class MyCaseBookListRcvAdapter extends BaseQuickAdapter<therapyRecordEntity, BaseViewHolder> {

    public MyCaseBookListRcvAdapter(@Nullable List<therapyRecordEntity> data) {
        super(R.layout.item_mypatient_rcv, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, therapyRecordEntity item) {
        holder.setText(R.id.tv_time, item.getEndTime());
        // Labels and values are joined as plain text, with five spaces between the two parts;
        // string concatenation prints any null value as "null".
        holder.setText(R.id.tv_line1, "就诊医生:" + item.getDoctorName() + "     诊断:" + item.getDiseaseName());
        holder.setText(R.id.tv_line2, "用药:" + item.getDrugName());

    }

}
