/*
 * Implements Serializable, so an id, img string and int type can be serialized together.
 */
package com.talvono.fuyu_patient.bean

import java.io.Serializable

data class CaseBookImgEntity(var caseBookImgId: Int = 0, var img: String? = "", var type: Int = 0): Serializable
