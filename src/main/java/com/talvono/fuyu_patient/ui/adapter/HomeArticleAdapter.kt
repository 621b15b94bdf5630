/*
 * Binds article rows: the title and content text, plus an image loaded by Glide from item.img.
 */
package com.talvono.fuyu_patient.ui.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.PatientHomeArticlesEntity

class HomeArticleAdapter(private val context: Context, data:MutableList<PatientHomeArticlesEntity>)  :  BaseQuickAdapter<PatientHomeArticlesEntity, BaseViewHolder>(R.layout.item_article, data){

    override fun convert(helper: BaseViewHolder, item: PatientHomeArticlesEntity?) {
        helper.setText(R.id.tv_title,item?.title)
        helper.setText(R.id.tv_content,item?.content)
        // The Glide request is tied to the constructor's context. If the load fails, the
        // wenzhang_record mipmap is shown instead.
        Glide.with(context).load(item?.img).error(R.mipmap.wenzhang_record).into(helper.getView<ImageView>(R.id.wenzhang_record))
    }

}
