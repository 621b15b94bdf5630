/*
 * Binds home event rows as a timeline, using the same connector rules as the follow-up check list.
 * Each row's action is labelled by its event type.
 */
package com.talvono.fuyu_patient.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.PatientHomeEventsEntity

class HomeEventRcvAdapter(data: MutableList<PatientHomeEventsEntity>) : BaseQuickAdapter<PatientHomeEventsEntity, BaseViewHolder>(R.layout.item_home_event, data) {
    override fun convert(helper: BaseViewHolder, item: PatientHomeEventsEntity) {
        // With two rows, row 0 shows only V_bottom and row 1 shows only V_top.
        if (helper.layoutPosition==0){
            helper.setVisible(R.id.V_top,false)
            helper.setVisible(R.id.V_bottom,true)
        }else if (helper.layoutPosition==data.size-1){
            helper.setVisible(R.id.V_top,true)
            helper.setVisible(R.id.V_bottom,false)
        }else{
            helper.setVisible(R.id.V_top,true)
            helper.setVisible(R.id.V_bottom,true)
        }
        // "order" events get "去支付" (go pay), and every other type gets "查看" (view).
        if (item.eventType.equals("order")){
            helper.setText(R.id.tv_go,"去支付")
        }else{
            helper.setText(R.id.tv_go,"查看")
        }

        // This is checked after the position branches, so a lone row, which also hits position 0,
        // ends with both connectors hidden.
        if (data.size==1){
            helper.setVisible(R.id.V_top,false)
            helper.setVisible(R.id.V_bottom,false)
        }
        helper.setText(R.id.tv_title,item.eventTitle)
        helper.setText(R.id.tv_content,item.eventContent)

        helper.setText(R.id.tv_details,item.eventInfo)
        helper.setText(R.id.tv_text_time,item.eventDate)
    }

}
