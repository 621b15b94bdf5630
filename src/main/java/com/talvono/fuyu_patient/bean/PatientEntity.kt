/*
 * Describes one patient row for a multi-type list adapter, with identity fields, a review status
 * and a selection flag.
 */
package com.talvono.fuyu_patient.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType, required by MultiItemEntity, defaults to 0 and isCheck starts false.
 */
data class PatientEntity(
    var patientInfoId: String? = "",
    var idNumber: String? = "",
    var recordId: String? = "",
    var patientName: String? = "",
    var patientSex: String? = "",
    var patientAge: String? = "",
    /**
     *整改状态：
     * 1-未提交
     * 2-已提交待医生审核
     * 3-待修改
     * 4-已通过
     */
    var checkStatus: String? = "",
    var isCheck: Boolean = false,
    override var itemType: Int = 0
) : MultiItemEntity
