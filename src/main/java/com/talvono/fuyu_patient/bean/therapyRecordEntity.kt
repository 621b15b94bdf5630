package com.talvono.fuyu_patient.bean

/**
 * One past treatment of a patient: when it ended, the doctor, the diagnosis and the drugs.
 */
data class therapyRecordEntity(
    var endTime: String? = "",
    var doctorName: String? = "",
    var diseaseName: String? = "",
    var drugName: String? = ""
)
