/*
 * Binds each ContentBeanXX to a row of the item_jianyishu_v1 layout, putting its title and content
 * into two text views.
 */
package com.talvono.fuyu_patient.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.ContentBeanXX;

import java.util.List;

public class JianYiShuV1Adapter extends BaseQuickAdapter<ContentBeanXX, BaseViewHolder> {
    /**
     * The list may be null, as the annotation allows, and is passed unchanged to BaseQuickAdapter
     * together with the row layout.
     */
    public JianYiShuV1Adapter(@Nullable List<ContentBeanXX> data) {
        super(R.layout.item_jianyishu_v1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContentBeanXX item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());

    }
}
