/*
 * Holds one therapy payment record as nullable strings that default to empty, including amounts.
 */
package com.talvono.fuyu_patient.bean

import java.io.Serializable

/**
 * Implements Serializable so whole instances can go through Java serialization; the amounts stay
 * strings rather than numbers.
 */
data class TherapyInfoEntity(
    var serialNumber:String?="",//流水号
    var doctorPhoto:String?="",
    var doctorName:String?="",//医生名
    var price:String?="",//金额
    var medClassName:String?="",
    var status:String?="",//状态
    var payTime:String?="",//时间
    var therapyId:String?="",
    var orderId:String?="",
    var paymentAmount:String?="",//支付金额

): Serializable
