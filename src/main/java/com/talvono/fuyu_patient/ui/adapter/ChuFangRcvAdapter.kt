/*
 * Binds prescription rows. Each row shows whether the prescription is still valid by comparing its
 * time with the current time, then its diagnosis, doctor, drug names and review time.
 */
package com.talvono.fuyu_patient.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.PrescriptionEntity
import com.talvono.fuyu_patient.utils.TimeUtils

class ChuFangRcvAdapter(private val context: Context, private val callBack:ChuFangRcvAdapterCallBack, data:MutableList<PrescriptionEntity>?) : BaseQuickAdapter<PrescriptionEntity, BaseViewHolder>(R.layout.item_chufang, data){

    override fun convert(helper: BaseViewHolder, item: PrescriptionEntity) {
        val time = TimeUtils.getTime()
        // A time earlier than TimeUtils.getTime() shows "已失效" (expired) in color_ff4d02. An equal
        // or later time, including exactly now, shows "可购买" (buyable) in color_0068ff.
        if (item.prescriptionInfo2Resp.time < time) {
            helper.setText(R.id.tv_title, "已失效")
            helper.setTextColor(R.id.tv_title, context.resources.getColor(R.color.color_ff4d02))
        } else {
            helper.setText(R.id.tv_title, "可购买")
            helper.setTextColor(R.id.tv_title, context.resources.getColor(R.color.color_0068ff))
        }
        helper.setText(R.id.tv_zhenduan, item.prescriptionInfo2Resp.diseaseName)
        helper.setText(R.id.tv_doctor_name, item.prescriptionInfo2Resp.doctorName)
        val buffer = StringBuffer()
        // Destructuring takes component1 of each item.list entry and appends them in list order,
        // with nothing between them.
        for ((drugName) in item.list) {
            buffer.append(drugName)
        }
        helper.setText(R.id.tv_yao, buffer)
        helper.setText(R.id.tv_time, item.prescriptionInfo2Resp.reviewTime)
    }

    interface ChuFangRcvAdapterCallBack{

    }

}
