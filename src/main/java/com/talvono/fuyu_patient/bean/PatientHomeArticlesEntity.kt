/*
 * Holds an article preview for the patient home screen: id, title, summary text and image.
 */
package com.talvono.fuyu_patient.bean

data class PatientHomeArticlesEntity(
    /**
     * 预览内容
     */
    var content: String? = "",
    /**
     * 文章ID
     */
    var id: String? = "",
    /**
     * 预览图
     */
    var img: String? = "",
    var title: String? = ""
)
