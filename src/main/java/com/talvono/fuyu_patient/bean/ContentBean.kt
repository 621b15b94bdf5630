/*
 * Holds a nullable title and content, both defaulting to empty strings.
 */
package com.talvono.fuyu_patient.bean

data class ContentBean(
    var title: String? = "",
    var content: String? = ""
)
