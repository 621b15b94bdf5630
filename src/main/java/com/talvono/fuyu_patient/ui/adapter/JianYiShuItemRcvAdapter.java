/*
 * Binds each DoctorsBean to one row of the item_item_jianyishu_rcv layout, showing a numbered name
 * and the doctor's description.
 */
package com.talvono.fuyu_patient.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.GetSecondideaEntity;

import java.util.List;

public class JianYiShuItemRcvAdapter extends BaseQuickAdapter<GetSecondideaEntity.SecondIdeaBean.DoctorsBean, BaseViewHolder> {

    public JianYiShuItemRcvAdapter(List<GetSecondideaEntity.SecondIdeaBean.DoctorsBean> data) {
        super(R.layout.item_item_jianyishu_rcv, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetSecondideaEntity.SecondIdeaBean.DoctorsBean item) {
        // Numbering is the holder's position plus one, so the third row reads "(3)" followed by
        // two spaces and the name.
        holder.setText(R.id.tv_item_item_name, "(" + (holder.getPosition() + 1) + ")  " + item.getName() );
        holder.setText(R.id.tv_item_item_content, item.getDescription());
    }
}
