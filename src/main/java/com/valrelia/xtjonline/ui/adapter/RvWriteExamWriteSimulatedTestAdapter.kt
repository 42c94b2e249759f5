/*
 * Binds a list of simulated-test entries to rows, one row per element of dataList.
 * onCreateViewHolder inflates the item binding into a ViewHolder, and onBindViewHolder fills it.
 * The title gets an optional label badge, built from the entry's first sub-category, followed by
 * the review name. One of three status views is then shown, chosen from log_status and
 * unanswered_count. Row taps are passed out as the bound position through the IntResultCallback
 * set with setOnItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWriteNewsWeekBeanDataItem
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteSimulatedTestItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.widget.spannable.span.CenterImageSpan
import com.valrelia.xtjonline.widget.spannable.span.ColorSpan
import spannable.addSpan
import spannable.appendText

class RvWriteExamWriteSimulatedTestAdapter(dataCategoryLists: ArrayList<ExamWriteNewsWeekBeanDataItem>) :
    RecyclerView.Adapter<RvWriteExamWriteSimulatedTestAdapter.ViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list directly, so replacing it or changing its
     * contents needs a notify call before the rows update.
     */
    var dataList = dataCategoryLists
    var itemClickListener: IntResultCallback? = null
        private set
    fun setOnItemClickListener(itemClickListener: IntResultCallback?) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutRvExamWriteSimulatedTestItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = holder.binding
            // The listener field is read at tap time, so a listener set after binding still fires,
            // but the position passed is the one captured when this row was bound.
            binding.root.setOnClickListener {
                itemClickListener?.onIntResult(position)
            }
            val data = dataList[position]
        var spanText=""
        var bgDrawable = R.drawable.drawable_3366_bg
            // Only the first sub-category entry becomes the label. A null or empty list leaves
            // spanText empty, so the title is shown as plain text.
            data.simulation_sub_category?.let {
                if (it.isNotEmpty()) {
                    spanText = it.first()
                    // The label picks the background drawable, and any label other than "作业" or
                    // "测评" falls back to the same drawable as "模考".
                    when (spanText) {
                        "模考" -> {
                            bgDrawable = R.drawable.drawable_3366ff_5_bg
                        }
                        "作业" -> {
                            bgDrawable = R.drawable.drawable_fe5a59_5_bg
                        }
                        "测评" -> {
                            bgDrawable = R.drawable.drawable_00c99f_5_bg
                        }
                        else -> {
                            bgDrawable = R.drawable.drawable_3366ff_5_bg
                        }
                    }
                }
            }
            if (spanText.isEmpty()){
                binding.tvTitle.text = data.review_name
            }else{
                // 标签图片在前，白色文字叠在图片上，随后拼接标题
                val imageSpan = CenterImageSpan(
                    binding.tvTitle.context,
                    bgDrawable
                ).tintColor(Color.WHITE)
                    .topBottomPadding(
                        6.dpToPx()
                    ).leftRightPadding(
                        2.dpToPx()
                    )
                    .leftRightSpace(
                        0,
                        6.dpToPx()
                    )
                    .topBottomMargin(
                        0,
                        2.dpToPx()
                    )
                    .textSize(
                        10.dpToPx()
                    )
                    .textVisibility()
                // The label text carries both the image span and a white colour span, and
                // review_name is appended after it without spans, so the row renders as the badge
                // followed directly by the title.
                val spannedString = ""
                    .addSpan(spanText, listOf(imageSpan, ColorSpan(getColorById(R.color.white))))
                    .appendText(data.review_name)
                binding.tvTitle.text = spannedString
            }
            binding.tvDate.text = data.created_time
            binding.tvQuestionNum.text = "${data.question_count}道"
            // All three status views are hidden before one is chosen, because a recycled holder
            // may still show the view from a previous row. log_status values other than 0 and 5
            // leave all three hidden.
            binding.tvComplete.setGone()
            binding.llHalfComplete.setGone()
            binding.tvOnlyStart.setGone()
            when (data.log_status) {
                0 -> {
                    // With status 0, an unanswered_count of 0 shows only the start view. Otherwise
                    // the progress view shows unanswered_count over question_count, so 4 and 20
                    // give "进度:4" and "/20".
                    if (data.unanswered_count == 0){
                        binding.tvOnlyStart.setVisible()
                    }else{
                        binding.llHalfComplete.setVisible()
                        binding.tvCurrentQuestionIndex.text = "进度:${data.unanswered_count}"
                        binding.tvTotalPage.text = "/${data.question_count}"
                    }
                }
                5 -> {
                    binding.tvComplete.setVisible()
                }
            }


    }

    class ViewHolder(var binding: LayoutRvExamWriteSimulatedTestItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
