/*
 * Fragment that only supplies the shared item_common_refresh_rcv layout; its data and logic hooks
 * do nothing.
 */
package com.talvono.fuyu_patient.ui.fragment

import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.ui.base.BaseFragment

class ChronicList1Fragment : BaseFragment() {
    override fun getContentViewId(): Int {
        return R.layout.item_common_refresh_rcv
    }

    override fun initData() {

    }

    override fun processLogic() {

    }
}
