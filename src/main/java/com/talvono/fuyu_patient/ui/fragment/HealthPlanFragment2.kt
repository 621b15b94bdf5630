/*
 * Shows only the patient row. Loading fills it, tapping a patient moves the checked mark, and
 * child views open the patient fill screen to add or edit. Unlike HealthPlanFragment1, selecting a
 * patient sends no request, and no patient is preselected on load.
 */
package com.talvono.fuyu_patient.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.PatientEntity
import com.talvono.fuyu_patient.ui.activity.PatitentInfoFillActivity
import com.talvono.fuyu_patient.ui.activity.contract.HealthPlanContract
import com.talvono.fuyu_patient.ui.activity.presenter.HealthPlanFrgPresenter2
import com.talvono.fuyu_patient.ui.adapter.PatientAllInfoListAdapter
import com.talvono.fuyu_patient.ui.base.BaseMvpFragment
import kotlinx.android.synthetic.main.item_health_plan_2_fragment.*

class HealthPlanFragment2 : BaseMvpFragment<HealthPlanFrgPresenter2>(),
    HealthPlanContract.View2{

    // It is mutated in place and followed by notifyDataSetChanged. It is never reassigned.
    private val patientList: MutableList<PatientEntity> = mutableListOf()

    override fun createPresenter(): HealthPlanFrgPresenter2 {
        return HealthPlanFrgPresenter2()
    }

    override fun initData() {
        initView()
        mPresenter?.getPatientList()
    }

    override fun processLogic() {
        mPresenter?.getPatientList()
    }

    fun initView() {

        //常用患者列表
        hRcv.layoutManager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.HORIZONTAL }

        val patientListAdapter = PatientAllInfoListAdapter(activity,patientList)
        hRcv.adapter = patientListAdapter;

        // Only the checked flags change. Every row is redrawn because the previously checked row
        // may be anywhere in the list.
        patientListAdapter.setOnItemClickListener {
            baseQuickAdapter, view, i ->
            patientList.forEach {
                it.isCheck = false
            }

            patientList[i].isCheck = true
            baseQuickAdapter.notifyDataSetChanged()
        }

        patientListAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            // 时实监听item中view的点击事件
            when(view.id){
                // Adding passes an empty id. Editing passes the tapped patient's id.
                R.id.layout_add->{
                    goPatientInfoFillActivity("")
                }
                R.id.tv_edit->{
                    goPatientInfoFillActivity(patientList[i].patientInfoId.toString())
                }
            }
        }

    }

    // The old rows are cleared first. A fixed entry is always appended, so an empty result still
    // leaves one item.
    override fun getPatientInfoListSuccess(list :List<PatientEntity>) {
        patientList.clear()
        patientList.addAll(list)
        patientList.add(PatientEntity("","","","","","","",true,1))

        hRcv.adapter?.notifyDataSetChanged()

    }

    // The id is stored inside a Bundle under the extra key bundle_activity, not as a direct extra,
    // so the receiving screen must read it from that Bundle.
    private fun goPatientInfoFillActivity(patientInfoId: String){
        var intent = Intent(activity, PatitentInfoFillActivity::class.java)
        var bundle = Bundle()
        bundle.apply {
            putString("bundle_patientInfoId",patientInfoId)
        }
        intent.putExtra("bundle_activity",bundle)
        startActivity(intent)
    }

    override fun getContentViewId(): Int {
        return R.layout.item_health_plan_2_fragment
    }


}
