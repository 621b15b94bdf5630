/*
 * Shows a list of strings as item_illness_rcv rows for a RecyclerView, writing each string into
 * the row's tv_content text.
 */
package com.talvono.fuyu_patient.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;

import java.util.List;

/**
 * 病情描述候选：one line of text per entry.
 */
public class IllnessRcvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IllnessRcvAdapter(@Nullable List<String> data) {
        // The list goes to BaseQuickAdapter as it is, null included.
        super(R.layout.item_illness_rcv, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_content, item);
    }
}
