/*
 * Shows a horizontal row of patients and, under it, a paged list of counter check records for the
 * selected patient, loaded through the presenter. Loading patients selects the first one, resets
 * pageNo to 1 and requests its first page. Tapping a patient does the same for that patient.
 * pageNo and patient are shared state: getCountercheckListSuccess replaces or appends records
 * according to pageNo.
 */
package com.talvono.fuyu_patient.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.CounterCheckEntity
import com.talvono.fuyu_patient.bean.PatientEntity
import com.talvono.fuyu_patient.ui.activity.PatitentInfoFillActivity
import com.talvono.fuyu_patient.ui.activity.PutCounterCheckActivity
import com.talvono.fuyu_patient.ui.activity.UpReportActivity
import com.talvono.fuyu_patient.ui.activity.contract.HealthPlanContract
import com.talvono.fuyu_patient.ui.activity.presenter.HealthPlanFrgPresenter1
import com.talvono.fuyu_patient.ui.adapter.CounterCheckRcvAdapter
import com.talvono.fuyu_patient.ui.adapter.PatientAllInfoListAdapter
import com.talvono.fuyu_patient.ui.base.BaseMvpFragment
import com.talvono.fuyu_patient.utils.ToastUtils
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout
import kotlinx.android.synthetic.main.item_health_plan_1_fragment.*

class HealthPlanFragment1 : BaseMvpFragment<HealthPlanFrgPresenter1>(),
    HealthPlanContract.View1,
    View.OnClickListener{

    var isInit = false
    // Assigned only by an item click or by a non-empty patient list. onLoadMore and
    // goPutCounterCheckActivity check that it is assigned before reading it.
    lateinit var patient: PatientEntity;
    // It is only mutated in place and then the adapter is notified. It is never reassigned.
    private val patientList: MutableList<PatientEntity> = mutableListOf()
    private val counterList: MutableList<CounterCheckEntity> = mutableListOf()


    override fun createPresenter(): HealthPlanFrgPresenter1 {
        return HealthPlanFrgPresenter1()
    }

    // The views and listeners are wired before the first request, so they already exist when a
    // result arrives.
    override fun initData() {
        initView()
        mPresenter?.getPatientList()
    }

    override fun processLogic() {
        mPresenter?.getPatientList()
    }

    fun initView() {
        tvNext.setOnClickListener(this)

        //常用患者列表
        hRcv.layoutManager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.HORIZONTAL }

        val patientListAdapter = PatientAllInfoListAdapter(activity,patientList)
        hRcv.adapter = patientListAdapter;

        // This keeps a single selection: every patient is unchecked and the tapped one is checked.
        // The records restart at page 1, so the first result replaces the previous patient's
        // records.
        patientListAdapter.setOnItemClickListener {
            baseQuickAdapter, view, i ->
            patientList.forEach {
                it.isCheck = false
            }

            patientList[i].isCheck = true
            baseQuickAdapter.notifyDataSetChanged()
            pageNo = 1
            patient = patientList[i]
            mPresenter.getCounterCheckList(patient.patientInfoId.toString(),pageNo)
        }

        // layout_add opens the fill screen with an empty id. tv_edit opens it with the tapped
        // patient's id.
        patientListAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            // 时实监听item中view的点击事件
            when(view.id){
                R.id.layout_add->{
                    goPatientInfoFillActivity("")
                }
                R.id.tv_edit->{
                    goPatientInfoFillActivity(patientList[i].patientInfoId.toString())
                }
            }
        }

        vRcv.layoutManager = LinearLayoutManager(context)
        val counterCheckAdapter = CounterCheckRcvAdapter(counterList)
        vRcv.adapter = counterCheckAdapter
        counterCheckAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            ToastUtils.showToast("点击了第${i}个")
        }

        counterCheckAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            // 时实监听item中view的点击事件
            var bundle = Bundle()
            when(view.id){
                R.id.tv_click_look->{
                    ToastUtils.showToast("点了查看报告")
                }
                R.id.tv_click_delete->{
                    ToastUtils.showToast("点了删除")
                }
                R.id.tv_click_up->{
                    // The record's id and disease name go to the upload screen inside the Bundle
                    // stored under the extra key bundle_activity.
                    bundle.putString("bundle_id",counterList[i].countercheckInfoId.toString())
                    bundle.putString("bundle_DATA",counterList[i].diseaseName)
                    startActivity(Intent(activity, UpReportActivity::class.java).putExtra("bundle_activity", bundle))
                }
            }
        }

        // Only load-more pages the list. onRefreshing does nothing, so pageNo returns to 1 only
        // when a patient is tapped or the patient list is loaded.
        commonAttention.setEnablePullToRefresh(false)
        commonAttention.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
                if (!this@HealthPlanFragment1::patient.isInitialized) return
                // pageNo is raised before the request, so the result handler sees a value above 1
                // and appends. For example, after page 1 loads, reaching the end requests page 2,
                // and its records follow the first ones.
                pageNo++
                mPresenter.getCounterCheckList(patient.patientInfoId.toString(),pageNo)
            }

            override fun onRefreshing() {
            }
        })

    }

    // A fixed entry is always appended after the patients. So 3 patients give 4 items, and an
    // empty result gives 1 item and requests no records.
    override fun getPatientInfoListSuccess(list :List<PatientEntity>) {
        patientList.clear()
        patientList.addAll(list)
        if(patientList.size > 0) {
            list[0].isCheck=true
            patient = list[0]
        }
        patientList.add(PatientEntity("","","","","","","",true,1))

        hRcv.adapter?.notifyDataSetChanged()

        if(list.isNotEmpty()) {
            pageNo = 1
            mPresenter.getCounterCheckList(patient.patientInfoId.toString(),pageNo)
        }

    }

    var pageNo = 1
    // pageNo is read when the result arrives. Page 1 replaces counterList and any later page is
    // appended. An empty page leaves the list unchanged.
    override fun getCountercheckListSuccess(data :List<CounterCheckEntity>) {
        if(pageNo == 1) {
            counterList.clear()
        }
        counterList.addAll(data)
        vRcv.adapter?.notifyDataSetChanged()

    }


    private fun goPatientInfoFillActivity(patientInfoId: String){
        var intent = Intent(activity, PatitentInfoFillActivity::class.java)
        var bundle = Bundle()
        bundle.apply {
            putString("bundle_patientInfoId",patientInfoId)
        }
        intent.putExtra("bundle_activity",bundle)
        startActivity(intent)
    }

    private fun goPutCounterCheckActivity(){
        if (!::patient.isInitialized) return
        var intent = Intent(activity, PutCounterCheckActivity::class.java)
        var bundle = Bundle()
        bundle.apply {
            putString("bundle_patientInfoId",patient.patientInfoId)
        }
        intent.putExtra("bundle_activity",bundle)
        startActivity(intent)
    }
    // tvNext is the only view given this listener in initView.
    override fun onClick(v: View) {
        if(v.id==R.id.tv_next){
            goPutCounterCheckActivity()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.item_health_plan_1_fragment
    }


}
