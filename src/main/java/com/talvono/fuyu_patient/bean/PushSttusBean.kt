/*
 * Wraps one nullable status string, which defaults to empty rather than null.
 */
package com.talvono.fuyu_patient.bean

data class PushSttusBean(
    var pushStatus:String? = ""
)
