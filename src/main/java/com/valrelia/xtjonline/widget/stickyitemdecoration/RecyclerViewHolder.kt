/*
 * Holder that looks a view up by id on every call; setText casts that view to TextView, so the id
 * must name one.
 */
package com.valrelia.xtjonline.widget.stickyitemdecoration

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun getView(viewId: Int): View = itemView.findViewById(viewId)

    fun setText(viewId: Int, text: CharSequence?) {
        (getView(viewId) as TextView).text = text
    }
}
