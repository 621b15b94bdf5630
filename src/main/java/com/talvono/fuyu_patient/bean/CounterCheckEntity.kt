package com.talvono.fuyu_patient.bean

/**
 * Both ids have no default and must be given; the info id is an Int here.
 */
data class CounterCheckEntity(
    var counterCheckStatus: String? = "",//复查状态
    var counterCheckTime: String?= "",//复查时间
    var countercheckId: Int,//复查id
    var countercheckInfoId: Int,//复查信息id
    var desc: String? = "", //疾病描述
    var diseaseName: String?= "", //疾病名称
    var week: String? = "" //星期
) {
}
