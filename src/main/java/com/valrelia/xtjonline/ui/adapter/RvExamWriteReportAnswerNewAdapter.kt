/*
 * Renders an answer card as one mixed list. Each bean's type is the view type: rows of type 212
 * get a title holder showing the section title. Every other type gets a numbered circle styled by
 * the question's user_answer_status. The check for 212 appears in both onCreateViewHolder and
 * onBindViewHolder, so both must change together or the holder casts fail. A tap on a question row
 * reports the question's global_index rather than its adapter position, so title rows do not shift
 * the reported value.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.AnswerCardBean
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteReportAnswerChildItemBinding
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteReportAnswerTitleItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvExamWriteReportAnswerNewAdapter(beans:ArrayList<AnswerCardBean>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is a public var. After the list is replaced or changed, the adapter must be notified
     * for the rows to update.
     */
    var answerCards: ArrayList<AnswerCardBean> = beans

    var onItemClickListener: IntResultCallback?= null

    override fun getItemCount(): Int {
        return answerCards.size
    }

    /**
     * The bean's type is returned unchanged. Every value other than 212 ends up in the same
     * question layout and holder.
     */
    override fun getItemViewType(position: Int): Int {
        return answerCards[position].type
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 212 is the title row type, every other type is a question row
        if (getItemViewType(position) == 212){
            (holder as TitleViewHolder).binding.tvTitle.text = answerCards[position].title
        }else{
            // The cast holds because onCreateViewHolder creates a DataViewHolder for every type
            // except 212.
            val binding = (holder as DataViewHolder).binding
            // When question is null, nothing in the row is rebound. The holder keeps the number,
            // colors and click listener it last showed.
            answerCards[position].question?.let { paperQuestion->
                binding.rootView.setOnClickListener {
                    // Reports global_index instead of position. For example, a question with
                    // global_index 0 that sits after one title row at position 1 reports 0.
                    onItemClickListener?.onIntResult(paperQuestion.global_index)
                }
                // The displayed number is one-based, so global_index 0 shows "1".
                binding.tvQuestionIndex.text = "${paperQuestion.global_index+1}"

                // Statuses 0, 1, 3 and 4 hide viewHalfBg, show viewBg and give it their own circle
                // drawable and text color. Status 2 shows viewHalfBg and hides viewBg instead. Any
                // other value changes nothing, so the row keeps the look of its previous bind.
                when(paperQuestion.user_answer_status){
                    0 -> {
                        setGone(binding.viewHalfBg)
                        setVisible(binding.viewBg)
                        binding.tvQuestionIndex.setTextColor(getColorById(R.color.color_333333))
                        binding.viewBg.setBackgroundResource(R.drawable.drawable_f3f4f6_circle_bg)
                    }
                    1 -> {
                        setGone(binding.viewHalfBg)
                        setVisible(binding.viewBg)
                        binding.tvQuestionIndex.setTextColor(getColorById(R.color.white))
                        binding.viewBg.setBackgroundResource(R.drawable.drawable_36d176_circle_bg)
                    }
                    3 -> {
                        setGone(binding.viewHalfBg)
                        setVisible(binding.viewBg)
                        binding.viewBg.setBackgroundResource(R.drawable.drawable_fe5a59_circle_bg)
                        binding.tvQuestionIndex.setTextColor(getColorById(R.color.white))
                    }
                    // Only the visibility and the text color change here. viewBg keeps whatever
                    // drawable it had, hidden, and viewHalfBg's look comes from the layout.
                    2 -> {
                        setVisible(binding.viewHalfBg)
                        setGone(binding.viewBg)
                        binding.tvQuestionIndex.setTextColor(getColorById(R.color.color_333333))
                    }
                    4 -> {
                        setGone(binding.viewHalfBg)
                        setVisible(binding.viewBg)
                        binding.tvQuestionIndex.setTextColor(getColorById(R.color.white))
                        binding.viewBg.setBackgroundResource(R.drawable.drawable_b4b9c9_circle_bg)
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // This must test the same 212 value as onBindViewHolder, because the holder class chosen
        // here is what the bind step casts to.
        return if (viewType == 212){
            val itemBinding = LayoutRvExamWriteReportAnswerTitleItemBinding.inflate(
                LayoutInflater.from(parent.context),parent,false)
            TitleViewHolder(itemBinding)
        }else{
            val itemBinding = LayoutRvExamWriteReportAnswerChildItemBinding.inflate(
                LayoutInflater.from(parent.context),parent,false)
            DataViewHolder(itemBinding)
        }
    }

    class DataViewHolder(layoutRvExamWriteReportAnswerChildItemBinding:LayoutRvExamWriteReportAnswerChildItemBinding):
        RecyclerView.ViewHolder(layoutRvExamWriteReportAnswerChildItemBinding.root) {
        var binding = layoutRvExamWriteReportAnswerChildItemBinding
    }

    class TitleViewHolder(layoutRvExamWriteReportAnswerTitleItemBinding:LayoutRvExamWriteReportAnswerTitleItemBinding):
        RecyclerView.ViewHolder(layoutRvExamWriteReportAnswerTitleItemBinding.root) {
        var binding = layoutRvExamWriteReportAnswerTitleItemBinding
    }


}
