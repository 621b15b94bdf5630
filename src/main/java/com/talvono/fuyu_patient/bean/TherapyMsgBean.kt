/*
 * Mutable data holder whose four nullable string fields all default to empty.
 */
package com.talvono.fuyu_patient.bean

data class TherapyMsgBean(
    var complaintContent: String? = "",
    var doctorFreeNo: String? = "",
    var patientInfoId: String? = "",
    var position: String? = ""
)
