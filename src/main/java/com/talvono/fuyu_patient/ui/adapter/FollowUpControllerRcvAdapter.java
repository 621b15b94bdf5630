/*
 * Shows follow-up records as item_follow_up_list_rcv rows: record time, next follow-up time,
 * doctor, a severity label colored by its value, and a status label. The status string drives the
 * status text and color. It also sets the tv_ckbg action text, which reads 上传 only while the
 * status is "procees" and 查看报告 for every other status.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.FollowUpControllerEntity;

import java.util.List;

public class FollowUpControllerRcvAdapter extends BaseQuickAdapter<FollowUpControllerEntity, BaseViewHolder> {

    private Context context;


    public FollowUpControllerRcvAdapter(Context context, List<FollowUpControllerEntity> data) {
        super(R.layout.item_follow_up_list_rcv, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, FollowUpControllerEntity item) {

        holder.setText(R.id.tv_time1, "记录时间:" + item.getFollowUpTime());
        holder.setText(R.id.tv_time2, "下次随访时间:" + item.getNextTime());
        holder.setText(R.id.tv_doctor_name, "随访医生:" + item.getDoctorName());
        // The level text is shown as given. Only the three values tested below change its color;
        // any other value leaves the color the view already has.
        holder.setText(R.id.tv_cd, item.getDiseaseLevel());
        if (!TextUtils.isEmpty(item.getDiseaseLevel()) && item.getDiseaseLevel().equals("严重")) {
            holder.setTextColor(R.id.tv_cd, context.getResources().getColor(R.color.red));
        } else if (!TextUtils.isEmpty(item.getDiseaseLevel()) && item.getDiseaseLevel().equals("轻微")) {
            holder.setTextColor(R.id.tv_cd, context.getResources().getColor(R.color.blue));
        } else if (!TextUtils.isEmpty(item.getDiseaseLevel()) && item.getDiseaseLevel().equals("正常")) {
            holder.setTextColor(R.id.tv_cd, context.getResources().getColor(R.color.green));
        }


        // Maps status codes to labels and colors: "wait" to 等待中, "procees" to 进行中, and "finish" to
        // 已结束. Any other value leaves tv_status as it was.
        if (!TextUtils.isEmpty(item.getStatus()) && item.getStatus().equals("wait")) {
            holder.setText(R.id.tv_status, "等待中");
            holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_4FFF07));
        } else if (!TextUtils.isEmpty(item.getStatus()) && item.getStatus().equals("procees")) {
            holder.setText(R.id.tv_status, "进行中");
            holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_1675FF));
        } else if (!TextUtils.isEmpty(item.getStatus()) && item.getStatus().equals("finish")) {
            holder.setText(R.id.tv_status, "已结束");
            holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_c4c4c4));
        }

        // The constant comes first in equals, so a null status falls to the else branch and shows
        // 查看报告.
        if ("procees".equals(item.getStatus())) {
            holder.setText(R.id.tv_ckbg, "上传");
        } else {
            holder.setText(R.id.tv_ckbg, "查看报告");
        }

    }
}
