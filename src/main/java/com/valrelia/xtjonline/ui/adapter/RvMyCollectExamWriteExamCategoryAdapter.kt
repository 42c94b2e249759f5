/*
 * Lists collected exam categories as selectable rows, each labelled by passing the item's
 * exam_category, exam_child_category and subject_category to ExamWriteUtil.joinCategories.
 * selectedPosition is the one shared state: the row at that index is drawn with blue text on a
 * light blue background and every other row in grey, and -1 highlights none. A tap reports the
 * position to onItemCLickListener first, then moves the selection and rebinds every row.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.WriteExamCollectExamCategoryBeanData
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMyCollectExamWriteQuestionCategoryBinding
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.IntResultCallback

//申论收藏页面分类的item
class RvMyCollectExamWriteExamCategoryAdapter(var beans: List<WriteExamCollectExamCategoryBeanData>) :
    RecyclerView.Adapter<RvMyCollectExamWriteExamCategoryAdapter.ViewHolder>() {

    //表示选中的位置
    var selectedPosition: Int = -1

    var onItemCLickListener: IntResultCallback? = null//item点击事件的回调

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvMyCollectExamWriteQuestionCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val itemBean = beans[position]
        // Both branches set background and text colour so a recycled holder never keeps an earlier
        // highlight.
        if (selectedPosition == position) {
            binding.layoutCategory.setLayoutBackground(getColorById(R.color.color_E8F0FF))
            binding.tvCategory.setTextColor(getColorById(R.color.color_3366FF))
        } else {
            binding.layoutCategory.setLayoutBackground(getColorById(R.color.color_F5F5F5))
            binding.tvCategory.setTextColor(getColorById(R.color.color_999999))
        }
        binding.tvCategory.text = ExamWriteUtil.joinCategories(
            itemBean.exam_category,
            itemBean.exam_child_category, itemBean.subject_category
        )

        // Taps are always handled, even on the row already selected, which fires the callback
        // again. The callback runs before selectedPosition changes, so a listener reading it still
        // sees the previous row.
        binding.layoutCategory.setOnClickListener {
            onItemCLickListener?.onIntResult(position)
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    class ViewHolder(var binding: RvMyCollectExamWriteQuestionCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
