/*
 * Basic patient profile whose four nullable fields all default to empty strings.
 */
package com.talvono.fuyu_patient.bean

data class PatientInfoEntity(
        var patientBirth : String?="",
        var patientName : String?="",
        var patientPhoto : String?="",
        var patientSex : String?=""
)
