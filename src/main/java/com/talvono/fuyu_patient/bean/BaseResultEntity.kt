/*
 * Generic envelope pairing a code and message with a single T result and a tx_no string.
 */
package com.talvono.fuyu_patient.bean

data class BaseResultEntity<T>(
    var code: Int = 0,
    var message: String = "",
    var result: T,
    var tx_no: String = ""
)
