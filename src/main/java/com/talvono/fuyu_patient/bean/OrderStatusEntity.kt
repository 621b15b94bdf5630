/*
 * Holds one order's status snapshot as mutable properties: case book, payment, first and second
 * doctor, report and prescription details, and patient info. All times and the cost are kept as
 * unparsed strings.
 */
package com.talvono.fuyu_patient.bean

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. String fields
 * start as empty strings but may still be set to null. Int fields default to 0, which cannot be
 * told apart from a real 0.
 */
data class OrderStatusEntity(
    /**
     * 病历填写时间
     */
    var caseBookAddTime: String? = "",
    /**
     * 病历id
     */
    var caseBookId: Int = 0,
    var firstDoctorCheckTime: String? = "",
    var orderId: Int = 0,
    var orderStatus: Int = 0,
    /**
     * 支付时间
     */
    var payTime: String? = "",
    /**
     * 支付费用
     */
    var payCost: String? = "",
    /**
     * 初诊医生姓名
     */
    var firstDoctorName: String? = "",
    /**
     * 复诊医生姓名
     */
    var secondDoctorName: String? = "",
    var decideLabel: String? = "",
    var secondDoctorIdeaTime: String? = "",
    /**
     *  选择二诊医生时间
     */
    var secondDoctorSelectTime: String? = "",
    var secondIdeaTime: String? = "",
    /**
     * 病历状态
     */
    var caseBookStatus: String? = "",
    /**
     * 订单提醒
     */
    var orderRemindStatus: Int = 0,
    var selectSecondDoctorTime: String? = "",
    var updateCasebookTime: String? = "",
    var reportReadTime: String? = "",
    var prescriptionId: String? = "",
    var patientAge: String? = "",
    /**
     * 患者名称
     */
    var patientName: String? = "",
    var patientPhoto: String? = "",
    /**
     * 患者性别
     */
    var patientSex: String? = ""
)
