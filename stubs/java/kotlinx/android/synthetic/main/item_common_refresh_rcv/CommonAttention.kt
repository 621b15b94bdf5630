// Stand-in for Kotlin Android Extensions' synthetic views of layout item_common_refresh_rcv
// (kotlinx.android.synthetic.main.item_common_refresh_rcv), whose compiler plugin can't run from
// Maven: the refresh layout, found by id.
package kotlinx.android.synthetic.main.item_common_refresh_rcv

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.talvono.fuyu_patient.R
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout

val Fragment.commonAttention: EasyRefreshLayout
    get() = ViewCompat.requireViewById<EasyRefreshLayout>(requireView(), R.id.common_attention)
