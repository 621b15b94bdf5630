/*
 * Pairs a prescription summary with its drug entries; neither property has a default value.
 */
package com.talvono.fuyu_patient.bean

data class PrescriptionEntity (
    var prescriptionInfo2Resp: PrescriptionInfo2Resp,
    var list: List<PrescriptionDrugInfoResp>
)
