/*
 * Same fields as ContentBean: nullable title and content, empty by default.
 */
package com.talvono.fuyu_patient.bean

data class ContentBeanXX(
    var title: String? = "",
    var content: String? = ""
)
