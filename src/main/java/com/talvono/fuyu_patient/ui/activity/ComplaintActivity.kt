/*
 * Collects a patient's complaint text and submits one of three consultation requests through
 * ComplaintPresenter. initData reads booking arguments from the "bundle_activity" bundle, builds
 * the views, and then asks the presenter for suggested complaint texts. The presenter answers
 * through the View callbacks. getComplaintContentListSuccess refills the list the adapter shows.
 * addTherapySuccess opens ChatActivity, and goPay opens WeiXinPay2Activity; both close this
 * screen.
 */
package com.talvono.fuyu_patient.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.AddTheraypBean
import com.talvono.fuyu_patient.bean.AddTheraypEntity
import com.talvono.fuyu_patient.bean.CommonEntity
import com.talvono.fuyu_patient.bean.TherapyInsuranceBean
import com.talvono.fuyu_patient.bean.TherapyMsgBean
import com.talvono.fuyu_patient.ui.activity.contract.ComplaintContract
import com.talvono.fuyu_patient.ui.activity.presenter.ComplaintPresenter
import com.talvono.fuyu_patient.ui.adapter.IllnessRcvAdapter
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity
import com.talvono.fuyu_patient.utils.ToastUtils

class ComplaintActivity : BaseMvpActivity<ComplaintPresenter>(), ComplaintContract.View,
    View.OnClickListener {

    override fun createPresenter(): ComplaintPresenter {
        return ComplaintPresenter()
    }

    /**
     * The adapter holds this same list object, so callbacks must change it in place rather than
     * reassign it.
     */
    private var msgList: MutableList<String> = mutableListOf()
    /**
     * Sent as doctorId for the expert and insurance requests and as doctorFreeNo for the offline
     * request.
     */
    private var doctorFreeNoId: String = ""
    private var location: String = ""
    private var medClassCode: String = ""
    private var timeId: String = ""
    /**
     * Selects the request branch in createTherapy; it stays "expert" when the bundle has no
     * bundle_id.
     */
    private var type: String = "expert"
    private var patientInforId: String = ""

    override fun initData() {
        val bundle: Bundle? = intent.getBundleExtra("bundle_activity")
        if (bundle != null) {
            // Fields are overwritten only when bundle_id is non-empty; otherwise all defaults
            // remain, so patientInforId stays "" and createTherapy stops at the empty-id toast.
            if (!TextUtils.isEmpty(bundle.getString("bundle_id"))) {
                doctorFreeNoId = "${bundle.getString("bundle_id")}"
                location = "${bundle.getString("bundle_location")}"
                type = "${bundle.getString("bundle_TYPE")}"
                timeId = "${bundle.getString("bundle_timeid")}"
                medClassCode = "${bundle.getString("bundle_medClassCode")}"
                patientInforId = "${bundle.getString("bundle_patientInfoId")}"
            }
        }
        // Views and the adapter are wired before the request, so the suggestion list already has
        // an adapter when the response arrives.
        initView()
        mPresenter.getComplaintContentList(patientInforId)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_complaint
    }

    fun initView() {
        findViewById<TextView>(R.id.tv_middle).text = "病情描述"
        findViewById<TextView>(R.id.tv_left).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_next).setOnClickListener(this)
        findViewById<EditText>(R.id.et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Shows the current length over 50; for example, 12 characters read "12/50".
                findViewById<TextView>(R.id.tv_nums).text = "${s.length}/50"

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        findViewById<RecyclerView>(R.id.rcv).layoutManager = LinearLayoutManager(this)
        var adapter = IllnessRcvAdapter(msgList)
        findViewById<RecyclerView>(R.id.rcv).adapter = adapter
        // Tapping a suggestion replaces the whole text box with that entry, not appending to it.
        adapter.setOnItemClickListener { _, _, position ->
            findViewById<EditText>(R.id.et).setText("${msgList.get(position)}")
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_left -> finish()
            R.id.tv_next -> {
                createTherapy()
            }
        }
    }


    /*
    * 创建会话（问纵问诊）
    * */
    fun createTherapy() {
        // The text is trimmed, so input that is only whitespace counts as empty.
        var content = findViewById<EditText>(R.id.et).text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("病情描述不能为空")
            return
        }
        if (TextUtils.isEmpty(patientInforId)) {
            ToastUtils.showToast("就诊人id为空")
            return
        }
        // Any type other than these three values sends no request and shows no message.
        when (type) {
            /*专家*/
            "expert" -> {
                var bean: AddTheraypBean = AddTheraypBean()
                bean.arrangeId = timeId
                bean.complaintContent = content
                bean.doctorId = doctorFreeNoId
                bean.medClassCode = medClassCode
                // orderType receives the type string itself, which is "expert" in this branch.
                bean.orderType = type
                bean.patientInfoId = patientInforId
                mPresenter.addTherapy(bean)
            }
            /*保险*/
            "insurance-inquiry" -> {
                var bean: TherapyInsuranceBean = TherapyInsuranceBean()
                bean.doctorId = doctorFreeNoId
                bean.illnessDescription = content
                // The insurance request always sends medClassCode "1" instead of the value from
                // the bundle.
                bean.medClassCode = "1"
                bean.patientInfoId = patientInforId
                mPresenter.addTherapyInsurance(bean)
            }
            /*线下*/
            "offline-inquiry" -> {
                var bean: TherapyMsgBean = TherapyMsgBean()
                bean.complaintContent = content
                bean.doctorFreeNo = doctorFreeNoId
                bean.patientInfoId = patientInforId
                // The bundle_location value is sent as the position.
                bean.position = location
                mPresenter.addTherapyOffline(bean)
            }
        }
    }


    /**
     * clear plus addAll keeps the list instance the adapter shares, and notifyDataSetChanged then
     * redraws it.
     */
    override fun getComplaintContentListSuccess(list: List<String>) {
        msgList.clear()
        msgList.addAll(list)
        findViewById<RecyclerView>(R.id.rcv).adapter?.notifyDataSetChanged()
    }

    override fun addTherapySuccess(data: CommonEntity?) {
        val bundle = Bundle()
        // A null data object puts null session id and title values into the bundle.
        bundle.putString("bundle_id", data?.sessionId)
        bundle.putString("bundle_title", data?.doctorName)
        bundle.putInt("bundle_TYPE", 3)
        startActivity(ChatActivity::class.java, bundle)

        // Finishing means Back from the chat does not return to this form.
        finish()
    }

    override fun goPay(data: AddTheraypEntity?) {
        val bundle = Bundle()

        // The price goes under bundle_DATA and the order id under bundle_orderid for the payment
        // screen.
        bundle.putString("bundle_DATA", data?.price)
        bundle.putString("bundle_orderid", data?.orderId)
        startActivity(WeiXinPay2Activity::class.java, bundle)
        finish()
    }
}
