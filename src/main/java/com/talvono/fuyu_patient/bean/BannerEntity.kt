/*
 * Holds a banner's integer id with nullable img and url strings.
 */
package com.talvono.fuyu_patient.bean

data class BannerEntity(var id: Int = 0, var img: String? = "", var url: String? = "")
