/*
 * All three fields are nullable strings defaulting to empty, so none is required.
 */
package com.talvono.fuyu_patient.bean

data class CounterCheckImgBean(
    var countercheckImageUrl: String? = "",
    var countercheckInfoId: String?= "",
    var organization: String? = ""
) {
}
