/*
 * Shows a static about-us screen: initData sets the title text and makes the left button close it,
 * and it runs without any presenter.
 */
package com.talvono.fuyu_patient.ui.activity

import android.widget.TextView

import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity
import com.talvono.fuyu_patient.ui.base.BasePresenter

class AboutUsActivity : BaseMvpActivity<BasePresenter<*, *>>() {

    override fun initData() {
        findViewById<TextView>(R.id.tv_middle).text = "关于我们"
        findViewById<TextView>(R.id.tv_left).setOnClickListener { finish() }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_about_us
    }

    /**
     * A null presenter is returned because nothing here calls one.
     */
    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }
}
