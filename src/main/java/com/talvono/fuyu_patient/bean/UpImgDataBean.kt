/*
 * Data holder whose image list defaults to null while its string fields default to empty.
 */
package com.talvono.fuyu_patient.bean

data class UpImgDataBean(var status: String? = "", var patientInfoId: String? = "",
                         var checkStatus: String? = "", var imgs: MutableList<VisitEntity>? = null)
