/*
 * Binds question search results: each row shows the question type label, then the question's HTML
 * content with its start pushed past that label, then a source line. Tapping a row passes its
 * adapter position to onItemClickListener. The host maps that position back to its own list.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWriteSearchQuestionResultBeanItem
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteQuestionSearchResultItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvExamWriteQuestionSearchResultAdapter(dataCategoryLists:List<ExamWriteSearchQuestionResultBeanItem>) :
    RecyclerView.Adapter<RvExamWriteQuestionSearchResultAdapter.ViewHolder>() {

    /**
     * This is set only at construction and has no setter, so showing different results needs a new
     * adapter.
     */
    private var items = dataCategoryLists

    class ViewHolder(layoutRvExamWriteQuestionSearchResultItemBinding:LayoutRvExamWriteQuestionSearchResultItemBinding) : RecyclerView.ViewHolder(layoutRvExamWriteQuestionSearchResultItemBinding.root) {
        var binding = layoutRvExamWriteQuestionSearchResultItemBinding
    }

    /**
     * Receives the tapped row's adapter position, not an id from the bean. While null, taps do
     * nothing.
     */
    var onItemClickListener: IntResultCallback ?= null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemBinding = LayoutRvExamWriteQuestionSearchResultItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]
        binding.layoutRootView.setOnClickListener {
            onItemClickListener?.onIntResult(position)
        }
        binding.tvQuestionType.text = item.question_type_str
        // Indent the question text so it starts after the question type label
        val builder  = StringBuilder()
        // Four &nbsp; entities per label character, because HTML collapses plain spaces; a
        // two-character label gives eight.
        for (i in 0 until item.question_type_str.length){
            builder.append("&nbsp;&nbsp;&nbsp;&nbsp;")
        }
        // The &nbsp; prefix is joined to question_content before parsing, so it becomes leading
        // non-breaking spaces and the content's own markup is rendered. A label of length 0 adds
        // no indent.
        binding.tvQuestion.text= HtmlCompat.fromHtml("${builder.toString()}${item.question_content}",HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Year and source type are joined with no separator after the fixed prefix. For example,
        // year 2020 and source type "A" give "来源:2020A".
        binding.tvFrom.text = "来源:${item.year}${item.question_source_type}"
    }
}
