/*
 * Pairs an optional type string with a required, non-null content list.
 */
package com.talvono.fuyu_patient.bean

data class DataBean(
    var type: String? = "",
    var content: List<ContentBeanX>
){

}
