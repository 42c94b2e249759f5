/*
 * Renders a vertical list of filter category tabs, one row per InfoDetailJobFiltersData, and
 * tracks which one is highlighted. Each row shows the category's display text, with "·" and the
 * number of its children flagged isSelectedLocal appended, so the count is only as current as the
 * last rebind of that row. The highlight lives in selectedPosition, which is shared by
 * setSelectedPosition, the bind-time styling and the row click handler. A click moves the
 * highlight, rebinds the old and new rows, then reports the index through itemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.InfoDetailJobFiltersData
import com.valrelia.xtjonline.databinding.RvInfoDetialJobFilterCategoryItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvInfoDetailJobFilterCategoryAdapter(
    private var categoryBeans: ArrayList<InfoDetailJobFiltersData>,
) : RecyclerView.Adapter<RvInfoDetailJobFilterCategoryAdapter.ViewHolder>() {

    /**
     * Receives the tapped row index after the highlight has already moved; the private setter
     * means it is set only through setOnItemClickListener.
     */
    var itemClickListener: IntResultCallback? = null
        private set

    fun setOnItemClickListener(itemListener: IntResultCallback?) {
        this.itemClickListener = itemListener
    }

    /**
     * Index of the highlighted row; it starts at 0, so the first category is highlighted before
     * any tap.
     */
    private var selectedPosition = 0

    fun getSelectedPosition() = selectedPosition

    /**
     * Only stores the index and notifies no row, so the caller must refresh the affected rows for
     * the highlight to move on screen.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getItemCount(): Int {
        return categoryBeans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            categoryBeans[position].let {
                // Counts ticked children; for example, with 2 of 5 children selected the label
                // becomes the name plus "·2", and with 0 it is the bare name.
                val count = it.child.count { selectedChild -> selectedChild.isSelectedLocal }
                if (count > 0) {
                    tvCategoryName.text = it.condition_type_show.plus("·").plus(count)
                } else {
                    tvCategoryName.text = it.condition_type_show
                }
            }
            if (selectedPosition == position) {
                layoutRoot.setBackgroundColor(getColorById(R.color.white))
                tvCategoryName.setTypeface(tvCategoryName.typeface, Typeface.BOLD)
                tvCategoryName.setTextColor(getColorById(R.color.color_0054FF))
            } else {
                // Rows are recycled, so bold left over from a previously highlighted binding must
                // be cleared; the current typeface is rebuilt with NORMAL style instead of being
                // passed as is.
                tvCategoryName.setTypeface(Typeface.create(tvCategoryName.typeface, Typeface.NORMAL), Typeface.NORMAL)
                layoutRoot.setBackgroundColor(getColorById(R.color.color_F1F1F1))
                tvCategoryName.setTextColor(getColorById(R.color.color_333333))
            }

            // The old index is saved before it is overwritten so that both rows are rebound; for
            // example, moving from 0 to 3 refreshes only rows 0 and 3.
            root.setOnClickListener {
                val lastPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(lastPosition)
                notifyItemChanged(position)
                itemClickListener?.onIntResult(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RvInfoDetialJobFilterCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    class ViewHolder(var binding: RvInfoDetialJobFilterCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
