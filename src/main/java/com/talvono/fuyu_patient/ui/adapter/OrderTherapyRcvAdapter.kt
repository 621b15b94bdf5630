/*
 * Binds therapy order rows: course name, doctor photo, doctor name and description. Then it sets a
 * status label and the one action button that status allows. All four buttons are registered for
 * child clicks, so the owner tells them apart by view id.
 */
package com.talvono.fuyu_patient.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.TherapyEntity

class OrderTherapyRcvAdapter(data:MutableList<TherapyEntity>) : BaseQuickAdapter<TherapyEntity, BaseViewHolder>(R.layout.item_order_therapy_rcv, data) {

    override fun convert(helper: BaseViewHolder, item: TherapyEntity) {
        helper.setText(R.id.tv_name,item.medClassName)


        val imageView = helper.getView<ImageView>(R.id.img_doctor_photo)
        Glide.with(mContext).load(item.doctorIconUrl).into(imageView)
        helper.setText(R.id.tv_doctor_name, item.doctorName)
        helper.setText(R.id.tv_content, item.orderDesc)
        // Every button is collapsed first because holders are reused. The status branch below then
        // reopens at most one of them.
        helper.setGone(R.id.tv_click_cancel, false)
        helper.setGone(R.id.tv_click_go_chat, false)
        helper.setGone(R.id.tv_click_go_selecttime, false)
        helper.setGone(R.id.tv_click_refund, false)
//      "before" --》待问诊     "finish"  --》已结束    "start" --》进行中
        when (item.orderListStatus) {

            "before" -> {
                helper.setText(R.id.tv_status, "待问诊")
                helper.setGone(R.id.tv_click_cancel, true)
            }
            "finish" -> {
                helper.setText(R.id.tv_status, "已结束")
                helper.setGone(R.id.tv_click_go_selecttime,true)

            }
            "start" -> {
                helper.setText(R.id.tv_status, "进行中")
                helper.setGone(R.id.tv_click_go_chat,true)
            }
            "service" ->{
                // A "service" order gets only the label "客户服务" and no button.
                helper.setText(R.id.tv_status, "客户服务")
            }
        }

        // Listeners are added to every button whatever its visibility. A collapsed button cannot
        // be tapped, so clicks only arrive from the one that is shown.
        helper.addOnClickListener(R.id.tv_click_cancel)
        helper.addOnClickListener(R.id.tv_click_go_chat)
        helper.addOnClickListener(R.id.tv_click_go_selecttime)
        helper.addOnClickListener(R.id.tv_click_refund)
    }

}
