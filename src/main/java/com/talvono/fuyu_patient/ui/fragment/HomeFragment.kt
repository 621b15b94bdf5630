/*
 * Drives the patient home screen. It wires the quick-entry buttons and the search and scan
 * controls, builds three lists (events, departments and articles), then asks the presenter for
 * home data and redraws the lists when the data arrives. The three backing lists belong to this
 * fragment and are shared by reference with their adapters, so a refresh clears and refills them
 * in place and then notifies each adapter. Taps become intents for native screens, for Flutter
 * screens on cached engines, or for web pages whose address and title travel in a Bundle under the
 * "bundle_activity" extra. Scanning first needs permissions and a location fix, then starts a QR
 * capture whose JSON result chooses the next screen.
 */
package com.talvono.fuyu_patient.ui.fragment

import android.Manifest
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.HomeDataEntity
import com.talvono.fuyu_patient.bean.PatientHomeArticlesEntity
import com.talvono.fuyu_patient.bean.PatientHomeDepartmentsEntity
import com.talvono.fuyu_patient.bean.PatientHomeEventsEntity
import com.talvono.fuyu_patient.common.AppApplication
import com.talvono.fuyu_patient.common.AppManager
import com.talvono.fuyu_patient.ui.activity.BacklogActivity
import com.talvono.fuyu_patient.ui.activity.ChatActivity
import com.talvono.fuyu_patient.ui.activity.HealthPlanActivity
import com.talvono.fuyu_patient.ui.activity.PatientInfoList2Activity
import com.talvono.fuyu_patient.ui.activity.SerchActivity
import com.talvono.fuyu_patient.ui.activity.WebActivity
import com.talvono.fuyu_patient.ui.activity.WebWenZhenCommonActivity
import com.talvono.fuyu_patient.ui.activity.WeiXinPay2Activity
import com.talvono.fuyu_patient.ui.activity.contract.HomeFrgContract
import com.talvono.fuyu_patient.ui.activity.presenter.HomeFrgPresenter
import com.talvono.fuyu_patient.ui.adapter.HomeArticleAdapter
import com.talvono.fuyu_patient.ui.adapter.HomeDeparTmentsAdapter
import com.talvono.fuyu_patient.ui.adapter.HomeEventRcvAdapter
import com.talvono.fuyu_patient.ui.base.BaseMvpFragment
import com.talvono.fuyu_patient.utils.LocationUtils
import com.talvono.fuyu_patient.utils.LogUtils
import com.talvono.fuyu_patient.utils.PermissionUtils
import com.talvono.fuyu_patient.utils.ToastUtils
import io.flutter.embedding.android.FlutterActivity
import org.json.JSONException
import org.json.JSONObject
import zxing.activity.CaptureActivity

/**
 * Implements the home contract's view callbacks and serves as the single click listener for every
 * control registered in initView.
 */
