/*
 * Presents drug orders in a paged list that can be pulled to refresh or scrolled to load more.
 * initData prepares the RecyclerView and requests page 1; processLogic re-requests the current
 * pageNo. Refreshing resets pageNo to 1, and loading more increments it first. getDrugListSuccess
 * discards old rows only when the reply is for page 1 and appends every other page. getDrugList
 * always receives an empty string as the second argument.
 */
package com.talvono.fuyu_patient.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.OrderDrugEntity
import com.talvono.fuyu_patient.ui.activity.contract.OrderDrugContract
import com.talvono.fuyu_patient.ui.activity.presenter.OrderDrugPresenter
import com.talvono.fuyu_patient.ui.adapter.OrderDrugRcvNewAdapter
import com.talvono.fuyu_patient.ui.base.BaseMvpFragment
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout

class OrderDrugFragment4 : BaseMvpFragment<OrderDrugPresenter>(), OrderDrugContract.View {
    var isInit = false

    /**
     * Tracks the last page asked for. It is reset to 1 by refresh and advanced by load-more.
     */
    var pageNo: Int = 1
    /**
     * Modified only in getDrugListSuccess.
     */
    private var list: MutableList<OrderDrugEntity> = ArrayList()
    override fun initData() {
        isInit = true
        initView()
        mPresenter?.getDrugList(pageNo, "")
    }

    override fun processLogic() {
        mPresenter?.getDrugList(pageNo, "")
    }
    override fun createPresenter(): OrderDrugPresenter {
        return OrderDrugPresenter()
    }

    fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rcv)
            .layoutManager = LinearLayoutManager(context)
        val adapter = OrderDrugRcvNewAdapter(list)
        requireView().findViewById<RecyclerView>(R.id.rcv).adapter = adapter
        requireView().findViewById<EasyRefreshLayout>(R.id.common_attention)
            .addEasyEvent(object : EasyRefreshLayout.EasyEvent {
                override fun onLoadMore() {
                    // The increment comes first, so after a refresh the next load-more requests
                    // page 2.
                    pageNo++
                    mPresenter.getDrugList(pageNo, "")
                }

                override fun onRefreshing() {
                    pageNo = 1
                    mPresenter.getDrugList(pageNo, "")
                }
            })
    }

    /**
     * Uses the reported pageNo, which shadows the field. Page 1 clears the old rows, while page 2
     * is appended to them.
     */
    override fun getDrugListSuccess(pageNo: Int, data: List<OrderDrugEntity>) {
        if (pageNo == 1) {
            list.clear()
            // Called only for page 1 replies.
            requireView().findViewById<EasyRefreshLayout>(R.id.common_attention)
                .refreshComplete()
        }
        list.addAll(data)
        requireView().findViewById<RecyclerView>(R.id.rcv).adapter?.notifyDataSetChanged()
    }

    override fun getContentViewId(): Int = R.layout.item_common_refresh_rcv
}
