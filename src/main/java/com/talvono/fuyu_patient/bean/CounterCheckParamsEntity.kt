/*
 * Only attention defaults to empty; the three non-null lists are required arguments.
 */
package com.talvono.fuyu_patient.bean

data class CounterCheckParamsEntity(
    var attention: String? = "", //注意事项
    var department: List<String>, //科室
    var period: List<String>, //复查期限
    var remindTime: List<String> //提醒时间
) {
}
