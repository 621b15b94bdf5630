/*
 * Version record holder; every field has a default, so no-argument construction works.
 */
package com.talvono.fuyu_patient.bean

data class VersionEntity(
    var id: Double = 0.0,
    var mustUpdate: Int = 0,
    var versionContent: String? = "",
    var versionName: String? = "",
    var versionSize: String? = "",
    var versionUrl: String? = ""
)
