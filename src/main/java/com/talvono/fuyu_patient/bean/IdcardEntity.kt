/*
 * Holds a patient's identity card details as nullable strings that default to empty.
 */
package com.talvono.fuyu_patient.bean

/**
 * Age and birth date stay strings, not numbers.
 */
data class IdcardEntity(
    var patientName: String? = "",
    var patientSex: String? = "",
    var patientAge: String? = "",
    var city: String? = "",
    var idNumber: String? = "",
    var address: String? = "",
    var patientInfoId: String? = "",
    var patientId: String? = "",
    var idCardUrl: String? = "",
    var patientBirth: String? = ""
)
