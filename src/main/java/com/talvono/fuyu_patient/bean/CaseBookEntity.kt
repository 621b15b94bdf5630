/*
 * Holds one case book's isSelect flag, id, status and patient fields. Every parameter has a
 * default, so Kotlin also generates a no-argument constructor.
 */
package com.talvono.fuyu_patient.bean

data class CaseBookEntity(
    var isSelect: Int = 0,
    var caseBookId: Int = 0,
    var caseBookStatus: Int = 0,
    var patientAge: Int = 0,
    var patientName: String? = "",
    var patientPhoto: String? = "",
    var patientSex: String? = "",
    var decideLabel: String? = ""
)
