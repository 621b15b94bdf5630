/*
 * Collects report images for one counter-check and submits them. A first tap on tv_up checks the
 * camera and storage permissions and opens the photo dialog. onActivityResult takes gallery or
 * camera photos and hands them to the presenter's setImg, with pending set to the photo count.
 * Image parts that arrive on the activity_follow_up_report bus are passed to upLoadImg. Each
 * backPath answer adds a server URL to imgs, refreshes the grid and counts pending down. A later
 * tap writes the organ into every image and submits them with putCounterCheckImg.
 */
package com.talvono.fuyu_patient.ui.activity

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.CounterCheckImgBean
import com.talvono.fuyu_patient.bean.ImgEntity
import com.talvono.fuyu_patient.databinding.ActivityUpReportBinding
import com.talvono.fuyu_patient.ui.activity.contract.UpReportContract
import com.talvono.fuyu_patient.ui.activity.presenter.UpReportPresenter
import com.talvono.fuyu_patient.ui.adapter.ShowReportRcvAdapter
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity
import com.talvono.fuyu_patient.utils.LiveDataBus.BusEntity
import com.talvono.fuyu_patient.utils.LiveDataBus.LiveDataBus
import com.talvono.fuyu_patient.utils.PermissionUtils
import com.talvono.fuyu_patient.utils.SelectPhotoDialog
import com.talvono.fuyu_patient.utils.SelectPhotoUtils
import com.talvono.fuyu_patient.utils.ToastUtils
import okhttp3.MultipartBody

/**
 * 上传复查报告: started from a counter-check row (bundle_id the counter-check info id, bundle_DATA
 * its disease name). The first tap on tv_up picks report images, which are uploaded one by one;
 * once there are images, tv_up sends them with the organ typed in etOrgan.
 */
class UpReportActivity : BaseMvpActivity<UpReportPresenter>(), UpReportContract.View {

    private lateinit var binding: ActivityUpReportBinding
    private var countercheckInfoId: String = ""
    private val imgs: MutableList<CounterCheckImgBean> = ArrayList()
    /** Answers still awaited for the images handed to setImg. */
    private var pending = 0
    /**
     * All three permissions must be granted before the photo dialog opens. Otherwise they are
     * requested with request code 100.
     */
    private val requiredPermissions = arrayOf(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun getContentViewId(): Int = R.layout.activity_up_report

    override fun createPresenter(): UpReportPresenter = UpReportPresenter()

    override fun initData() {
        // Binds to the view already inflated under android.R.id.content instead of inflating a
        // second copy.
        binding = ActivityUpReportBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val bundle = intent.getBundleExtra("bundle_activity")
        // Without an id a toast is shown and countercheckInfoId stays empty, so any image added
        // later carries an empty id.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("bundle_id"))) {
            countercheckInfoId = bundle.getString("bundle_id")!!
            binding.tvName.text = bundle.getString("bundle_DATA")
        } else {
            ToastUtils.showToast("复查ID为空，请退出重试")
        }
        binding.rcv.layoutManager = GridLayoutManager(this, 3)
        binding.rcv.adapter = ShowReportRcvAdapter(this, imgs)
        // Observing with this activity as owner limits delivery to its lifecycle. Only type-1
        // events are handled, and their list is cast to multipart parts.
        LiveDataBus.get().with("activity_follow_up_report", BusEntity::class.java).observe(this) { busEntity ->
            if (busEntity != null && busEntity.type == 1) {
                @Suppress("UNCHECKED_CAST")
                mPresenter.upLoadImg(busEntity.list as List<MultipartBody.Part>, busEntity.msg, busEntity.sum)
            }
        }
        binding.tvUp.setOnClickListener {
            when {
                // With no images yet the tap picks photos, and 9 is passed to the dialog.
                imgs.isEmpty() ->
                    if (PermissionUtils.checkPermission(this, *requiredPermissions)) SelectPhotoDialog(this, 9, false).show()
                    else PermissionUtils.requestPermissions(this, 100, requiredPermissions)
                else -> {
                    showLoadingDialog()
                    // The organ is read at send time and written into every image, so edits after
                    // picking still count. Blank input is sent as an empty string.
                    imgs.forEach { it.organization = binding.etOrgan.text.toString().trim() }
                    mPresenter.putCounterCheckImg(imgs)
                }
            }
        }
    }

    override fun backPath(type: Int, serverImgPath: List<ImgEntity>?, path: String) {
        // Success needs type 1 and a non-empty list. Only the first URL is used.
        if (type == 1 && !serverImgPath.isNullOrEmpty()) {
            imgs.add(CounterCheckImgBean(serverImgPath[0].url, countercheckInfoId, ""))
            binding.rcv.adapter?.notifyDataSetChanged()
        } else {
            ToastUtils.showToast("图片上传失败")
        }
        // Every answer counts down, success or not. With 3 photos, pending goes 3, 2, 1, 0, and
        // the dialog closes at 0. Using <= also covers an answer that arrives after pending is
        // already 0.
        if (--pending <= 0) dismissLoadingDialog()
    }

    override fun putCounterCheckImgSuccess() {
        dismissLoadingDialog()
        ToastUtils.showToast("上传成功")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is used. Request 2 gives the gallery paths under select_result. Request
        // 2001 gives the camera file held by SelectPhotoUtils, and no file means no photos.
        val photos: List<String>? = when {
            resultCode != RESULT_OK -> null
            requestCode == 2 -> data?.getStringArrayListExtra("select_result")
            requestCode == 2001 -> SelectPhotoUtils.getInstance(this).file?.absolutePath?.let { listOf(it) }
            else -> null
        }
        if (!photos.isNullOrEmpty()) {
            showLoadingDialog()
            // pending is set before setImg, so the countdown starts from the full count.
            pending = photos.size
            mPresenter.setImg(photos, photos.size)
        }
    }
}
