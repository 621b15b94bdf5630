// Stand-in for Kotlin Android Extensions' synthetic views of layout item_common_refresh_rcv
// (kotlinx.android.synthetic.main.item_common_refresh_rcv), whose compiler plugin can't run from
// Maven: extension properties that find the views by id.
package kotlinx.android.synthetic.main.item_common_refresh_rcv

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talvono.fuyu_patient.R

val Fragment.rcv: RecyclerView
    get() = ViewCompat.requireViewById<RecyclerView>(requireView(), R.id.rcv)
