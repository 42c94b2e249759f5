/*
 * Shows practice record categories as a single-choice list in which row 0 stands for "any type". A
 * tap reports the chosen category to onSelectTypeListener, stores the row in selectedPosition, and
 * redraws every row so that only that row shows its check mark. The other rows are labelled by
 * joining the exam, optional child and subject categories with hyphens.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWritePracticeRecordCategoryBeanData
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.LayoutRvExamWritePracticeRecordCategoryItemBinding

@StabilityInferred(parameters = 0)
class RvExamWritePracticeCategoryAdapter(
    var beans: ArrayList<ExamWritePracticeRecordCategoryBeanData>,

    ) : RecyclerView.Adapter<RvExamWritePracticeCategoryAdapter.ViewHolder>() {
    var onSelectTypeListener: OnSelectTypeListener? = null
    /**
     * -1 means nothing is selected, so no row shows the mark until the first tap or until a caller
     * sets this field.
     */
    var selectedPosition = -1

    interface OnSelectTypeListener {
        fun onTypeSelected(category: ExamWritePracticeRecordCategoryBeanData?)
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.root.setOnClickListener {
            // Row 0 is reported as null, and its title is replaced by a fixed label. The content
            // of beans[0] is therefore never shown or passed out, though the entry must still
            // exist to fill that row.
            onSelectTypeListener?.onTypeSelected(if (position == 0) null else beans[position])
            selectedPosition = position
            // A full refresh is needed because the previously selected row must hide its mark as
            // well.
            notifyDataSetChanged()
        }
        if (selectedPosition == position) {
            binding.ivSelected.setVisible()
        } else {
            binding.ivSelected.setGone()
        }
        val categoryData = beans[position]
        if (position == 0) {
            binding.tvCategories.text = "类型不限"
        } else {
            // A null or empty child category is left out. For example, exam A, empty child and
            // subject B give "A-B"; with child C the label is "A-C-B".
            val title = if (categoryData.ExamChildCategory.isNullOrEmpty()) {
                categoryData.ExamCategory + "-" + categoryData.SubjectCategory
            } else {
                categoryData.ExamCategory + "-" + categoryData.ExamChildCategory + "-" + categoryData.SubjectCategory
            }
            binding.tvCategories.text = title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvExamWritePracticeRecordCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @StabilityInferred(parameters = 0)
    class ViewHolder(layoutRvExamWritePracticeRecordCategoryItemBinding: LayoutRvExamWritePracticeRecordCategoryItemBinding) :
        RecyclerView.ViewHolder(layoutRvExamWritePracticeRecordCategoryItemBinding.root) {
        var binding: LayoutRvExamWritePracticeRecordCategoryItemBinding

        init {
            binding = layoutRvExamWritePracticeRecordCategoryItemBinding
        }
    }
}
