/*
 * Describes an order: its ID, number, status, patient name, cost and second opinion, all with
 * defaults.
 */
package com.talvono.fuyu_patient.bean

data class AddOrderEntity(
        var orderId: Int = 0,//订单ID
        var orderSn: Long = 0,//订单编号
        var orderStatus: Int = 0,//订单状态
        var patientName: String? = "",
        var payCost: Double = 0.0,//订单费用
        var secondIdea: String? = "",//第二意见
)
