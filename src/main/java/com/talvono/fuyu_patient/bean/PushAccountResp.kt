/*
 * Holds a push app key and alias, both defaulting to empty.
 */
package com.talvono.fuyu_patient.bean

data class PushAccountResp(
    var appKey: String? = "",
    var alias: String? = ""
)
