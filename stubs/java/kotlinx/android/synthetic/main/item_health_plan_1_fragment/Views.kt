// Stand-in for Kotlin Android Extensions' synthetic views of layout item_health_plan_1_fragment
// (kotlinx.android.synthetic.main.item_health_plan_1_fragment), whose compiler plugin can't run
// from Maven: extension properties that find the views by id.
package kotlinx.android.synthetic.main.item_health_plan_1_fragment

import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talvono.fuyu_patient.R

val Fragment.tvNext: TextView
    get() = ViewCompat.requireViewById<TextView>(requireView(), R.id.tv_next)

val Fragment.hRcv: RecyclerView
    get() = ViewCompat.requireViewById<RecyclerView>(requireView(), R.id.h_rcv)

val Fragment.vRcv: RecyclerView
    get() = ViewCompat.requireViewById<RecyclerView>(requireView(), R.id.v_rcv)
