/*
 * Shows a form for a patient's follow-up check plan and saves it through QueryHelper's Retrofit
 * calls, with no presenter. initData takes patientInfoId from the launch bundle, wires the rows,
 * and requests the option lists with getCounterCheckParams. The result is kept in data and
 * supplies the choice dialogs. Each row writes the chosen value into its TextView, either from a
 * list dialog or, for the date row, from a date picker. save later reads those TextViews back,
 * builds a CounterCheckBean and sends it with putCounterCheck, closing the screen when the server
 * answers with code 200.
 */
package com.talvono.fuyu_patient.ui.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.RelativeLayout
import android.widget.TextView

import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.BaseResultEntity
import com.talvono.fuyu_patient.bean.CounterCheckBean
import com.talvono.fuyu_patient.bean.CounterCheckParamsEntity
import com.talvono.fuyu_patient.common.net.QueryHelper
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity
import com.talvono.fuyu_patient.ui.base.BasePresenter
import com.talvono.fuyu_patient.utils.ToastUtils

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
* 填写复诊计划
* */
class PutCounterCheckActivity : BaseMvpActivity<BasePresenter<*, *>>(), View.OnClickListener {

    /**
     * This stays uninitialized when the activity starts without a bundle, and save checks for that
     * before using it.
     */
    lateinit var patientInfoId: String
    /**
     * Null until the options response arrives; until then the department and remind-time rows open
     * no dialog, because selectText returns on null.
     */
    var data: CounterCheckParamsEntity? = null

    override fun initData() {
        val bundle: Bundle? = intent.getBundleExtra("bundle_activity")
        if (bundle != null) {
            patientInfoId = "${bundle.getString("bundle_patientInfoId")}"
        } else {
            ToastUtils.showToast("患者档案信息ID为空")
        }
        initView()
        // The options request is made after initView, so the tvAttention view exists when
        // initDataView writes to it.
        getShowData()
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_put_counter_check
    }

