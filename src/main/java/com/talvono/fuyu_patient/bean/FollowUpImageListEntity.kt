/*
 * Holds one follow-up image record, with the patient's name, age and sex, its subject and result;
 * every field is nullable and defaults to an empty string.
 */
package com.talvono.fuyu_patient.bean

data class FollowUpImageListEntity(
        var followUpImageId: String? = "",
        var followUpInfoId: String? = "",
        var imageName: String? = "",
        var imageUrl: String? = "",
        var patientAge: String? = "",
        var patientName: String? = "",
        var patientSex: String? = "",
        var result: String? = "",
        var subjectName: String? = ""
)
