/*
 * Binds each DoctorArrange to a single time cell whose look depends on the item's click flag, and
 * exposes taps on that cell as child clicks for the owning adapter to handle.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.DoctorArrange;

import java.util.List;

public class SelectTimeArrangeRcvAdapter extends BaseQuickAdapter<DoctorArrange, BaseViewHolder> {

    public SelectTimeArrangeRcvAdapter(List<DoctorArrange> list){
        super(R.layout.item_arrange_rcv,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorArrange item) {
        helper.setText(R.id.tv_time,item.getTime());
        // Each branch sets both the background and the text colour: a clicked slot gets a blue
        // background with white text, any other slot gets grey with light grey text.
        if (item.isClick()){
            helper.setBackgroundRes(R.id.tv_time,R.drawable.shape_2dp_blue);
            helper.setTextColor(R.id.tv_time, Color.parseColor("#ffffff"));
        }else{
            helper.setBackgroundRes(R.id.tv_time,R.drawable.shape_2dp_gray);
            helper.setTextColor(R.id.tv_time,Color.parseColor("#c4c4c4"));
        }
        // Registers tv_time as a child-click target, so that the listener set by
        // SelectTimeRcvAdapter receives the tap along with the slot position.
        helper.addOnClickListener(R.id.tv_time);
    }
}
