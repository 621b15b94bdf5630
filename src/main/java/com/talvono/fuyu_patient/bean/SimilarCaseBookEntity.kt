/*
 * Holds one similar case's summary; every field has a default, so it can be built without
 * arguments.
 */
package com.talvono.fuyu_patient.bean

data class SimilarCaseBookEntity(
    var caseBookId:Int=0,//病案号
    var decideLabel:String?="",
    var firstDoctorHospital:String?="",
    var patientName:String?="",
    var patientPhoto:String?="",
    var secondDoctorHospital:String?="",

)
