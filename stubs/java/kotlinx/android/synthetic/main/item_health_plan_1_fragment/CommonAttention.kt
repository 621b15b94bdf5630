// Stand-in for Kotlin Android Extensions' synthetic views of layout item_health_plan_1_fragment
// (kotlinx.android.synthetic.main.item_health_plan_1_fragment), whose compiler plugin can't run
// from Maven: the refresh layout, found by id.
package kotlinx.android.synthetic.main.item_health_plan_1_fragment

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout

val Fragment.commonAttention: EasyRefreshLayout
    get() = ViewCompat.requireViewById<EasyRefreshLayout>(requireView(), R.id.common_attention)
