/*
 * Holds a case book id, status and order id, plus a nullable advice string.
 */
package com.talvono.fuyu_patient.bean

data class CaseBookBean(var caseBookId: Int = 0, var caseBookStatus: Int = 0, var caseBookUpdateAdvice: String? = "", var orderId:Int = 0)
