/*
 * Data holder that pairs a follow-up image list with three text fields.
 */
package com.talvono.fuyu_patient.bean

data class UpFollowUpImageEntity(
        var followUpImageList: List<FollowUpImageListEntity>?,
        var doctorName: String? = "",
        var status: String? = "",
        var subjectName: String? = ""
)
