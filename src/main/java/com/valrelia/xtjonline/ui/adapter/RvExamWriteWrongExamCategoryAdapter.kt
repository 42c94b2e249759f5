/*
 * Lists wrong-question groups, keyed by exam category and subject category, as single-choice rows.
 * selectedPosition holds the one highlighted row. A tap first reports the position to
 * onItemCLickListener, then records it as selected. It then rebinds every row, so the old
 * highlight is repainted in the unselected colors.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.WriteExamWrongQuestionExamCategoryBeanData
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMyCollectExamWriteQuestionCategoryBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvExamWriteWrongExamCategoryAdapter(var beans: List<WriteExamWrongQuestionExamCategoryBeanData>) :
    RecyclerView.Adapter<RvExamWriteWrongExamCategoryAdapter.ViewHolder>() {

    class ViewHolder(var rvMyCollectExamWriteQuestionCategoryBinding: RvMyCollectExamWriteQuestionCategoryBinding) :
        RecyclerView.ViewHolder(rvMyCollectExamWriteQuestionCategoryBinding.root)

    var onItemCLickListener: IntResultCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvMyCollectExamWriteQuestionCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    /**
     * -1 matches no position, so no row is highlighted until the first tap.
     */
    var selectedPosition = -1
    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.rvMyCollectExamWriteQuestionCategoryBinding
        val dataBean = beans[position]
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the previous row's styling.
        if (selectedPosition == position) {
            binding.layoutCategory.setLayoutBackground(getColorById(R.color.color_E8F0FF))
            binding.tvCategory.setTextColor(getColorById(R.color.color_3366FF))
        } else {
            binding.layoutCategory.setLayoutBackground(getColorById(R.color.color_F5F5F5))
            binding.tvCategory.setTextColor(getColorById(R.color.color_999999))
        }
        // The two category strings are joined with no separator; for example, "A" and "B" give
        // "AB".
        binding.tvCategory.text = dataBean._id.exam_category+dataBean._id.subject_category
        binding.layoutCategory.setOnClickListener {
            // This runs before selectedPosition changes, so inside the callback the field still
            // holds the previous pick. For example, tapping row 2 after row 0 calls back with 2
            // while selectedPosition is still 0.
            onItemCLickListener?.onIntResult(position)
            // 更新选颜色
            selectedPosition = position
            // 通知数据整体更改
            notifyDataSetChanged()
        }
    }
}
