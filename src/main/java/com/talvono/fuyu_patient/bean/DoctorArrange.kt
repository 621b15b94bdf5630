/*
 * Holds an arrangeId, a time string and an isClick flag that starts false.
 */
package com.talvono.fuyu_patient.bean

data class DoctorArrange(
    var isClick: Boolean = false,
    var arrangeId: Int = 0,
    var time: String? = ""
)
