/*
 * Binds home department items: the name goes into R.id.text, and the icon is loaded by Glide from
 * iconUrl into R.id.img.
 */
package com.talvono.fuyu_patient.ui.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.PatientHomeDepartmentsEntity

class HomeDeparTmentsAdapter(private val context: Context,data:MutableList<PatientHomeDepartmentsEntity>) : BaseQuickAdapter<PatientHomeDepartmentsEntity, BaseViewHolder>(R.layout.item_home_departments, data){

    override fun convert(helper: BaseViewHolder, item: PatientHomeDepartmentsEntity?) {
        helper.setText(R.id.text,item?.name)
        // On a failed load, the same wenzhang_record mipmap that the article rows use is shown.
        Glide.with(context).load(item?.iconUrl).error(R.mipmap.wenzhang_record).into(helper.getView<ImageView>(R.id.img))
    }
}
