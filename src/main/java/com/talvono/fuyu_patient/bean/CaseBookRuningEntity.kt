/*
 * Holds a case book's order, status, images and upload limit; caseBookImg has no default, so every
 * construction must supply it.
 */
package com.talvono.fuyu_patient.bean

data class CaseBookRuningEntity(
    var orderId: Int = 0,
    var caseBookId: Int = 0,
    var caseBookUpdateAdvice: String? = "",
    var caseBookStatus: Int = 0,
    var caseBookImg: List<CaseBookImgEntity>,
    var caseBookImgMax: Int = 0,//最多上传
    var firstDoctorId: Int = 0,
    var page: Int = 0,
    var message: String? = ""
)
