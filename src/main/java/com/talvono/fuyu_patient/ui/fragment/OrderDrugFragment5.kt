/*
 * Shows a paged list of drug orders in a pull-to-refresh RecyclerView, fetched through
 * OrderDrugPresenter with an empty second argument. initData builds the view and then asks for
 * page 1. After that, the refresh layout's events move pageNo, and getDrugListSuccess fills the
 * one list the adapter reads. A page-1 result replaces that list; any later page is appended to
 * it.
 */
package com.talvono.fuyu_patient.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.OrderDrugEntity
import com.talvono.fuyu_patient.ui.activity.contract.OrderDrugContract
import com.talvono.fuyu_patient.ui.activity.presenter.OrderDrugPresenter
import com.talvono.fuyu_patient.ui.adapter.OrderDrugRcvNewAdapter
import com.talvono.fuyu_patient.ui.base.BaseMvpFragment
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout
import kotlinx.android.synthetic.main.item_common_refresh_rcv.*

class OrderDrugFragment5 : BaseMvpFragment<OrderDrugPresenter>(), OrderDrugContract.View  {

    override fun createPresenter(): OrderDrugPresenter {
        return OrderDrugPresenter()
    }
    var isInit:Boolean=false

    override fun getContentViewId(): Int {
         return R.layout.item_common_refresh_rcv
    }

    // Page number of the latest request: load-more adds one to it and pull-to-refresh sets it back
    // to 1.
    var pageNo=1
    override fun initData() {
        isInit=true
        initView()
        mPresenter?.getDrugList(pageNo,"")
    }

    // Requests whatever page pageNo holds at call time, so after two load-mores this asks for page
    // 3.
    override fun processLogic(){
        mPresenter?.getDrugList(pageNo,"")
    }
    // The adapter holds this same list object, so results are written into it in place and then
    // announced with notifyDataSetChanged.
    private val list:MutableList<OrderDrugEntity> =ArrayList()
    fun initView(){
        rcv.layoutManager=LinearLayoutManager(context)
        val adapter=OrderDrugRcvNewAdapter(list)
        rcv.adapter=adapter
        commonAttention.addEasyEvent(object :EasyRefreshLayout.EasyEvent{
            override fun onLoadMore() {
                pageNo++
                mPresenter.getDrugList(pageNo,"")

            }

            override fun onRefreshing() {
                pageNo=1
                mPresenter.getDrugList(pageNo,"")
            }

        })
    }



    // The pageNo here is the page that came back, not the field. With 10 rows on page 1 and 10 on
    // page 2, the list holds 20 until the next page-1 result clears it and stops the refresh
    // animation.
    override fun getDrugListSuccess(pageNo: Int, data: List<OrderDrugEntity>) {
        if (pageNo == 1){
            list.clear()
            commonAttention.refreshComplete()
        }
        list.addAll(data)
        rcv.adapter?.notifyDataSetChanged()
    }

}
