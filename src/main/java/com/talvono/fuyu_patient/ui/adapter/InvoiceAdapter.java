/*
 * Lists invoices with name, amount and a status label, and shows the issue time only for invoices
 * that have already been issued.
 */
package com.talvono.fuyu_patient.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.InvoiceEntity;

import java.util.List;

public class InvoiceAdapter extends BaseQuickAdapter<InvoiceEntity, BaseViewHolder> {

    public InvoiceAdapter(List<InvoiceEntity> data) {
        super(R.layout.item_invoice_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_money, item.getMoney());
        // Status "N" means in progress and hides the time row; any other value, including unknown
        // ones, is shown as invoiced along with its time.
        if (item.getStatus().equals("N")) {
            helper.setText(R.id.tv_status, "进行中");
            helper.setVisible(R.id.layout_time, false);
        }else {
            helper.setText(R.id.tv_status, "已开票");
            helper.setVisible(R.id.layout_time, true);
            helper.setText(R.id.tv_time, item.getTime());
        }
    }
}
