package com.talvono.fuyu_patient.bean

/**
 * 随访详情实体类
 */
data class FollowUpControllerEntity(
    var diseaseLevel: String? = "",
    var doctorName: String? = "",
    var followUpInfoId: String? = "",
    var followUpTime: String? = "",
    var nextTime: String? = "",
    var patientName: String? = "",
    var status: String? = ""
)
