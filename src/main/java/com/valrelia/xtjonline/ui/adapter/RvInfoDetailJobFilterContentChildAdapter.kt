/*
 * Renders one category's options as tappable chips and keeps each option's selected state in the
 * bound InfoDetailJobFiltersChild objects. Binding picks the view by code: code -24 shows only
 * tvThreeNotLimit, and every other code shows the chip, styled from isSelectedLocal. A tap first
 * reports the index through itemClickListener, then branches on code. Code -24 does nothing more,
 * code -23 calls onUnlimitedClicked and changes no flag, and any other code flips its own flag,
 * calls onSelectChanged and rebinds the whole grid.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.InfoDetailJobFiltersChild
import com.valrelia.xtjonline.databinding.RvInfoDetialJobFilterContentChildItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvInfoDetailJobFilterContentChildAdapter(
    private var filterBeans: ArrayList<InfoDetailJobFiltersChild>
) : RecyclerView.Adapter<RvInfoDetailJobFilterContentChildAdapter.ViewHolder>() {

    /**
     * Set by the parent adapter to relay events upward; neither callback carries an index.
     */
    var selectListener: ChildSelectListener? = null
        private set
    fun setOnChangeSelectFilterListener(selectListener: ChildSelectListener?) {
        this.selectListener = selectListener
    }

    interface ChildSelectListener {
        fun onSelectChanged()
        fun onUnlimitedClicked()
    }

    /**
     * Fires on every tap, including for -24 and -23 items, before the code-specific handling runs.
     */
    var itemClickListener: IntResultCallback? = null
        private set
    fun setOnItemClickListener(itemListener: IntResultCallback?) {
        this.itemClickListener = itemListener
    }

    override fun getItemCount(): Int {
        return filterBeans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            filterBeans[position].let {
                tvFilterName.text = it.name
                // A recycled holder may be in either state, so both branches set the visibility of
                // both views explicitly.
                if (-24 == it.code) {
                    tvThreeNotLimit.setVisible()
                    layoutRoot.setGone()
                } else {
                    tvThreeNotLimit.setGone()
                    layoutRoot.setVisible()
                }
                // Both branches reset typeface, background and text colour, so a recycled chip
                // never keeps the previous item's selected look.
                if (it.isSelectedLocal) {
                    layoutRoot.setBackgroundResource(R.drawable.drawable_f3f7ff_8_bg)
                    tvFilterName.setTypeface(tvFilterName.typeface, Typeface.BOLD)
                    tvFilterName.setTextColor(getColorById(R.color.color_0054FF))
                } else {
                    tvFilterName.setTypeface(Typeface.create(tvFilterName.typeface, Typeface.NORMAL))
                    layoutRoot.setBackgroundResource(R.drawable.drawable_f7f7f7_8_bg)
                    tvFilterName.setTextColor(getColorById(R.color.color_333333))
                }

                root.setOnClickListener { _ ->
                    itemClickListener?.onIntResult(position)
                    when (it.code) {
                        -24 -> {
                            // 三年不限
                        }

                        -23 -> {
                            selectListener?.onUnlimitedClicked()
                        }

                        else -> {
                            // The flag is flipped on the bean itself, so the category list that
                            // owns this child sees the change without any copy step; for example,
                            // false becomes true on the first tap and false again on the second.
                            it.isSelectedLocal = !it.isSelectedLocal
                            selectListener?.onSelectChanged()
                            // Rebinds every chip in this grid, not only the tapped one.
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RvInfoDetialJobFilterContentChildItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    class ViewHolder(var binding: RvInfoDetialJobFilterContentChildItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
