/*
 * Holds one home reminder; remindCountDown has no default, so every construction must supply it.
 */
package com.talvono.fuyu_patient.bean

data class PatientHomeRemind(
        var doctorIcon: String? = "",
        var remindContent: String? = "",
        var remindCountDown: Int,
        var remindId: String? = "",
        var remindTitle: String? = "",
        var remindType: String? = ""
)
