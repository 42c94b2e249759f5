/*
 * Shows collection categories as selectable items, drawing the one whose id equals selectedId with
 * a light blue background and blue text and the rest in grey. The list and starting id arrive
 * through the constructor and are stored by init. A tap on a category other than the selected one
 * redraws every row and hands that category to onRvItemSelectCategoryListener. The tap handler
 * does not write selectedId, so the highlight follows whatever value the public field holds at the
 * next bind.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.DataCollectionTypeResultBeanData
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutSearchDataRvCategoryItemBinding

class RvMainDataCollectionCategoryAdapter(dataCates: List<DataCollectionTypeResultBeanData>, selectedId: Int) :
    RecyclerView.Adapter<RvMainDataCollectionCategoryAdapter.ViewHolder>() {

    private var categories = listOf<DataCollectionTypeResultBeanData>()
    var onRvItemSelectCategoryListener: OnCategorySelectListener? = null
    /**
     * Compared for equality with each category id during bind; the -1 default is replaced in init
     * by the constructor argument.
     */
    var selectedId: Int = -1

    override fun getItemCount(): Int {
        return categories.size
    }

    interface OnCategorySelectListener {
        fun onCategorySelected(category: DataCollectionTypeResultBeanData)
    }

    class ViewHolder(layoutSearchDataRvCategoryItemBinding: LayoutSearchDataRvCategoryItemBinding) : RecyclerView.ViewHolder(layoutSearchDataRvCategoryItemBinding.root) {
        var binding = layoutSearchDataRvCategoryItemBinding
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.apply {
            if (selectedId == categories[position].id) {
                layoutCategory.setLayoutBackground(getColorById(R.color.color_EEF4FF))
                tvDataCategory.setTextColor(getColorById(R.color.color_0054FF))
            } else {
                layoutCategory.setLayoutBackground(getColorById(R.color.color_F7F8FB))
                tvDataCategory.setTextColor(getColorById(R.color.color_323840))
            }
            tvDataCategory.text = categories[position].categoryName
            root.setOnClickListener {
                // A tap on the already-selected id does nothing, so neither the redraw nor the
                // callback repeats for it.
                if (categories[position].id != selectedId) {
                    notifyDataSetChanged()
                    onRvItemSelectCategoryListener?.onCategorySelected(categories[position])
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutSearchDataRvCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    init {
        this.selectedId = selectedId
        // categories refers to the caller's list rather than a copy.
        this.categories = dataCates
    }
}
