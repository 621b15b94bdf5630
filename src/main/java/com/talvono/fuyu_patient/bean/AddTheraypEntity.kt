/*
 * Holds an order's ID and amount, both as nullable strings.
 */
package com.talvono.fuyu_patient.bean

data class AddTheraypEntity(
        var orderId: String? = "",//订单ID
        var price: String? = "",//订单金额
)
