/*
 * Shows data categories as selectable items and highlights the one whose id equals selectedId with
 * a light-blue background and blue text, drawing the rest in grey. A tap on a different category
 * redraws the list and passes that category to onRvItemSelectCategoryListener. The adapter never
 * changes selectedId itself, so the highlight moves only after the caller updates selectedId.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.DataCateResultBeanData
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutSearchDataRvCategoryItemBinding

class RvMainDataCategoryAdapter(
    var dataCates: List<DataCateResultBeanData>,
    var selectedId: Int
) : RecyclerView.Adapter<RvMainDataCategoryAdapter.ViewHolder>() {

    var onRvItemSelectCategoryListener: OnCategorySelectListener? = null

    override fun getItemCount() = dataCates.size

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.layoutSearchDataRvCategoryItemBinding
        if (selectedId == dataCates[position].id) {
            binding.layoutCategory.setLayoutBackground(getColorById(R.color.color_EEF4FF))
            binding.tvDataCategory.setTextColor(getColorById(R.color.color_0054FF))

        } else {
            binding.layoutCategory.setLayoutBackground(getColorById(R.color.color_F7F8FB))
            binding.tvDataCategory.setTextColor(getColorById(R.color.color_323840))
        }

        binding.tvDataCategory.text = dataCates[position].categoryName
        binding.root.setOnClickListener {
            // Taps on the already selected category do nothing. notifyDataSetChanged runs before
            // the listener, but rebinding happens on the next layout pass, so rebound rows compare
            // against any selectedId the listener has just set.
            if (dataCates[position].id != selectedId) {
                this.notifyDataSetChanged()
                onRvItemSelectCategoryListener?.onCategorySelected(dataCates[position])
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutSearchDataRvCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    interface OnCategorySelectListener {
        fun onCategorySelected(category: DataCateResultBeanData)
    }

    class ViewHolder(var layoutSearchDataRvCategoryItemBinding: LayoutSearchDataRvCategoryItemBinding) :
        RecyclerView.ViewHolder(layoutSearchDataRvCategoryItemBinding.root)
}
