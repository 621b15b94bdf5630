/*
 * Holds a patient's archive details, such as contact, origin, address, marital status, occupation
 * and emergency contact, as mutable string fields.
 */
package com.talvono.fuyu_patient.bean

/**
 * Every field is nullable but defaults to an empty string, so a no-argument instance starts with
 * no nulls and can be filled in field by field.
 */
data class PatientArchivesEntity(
    /**
     * 病患息id
     */
    var patientInfoId: String? = "",
    /**
     * 联系电话
     */
    var patientMobile: String? = "",
    /**
     * 民族
     */
    var ethnic: String? = "",
    /**
     * 籍贯
     */
    var placeOfBirth: String? = "",
    /**
     * 详细地址
     */
    var currentAddress: String? = "",
    /**
     * 婚姻状况
     */
    var maritalStatus: String? = "",
    /**
     * 职业
     */
    var professional: String? = "",
    var medicalHistoryPresenter: String? = "",
    /**
     * 可靠程度
     */
    var reliability: String? = "",
    /**
     * 紧急联系人
     */
    var emergencyContact: String? = "",
    /**
     * 紧急联系人电话
     */
    var emergencyMobile: String? = ""
)
