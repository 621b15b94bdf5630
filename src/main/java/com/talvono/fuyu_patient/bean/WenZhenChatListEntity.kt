/*
 * One chat message with send time and sender, defaulting empty.
 */
package com.talvono.fuyu_patient.bean

data class WenZhenChatListEntity(
    var createTime: String? = "",
    var msg: String? = "",
    var msgFrom: String? = ""
)
