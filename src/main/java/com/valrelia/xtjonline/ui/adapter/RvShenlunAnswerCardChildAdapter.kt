/*
 * Draws the answer card: one numbered circle per paper question, styled differently once the
 * question has an answer. Tapping a circle reports its position through the listener set by
 * setOnItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ShenLunPaperQuestion
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvShenlunAnswerCardChildItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

/**
答题卡题号列表
 */
class RvShenlunAnswerCardChildAdapter(beans: ArrayList<ShenLunPaperQuestion>) :
    RecyclerView.Adapter<RvShenlunAnswerCardChildAdapter.ViewHolder>() {
    var items: ArrayList<ShenLunPaperQuestion> = beans
    var itemClickListener: IntResultCallback? = null // 单项点击
        private set


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvShenlunAnswerCardChildItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]

        binding.apply {
            rootView.setOnClickListener { itemClickListener?.onIntResult(position) }
            // Numbers are 1-based, so position 0 shows 1.
            tvQuestionIndex.text = (position + 1).toString()
            // Null and empty user_answer both count as unanswered and get one background and text
            // color; any other value gets the other background with white text. Both branches set
            // background and color so a recycled circle never keeps the previous state.
            if (item.user_answer.isNullOrEmpty()) {
                tvQuestionIndex.setTextColor(getColorById(R.color.color_333333))
                viewBg.setBackgroundResource(R.drawable.drawable_f3f4f6_circle_bg)

            } else {
                viewBg.setBackgroundResource(R.drawable.drawable_3366ff_circle_bg)
                tvQuestionIndex.setTextColor(getColorById(R.color.white))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: IntResultCallback?) {
        this.itemClickListener = listener
    }

    class ViewHolder(var binding: LayoutRvShenlunAnswerCardChildItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
