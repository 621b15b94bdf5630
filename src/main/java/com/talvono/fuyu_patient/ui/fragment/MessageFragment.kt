/*
 * Shows the user's recent conversations in a pull-to-refresh list and offers an image button that
 * calls the presenter's postInsuranceLogin and opens the returned h5Url in a web page. initData
 * sets isInit, wires the views, then starts a refresh. The refresh event asks the presenter for
 * the latest messages, and getlastMessageSuccess refills list and ends the refresh. Both the
 * button and a conversation tap first need every entry in permissions on Android M and later. If
 * any is missing they request them with code 100 and stop, so the user has to tap again after
 * granting.
 */
package com.talvono.fuyu_patient.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.InsuranceLoginResp
import com.talvono.fuyu_patient.bean.LaseMessageEntity
import com.talvono.fuyu_patient.ui.activity.ChatActivity
import com.talvono.fuyu_patient.ui.activity.WebWenZhenCommonActivity
import com.talvono.fuyu_patient.ui.activity.contract.PeriodicalFrgContract
import com.talvono.fuyu_patient.ui.activity.presenter.PeriodicalFrgPresenter
import com.talvono.fuyu_patient.ui.adapter.ConversationRcvAdapter
import com.talvono.fuyu_patient.ui.base.BaseMvpFragment
import com.talvono.fuyu_patient.utils.PermissionUtils
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout

class MessageFragment : BaseMvpFragment<PeriodicalFrgPresenter>(), PeriodicalFrgContract.View {
    /**
     * Handed to the adapter once in initView. getlastMessageSuccess refills it in place, then
     * calls notifyDataSetChanged.
     */
    private val list = mutableListOf<LaseMessageEntity>()

    /**
     * Becomes true only in initData, after which requireView() can be used. Until then refreshing
     * does nothing.
     */
    var isInit = false

    /**
     * initView must run before refreshing, because the refresh listener that reaches the presenter
     * is registered there.
     */
    override fun initData() {
        isInit = true
        initView()
        refreshing()
    }

    /**
     * A no-op until initData has set isInit.
     */
    override fun processLogic() {
        refreshing()
    }

    override fun createPresenter(): PeriodicalFrgPresenter {
        return PeriodicalFrgPresenter()
    }

    /**
     * Checked before both the insurance login and opening a chat. Any one missing blocks the
     * action.
     */
    val permissions = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    private fun initView() {
        val img_baoxian: ImageView = requireView().findViewById(R.id.img_baoxian)
        img_baoxian.setOnClickListener { v: View ->
            if (PermissionUtils.isOverMarshmallow()) {
                // On devices below Android M the check is skipped and the login goes ahead
                // directly.
                if (!PermissionUtils.checkPermission(activity, *permissions)) {
                    PermissionUtils.requestPermissions(
                        activity as Activity?,
                        100,
                        permissions
                    )
                    // Only the permission request is made. The login is not retried when the user
                    // answers, so it needs another tap.
                    return@setOnClickListener
                }
            }
            // The result comes back through postInsuranceLoginSuccess.
            mPresenter?.postInsuranceLogin()
        }

        requireView().findViewById<RecyclerView>(R.id.rcv)
            .layoutManager = LinearLayoutManager(context)
        val adapter = ConversationRcvAdapter(activity, list)
        requireView().findViewById<RecyclerView>(R.id.rcv).adapter = adapter

        // The position i indexes list directly, so list must match what the adapter displays.
        // Concatenating with "" turns sessionId into a String, and a null becomes "null".
        adapter.setOnItemClickListener { adapter, view, i ->
            goChatActivity("" + list.get(i).sessionId, list.get(i).doctorName.toString())
        }
        // Load-more is off, which leaves onLoadMore below empty. The list is only ever replaced as
        // a whole.
        requireView().findViewById<EasyRefreshLayout>(R.id.commo_attention)
            .setEnableLoadMore(false)
        requireView().findViewById<EasyRefreshLayout>(R.id.commo_attention)
            .addEasyEvent(object : EasyRefreshLayout.EasyEvent {
                override fun onLoadMore() {
                }

                override fun onRefreshing() {
                    // The answer arrives in getlastMessageSuccess, which also calls
                    // refreshComplete.
                    mPresenter?.getlastMessage()
                }
            })
    }

    fun refreshing() {
        if (isInit) {
            // Starts a refresh from code, so opening or returning to the screen reloads without a
            // pull gesture.
            requireView().findViewById<EasyRefreshLayout>(R.id.commo_attention).autoRefresh(500)
        }
    }

    /**
     * Replaces everything with data. An empty data leaves the list empty.
     */
    override fun getlastMessageSuccess(data: List<LaseMessageEntity>) {
        list.clear()
        list.addAll(data)
        requireView().findViewById<RecyclerView>(R.id.rcv).adapter?.notifyDataSetChanged()
        requireView().findViewById<EasyRefreshLayout>(R.id.commo_attention).refreshComplete()
    }

    override fun postInsuranceLoginSuccess(data: InsuranceLoginResp) {
        // The title and URL are wrapped in a Bundle stored under the "bundle_activity" extra, the
        // same extra key goChatActivity uses.
        val bundle1 = Bundle()
        bundle1.putString("bundle_title", "智能营销")
        bundle1.putString("bundle_DATA", data.h5Url)
        val intent1 = Intent(activity, WebWenZhenCommonActivity::class.java)
        intent1.putExtra("bundle_activity", bundle1)
        startActivity(intent1)
    }

    private fun goChatActivity(sid: String, name: String) {
        if (PermissionUtils.isOverMarshmallow()) {
            if (!PermissionUtils.checkPermission(activity, *permissions)) {
                PermissionUtils.requestPermissions(activity, 100, permissions)
                return
            }
        }
        // Only the session id is placed in the bundle, under "bundle_id".
        val bundle1 = Bundle()
        bundle1.putString("bundle_id", sid)
        val intent1 = Intent(activity, ChatActivity::class.java)
        intent1.putExtra("bundle_activity", bundle1)
        startActivity(intent1)
    }


    override fun getContentViewId(): Int = R.layout.fragment_message

}
