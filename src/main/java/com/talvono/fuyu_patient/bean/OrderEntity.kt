/*
 * Holds the fields of a single order as a mutable data class.
 */
package com.talvono.fuyu_patient.bean

/**
 * Every property has a default, so this type has a no-argument constructor; the String fields
 * accept null but start as empty strings.
 */
data class OrderEntity(
    var caseBookId:Int = 0,
    var orderId:Int=0,
    var orderSn:Long=0,
    var orderStatus:Int=0,
    var patientName:String?="",
    var payCost:Double=0.0,
    var secondIdea:String?="",
    var patientCard:String?="",
    var createTime:Long=0,
    var orderRemindStatus:Int=0,
    var count:Int=0,
    var patientDesc:String?="",
    var payStatus:Int=0
)
