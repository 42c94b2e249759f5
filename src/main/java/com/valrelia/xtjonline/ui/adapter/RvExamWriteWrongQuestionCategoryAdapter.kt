/*
 * Shows wrong-question category records as single-choice rows, each labelled by
 * ExamWriteUtil.joinCategories from its exam, child exam and subject categories.
 * onItemCLickListener receives the tapped position, and selectedPosition then marks that row. A
 * full rebind recolors all rows, so at most one row carries the selected colors.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWriteWrongQuestionCategoryData
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMyCollectExamWriteQuestionCategoryBinding
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.IntResultCallback

class RvExamWriteWrongQuestionCategoryAdapter(var beans: List<ExamWriteWrongQuestionCategoryData>) :
    RecyclerView.Adapter<RvExamWriteWrongQuestionCategoryAdapter.ViewHolder>() {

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
     * It starts at -1, a value no position takes, so nothing is highlighted at first. Setting it
     * from outside takes effect only on the next bind.
     */
    var selectedPosition = -1
    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.rvMyCollectExamWriteQuestionCategoryBinding
        val dataBean = beans[position]
        // Both branches set the background and the text color, because recycled holders otherwise
        // keep the previous row's styling.
        if (selectedPosition == position) {
            binding.layoutCategory.setLayoutBackground(getColorById(R.color.color_E8F0FF))
            binding.tvCategory.setTextColor(getColorById(R.color.color_3366FF))
        } else {
            binding.layoutCategory.setLayoutBackground(getColorById(R.color.color_F5F5F5))
            binding.tvCategory.setTextColor(getColorById(R.color.color_999999))
        }
        binding.tvCategory.text = ExamWriteUtil.joinCategories(dataBean.exam_category,dataBean.exam_child_category, dataBean.subject_category)
        binding.layoutCategory.setOnClickListener {
            // This is called before selectedPosition is updated, so a callback reading the field
            // sees the prior selection. For example, it reads 0 when row 3 is tapped after row 0.
            onItemCLickListener?.onIntResult(position)
            // 更新选颜色
            selectedPosition = position
            // 通知数据整体更改
            notifyDataSetChanged()
        }
    }


}
