/*
 * Holds one message record: the doctor's, patient's and guider's names and photos, the sender and
 * receiver ids, the content and the send time.
 */
package com.talvono.fuyu_patient.bean

/**
 * Every property has a default, so an instance can be built with no arguments; sessionId is an Int
 * starting at 0.
 */
data class LaseMessageEntity(
    var doctorName: String? = "",
    var patientName: String? = "",
    var guiderName: String? = "",
    var sendTime: String? = "",
    var viewType: String? = "",
    var type: String? = "",
    var content: String? = "",
    var sessionId: Int = 0,
    var patientMobile: String? = "",
    var toId: String? = "",
    var fromId: String? = "",
    var guiderPhoto: String? = "",
    var patientPhoto: String? = "",
    var doctorPhoto: String? = ""
)
