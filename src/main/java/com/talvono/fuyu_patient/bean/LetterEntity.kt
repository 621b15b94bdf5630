/*
 * Holds one letter message: the sender's name, photo, type and title, the text, the send time, and
 * a jump path with params.
 */
package com.talvono.fuyu_patient.bean

/**
 * id is the only non-nullable property; the others accept null, and every property has a default,
 * so a no-argument constructor exists.
 */
data class LetterEntity(
    var id:String="",
    var viewType: String? = "",         //消息类型
    var senderUserPhoto: String? = "",  //发送方头像
    var senderUserType: String? = "",
    var message: String? = "",          //消息内容
    var path: String? = "",             //携带跳转信息
    var type: String? = "",             //消息类型(操作类型)
    var sessionId: String? = "",
    var params: String? = "",           //参数
    var sendTime: String? = "",         //消息时间
    var senderName: String? = "",       //发送人
    var senderUserTitle: String? = ""   //职位
)
