/*
 * Holds businessId, informContent and informType as nullable strings defaulting to empty.
 */
package com.talvono.fuyu_patient.bean

data class InformBean(
    var businessId: String? = "",
    var informContent: String? = "",
    var informType: String? = ""

)
