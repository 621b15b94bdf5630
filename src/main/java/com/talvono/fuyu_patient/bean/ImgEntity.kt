/*
 * Pairs an image name with its url, both nullable and defaulting to empty.
 */
package com.talvono.fuyu_patient.bean

data class ImgEntity(
    var name: String? = "",
    var url: String? = ""
)
