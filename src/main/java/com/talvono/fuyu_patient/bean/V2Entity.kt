/*
 * Pairs one DoctorsBean with a list of NondoctorsBean; both are required and non-null.
 */
package com.talvono.fuyu_patient.bean

data class V2Entity(
    var doctors: DoctorsBean,
    var nondoctors: List<NondoctorsBean>
)
