/*
 * Shows a row of category chips with a single selection held in selectedPosition. A tap first
 * reports its position to the listener, then stores it as the selection and rebinds every row, so
 * the highlight moves from the old chip to the new one.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvFastExerciseRecordQuestionTypeItemBinding
import com.valrelia.xtjonline.ui.activity.FastExerciseRecordTypeBean

/**
 * 速记题目类型RecyclerView适配器
 */
class RvFastExerciseRecordQuestionTypeAdapter(private val categoryNames: List<FastExerciseRecordTypeBean>) :
    RecyclerView.Adapter<RvFastExerciseRecordQuestionTypeAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first category is highlighted before any tap. It can be set from
     * outside, but only a rebind redraws the highlight.
     */
    var selectedPosition = 0

    /**
     * 点击监听器
     */
    var onItemClickListener: OnCategoryClickListener? = null

    override fun getItemCount(): Int = categoryNames.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutRvFastExerciseRecordQuestionTypeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val binding = holder.binding
        // The position is captured at bind time. The listener is called before selectedPosition
        // changes, so it still sees the previous selection during its call.
        binding.root.setOnClickListener {
            onItemClickListener?.onCategoryClick(position)
            selectedPosition = position
            // Rebinding every row both clears the old chip and highlights the new one, since only
            // the two rows' positions matter here.
            notifyDataSetChanged()
        }

        val category = categoryNames[position]
        binding.tvCategoryName.text = category.name

        // 设置选中状态
        if (selectedPosition == position) {
            binding.layoutRoot.setBackgroundResource(R.drawable.drawable_e8f0ff_12_bg)
            binding.tvCategoryName.setTextColor(getColorById(R.color.color_3366FF))
        } else {
            binding.layoutRoot.setBackgroundResource(R.drawable.drawable_f7f8fc_12)
            binding.tvCategoryName.setTextColor(getColorById(R.color.color_999999))
        }
    }

    class ViewHolder(var binding: LayoutRvFastExerciseRecordQuestionTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 点击监听器接口
     */
    interface OnCategoryClickListener {
        fun onCategoryClick(position: Int)
    }
}
