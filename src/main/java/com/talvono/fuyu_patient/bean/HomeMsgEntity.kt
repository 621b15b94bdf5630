package com.talvono.fuyu_patient.bean

/**
 * "therapyId": "",              //疗法项目id
messageName:"",           //消息名称
therapyProcess: "",        //执行进度
message: "",               // 消息内容
buttonInfo:  "",           // 按钮名称
title: "",                 //标题
sessionId: "",             //随访id
price:"",                  //价格
doctorName:""              //医生名称
 */
data class HomeMsgEntity(
    var therapyId: Int = 0,
    var messageName: String? = "",
    var title: String? = "",
    var therapyProcess: String? = "",
    var message: String? = "",
    var buttonInfo: String? = "",
    var sessionId: String? = "",
    var price:String? = "",
    var doctorName: String? = "",
    var htmlPath: String? = "",
    var orderId: String? = "",  //订单id
    var followUpMessage: FollowUpMessage

)
