/*
 * Lists drug entries as item_drug rows: name, a picture loaded with Glide, specification, price
 * prefixed with ￥, and quantity prefixed with "x".
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.DrugListRespBean;

import java.util.List;

public class DrugRcvAdapter extends BaseQuickAdapter<DrugListRespBean, BaseViewHolder> {

    private Context context;

    public DrugRcvAdapter(Context context, List<DrugListRespBean> data) {
        super(R.layout.item_drug, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DrugListRespBean item) {
        holder.setText(R.id.tv_drugName, item.getDrugName());
        ImageView img_content = holder.getView(R.id.img_drugPicture);
        Glide.with(context).load(item.getDrugPicture()).into(img_content);
        holder.setText(R.id.tv_specification, item.getSpecification());
        // Price and quantity are appended exactly as the getters return them. For example, a price
        // of 12.5 and a drugNum of 2 show "￥12.5" and "x2", with no rounding or formatting.
        holder.setText(R.id.tv_price, "￥" + item.getPrice());
        holder.setText(R.id.tv_drugNum, "x" + item.getDrugNum());
    }

}
