/*
 * Mutable data holder; each of its four nullable string fields defaults to empty, so an
 * argument-free instance is valid.
 */
package com.talvono.fuyu_patient.bean

data class TherapyInsuranceBean(var doctorId: String? = "",         //医生ID
                        var illnessDescription: String? = "",         //治疗描述
                        var medClassCode: String? = "",      //保险医疗类型
                        var patientInfoId: String? = "")
