// Stand-in for Kotlin Android Extensions' synthetic views of layout item_health_plan_2_fragment
// (kotlinx.android.synthetic.main.item_health_plan_2_fragment), whose compiler plugin can't run
// from Maven: extension properties that find the views by id.
package kotlinx.android.synthetic.main.item_health_plan_2_fragment

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talvono.fuyu_patient.R

val Fragment.hRcv: RecyclerView
    get() = ViewCompat.requireViewById<RecyclerView>(requireView(), R.id.h_rcv)
