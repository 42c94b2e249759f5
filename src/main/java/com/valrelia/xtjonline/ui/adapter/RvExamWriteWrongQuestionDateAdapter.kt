/*
 * Shows plain date strings as single-choice rows, using each string as the row label as it is. A
 * tap reports its position to onItemCLickListener and stores it in selectedPosition. Every row is
 * then rebound, so only the tapped row gets the selected colors.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMyCollectExamWriteQuestionCategoryBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvExamWriteWrongQuestionDateAdapter(var beans: List<String>) :
    RecyclerView.Adapter<RvExamWriteWrongQuestionDateAdapter.ViewHolder>() {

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
     * -1 means no date is chosen; positions start at 0, so the first bind paints every row
     * unselected.
     */
    var selectedPosition = -1
    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.rvMyCollectExamWriteQuestionCategoryBinding
        val dataBean = beans[position]
        // Each branch sets both the background and the text color, so a recycled row never keeps a
        // stale highlight.
        if (selectedPosition == position) {
            binding.layoutCategory.setLayoutBackground(getColorById(R.color.color_E8F0FF))
            binding.tvCategory.setTextColor(getColorById(R.color.color_3366FF))
        } else {
            binding.layoutCategory.setLayoutBackground(getColorById(R.color.color_F5F5F5))
            binding.tvCategory.setTextColor(getColorById(R.color.color_999999))
        }
        binding.tvCategory.text = dataBean
        binding.layoutCategory.setOnClickListener {
            // This fires before the selection changes. For example, tapping row 1 while row 4 is
            // selected calls back with 1 while selectedPosition is still 4; the rebind then
            // repaints both rows.
            onItemCLickListener?.onIntResult(position)
            // 更新选颜色
            selectedPosition = position
            // 通知数据整体更改
            notifyDataSetChanged()
        }
    }


}
