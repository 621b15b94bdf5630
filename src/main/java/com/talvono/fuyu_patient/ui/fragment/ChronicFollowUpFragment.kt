/*
 * Shows a one-row list whose only row opens ChronicListActivity; nothing is loaded from the
 * network. initData sets isInit, builds that row and wires the refresh layout. refreshing then
 * runs autoRefresh(500), and processLogic reaches it too once isInit is true. The refresh
 * listener's callbacks are empty, so a pull does not change the row.
 */
package com.talvono.fuyu_patient.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.PatientHomeEventsEntity
import com.talvono.fuyu_patient.ui.activity.ChronicListActivity
import com.talvono.fuyu_patient.ui.adapter.ChronicRcvAdapter
import com.talvono.fuyu_patient.ui.base.BaseFragment
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout

class ChronicFollowUpFragment : BaseFragment() {

    /**
     * Stays false until initData runs, so refreshing called from processLogic before then skips
     * autoRefresh.
     */
    var isInit = false

    override fun getContentViewId(): Int {
        return R.layout.item_common_refresh_rcv
    }

    override fun processLogic() {
        refreshing()
    }

    override fun initData() {
        isInit = true
        initView()
        refreshing()
    }

    fun refreshing() {
        // Unlike the backlog fragments, this only checks isInit before looking up the refresh
        // layout.
        if (isInit) {
            requireView().findViewById<EasyRefreshLayout>(R.id.common_attention)
                .autoRefresh(500)
        }
    }

    private val patientHomeEvents: MutableList<PatientHomeEventsEntity> = ArrayList()
    fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rcv)
            .layoutManager = LinearLayoutManager(context)

        // Single entry item that opens the chronic follow-up list
        val entity = PatientHomeEventsEntity()
        // therapyCountDown is set to 0 explicitly on this placeholder before ChronicRcvAdapter
        // renders it.
        entity.therapyCountDown = 0
        patientHomeEvents.add(entity)
        val adapter = ChronicRcvAdapter(patientHomeEvents)
        requireView().findViewById<RecyclerView>(R.id.rcv)
            .adapter = adapter

        // The position i is ignored: any tap opens ChronicListActivity with no extras.
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _: BaseQuickAdapter<Any?, BaseViewHolder?>?, _: View?, i: Int ->
            val intent = Intent(activity, ChronicListActivity::class.java)
            startActivity(intent)
        })

        requireView().findViewById<EasyRefreshLayout>(R.id.common_attention)
            .setEnableLoadMore(false)
        requireView().findViewById<EasyRefreshLayout>(R.id.common_attention)
            .addEasyEvent(object : EasyRefreshLayout.EasyEvent {
                // Left empty because the single row is built locally and there is nothing to
                // reload.
                override fun onRefreshing() {}
                override fun onLoadMore() {}
            })

    }


}
