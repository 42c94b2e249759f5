/*
 * Lists the papers a question came from, one row per QuestionSource, showing paper_name in
 * textColor. Tapping a row starts ExamWriteAnalysisQuestionFromPaperActivity with that source as
 * an extra. The text colour starts as ExamWriteUtil's secondary colour, and updateTextColor
 * applies a new one to all rows.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.QuestionSource
import com.valrelia.xtjonline.databinding.LayoutWriteExamAnalysisQuestionFromItemBinding
import com.valrelia.xtjonline.ui.activity.ExamWriteAnalysisQuestionFromPaperActivity
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.IntResultCallback

class RvWriteExamAnalysisQuestionFromAdapter(questionSourceList: List<QuestionSource>) :
    RecyclerView.Adapter<RvWriteExamAnalysisQuestionFromAdapter.ViewHolder>() {
    var questionSources: List<QuestionSource> = questionSourceList
    /**
     * One colour is shared by every row and is read again on each bind.
     */
    var textColor: Int = ExamWriteUtil.getSecondaryTextColor()
    class ViewHolder(var binding: LayoutWriteExamAnalysisQuestionFromItemBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val questionSource = questionSources[position]
        binding.tvQuestionFrom.text = questionSource.paper_name
        binding.tvQuestionFrom.setTextColor(textColor)
        // The listener is set again on every bind and captures this position's questionSource. A
        // recycled row therefore opens the paper it now shows, not the one it showed before.
        binding.root.setOnClickListener {
            val intent = Intent(binding.root.context, ExamWriteAnalysisQuestionFromPaperActivity::class.java)
            intent.putExtra("questionSourceBean",questionSource)
            binding.root.context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutWriteExamAnalysisQuestionFromItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return questionSources.size
    }

    fun updateTextColor(color: Int) {
        this.textColor = color
        // notifyDataSetChanged rebinds all rows, so rows already on screen take the new colour
        // too.
        notifyDataSetChanged()
    }

    var onItemClickListener: IntResultCallback? = null
}
