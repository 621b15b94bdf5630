/*
 * Holds a follow-up notice naming the doctor and the patient; expireTime defaults to zero.
 */
package com.talvono.fuyu_patient.bean

data class FollowUpMessage(
        var doctorName: String? = "",
        var expireTime: Int = 0,
        var followInfoId: String? = "",
        var patientName: String? = ""
)
