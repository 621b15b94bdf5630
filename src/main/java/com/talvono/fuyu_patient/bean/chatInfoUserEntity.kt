/*
 * A chat participant's icon, id, type and name, defaulting empty.
 */
package com.talvono.fuyu_patient.bean

data class chatInfoUserEntity(
    var iconUrl: String? = "",
    var userId: String? = "",
    var userType: String? = "",
    var userName: String? = ""
)
