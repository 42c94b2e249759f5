package listener

import android.view.View
import com.valrelia.starway.adapter.ViewType

/** Row clicks of the pen module's lists. */
interface OnItemClickListener<T> {
    fun onItemClickListener(itemView: View?, itemViewType: ViewType?, bean: T)
}
