/*
 * Binds a list of plain strings to a RecyclerView, one item_answer row per string, with each
 * string shown as the text of tv_text.
 */
package com.talvono.fuyu_patient.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;

import java.util.List;

public class AnswerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AnswerAdapter(List<String> data) {
        super(R.layout.item_answer, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_text, item);
    }
}
