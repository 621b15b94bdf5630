/*
 * Names one image of a follow-up visit: visit ID, image name and URL.
 */
package com.talvono.fuyu_patient.bean

data class AddFollowUpImageBean(
        //复诊ID
        var followUpInfoId: String? = "",
        //图片名称
        var imageName: String? = "",
        //图片url
        var imageUrl: String? = "",
)
