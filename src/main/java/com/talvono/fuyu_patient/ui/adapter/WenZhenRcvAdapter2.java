/*
 * Binds each WebTherapyRespEntity to an item_wenzhen2 row that shows the end time, the patient
 * name and the illness description in separate views.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.WebTherapyRespEntity;

import java.util.List;

public class WenZhenRcvAdapter2 extends BaseQuickAdapter<WebTherapyRespEntity, BaseViewHolder> {
    private Context context;

    public WenZhenRcvAdapter2(Context context,List<WebTherapyRespEntity> list){
        super(R.layout.item_wenzhen2,list);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WebTherapyRespEntity item) {
        // The end time is shown exactly as the entity returns it, with no parsing or formatting.
        helper.setText(R.id.tv_time,item.getEndTime());
        helper.setText(R.id.tv_name,item.getPatientName());
        helper.setText(R.id.tv_content,item.getIllnessDescription());
    }
}
