/*
 * Shows each high-frequency character exercise item as a card whose title row expands and
 * collapses a detail group. onBindViewHolder fills in the title, the word explanation and the
 * confusion-word section. It then passes that section's text to highlightOptionKeys, which colours
 * the two option keys blue when the item has exactly two options. The mode given to the
 * constructor is read on every bind, and the value 40 blanks the confusion-word section before the
 * highlight step.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.HighFrequencyChineseExerciseItem
import androidx.core.view.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.LayoutRvHighFrequencyChineseRecordItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

//高频汉字练习列表页面
class RvHighFrequencyChineseExerciseRecordAdapter(
    var beans: ArrayList<HighFrequencyChineseExerciseItem>,
    var mode: Int,
) :
    RecyclerView.Adapter<RvHighFrequencyChineseExerciseRecordAdapter.ViewHolder>() {
    /**
     * Stored only through setOnItemClickListener, because the setter is private to this class.
     */
    var itemClickListener: IntResultCallback? = null
        private set
    override fun getItemCount(): Int {
        return beans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewBinding = holder.binding

        val bean = beans[position]
        viewBinding.tvTitle.text = bean.question_answer

        viewBinding.tvFirstContent.text = bean.word_explain
        viewBinding.tvSecondTitle.text = "易混词释义"
        viewBinding.tvSecondContent.text = bean.confusion_word_explain
        if (mode == 40) {
            viewBinding.tvSecondTitle.text = ""
            viewBinding.tvSecondContent.text = ""
        }
        // The content is replaced only when the item has exactly two options. Otherwise this view
        // keeps the text set above.
        viewBinding.tvSecondContent.highlightOptionKeys(bean.confusion_word_explain, bean)
        // The detail group's visibility is the only expand state kept. Each tap reads it and flips
        // it, turning the arrow to 180 degrees when the group opens and back to 0 when it closes.
        viewBinding.llTitle.setOnClickListener {
            if (viewBinding.groupNeedHide.isVisible){
                viewBinding.groupNeedHide.setGone()
                viewBinding.ivArrow.rotation = 0f
            }else{
                viewBinding.groupNeedHide.setVisible()
                viewBinding.ivArrow.rotation = 180f
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            LayoutRvHighFrequencyChineseRecordItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(viewBinding)
    }

    class ViewHolder(var binding: LayoutRvHighFrequencyChineseRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Builds a SpannableString from fullText, colours the first occurrence of each option key with
     * a blue ForegroundColorSpan, and then replaces this view's text. For example, with fullText
     * "apple or apply" and keys "apple" and "apply", the spans cover 0 to 5 and 9 to 14. A key
     * that is not found in the text gets no span. A null exercise, or an option count other than
     * two, leaves the view untouched.
     */
    private fun TextView.highlightOptionKeys(
        fullText: String,
        exercise: HighFrequencyChineseExerciseItem?,
    ) {
        exercise?.question_options?.takeIf { it.size == 2 }?.let { options ->
            val option1 = options[0].key
            val option2 = options[1].key

            val spannable = SpannableString(fullText)
            val colorBlue = Color.parseColor("#1880FD") // 蓝色

            // 高亮第一个选项
            val index1 = fullText.indexOf(option1)
            if (index1 != -1) {
                spannable.setSpan(
                    ForegroundColorSpan(colorBlue),
                    index1,
                    index1 + option1.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 高亮第二个选项
            val index2 = fullText.indexOf(option2)
            if (index2 != -1) {
                spannable.setSpan(
                    ForegroundColorSpan(colorBlue),
                    index2,
                    index2 + option2.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            this.text = spannable
        }
    }

    fun setOnItemClickListener(c: IntResultCallback?) {
        this.itemClickListener = c
    }
}
