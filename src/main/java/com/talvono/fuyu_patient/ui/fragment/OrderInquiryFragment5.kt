/*
 * Lists therapy orders with the "service" status in a paged, pull-to-refresh view, passing row and
 * button taps up to the parent OrderFragment. Each request carries the current page number.
 * getTherapyListSuccess merges the returned page into the list the adapter was built from and
 * notifies the adapter. initData runs initView before its first request so the adapter and
 * listeners are attached first. pageNo returns to 1 on refresh and in processLogic, and grows by
 * one on each load-more.
 */
package com.talvono.fuyu_patient.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.TherapyEntity
import com.talvono.fuyu_patient.ui.activity.contract.OrderFrgContract
import com.talvono.fuyu_patient.ui.activity.presenter.OrderFrgPresenter
import com.talvono.fuyu_patient.ui.adapter.OrderTherapyRcvAdapter
import com.talvono.fuyu_patient.ui.base.BaseMvpFragment
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout
import kotlinx.android.synthetic.main.item_common_refresh_rcv.*

class OrderInquiryFragment5: BaseMvpFragment<OrderFrgPresenter>(), OrderFrgContract.View {
    var isInit = false
    // Shared by the adapter and the position-based click handlers, so it is filled in place, never
    // reassigned.
    private val list = mutableListOf<TherapyEntity>()
    // Tracks which page the last request asked for; 1 stands for a full reload.
    var pageNo = 1


    override fun createPresenter() = OrderFrgPresenter()

    override fun getContentViewId() = R.layout.item_common_refresh_rcv

    override fun processLogic() {
        pageNo = 1
        mPresenter?.getTherapyList(pageNo,"service")
    }

    override fun initData() {
        isInit =true
        initView()
        mPresenter.getTherapyList(pageNo,"service")
    }

    fun initView() {
        rcv.layoutManager = LinearLayoutManager(context)
        val adapter = OrderTherapyRcvAdapter(list)
        rcv.adapter = adapter
        // With no parent fragment, the cast gives null and nothing happens; a parent of another
        // type throws.
        adapter.setOnItemClickListener { adapter, _, position ->
            val orderFragment = parentFragment as OrderFragment?
            orderFragment?.goOrderDetails(list[position])
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val orderFragment = parentFragment as OrderFragment?
            val entity:TherapyEntity = list[position]
            // Button ids select the parent action for the order at this position; unknown ids are
            // ignored.
            when (view.id) {
                R.id.tv_click_go_chat->{
                    orderFragment?.goChat(entity)
                }
                R.id.tv_click_cancel->{
                    orderFragment?.cancelOrder(entity)
                }
                R.id.tv_click_go_selecttime->{
                    orderFragment?.goSelectTime(entity)
                }
                R.id.tv_click_refund -> {
                    orderFragment?.refund(entity)
                }
            }
        }

        commonAttention.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
                // Incremented before asking, so after page 3 a load-more requests page 4.
                pageNo++
                mPresenter.getTherapyList(pageNo,"service")
            }

            override fun onRefreshing() {
                pageNo = 1
                mPresenter.getTherapyList(pageNo,"service")
            }
        })
    }

    override fun getTherapyListSuccess(pageNo:Int, data: List<TherapyEntity>) {
        // A first page replaces the rows and stops the refresh indicator; any later page is
        // appended after the existing rows.
        if (pageNo==1) {
            list.clear()
            commonAttention.refreshComplete()
        }
        list.addAll(data)
        rcv.adapter?.notifyDataSetChanged()
    }
}
