/*
 * Holds a code and a value, both nullable strings that default to empty.
 */
package com.talvono.fuyu_patient.bean

data class DepartmentEntity(
    var code: String? = "",
    var value: String? = ""
)
