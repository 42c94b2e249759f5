/*
 * Shows exam type labels as a single-choice row, drawing the selected label in one color and the
 * rest in another. A tap first reports the tapped position to onItemClickListener. It then stores
 * that position as selectedIndex and rebinds every row so the old and new selections both repaint.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvCalendarExamTypeItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvCalendarInfoExamTypeAdapter(private val tags: List<String>) :
    RecyclerView.Adapter<RvCalendarInfoExamTypeAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first label is highlighted before any tap, and a value set from outside
     * shows at the next rebind.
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
        bd.tvExamType.text = tags[position]
        bd.root.setOnClickListener {
            // The callback runs before selectedIndex changes, so during it selectedIndex still
            // holds the previous choice.
            onItemClickListener?.onIntResult(position)
            selectedIndex = position
            // Rebinding everything repaints both the row that lost the highlight and the one that
            // gained it.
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