    fun initView() {
        findViewById<TextView>(R.id.tv_middle).text = "添加复查计划"
        findViewById<TextView>(R.id.tv_left).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layoutLine1).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layoutLine2).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layoutLine3).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layoutLine4).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layoutLine5).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layoutLine6).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSave).setOnClickListener(this)
    }

    fun initDataView(data: CounterCheckParamsEntity) {
        this.data = data
        // The attention text comes from the server and save reads it back from this view.
        findViewById<TextView>(R.id.tvAttention).text = data.attention
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_left -> {
                finish()
            }
            R.id.layoutLine1 -> {
                selectText(findViewById<TextView>(R.id.tvText1), data?.department)
            }
            R.id.layoutLine3 -> {
                showDatePickerDialog()
            }
            R.id.layoutLine5 -> {
                var mList = mutableListOf<String>()
                // Period options come from the server when loaded; before that the list holds only
                // the blank entry added next.
                data?.period?.let { mList.addAll(it) }
                // A blank entry is appended so the user can clear the period; for example, periods
                // ["1","2"] show ["1","2",""].
                mList.add("")
                selectText(findViewById<TextView>(R.id.tvText5), mList)
            }
            R.id.layoutLine4 -> {
                var mList = mutableListOf<String>()
                // The yes/no choice is a fixed two-item list, not taken from the server.
                mList.add("是")
                mList.add("否")
                selectText(findViewById<TextView>(R.id.tvText4), mList)
            }
            R.id.layoutLine6 -> {
                selectText(findViewById<TextView>(R.id.tvText6), data?.remindTime)
            }
            R.id.tvSave -> {
                save()
            }
        }
    }

    // 接口 获取填写复查计划下拉值
    fun getShowData() {
        QueryHelper.instance.getCounterCheckParams().let {
            // enqueue runs the call asynchronously, and Retrofit on Android delivers these
            // callbacks on the main thread, so views can be touched directly.
            it.enqueue(object : Callback<BaseResultEntity<CounterCheckParamsEntity>> {
                override fun onFailure(
                    call: Call<BaseResultEntity<CounterCheckParamsEntity>>,
                    t: Throwable
                ) {
                    ToastUtils.showToast("网络异常，请稍后再试")

                }

                override fun onResponse(
                    call: Call<BaseResultEntity<CounterCheckParamsEntity>>,
                    response: Response<BaseResultEntity<CounterCheckParamsEntity>>
                ) {
                    if (response.body() != null) {
                        // Only code 200 fills the form; a null body or any other code is ignored
                        // without a message.
                        if (response.body()!!.code == 200) {
                            initDataView(response.body()!!.result)
                        }
                    }
                }
            })
        }
    }

    //保存 完善复查计划
    fun save() {//1. 下次复诊科室
        // Checking isInitialized avoids the exception a lateinit read throws when no bundle
        // supplied the id.
        if (!::patientInfoId.isInitialized) {
            ToastUtils.showToast("患者档案信息ID为空")
            return
        }
        // Values are read from the TextViews the dialogs filled, so an untouched row sends
        // whatever text the layout gave it.
        val text1: String = findViewById<TextView>(R.id.tvText1).text.toString()
        //2. 下次复诊形式
        val text2: String = findViewById<TextView>(R.id.tvText2).text.toString()
        //3. 下次复诊时间
        val text3: String = findViewById<TextView>(R.id.tvText3).text.toString()
        //5. 下次复诊疗程
        var text5: String = findViewById<TextView>(R.id.tvText5).text.toString()

        //6 健康提醒
        var attention: String = findViewById<TextView>(R.id.tvAttention).text.toString()

        //6.提醒时间
        var text6: String = findViewById<TextView>(R.id.tvText6).text.toString()

        // The constructor is positional: attention, time (text3), department (text1), form
        // (text2), patientInfoId, period (text5) and remind time (text6), in that order.
        var mReplaceItem = CounterCheckBean(attention, text3, text1, text2, patientInfoId, text5, text6)
        //save
        QueryHelper.instance.putCounterCheck(mReplaceItem).let {
            it.enqueue(object : Callback<BaseResultEntity<String>> {
                override fun onFailure(call: Call<BaseResultEntity<String>>, t: Throwable) {
                    ToastUtils.showToast("网络异常，请稍后再试")
                }

                override fun onResponse(
                    call: Call<BaseResultEntity<String>>,
                    response: Response<BaseResultEntity<String>>
                ) {
                    if (response.body() != null) {
                        // Only code 200 shows the success toast and closes the screen; other
                        // answers leave the form open.
                        if (response.body()!!.code == 200) {
                            ToastUtils.showToast("创建成功")

                            finish()
                        }
                    }

                }

            })
        }


    }

    fun selectText(tv: TextView, data: List<String>?) {
        // A null or empty list returns without opening a dialog.
        if (data == null || data.isEmpty()) return
        // The array keeps the dialog item order, so `which` indexes the tapped entry directly.
        val datas: Array<String> = data.toTypedArray()
        val builder = AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
        val listener: DialogInterface.OnClickListener = object :
            DialogInterface.OnClickListener {


            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog?.dismiss()
                // For example, which = 1 on ["是","否"] writes "否".
                tv.text = datas[which]
            }


        }
        /**
         * 设置内容区域为列表项
         */
        builder.setItems(datas, listener).create()
        builder.show()
    }

    fun showDatePickerDialog() {
        val calendar: Calendar = Calendar.getInstance()
        var year: Int = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, as the picker's month is, which is why onDateSet adds 1.
        var month: Int = calendar.get(Calendar.MONTH)
        var day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        // The picker opens on today's date.
        val datePickerDialog = DatePickerDialog(
            this,
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker, years: Int, monthOfYear: Int, dayOfMonth: Int) {
                    var months: String = "${monthOfYear + 1}"
                    var dayOfMonths: String = "$dayOfMonth"
                    // Month and day are padded to two digits; monthOfYear 2 and day 5 give "03"
                    // and "05", so the field reads year-03-05.
                    if (monthOfYear + 1 < 10) months = "0${monthOfYear + 1}";
                    if (dayOfMonth < 10) dayOfMonths = "0$dayOfMonth";
                    findViewById<TextView>(R.id.tvText3).text =
                        "$years" + "-" + months + "-" + dayOfMonths
                }
            },
            year,
            month,
            day
        )
        datePickerDialog.show()
    }
}