class HomeFragment : BaseMvpFragment<HomeFrgPresenter?>(), HomeFrgContract.View,
    View.OnClickListener {
    /**
     * Set once initData has bound the views and adapters, so processLogic can only reload after
     * the lists exist to receive the result.
     */
    private var isPrepared = false
    /**
     * Holds the last fix as "longitude,latitude". For example, lat 31.2 and lng 121.5 give
     * "121.5,31.2". The scan flow's location callback writes it, and goPatientList2 later forwards
     * it.
     */
    private var location: String? = null
    var permissions = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * The adapters built in initRcv hold these same list instances, so the lists must be changed
     * in place, as onGetHomeDataSuccess does, for the adapters to show new items.
     */
    private val patientHomeEvents: MutableList<PatientHomeEventsEntity> = ArrayList()
    private val patientHomeDepartments: MutableList<PatientHomeDepartmentsEntity> = ArrayList()
    private val patientHomeArticles: MutableList<PatientHomeArticlesEntity> = ArrayList()
    /**
     * Sets the ready flag and attaches listeners and adapters before requesting data, so the
     * success callback always finds adapters to notify.
     */
    override fun initData() {
        isPrepared = true
        initView()
        initRcv()
        mPresenter!!.getHomeData()
    }

    /**
     * Reloads home data only after initData has run; before that, the call is skipped.
     */
    override fun processLogic() {
        if (isPrepared) {
            mPresenter!!.getHomeData()
        }
    }

    override fun createPresenter(): HomeFrgPresenter? {
        return HomeFrgPresenter()
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_home
    }

    fun initView() {
        requireView().findViewById<TextView>(R.id.tv_button1).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_button2).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_button3).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_button4).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.img_scan).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.layout_serch).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_backlog_all).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_expert_all).setOnClickListener(this)
    }

    fun initRcv() {
        // Nested scrolling is turned off on all three lists, leaving scrolling to the enclosing
        // view rather than to each list.
        requireView().findViewById<RecyclerView>(R.id.rcv_event).setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.rcv_event)
            .setLayoutManager(LinearLayoutManager(context))
        val adapter = HomeEventRcvAdapter(patientHomeEvents)
        // Routes by eventType. "therapy" opens chat with eventId as the session id. "order" opens
        // payment with param as the price. Any other type goes to the Flutter follow-up reminder.
        adapter.setOnItemClickListener { adapter, view, position ->
            // 根据 eventType 决定跳转目标
            if (patientHomeEvents!![position].eventType == "therapy") {
                // 问诊聊天页面
                goChatActivity(patientHomeEvents!![position].eventId.toString())
            } else if (patientHomeEvents!![position].eventType == "order") {
                // 跳转微信支付
                goWeiXinPay(patientHomeEvents!![position].param, patientHomeEvents!![position].eventId.toString())
            } else {
                // Asks AppManager to finish FlutterActivity before preparing the reminder for this
                // eventId and launching it from the engine cached under "followUpRemind".
                AppManager.getInstance().finishActivity(FlutterActivity::class.java)
                AppApplication.getInstance().goFlutterFollowRemind(patientHomeEvents!![position].eventId.toString())
                val intent = FlutterActivity.CachedEngineIntentBuilder(
                    FlutterActivity::class.java,
                    "followUpRemind"
                ).build((activity)!!)
                startActivity(intent)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rcv_event).setAdapter(adapter)

        requireView().findViewById<RecyclerView>(R.id.rcv_departments)
            .setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.rcv_departments)
            .setLayoutManager(GridLayoutManager(activity, 5))
        // The adapter needs an Activity. If the fragment has none, adapter2 is null, so the list
        // gets no adapter and no click listener.
        val adapter2 = activity?.let { HomeDeparTmentsAdapter(it, patientHomeDepartments) }
        requireView().findViewById<RecyclerView>(R.id.rcv_departments).setAdapter(adapter2)
        adapter2?.setOnItemClickListener { adapter, view, position ->
            // 跳转页面
            patientHomeDepartments[position].name?.let {
                goDepartmentDoctorWeb(
                    it
                )
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rcv_articles).setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.rcv_articles)
            .setLayoutManager(LinearLayoutManager(context))
        // As with departments, no Activity means no article adapter and no click handling.
        val adapter1 = activity?.let { HomeArticleAdapter(it, patientHomeArticles) }
        requireView().findViewById<RecyclerView>(R.id.rcv_articles).setAdapter(adapter1)
        adapter1?.setOnItemClickListener { adapter, view, position ->
            // 跳转至URL
            patientHomeArticles[position].id?.let { goArticleWeb(it) }
        }
    }

    /**
     * Each button opens a native screen, a Flutter screen, a web page or a toast. Only the scan
     * button has preconditions.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_button1 -> startActivity(Intent(activity, BacklogActivity::class.java))
            R.id.tv_button2 -> {
                val intent = FlutterActivity.CachedEngineIntentBuilder(
                    FlutterActivity::class.java,
                    "followUp"
                ).build((activity)!!)
                startActivity(intent)
            }
            R.id.tv_button3 -> startActivity(Intent(activity, HealthPlanActivity::class.java))
            R.id.tv_button4 -> ToastUtils.showToast("功能开发中，请稍后")
            R.id.img_scan -> {
                // This local array shadows the permissions field and adds fine location, which the
                // scan flow needs before it can start.
                val permissions = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                // With every permission granted, the camera opens only once a location fix
                // arrives. Otherwise the permissions are requested with request code 100 and no
                // scan starts on this tap.
                if (PermissionUtils.checkPermission(activity, *permissions)) {
                    LocationUtils.getInstance(activity)
                        .setAddressCallback(object : LocationUtils.AddressCallback {
                            override fun onGetLocation(lat: Double, lng: Double) {
                                // Longitude comes first in the stored string.
                                location = "$lng,$lat"
                                LogUtils.e("定位经纬度:" + lat + "/" + lng)
                                if (!TextUtils.isEmpty(location)) {
                                    val intent = Intent(
                                        this@HomeFragment.activity,
                                        CaptureActivity::class.java
                                    )
                                    // Request code 1 is what onActivityResult matches to read the
                                    // scan result.
                                    startActivityForResult(intent, 1)
                                }
                            }

                            // Only the coordinates are used here.
                            override fun onGetAddress(address: Address) {}
                        })
                } else {
                    PermissionUtils.requestPermissions(this, 100, permissions)
                }
            }
            R.id.layout_serch -> startActivity(Intent(activity, SerchActivity::class.java))
            R.id.tv_backlog_all -> startActivity(Intent(activity, BacklogActivity::class.java))
            R.id.tv_expert_all -> {
                // 查看全部科室，跳转至H5页面
                goDepartmentWeb()
            }

        }
    }

    /**
     * A null entity leaves all three lists as they were. Otherwise each list is cleared, then
     * refilled from its field when that field is present, so a missing field leaves that list
     * empty. Finally its adapter is notified so the list redraws.
     */
    override fun onGetHomeDataSuccess(entity: HomeDataEntity?) {
        if (entity != null) {
            patientHomeEvents!!.clear()
            entity.patientHomeEvents?.let {
                patientHomeEvents!!.addAll(it)
            }
            var adapter: RecyclerView.Adapter<*>? =
                requireView().findViewById<RecyclerView>(R.id.rcv_event).getAdapter()
            // The adapter can be null when initRcv found no Activity, so notification is skipped
            // then.
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
            patientHomeDepartments.clear()
            entity.patientHomeDepartments?.let {
                patientHomeDepartments.addAll(it)
            }
            adapter =
                requireView().findViewById<RecyclerView>(R.id.rcv_departments).getAdapter()
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
            patientHomeArticles.clear()
            entity.patientHomeArticles?.let {
                patientHomeArticles.addAll(it)
            }
            adapter = requireView().findViewById<RecyclerView>(R.id.rcv_articles).getAdapter()
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun goChatActivity(sessionId: String) {
        val intent = Intent(activity, ChatActivity::class.java)
        val bundle = Bundle()
        bundle.putString("bundle_id", sessionId)
        intent.putExtra("bundle_activity", bundle)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on request code 1 from the scan together with result code 136. The intent and
        // its extras are then expected to be present.
        if (requestCode == 1 && resultCode == 136) {
            val bundle = data!!.extras
            val result = bundle!!.getString("qr_scan_result")
            LogUtils.e("扫描结果：$result")
            var paramType: String? = null
            var param: String? = null
            // A result that is not JSON, or lacks "type" or "token", throws here. The exception is
            // logged, any field not yet read stays null, and the emptiness check below then drops
            // the result.
            try {
                val jsonObject = JSONObject(result)
                paramType = jsonObject.getString("type")
                param = jsonObject.getString("token")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (!TextUtils.isEmpty(param) && !TextUtils.isEmpty(paramType)) {
                // "offline-inquiry" sends the type and token, plus the stored location, to the
                // patient list. "insurance-inquiry" opens the doctor picker web page with type 0
                // and the token as the name parameter. Any other type is ignored.
                if ("offline-inquiry" == paramType) {
                    goPatientList2(paramType!!, param!!)
                } else if ("insurance-inquiry" == paramType) {
                    val bundle1 = Bundle()
                    bundle1.putString("bundle_title", "选择医生")
                    bundle1.putInt("bundle_TYPE", 0)
                    bundle1.putString(
                        "bundle_DATA",
                        "https://patient-api.example:8001/h5/#/insurance-doctor?name=" + param
                    )
                    goWebWenZhenCommonActivity(bundle1)
                }
            }
        }
    }

    /**
     * price is the event's param and may be null. Both values reach the payment screen inside the
     * "bundle_activity" bundle.
     */
    private fun goWeiXinPay(price: String?, orderId: String) {
        val bundle = Bundle()
        bundle.putString("bundle_DATA", price)
        bundle.putString("bundle_orderid", orderId)
        val intent = Intent(activity, WeiXinPay2Activity::class.java)
        intent.putExtra("bundle_activity", bundle)
        startActivity(intent)
    }

    /**
     * Uses type 1, whereas the insurance doctor picker launched from onActivityResult uses type 0
     * with the same title. The department name is appended as the name parameter.
     */
    private fun goDepartmentDoctorWeb(name: String) {
        val intent = Intent(activity, WebWenZhenCommonActivity::class.java)
        val bundle = Bundle()
        bundle.putString("bundle_title", "选择医生")
        bundle.putInt("bundle_TYPE", 1)
        bundle.putString(
            "bundle_DATA",
            "https://patient-api.example:8001/h5/#/choose-doctor?name=" + name
        )
        intent.putExtra("bundle_activity", bundle)
        startActivity(intent)
    }

    /**
     * Unlike the other web launches, this one puts no bundle_TYPE in the bundle, only the address
     * and the title.
     */
    private fun goDepartmentWeb() {
        val intent = Intent(activity, WebWenZhenCommonActivity::class.java)
        val bundle = Bundle()
        bundle.putString("bundle_DATA", "https://patient-api.example:8001/h5/#/doctor-expert")
        bundle.putString("bundle_title", "选择科室")
        intent.putExtra("bundle_activity", bundle)
        startActivity(intent)
    }

    /**
     * Opens WebActivity rather than the inquiry web screen, with type 100 and the article id
     * appended as the articleId parameter.
     */
    private fun goArticleWeb(id: String) {
        val bundle = Bundle()
        bundle.putInt("bundle_TYPE", 100)
        bundle.putString("bundle_title", "健康咨询")
        bundle.putString(
            "bundle_DATA",
            "https://patient-api.example:8001/h5/#/document-details?articleId=" + id
        )
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra("bundle_activity", bundle)
        startActivity(intent)
    }

    /**
     * Shared launcher for callers that have already filled the bundle, as the insurance branch of
     * onActivityResult does.
     */
    private fun goWebWenZhenCommonActivity(bundle: Bundle) {
        val intent = Intent(activity, WebWenZhenCommonActivity::class.java)
        intent.putExtra("bundle_activity", bundle)
        startActivity(intent)
    }

    /**
     * bundle_TYPE is a String here, holding the scanned type, while the web launches put it as an
     * Int. The scanned token travels as bundle_id, and the location is the fix stored when the
     * scan started.
     */
    private fun goPatientList2(type: String, doctorToken: String) {
        val bundle = Bundle()
        bundle.putString("bundle_id", doctorToken)
        bundle.putString("bundle_location", location)
        bundle.putString("bundle_TYPE", type)
        val intent = Intent(activity, PatientInfoList2Activity::class.java)
        intent.putExtra("bundle_activity", bundle)
        startActivity(intent)
    }
}
