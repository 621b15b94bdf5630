/*
 * Holds one drug order; amounts and times stay nullable strings, and its drugs arrive as
 * DrugListRespBean entries.
 */
package com.talvono.fuyu_patient.bean

/**
 * drugListResp alone has no default, so callers must always pass it, null allowed.
 */
data class DrugBean(
    var orderId: String? = "",
    var medRdNo: String? = "",
    var paymentAmount: String? = "",
    var orderPrice: String? = "",
    var payTime: String? = "",
    var createTime: String? = "",
    var status: String? = "",
    var type: String? = "",
    var businessId: Int = 0,
    var patientId: Int = 0,
    var carriage: Int = 0,
    var payMethod: String? = "",
    var shippingType: String? = "",
    var timestamp: String? = "",
    var drugListResp: MutableList<DrugListRespBean>?
)
