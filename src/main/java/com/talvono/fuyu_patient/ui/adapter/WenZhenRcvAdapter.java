/*
 * Binds each WebTherapyRespEntity to an item_wenzhen1 row that shows a single summary line of the
 * patient's name, sex and age, with the illness description below it.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.WebTherapyRespEntity;

import java.util.List;

public class WenZhenRcvAdapter extends BaseQuickAdapter<WebTherapyRespEntity, BaseViewHolder> {
    private Context context;

    public WenZhenRcvAdapter(Context context,List<WebTherapyRespEntity> list){
        super(R.layout.item_wenzhen1,list);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WebTherapyRespEntity item) {
        // The three labelled fields are separated by three spaces each. Because Java string
        // concatenation is used, a null field appears as the text "null".
        helper.setText(R.id.tv_user_msg,"患者姓名:"+item.getPatientName()+"   性别:"+item.getPatientSex()+"   年龄:"+item.getPatientAge());
        helper.setText(R.id.tv_content,item.getIllnessDescription());
    }
}
