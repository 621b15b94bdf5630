/*
 * Type and title default to empty; the content list must be supplied.
 */
package com.talvono.fuyu_patient.bean

data class DataBeanX(
    var type: String? = "",
    var title: String? = "",
    var content: List<ContentBeanXX>
){

}
