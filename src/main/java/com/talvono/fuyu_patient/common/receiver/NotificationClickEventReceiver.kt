/*
 * Opens the chat screen when the user taps a JMessage notification. The constructor registers the
 * instance with JMessageClient, and the library then delivers click events to onEvent. For a
 * single-conversation message, onEvent copies the message content's string extras and the sender
 * name into a bundle and starts ChatActivity in a new task. Group messages open nothing.
 */
package com.talvono.fuyu_patient.common.receiver

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.event.NotificationClickEvent
import cn.jpush.im.android.api.model.Message

import com.talvono.fuyu_patient.ui.activity.ChatActivity

/**
 * jiguang   点击事件接受者
 */
class NotificationClickEventReceiver(var mContext: Context?) {

    /**
     * 点击通知后打开会话
     */
    fun onEvent(notificationClickEvent: NotificationClickEvent?) {
        // Without a context no activity can be started, so the event is dropped.
        if (mContext == null) {
            return
        }

        if (notificationClickEvent == null) {

            return
        }
        // Only the message carries the type, extras and sender, so a click event without a message
        // does nothing.
        val msg: Message? = notificationClickEvent.message
        if (msg != null) {
            val targetId = msg.targetID
            val appKey = msg.fromAppKey
            val type = msg.targetType
            var intent: Intent? = null
            intent = Intent(mContext, ChatActivity::class.java)
            val bundle = Bundle()
            if (type === ConversationType.single) {
                val content = msg.content
                // Missing "sessionId" or "sender" keys give null from the map, and that null is
                // stored in the bundle.
                val extras = content.stringExtras
                    // This is the same bundle_TYPE value 3 that
                    // ComplaintActivity.addTherapySuccess passes to ChatActivity.
                    bundle.putInt("bundle_TYPE", 3)
                bundle.putString("bundle_id", extras["sessionId"])
                bundle.putString("bundle_hx_userid", extras["sender"])
                bundle.putString("bundle_title", msg.fromName)
                // NEW_TASK is needed to start an activity from a context that may not be an
                // Activity, and CLEAR_TOP reuses an existing ChatActivity and removes what sits
                // above it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("bundle_activity", bundle)
                mContext?.startActivity(intent)
            } else if (type === ConversationType.group) {

            }


        }
    }

    /**
     * Registration at construction is what routes notification clicks to onEvent.
     */
    init {
        JMessageClient.registerEventReceiver(this)
    }


}
