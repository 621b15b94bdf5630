/*
 * Mutable holder for payment fields; each string defaults to empty, timestamp to zero.
 */
package com.talvono.fuyu_patient.bean

data class PayWXEntity (
    var appid: String? = "",
    var partnerid: String? = "",
    var prepayid: String? = "",
    var noncestr: String? = "",
    var timestamp: Int = 0,
    var sign: String? = ""
)
