/*
 * Patient, doctor and prescription details for one therapy response; numeric ids default to 0 and
 * text fields to empty strings.
 */
package com.talvono.fuyu_patient.bean

data class WebTherapyRespEntity(
    var id: Int = 0,
    var patientId: Int = 0,
    var prescriptionId: Int = 0,
    var patientName: String? = "",
    var patientSex: String? = "",
    var patientAge: String? = "",
    var doctorName: String? = "",
    var idNumber: String? = "",
    var address: String? = "",
    var illnessDescription: String? = "",
    var serialNumber: String? = "",
    var endTime:String?="")
