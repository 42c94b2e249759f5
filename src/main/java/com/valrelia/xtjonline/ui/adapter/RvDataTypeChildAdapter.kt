/*
 * Shows a list of sub-category names in which at most one row, the selected one, is drawn in the
 * highlight colour while the others are grey. The selection lives in mSelectedPosition, and a row
 * click changes it and then redraws the whole list.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.SonCategoryX
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvItemTabMainDataChildTitleBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvDataTypeChildAdapter(
    private var sonCategoryBeans: ArrayList<SonCategoryX>,
) : RecyclerView.Adapter<RvDataTypeChildAdapter.ViewHolder>() {
    var onItemClickListener: IntResultCallback? = null
    /**
     * -1 matches no row index, so no row is highlighted until the user taps one.
     */
    var mSelectedPosition = -1

    class ViewHolder(var binding: RvItemTabMainDataChildTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        return sonCategoryBeans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val bean = sonCategoryBeans[position]
            tvName.text = bean.categoryName
            // Both colour branches are set on every bind, so a recycled row never keeps the
            // highlight of the row it showed before.
            if (mSelectedPosition == position) {
                tvName.setTextColor(getColorById(R.color.color_0054FF))
            } else {
                tvName.setTextColor(getColorById(R.color.color_999999))
            }
            // The position is captured at bind time; the full notifyDataSetChanged redraw makes
            // the old selection turn grey and the new one turn highlighted in the same pass.
            root.setOnClickListener {
                mSelectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvItemTabMainDataChildTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


}
