/*
 * Pairs a tagid and tagname with a numeric imgId that defaults to 0.
 */
package com.talvono.fuyu_patient.bean

data class IndicatorEntity(
    var tagid: String? = "",
    var tagname: String? = "",
    var imgId: Int = 0
)
