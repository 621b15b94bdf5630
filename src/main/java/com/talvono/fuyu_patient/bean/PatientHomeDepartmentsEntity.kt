/*
 * Holds a department category's display name and icon URL, both defaulting to empty strings.
 */
package com.talvono.fuyu_patient.bean

data class PatientHomeDepartmentsEntity(
    /**
     * 科室分类名称
     */
    var name: String? = "",
    /**
     * 科室分类icon
     */
    var iconUrl: String? = ""
)
