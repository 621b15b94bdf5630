/*
 * Shows the patient's "therapy" events in a pull-to-refresh list and opens a chat screen for the
 * tapped event. Both base-class hooks, processLogic and initData, call refreshing, but autoRefresh
 * runs only after initData has set isInit and wired the list. The refresh callback asks the
 * presenter for "therapy" events. getEventsSuccess then replaces the list contents, redraws the
 * RecyclerView and ends the refresh.
 */
package com.talvono.fuyu_patient.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.PatientHomeEventsEntity
import com.talvono.fuyu_patient.ui.activity.ChatActivity
import com.talvono.fuyu_patient.ui.activity.contract.BacklogFrgContract
import com.talvono.fuyu_patient.ui.activity.presenter.BacklogFrgPresenter
import com.talvono.fuyu_patient.ui.adapter.HomeEventRcvAdapter
import com.talvono.fuyu_patient.ui.base.BaseMvpFragment
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout

class Backlog1Fragment :
    BaseMvpFragment<BacklogFrgPresenter>(), BacklogFrgContract.View {
    override fun processLogic() {
        refreshing()
    }

    override fun createPresenter(): BacklogFrgPresenter {
        return BacklogFrgPresenter()
    }

    /**
     * Set only by initData, so a refreshing call from processLogic that comes before the views are
     * wired does nothing.
     */
    var isInit = false
    override fun initData() {
        isInit = true
        initView()
        refreshing()
    }


    private val patientHomeEvents: MutableList<PatientHomeEventsEntity> = ArrayList()

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rcv)
            .layoutManager = LinearLayoutManager(context)

        val adapter = HomeEventRcvAdapter(patientHomeEvents)
        requireView().findViewById<RecyclerView>(R.id.rcv)
            .adapter = adapter

        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _: BaseQuickAdapter<Any?, BaseViewHolder?>?, _: View?, i: Int ->
            val bundle = Bundle()
            // Position i indexes patientHomeEvents directly. An event with eventId 57 at row 0
            // sends the string "57" under bundle_id, inside the bundle_activity extra.
            bundle.putString("bundle_id", patientHomeEvents[i].eventId.toString())
            val intent = Intent(activity, ChatActivity::class.java)
            intent.putExtra("bundle_activity", bundle)
            startActivity(intent)
        })

        requireView().findViewById<EasyRefreshLayout>(R.id.common_attention)
            .setEnableLoadMore(false)
        requireView().findViewById<EasyRefreshLayout>(R.id.common_attention)
            .addEasyEvent(object : EasyRefreshLayout.EasyEvent {
                override fun onRefreshing() {
                    // mPresenter may be null here, in which case nothing is fetched and
                    // getEventsSuccess is never reached to end the refresh.
                    mPresenter?.getEvents("therapy")
                }

                override fun onLoadMore() {}
            })
    }

    fun refreshing() {
        if (isInit && requireView().findViewById<EasyRefreshLayout>(R.id.common_attention) != null) {
            requireView().findViewById<EasyRefreshLayout>(R.id.common_attention)
                .autoRefresh()
        }
    }


    override fun getContentViewId(): Int {
        return R.layout.item_common_refresh_rcv
    }

    override fun getEventsSuccess(data: List<PatientHomeEventsEntity>) {
        // Refills the same list object the click listener reads by position, so taps keep matching
        // the rows after a reload; an empty result leaves an empty list.
        patientHomeEvents.clear()
        patientHomeEvents.addAll(data)
        val adapter1 = requireView().findViewById<RecyclerView>(R.id.rcv).adapter
        adapter1?.notifyDataSetChanged()

        // Ends the refresh that refreshing started through autoRefresh.
        requireView().findViewById<EasyRefreshLayout>(R.id.common_attention)
            .refreshComplete()
    }


}
