/*
 * Shows a paged list of therapy orders requested with the "before" filter string, and passes row
 * and button taps to the parent OrderFragment. initData wires the RecyclerView, the click
 * listeners and the refresh events, then requests page 1, so it has to run before any other call
 * here. processLogic and pull-to-refresh go back to page 1, and load-more asks for the next one.
 * Each result lands in a single list that the adapter shares.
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

class OrderInquiryFragment2 : BaseMvpFragment<OrderFrgPresenter>() , OrderFrgContract.View {

    override fun createPresenter(): OrderFrgPresenter {
        return OrderFrgPresenter()
    }
    var isInit:Boolean=false
    override fun getContentViewId(): Int {
        return R.layout.item_common_refresh_rcv
    }

    // Page number of the latest request; every request in this class uses the "before" filter with
    // it.
    var pageNo=1
    override fun initData() {
        isInit=true
        initView()
        mPresenter.getTherapyList(pageNo,"before")
    }

    override fun processLogic(){
        pageNo=1
        mPresenter?.getTherapyList(pageNo,"before")
    }
    // Shared with the adapter by reference, so it is changed in place and never reassigned.
    private val list:MutableList<TherapyEntity> =ArrayList()
    fun initView(){
        rcv.layoutManager=LinearLayoutManager(context)
        val adapter=OrderTherapyRcvAdapter(list)
        rcv.adapter=adapter
        // A null parent makes the cast yield null, and the ?. call then skips the navigation.
        adapter.setOnItemClickListener { _, _, position ->
            (parentFragment as OrderFragment?)?.goOrderDetails(list[position])
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val orderFrg = (parentFragment as OrderFragment?)
            val entity = list[position]
            // Each of the four button ids maps to one OrderFragment action on the tapped entity;
            // any other id is ignored.
            when(view.id){
                R.id.tv_click_go_chat->{
                    orderFrg?.goChat(entity)
                }
                R.id.tv_click_go_selecttime->{
                    orderFrg?.goSelectTime(entity)
                }
                R.id.tv_click_cancel->{
                    orderFrg?.cancelOrder(entity)
                }
                R.id.tv_click_refund->{
                    orderFrg?.refund(entity)
                }
            }
        }
        commonAttention.addEasyEvent(object :EasyRefreshLayout.EasyEvent{
            override fun onLoadMore() {
                pageNo++
                mPresenter.getTherapyList(pageNo,"before")

            }

            override fun onRefreshing() {
                pageNo=1
                mPresenter.getTherapyList(pageNo,"before")
            }

        })
    }



    // A page-1 result clears the old rows and ends the refresh animation; any later page is
    // appended as is. For example, pages 1 and 2 with 10 rows each show 20 rows.
    override fun getTherapyListSuccess(pageNo: Int, data: List<TherapyEntity>) {
        if (pageNo == 1){
            list.clear()
            commonAttention.refreshComplete()
        }
        list.addAll(data)
        rcv.adapter?.notifyDataSetChanged()
    }

}
