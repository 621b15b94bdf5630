/*
 * Mutable data class bundling a login result's ids, profile fields and token.
 */
package com.talvono.fuyu_patient.bean

/**
 * Only the last two fields lack defaults, so every caller must pass both.
 */
data class LoginEntity(var sessionId: Int = 0,
                       var patientId: Int = 0,
                       var patientName: String? = "" ,
                       var patientPhoto: String? = "",
                       var isShow: Int = 0,
                       var token: String? = "",
                       var pushAccountResp: PushAccountResp,
                       var jiGuangImResp: JiGuangImResp)
