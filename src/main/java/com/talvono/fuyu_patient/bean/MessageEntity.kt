/*
 * Mutable data class describing one message along with an order id and order status.
 */
package com.talvono.fuyu_patient.bean

/**
 * Every parameter has a default, so a no-argument constructor is also generated.
 */
data class MessageEntity(var content: String? = "",
                         var id: Int = 0,
                         var status: Int = 0,
                         var time: String? = "",
                         var msgType: Int = 0,
                         var orderId: Int = 0,
                         var extend: String? = "",
                         var orderStatus: Int = 0)
