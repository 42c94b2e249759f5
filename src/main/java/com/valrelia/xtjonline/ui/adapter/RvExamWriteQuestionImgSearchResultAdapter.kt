/*
 * Binds a fixed list of image-search question results to RecyclerView rows. Each row shows the
 * question type label, then the question stem converted to HTML and rendered at the given screen
 * width, then a source line. The stem is prefixed with padding whose length depends on the label.
 * Tapping a row sends its position to onItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.data.model.bean.ExamWriteSearchImageQuestionSearchKeyword
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteQuestionSearchImgResultItemBinding
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.IntResultCallback

class RvExamWriteQuestionImgSearchResultAdapter(
    private val searchQuestionBeans: List<ExamWriteSearchImageQuestionSearchKeyword>,
    private val screenWidth: Int
) : RecyclerView.Adapter<RvExamWriteQuestionImgSearchResultAdapter.ViewHolder>() {

    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    var onItemClickListener: IntResultCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvExamWriteQuestionSearchImgResultItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click listener is replaced on every bind and keeps the position from that bind.
        holder.binding.itemLayout.setOnClickListener { view: View? ->
            onItemClickListener?.onIntResult(position)
        }

        val item = searchQuestionBeans[position]
        holder.binding.tvQuestionType.text = item.question_type_str
        val questionNumberPrefix = StringBuilder()
        // Adds one padding group per label character, e.g. a two-character label adds two groups
        // before the stem.
        repeat(item.question_type_str.length) {
            questionNumberPrefix.append("&nbsp;&nbsp;&nbsp;&nbsp")
        }

        // 题干
        val content = ExamWriteRichTextUtil.toHtml(item.question_content, false, true)
        // The padding is joined in front of the converted HTML so both are rendered together into
        // tvQuestion.
        ExamWriteRichTextUtil.renderHtml(
            (questionNumberPrefix.toString() + content),
            holder.binding.tvQuestion.context,
            screenWidth,
            holder.binding.tvQuestion,
            false,
            64f
        )

        // 来源
        holder.binding.tvSource.text = "来源:" + item.year + item.province + item.question_source_type
    }

    /**
     * The row count always equals the size of the list passed to the constructor.
     */
    override fun getItemCount(): Int {
        return searchQuestionBeans.count()
    }

    class ViewHolder(val binding: LayoutRvExamWriteQuestionSearchImgResultItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
