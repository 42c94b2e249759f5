/*
 * Fills an exam answer card with a flat list that mixes section title rows and numbered question
 * cells, choosing each row's layout from the bean's type. Tapping a cell reports the question's
 * global index through onItemClickListener. The colours of each cell show whether its question is
 * unanswered, partly answered or answered.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.WriteExamingAnswerCardBean
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteAnswerChildItemBinding
import com.valrelia.xtjonline.databinding.LayoutRvExamingWriteAnswerTitleItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvExamingWriteAnswerNewAdapter(var beans: ArrayList<WriteExamingAnswerCardBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ExamingTitleViewHolder(
        var binding: LayoutRvExamingWriteAnswerTitleItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    class ExamingDataViewHolder(
        var binding: LayoutRvExamWriteAnswerChildItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        return beans.size
    }

    /**
     * Each bean's type is the view type. Creation builds a question cell for 866 and a title row
     * for any other value, while binding treats 212 as a title and casts everything else to a
     * question cell, so beans should carry only these two values.
     */
    override fun getItemViewType(position: Int): Int {
        return beans[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 866) {
            ExamingDataViewHolder(
                LayoutRvExamWriteAnswerChildItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ExamingTitleViewHolder(
                LayoutRvExamingWriteAnswerTitleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    var onItemClickListener: IntResultCallback? = null

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == 212) {
            val binding = (holder as ExamingTitleViewHolder).binding
            val bean = beans[position]
            binding.tvTitle.text = bean.title
        } else {
            val binding = (holder as ExamingDataViewHolder).binding
            val bean = beans[position].question
            if (bean != null) {
                // The click reports global_index, the question's number across the whole exam, not
                // the adapter position.
                binding.rootView.setOnClickListener {
                    onItemClickListener?.onIntResult(bean.global_index)
                }
                val answerBean = beans[position]
                // The label is one-based: global_index 0 shows as "1".
                binding.tvQuestionIndex.text = "${bean.global_index + 1}"
                var isHalfQuestion = false
                var hasNoFinished = false
                when (bean.question_type) {
                    2 -> {
                        // For type 2 the answer is split on commas, empty parts are dropped and
                        // duplicates are merged. So "" or "," counts as unfinished, "A," or "A,A"
                        // counts as one pick and so half-done, and "A,C" counts as complete.
                        val needSelect = (bean.user_answer ?: "")
                            .split(",")
                            .filter { it.isNotEmpty() }
                            .toSet()
                        if (needSelect.isEmpty()){
                            hasNoFinished = true
                            isHalfQuestion = false
                        }else{
                            if (needSelect.size == 1){
                                isHalfQuestion = true
                            }else{
                                isHalfQuestion = false
                            }
                        }
                    }
                    else -> {
                        isHalfQuestion = false
                        // Any other question type is unfinished when user_answer is null or empty,
                        // and is never half-done.
                        hasNoFinished = bean.user_answer.isNullOrEmpty()
                    }
                }

                // A half-done cell swaps the full background for the half one.
                if (isHalfQuestion) {
                    binding.viewHalfBg.setVisible()
                    binding.viewBg.setGone()
                } else {
                    binding.viewHalfBg.setGone()
                    binding.viewBg.setVisible()
                }

                // The index text is dark for half-done or unfinished cells and blue only for
                // complete ones.
                if (isHalfQuestion || hasNoFinished) {
                    binding.tvQuestionIndex.setTextColor(getColorById(R.color.color_333333))
                } else {
                    binding.tvQuestionIndex.setTextColor(getColorById(R.color.color_3366FF))
                }
                // The full background takes its unfinished or answered drawable; for a half-done
                // cell it is hidden but still set.
                if (hasNoFinished) {
                    binding.viewBg.setBackgroundResource(R.drawable.drawable_f2f3f5_circle_bg)
                } else {
                    binding.viewBg.setBackgroundResource(R.drawable.drawable_e7effe_circle_bg)
                }
            }
        }
    }
}
