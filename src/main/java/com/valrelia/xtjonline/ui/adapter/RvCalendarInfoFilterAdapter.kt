/*
 * Shows calendar filter options by name as a single-choice row, giving the selected option a
 * highlight color and every other option a plain color. On a tap, the position goes to
 * onItemClickListener before it becomes selectedIndex, and then all rows are rebound to move the
 * highlight.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.InfoCalenderFilterData
import com.valrelia.xtjonline.databinding.LayoutRvCalendarExamTypeItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvCalendarInfoFilterAdapter(private val tags: List<InfoCalenderFilterData>) :
    RecyclerView.Adapter<RvCalendarInfoFilterAdapter.ViewHolder>() {
    /**
     * Index into tags; it defaults to the first option, and any index with no matching row leaves
     * every row in the plain color.
     */
    var selectedIndex: Int = 0

    var onItemClickListener: IntResultCallback? = null

    override fun getItemCount(): Int {
        return tags.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bd = holder.binding
        if (selectedIndex == position) {
            bd.tvExamType.setTextColor(getColorById(R.color.color_0054FF))
        } else {
            bd.tvExamType.setTextColor(getColorById(R.color.color_333333))
        }
        // Only the name field of each filter entry is displayed.
        bd.tvExamType.text = tags[position].name
        bd.root.setOnClickListener {
            // The listener still sees the old selectedIndex because the assignment comes after the
            // call.
            onItemClickListener?.onIntResult(position)
            selectedIndex = position
            // Every row is rebound, so the earlier highlighted row is repainted plain.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvCalendarExamTypeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(var binding: LayoutRvCalendarExamTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
