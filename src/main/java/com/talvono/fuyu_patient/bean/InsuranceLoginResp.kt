/*
 * Holds three nullable string fields, each defaulting to an empty string.
 */
package com.talvono.fuyu_patient.bean

data class InsuranceLoginResp (
    var h5Url: String? = "",
    var sessionId: String? = "",
    var token: String? = ""
)
