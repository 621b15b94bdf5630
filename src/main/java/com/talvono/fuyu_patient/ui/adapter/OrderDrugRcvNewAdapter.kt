package com.talvono.fuyu_patient.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.OrderDrugEntity

class OrderDrugRcvNewAdapter(data: MutableList<OrderDrugEntity>) : BaseQuickAdapter<OrderDrugEntity, BaseViewHolder>(R.layout.item_order_drug_rcv, data) {

    /**
     * Binds nothing, so each row shows only the static item_order_drug_rcv layout.
     */
    override fun convert(helper: BaseViewHolder?, item: OrderDrugEntity?) {

    }

}
