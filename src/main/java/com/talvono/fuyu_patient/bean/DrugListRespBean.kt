/*
 * Holds one drug entry of DrugBean.drugListResp; every field has a default, so a no-argument
 * constructor exists.
 */
package com.talvono.fuyu_patient.bean

data class DrugListRespBean(
    var drugName: String? = "",
    var productName: String? = "",
    var specification: String? = "",
    var drugForm: String? = "",
    var drugId: Int = 0,
    var drugPicture: String? = "",
    var price: String? = "",
    var drugNum: Int = 0
)
