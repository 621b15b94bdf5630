/*
 * Carries one doctor's fields as nullable strings that default to empty, plus an integer doctorId
 * that defaults to zero.
 */
package com.talvono.fuyu_patient.bean

data class SelectFirstDoctorEntity(
    var doctorHospital:String? = "",
    var doctorId:Int = 0,
    var doctorName:String? = "",
    var doctorPhoto:String? = "",
    var doctorTeacherTitle:String? = "",
    var doctorTitle:String? = "",
    var doctorDepartment:String? = "",
)
