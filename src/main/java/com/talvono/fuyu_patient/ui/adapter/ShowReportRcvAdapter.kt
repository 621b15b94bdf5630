/*
 * Shows uploaded follow-up report images read-only. Each cell loads countercheckImageUrl with
 * Glide into img_big.
 */
package com.talvono.fuyu_patient.ui.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.CounterCheckImgBean

class ShowReportRcvAdapter(private val context: Context,data:MutableList<CounterCheckImgBean>) : BaseQuickAdapter<CounterCheckImgBean, BaseViewHolder>(R.layout.item_img_rcv, data) {

    override fun convert(helper: BaseViewHolder, item: CounterCheckImgBean) {
        // The cell layout also holds img_delete and tv_msg. Collapsing them leaves only the image
        // in each cell.
        helper.setGone(R.id.img_delete, false)
        helper.setGone(R.id.tv_msg, false)


        val imageView = helper.getView<ImageView>(R.id.img_big)
        // A failed load shows the img_bg2 mipmap instead.
        Glide.with(mContext).load(item.countercheckImageUrl).error(R.mipmap.img_bg2).into(imageView)
    }

}
