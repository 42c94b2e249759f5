/*
 * Shows preset AI questions as text rows and reports a tapped row by its index through
 * onItemClickListener. All rows share one text colour, which starts from
 * ExamWriteUtil.getSecondaryTextColor() and is replaced through updateTextColor.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteAiPreparedQuestionsItemBinding
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.IntResultCallback

/**
 * Description:申论AI预设问题适配器
 */
class RvExamWriteAiPreparedQuestionsAdapter(beans:ArrayList<String>)
    : RecyclerView.Adapter<RvExamWriteAiPreparedQuestionsAdapter.ViewHolder>() {
    class ViewHolder(var binding: LayoutRvExamWriteAiPreparedQuestionsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The order of this list is the index order that click callbacks report.
     */
    var questions = beans
    var textColor = ExamWriteUtil.getSecondaryTextColor()
    /**
     * Rebinds every row so the new colour also reaches rows already on screen, not only rows bound
     * later.
     */
    fun updateTextColor(textColor: Int){
        this.textColor = textColor
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    var onItemClickListener: IntResultCallback? =null

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = questions[position]
        holder.binding.tvQuestion.setTextColor(textColor)
        holder.binding.tvQuestion.text = data
        holder.binding.root.setOnClickListener {
            // Sends the position captured at bind time, so a tap on the third question reports 2.
            // The question string itself is not passed.
            onItemClickListener?.onIntResult(position) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutRvExamWriteAiPreparedQuestionsItemBinding = LayoutRvExamWriteAiPreparedQuestionsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(layoutRvExamWriteAiPreparedQuestionsItemBinding)
    }
}
