/*
 * Renders type labels in which the row at selectedPosition is drawn with a stroke and a distinct
 * text color, and all others are drawn plain. A tap stores the new position, notifies the
 * callback, then redraws every row so the old highlight clears.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvInfoTypeItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvInfoTypeAdapter(var beans: ArrayList<String>) :
    RecyclerView.Adapter<RvInfoTypeAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null

    /**
     * Index of the highlighted row. It starts at 0, so the first label is highlighted before any
     * tap. Changing it from outside only shows after a redraw.
     */
    var selectedPosition = 0
    override fun getItemCount(): Int = beans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutRvInfoTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // Both branches set stroke and text color, because a recycled view would otherwise
            // keep the look of the row it showed before.
            if (position == selectedPosition) {

                layoutType.setStrokeColor(getColorById(R.color.color_4772f6))
                layoutType.setStrokeWidth(1f)
                tvType.setTextColor(getColorById(R.color.color_0054FF))
            } else {

                layoutType.setStrokeWidth(0f)
                layoutType.setStrokeColor(getColorById(R.color.transparent))
                tvType.setTextColor(getColorById(R.color.black))
            }

            layoutType.setOnClickListener {
                selectedPosition = position
                onItemClickListener?.onIntResult(position)
                // A full refresh is used because the previously selected row must also be rebound
                // to lose its stroke.
                notifyDataSetChanged()
            }

            val bean = beans[position]
            tvType.text = bean
        }
    }

    class ViewHolder(var binding: LayoutRvInfoTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
