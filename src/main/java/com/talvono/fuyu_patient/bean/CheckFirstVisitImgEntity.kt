/*
 * Holds a check status and VisitEntity images; imgs has no default value.
 */
package com.talvono.fuyu_patient.bean

data class CheckFirstVisitImgEntity(
    var checkStatus: String? = "",
    var imgs: List<VisitEntity>,
    var status: String? = "",
    var patientInfoId: String? = ""
)
