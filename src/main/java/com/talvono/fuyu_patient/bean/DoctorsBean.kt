/*
 * Wraps one DataBean in a data field, which has no default, so every construction must pass it.
 */
package com.talvono.fuyu_patient.bean

data class DoctorsBean(
        var data: DataBean
)
