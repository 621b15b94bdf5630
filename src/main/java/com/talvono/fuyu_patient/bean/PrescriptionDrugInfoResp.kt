/*
 * Holds one drug entry; all seven fields are nullable strings that default to empty.
 */
package com.talvono.fuyu_patient.bean

data class PrescriptionDrugInfoResp(
    var drugName: String? = "",
    var useMethod: String? = "",
    var specification: String? = "",
    var num: String? = "",
    var info: String? = "",
    var drugForm: String? = "",
    var medicineFreqName: String? = ""
)
