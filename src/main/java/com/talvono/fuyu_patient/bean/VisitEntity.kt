/*
 * Visit record whose overridden itemType lets a multi-item adapter choose its layout.
 */
package com.talvono.fuyu_patient.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class VisitEntity(
    var checkStatus: String? = "",
    var imgUrl: String? = "",
    var visitId: String? = "",
    override var itemType: Int=0
):MultiItemEntity
