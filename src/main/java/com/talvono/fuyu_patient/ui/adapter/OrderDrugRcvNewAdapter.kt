package com.talvono.fuyu_patient.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.OrderDrugEntity

class OrderDrugRcvNewAdapter(data: MutableList<OrderDrugEntity>) : BaseQuickAdapter<OrderDrugEntity, BaseViewHolder>(R.layout.item_order_drug_rcv, data) {

    /**
     * A row is one page of drug orders: rcv_drug lists them as OrderDrugRcvAdapter does, tv_status
     * names their states, and each action shows while one of them is in a state that takes it.
     */
    override fun convert(helper: BaseViewHolder?, item: OrderDrugEntity?) {
        val rcv = helper!!.getView<RecyclerView>(R.id.rcv_drug)
        rcv.layoutManager = LinearLayoutManager(mContext)
        rcv.adapter = OrderDrugRcvAdapter(mContext, item!!.list)
        val states = item.list.map { it.status }.distinct()
        helper.setText(R.id.tv_status, states.joinToString("/"))
        helper.setGone(R.id.tv_click_cancel, "未支付" in states)
        helper.setGone(R.id.tv_click_go_buy, "未支付" in states)
        helper.setGone(R.id.tv_click_refund, "已支付" in states)
    }

}
