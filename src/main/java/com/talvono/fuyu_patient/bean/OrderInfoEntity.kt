/*
 * Groups one order with a first doctor and a list of second doctors.
 */
package com.talvono.fuyu_patient.bean

data class OrderInfoEntity(
    var firstDoctor: DoctorInfoEntity,
    var order: OrderEntity,
    var secondDoctor: List<DoctorInfoEntity>
)
