/*
 * Shows hot-search strings as a ranked list. Each row gets a numbered badge whose background
 * depends on its rank.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R

class SearchHotAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_search_hot_item, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val iconTextView = holder.getView<TextView>(R.id.item_hot_icon)
        // Positions 0, 1 and 2 each have their own badge background. Position 3 and every later
        // row share the fourth style.
        when(holder.bindingAdapterPosition) {
            0 -> {
                iconTextView.setBackgroundResource(R.drawable.drawable_hot_one_bg)
            }
            1 -> {
                iconTextView.setBackgroundResource(R.drawable.drawable_hot_two_bg)
            }
            2 -> {
                iconTextView.setBackgroundResource(R.drawable.drawable_hot_three_bg)
            }
            else -> {
                iconTextView.setBackgroundResource(R.drawable.drawable_hot_four_bg)
            }
        }
        // The badge shows the 1-based rank, so position 0 reads "1" and position 3 reads "4".
        iconTextView.text = (holder.bindingAdapterPosition + 1).toString()
        holder.setText(R.id.item_hot_text, item)
    }

}
