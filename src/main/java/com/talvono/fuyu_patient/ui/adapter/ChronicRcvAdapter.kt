/*
 * Adapter that inflates R.layout.item_chronic for each PatientHomeEventsEntity. Its convert sets
 * nothing on the holder, so every row shows the layout as inflated.
 */
package com.talvono.fuyu_patient.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.bean.PatientHomeEventsEntity

class ChronicRcvAdapter(data:MutableList<PatientHomeEventsEntity>) : BaseQuickAdapter<PatientHomeEventsEntity, BaseViewHolder>(R.layout.item_chronic, data){
    override fun convert(helper: BaseViewHolder?, item: PatientHomeEventsEntity?) {

    }

}
