/*
 * Groups the inputs for an order: schedule slot, complaint, doctor, herb class, order type and
 * patient.
 */
package com.talvono.fuyu_patient.bean

data class AddTheraypBean(
        var arrangeId: String? = "",//医生排班ID
        var complaintContent: String? = "",//患者主诉内容
        var doctorId: String? = "",//医生ID
        var medClassCode: String? = "",//中药药类编码
        var orderType: String? = "",//订单类型
        var patientInfoId: String? = "",//就诊人ID
)
