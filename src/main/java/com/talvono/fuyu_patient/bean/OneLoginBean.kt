/*
 * Mutable data class holding authcode, process_id and token strings, each defaulting to empty.
 */
package com.talvono.fuyu_patient.bean

data class OneLoginBean(var authcode: String? = "",
                        var process_id: String? = "",
                        var token: String? = "")
