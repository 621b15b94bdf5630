/*
 * Carries one therapy order's people, session and status identifiers as nullable, mutable strings
 * that default to empty.
 */
package com.talvono.fuyu_patient.bean

/**
 * Status fields are free strings, so no allowed set of values is enforced here.
 */
data class TherapyEntity (
    var doctorIconUrl:String?="",
    var doctorId:String?="",
    var doctorName:String?="",
    var sessionId:String?="",
    var medClassName:String?="",
    var orderId:String?="",
    var orderStatus:String?="",
    var patientId:String?="",
    var patientInfoId:String?="",
    var therapyId:String?="",
    var therapyStatus:String?="",
    var orderDesc:String?="",
    var orderListStatus:String?=""
)
