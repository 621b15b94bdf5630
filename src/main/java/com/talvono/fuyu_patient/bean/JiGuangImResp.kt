/*
 * Holds a nullable username and password, both defaulting to an empty string.
 */
package com.talvono.fuyu_patient.bean

data class JiGuangImResp(
    var username: String? = "",
    var password: String? = "",
)
