/*
 * Binds follow-up check rows as a vertical timeline. The V_top and V_bottom connectors are hidden
 * at the list ends, and the row's status decides which action button shows. Upload, view and
 * delete taps are routed to the adapter's child-click listener.
 */
package com.talvono.fuyu_patient.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.CounterCheckEntity

class CounterCheckRcvAdapter(data: MutableList<CounterCheckEntity>) : BaseQuickAdapter<CounterCheckEntity, BaseViewHolder>(R.layout.item_counter_rcv, data) {

    override fun convert(helper: BaseViewHolder, item: CounterCheckEntity) {
        // With three rows, row 0 hides V_top, row 1 shows both connectors, and row 2 hides
        // V_bottom.
        if (helper.layoutPosition == 0) {
            helper.setVisible(R.id.V_top, false)
            helper.setVisible(R.id.V_bottom, true)

        } else if (helper.layoutPosition == data.size - 1) {
            helper.setVisible(R.id.V_top, true)
            helper.setVisible(R.id.V_bottom, false)
        } else {
            helper.setVisible(R.id.V_top, true)
            helper.setVisible(R.id.V_bottom, true)
        }
        // This runs after the branches above because a single row also matches position 0, which
        // would otherwise leave V_bottom showing.
        if (data.size == 1) {
            helper.setVisible(R.id.V_top, false)
            helper.setVisible(R.id.V_bottom, false)
        }

        helper.setText(R.id.tv_time, item.counterCheckTime)
        helper.setText(R.id.tv_week, item.week)
        helper.setText(R.id.tv_status, item.counterCheckStatus)
        helper.setText(R.id.tv_content, item.diseaseName)

        // Both buttons are hidden first because holders are reused. "未开始" and any status not
        // listed below leave them hidden.
        helper.setVisible(R.id.tv_click_up, false)
        helper.setVisible(R.id.tv_click_look, false)
        when (item.counterCheckStatus) {
            "未开始" -> {
            }
            "进行中" -> {
                helper.setVisible(R.id.tv_click_up, true)
            }
            "已结束" -> {
                helper.setVisible(R.id.tv_click_look, true)
            }
        }

        helper.addOnClickListener(R.id.tv_click_up)
        helper.addOnClickListener(R.id.tv_click_look)
        helper.addOnClickListener(R.id.tv_click_delete)

    }

}
