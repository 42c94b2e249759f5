/*
 * Lists past writing practice records. Each row shows the name, creation time and question count,
 * plus one of three status views: not started, in progress with a progress line, or complete. The
 * status view is chosen from status and answered_count, and for status 5 also from the comment
 * counts, subject_category and is_show_score_now. A tap anywhere on a row sends the position it
 * was bound with to onItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWritePracticeRecordBeanItem
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteNewsWeekItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

/**
 * description:写作历史考试记录
 */
class RvWriteExamPracticeRecordAdapter(var dataCategoryLists: ArrayList<ExamWritePracticeRecordBeanItem>) :
    RecyclerView.Adapter<RvWriteExamPracticeRecordAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null


    private var selectedPosition = -1

    /**
     * Builds "批改进度" in color_333333 followed by the count in bold color_3366FF; for a count of 12
     * the text is "批改进度12", the label span covers 0..4 and both count spans cover 4..6.
     */
    private fun buildProgressText(gptCommentCount: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()

        // 添加 "批改进度" 文本，默认颜色为黑色
        spannableStringBuilder.append("批改进度")
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(getColorById(R.color.color_333333)),
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 添加 gpt_comment_count 文本，设置颜色为蓝色并加粗
        val gptCountText = gptCommentCount.toString()
        spannableStringBuilder.append(gptCountText)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(getColorById(R.color.color_3366FF)),
            spannableStringBuilder.length - gptCountText.length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableStringBuilder.length - gptCountText.length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder
    }


    override fun getItemCount(): Int {
        return dataCategoryLists.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.apply {
            fun notifyRecordClick() {
                onItemClickListener?.onIntResult(position)
            }
            root.setOnClickListener {
                notifyRecordClick()
            }
            val item = dataCategoryLists[position]
            tvTitle.text = item.review_name
            tvDate.text = item.created_time
            tvQuestionNum.text = "${item.question_count}道"
            // All three status views are hidden first, so a recycled row shows only what this item
            // selects; statuses other than 0 and 5 show none of them.
            tvComplete.setGone()
            llHalfComplete.setGone()
            tvOnlyStart.setGone()
            when (item.status) {
                0 -> {
                    // With status 0, an answered_count of 0 shows the not-started label;
                    // otherwise, for example, 3 of 10 answered gives "进度:3" and "/10".
                    if (item.answered_count == 0) {
                        //未开始
                        tvOnlyStart.setVisible()
                    } else {
                        //未完成
                        llHalfComplete.setVisible()
                        tvCurrentQuestionIndex.text = "进度:" + item.answered_count.toString()
                        tvTotalPage.text = "/${item.question_count}"
                    }
                }

                5 -> {
                    //未批改完成 && (申论) && (用户未点击查看分数)
                    val isComplete =
                        item.gpt_comment_count == item.need_comment_count || item.gpt_comment_count == item.question_count
                    // The progress line appears only for 申论 records that are not complete and
                    // whose score is not yet shown. With the numbers above it reads "批改进度2" and
                    // "/5", measured against question_count rather than need_comment_count. Every
                    // other case, including other subjects, shows complete.
                    val status = item.subject_category == "申论" && !isComplete && !item.is_show_score_now
                    if (status) {
                        //未批改完成
                        llHalfComplete.setVisible()
                        tvCurrentQuestionIndex.text = buildProgressText(item.gpt_comment_count)
                        tvTotalPage.text = "/${item.question_count}"
                    } else {
                        //已完成
                        tvComplete.setVisible()
                    }
                }

                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvExamWriteNewsWeekItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(var binding: LayoutRvExamWriteNewsWeekItemBinding) : RecyclerView.ViewHolder(binding.root)
}
