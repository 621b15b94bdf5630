/*
 * Wraps one nullable text field, which defaults to an empty string when omitted.
 */
package com.talvono.fuyu_patient.bean

data class SecondDoctorIdeaEntity(
    var secondDoctorIdea:String? = ""
)
