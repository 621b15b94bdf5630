package com.talvono.fuyu_patient.bean

/**
 * 问诊订单信息
 */
data class CommonEntity(
    var orderId: String? = "",
    var price: String? = "",
    var doctorName: String? = "",
    var sessionId: String? = ""
)
