/*
 * Lists InvoiceOrderEntity orders as item_fapiao_rcv_adapter rows with patient name, order number,
 * amount and pay time. Each row also has an icon that shows ok when the entity's isSelect flag is
 * set and ok2 otherwise. The flag is only read here, so the host toggles it and refreshes the
 * list.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.InvoiceOrderEntity;

import java.util.List;

public class FaPiaoRcvAdapter extends BaseQuickAdapter<InvoiceOrderEntity, BaseViewHolder> {

    private Context context;


    public FaPiaoRcvAdapter(Context context, List<InvoiceOrderEntity> data) {
        super(R.layout.item_fapiao_rcv_adapter, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, InvoiceOrderEntity item) {

        holder.setText(R.id.tv_fapiao_text1, item.getPatientName());
        holder.setText(R.id.tv_fapiao_text2, "订单编号：" + item.getOrderId());
        // The amount follows 价格 directly; for example, an orderMoney of 100 shows 价格100.
        holder.setText(R.id.tv_fapiao_text3, "价格" + item.getOrderMoney());
        holder.setText(R.id.tv_fapiao_text4, "时间:" + item.getPayTime());
        ImageView img_fapiao_select = holder.getView(R.id.img_fapiao_select);
        // ok2 is set before the flag is checked, so a recycled row does not keep a previous item's
        // ok icon.
        img_fapiao_select.setImageResource(R.mipmap.ok2);
        if (item.isSelect()) {
            img_fapiao_select.setImageResource(R.mipmap.ok);
        }

    }
}
