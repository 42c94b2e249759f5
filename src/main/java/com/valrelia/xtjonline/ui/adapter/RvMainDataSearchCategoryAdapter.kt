/*
 * Shows data categories as selectable items, highlighting the one whose id matches the private
 * selectedId in blue and drawing the others in grey. The list and the initial selection come from
 * the constructor via init. A tap on a different category stores its id as the new selection and
 * redraws every row so the old and new highlights swap. It then passes that category to
 * onRvItemSelectCategoryListener.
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

class RvMainDataSearchCategoryAdapter(dataCates: List<DataCateResultBeanData>, selectedId: Int) :
    RecyclerView.Adapter<RvMainDataSearchCategoryAdapter.ViewHolder>() {

    private var categories = listOf<DataCateResultBeanData>()
    var onRvItemSelectCategoryListener: OnCategorySelectListener? = null
    /**
     * Private, so the selection changes only through the constructor or a tap on a row.
     */
    private var selectedId: Int = -1

    interface OnCategorySelectListener {
        fun onCategorySelected(category: DataCateResultBeanData)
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
                // Re-tapping the selected category is ignored, so no redraw or callback happens
                // for it.
                if (categories[position].id != selectedId) {
                    // Set before notifyDataSetChanged so the redraw already sees the new id. For
                    // example, with selectedId 3, tapping the category with id 5 turns that row
                    // blue and the row with id 3 grey.
                    selectedId = categories[position].id
                    notifyDataSetChanged()
                    // The listener is called after the redraw is requested and receives the whole
                    // tapped category object, not just its id.
                    onRvItemSelectCategoryListener?.onCategorySelected(categories[position])
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutSearchDataRvCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    init {
        this.selectedId = selectedId
        this.categories = dataCates
    }
}
