/*
 * A titled section, unselected by default, over a required ContentBean list.
 */
package com.talvono.fuyu_patient.bean

data class ContentBeanX(
    var title: String? = "",
    var isSelect: Boolean = false,
    var content: List<ContentBean>
)
