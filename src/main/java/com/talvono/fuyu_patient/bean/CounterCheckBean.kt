/*
 * Data holder for one follow-up check: every field is a nullable String defaulting to empty.
 */
package com.talvono.fuyu_patient.bean

data class CounterCheckBean(
    var attention: String? = "",//关注点
    var counterCheckTime: String?= "",//复查时间
    var department: String? = "",//复查科室

    var diseaseName: String?= "", //疾病名称

    var patientInfoId: String?= "",

    var period: String? = "",//复查期限

    var remindTime: String?= "" //提醒时间
) {
}
