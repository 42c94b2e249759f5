/*
 * Shows the child categories of an exam type as rows and reports the tapped row to a listener. The
 * row whose title equals selectedCategoryName gets the highlighted background and text colours,
 * and every other row gets the plain ones. A tap only calls onCategorySelected. The caller must
 * assign selectedCategoryName and ask the adapter to rebind before the highlight moves.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamTypeBeanDataChildCategory
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvExamTypeItemBinding

/**
 * Description:考试申论 考试类型子级分类适配器
 */
class RvExamWritTypeChildAdapter(dataCates: List<ExamTypeBeanDataChildCategory>, selectChildCateNameInAdapter: String) : RecyclerView.Adapter<RvExamWritTypeChildAdapter.ViewHolder>() {
    class ViewHolder(
        var binding: LayoutRvExamTypeItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the constructor list itself, and getItemCount and each bind index straight into it.
     */
    private var categories: List<ExamTypeBeanDataChildCategory> = dataCates

    //选中的子级分类标题，由外部传入，绑定时据此显示选中样式
    var selectedCategoryName: String = selectChildCateNameInAdapter

    var onItemSelectListener: OnCategorySelectListener? = null
        /**
         * The listener can only be replaced through setOnRvItemSelectCategoryListener, and with no
         * listener set a tap does nothing.
         */
        private set

    fun setOnRvItemSelectCategoryListener(listener: OnCategorySelectListener?) {
        onItemSelectListener = listener
    }

    interface OnCategorySelectListener {
        fun onCategorySelected(category: ExamTypeBeanDataChildCategory)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewBinding = holder.binding

        // Selection is matched by title text, so two categories with the same title would both
        // show as selected. Both branches set the background and the text colour because a
        // recycled holder keeps the style of the row it last showed.
        if (categories[position].title == selectedCategoryName) {
            viewBinding.layoutCategory.setLayoutBackground(getColorById(R.color.color_EEF4FF))
            viewBinding.tvDataCategory.setTextColor(getColorById(R.color.color_0054FF))
        } else {
            viewBinding.layoutCategory.setLayoutBackground(getColorById(R.color.color_F7F8FB))
            viewBinding.tvDataCategory.setTextColor(getColorById(R.color.color_323840))
        }
        viewBinding.tvDataCategory.text = categories[position].title

        viewBinding.root.setOnClickListener {
            onItemSelectListener?.onCategorySelected(categories[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutRvExamTypeItemBinding = LayoutRvExamTypeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(layoutRvExamTypeItemBinding)
    }
}
