/*
 * Prescription summary record: numeric fields default to zero and nullable strings to empty, so it
 * can be built with no arguments.
 */
package com.talvono.fuyu_patient.bean

data class PrescriptionInfo2Resp(
    var id: Int = 0,
    var patientName: String? = "",
    var doctorName: String? = "",
    var diseaseName: String? = "",
    var updateTime: String? = "",
    var time: Long = 0,
    var prescriptionId: Long = 0,
    var reviewStatus: Int = 0,
    var reviewTime: String? = ""
)
