/*
 * Binds each ContentBeanXX to a row of the item_jianyishu_v4 layout, filling a title and a content
 * text view.
 */
package com.talvono.fuyu_patient.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.ContentBeanXX;

import java.util.List;

public class JianYiShuV4Adapter extends BaseQuickAdapter<ContentBeanXX, BaseViewHolder> {
    /**
     * Only the row layout separates this from the v1 adapter; both fill tv_title and tv_content
     * from the same bean fields.
     */
    public JianYiShuV4Adapter(@Nullable List<ContentBeanXX> data) {
        super(R.layout.item_jianyishu_v4, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContentBeanXX item) {

        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());

    }
}
