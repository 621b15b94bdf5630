package com.talvono.fuyu_patient.bean

/**
 * An issued invoice as the invoice screen shows it. type is "company" or "person"; money is a
 * String, as in InvoiceEntity.
 */
data class InvioceInfoEntity(
    var type: String? = "",
    var money: String? = "",
    var company: String? = "",
    var taxNo: String? = "",
    var bank: String? = "",
    var email: String? = "",
    var mobile: String? = "",
    var note: String? = ""
)
