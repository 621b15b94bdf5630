/*
 * Groups six nullable strings, each defaulting to empty, so an instance can be built with no
 * arguments.
 */
package com.talvono.fuyu_patient.bean

data class SettingEntity(
    var patientMobile:String? = "",
    var openid:String? = "",
    var nickName:String? = "",
    var iconUrl:String? = "",
    var patientInfoNum:String? = "",
    var pushStatus:String? = ""
)
