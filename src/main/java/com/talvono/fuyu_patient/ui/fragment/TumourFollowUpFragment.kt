/*
 * Fragment that supplies the tumour follow-up layout; its data setup, logic hook and click handler
 * currently perform no actions.
 */
package com.talvono.fuyu_patient.ui.fragment

import android.view.View
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.ui.base.BaseFragment

class TumourFollowUpFragment : BaseFragment(), View.OnClickListener {
    override fun processLogic() {

    }

    override fun initData() {
        initView()
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_tumour_followup
    }

    fun initView() {

    }

    override fun onClick(v: View?) {
    }
}
