/*
 * Binds DrugBean orders, each showing a status text, action views shown or hidden by that status,
 * and a nested NoTouchRecyclerView listing its drugs. convert stores the row's nested list in the
 * rcv field, and initRcv then gives that list a vertical layout manager and a new DrugRcvAdapter,
 * so initRcv may run only after convert has set the field. Taps on the pay and cancel views reach
 * the owner through the base adapter's child click registration.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.DrugBean;
import com.talvono.fuyu_patient.bean.DrugListRespBean;
import com.talvono.fuyu_patient.widget.NoTouchRecyclerView;

import java.util.List;

public class OrderDrugRcvAdapter extends BaseQuickAdapter<DrugBean, BaseViewHolder> {

    /**
     * Holds the nested list of the row being bound, and each convert call overwrites it.
     */
    private NoTouchRecyclerView rcv;
    private Context context;

    public OrderDrugRcvAdapter(Context context, @Nullable List<DrugBean> data) {
        super(R.layout.item_ordre_drug_rcv, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, DrugBean item) {
        holder.setText(R.id.tv_status, item.getStatus());

        // In this library setGone(id, true) makes the view visible, so an unpaid order shows pay
        // and cancel and hides details.
        if (item.getStatus().equals("未支付")) {
            holder.setGone(R.id.tv_go_pay, true);
            holder.setGone(R.id.tv_cancel, true);
            holder.setGone(R.id.tv_details, false);
        } else if (item.getStatus().equals("支付中") || item.getStatus().equals("已支付") ||
                item.getStatus().equals("已接单") || item.getStatus().equals("问诊中") ||
                item.getStatus().equals("已结束")
        ) {
            // These in-progress and finished statuses show cancel and details and hide pay.
            holder.setGone(R.id.tv_cancel, true);
            holder.setGone(R.id.tv_go_pay, false);
            holder.setGone(R.id.tv_details, true);
        } else {
            // Any status not listed above shows only details.
            holder.setGone(R.id.tv_go_pay, false);
            holder.setGone(R.id.tv_details, true);
            holder.setGone(R.id.tv_cancel, false);
        }

        // Registering these views lets the owner's child click listener receive taps on them along
        // with the row position.
        holder.addOnClickListener(R.id.tv_go_pay);
        holder.addOnClickListener(R.id.tv_cancel);


        rcv = (NoTouchRecyclerView) holder.getView(R.id.rcv);

        // A null or empty drug list clears the nested list's adapter from its previous bind.
        if (item.getDrugListResp() != null && item.getDrugListResp().size() > 0) {
            initRcv(item.getDrugListResp());
        } else {
            rcv.setAdapter(null);
        }


    }

    /**
     * A new layout manager and adapter are created on every bind, so nothing from another row's
     * drug list carries over.
     */
    private void initRcv(List<DrugListRespBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        DrugRcvAdapter drugRcvAdapter = new DrugRcvAdapter(context, list);
        rcv.setAdapter(drugRcvAdapter);
    }


}
