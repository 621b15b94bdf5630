/*
 * Pairs a date and weekday with a DoctorArrange list that has no default.
 */
package com.talvono.fuyu_patient.bean

data class ArrangeEntity(
        var date: String? = "",
        var week: String? = "",
        var doctorArrange: List<DoctorArrange>
)
