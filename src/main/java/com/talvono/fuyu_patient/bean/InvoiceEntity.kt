/*
 * Carries six nullable string fields, each defaulting to empty; money and time are strings, not
 * numbers.
 */
package com.talvono.fuyu_patient.bean

data class InvoiceEntity (
    var invoiceId: String? = "",
    var money:String?="",
    var name:String?="",
    var status: String? = "",
    var type:String?="",
    var time:String?=""
    )
