/*
 * Wraps one nullable content string that defaults to empty.
 */
package com.talvono.fuyu_patient.bean

data class ContentEntity(
    var content: String? = ""
)
