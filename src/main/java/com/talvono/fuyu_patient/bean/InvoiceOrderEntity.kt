/*
 * Mixes nullable string fields with a non-null Double orderMoney defaulting to 0.0 and a mutable
 * isSelect flag that starts false.
 */
package com.talvono.fuyu_patient.bean

data class InvoiceOrderEntity (
    var invoiceId: String? = "",
    var orderMoney:Double=0.0,
    var patientAge:String?="",
    var patientName:String?="",
    var patientPhoto: String? = "",
    var patientSex: String? = "",
    var orderId: String? = "",
    var payTime:String?="",
    var isSelect:Boolean=false
)
