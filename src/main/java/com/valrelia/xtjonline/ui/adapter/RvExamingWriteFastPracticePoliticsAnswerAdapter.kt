/*
 * Shows the answer options of a quick-practice question as rows whose marker colour reflects the
 * current selection and, for single choice, whether that selection is right. The owner sets
 * selectedAnswer and notifies the adapter. correctAnswer starts from the constructor and is
 * replaced by updateCorrectAnswer, which redraws all rows. Each bind recolours the marker, but it
 * renders the option's rich text only when the row has no text or holds a different bean.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.WriteExamBean
import com.library.common.ext.getColorById
import com.library.common.ext.getExamWriteTextSize
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvExamingWriteFastPracticePoliticsAnswerItemBinding
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.IntResultCallback
import java.util.ArrayList

class RvExamingWriteFastPracticePoliticsAnswerAdapter(
    beans: ArrayList<WriteExamBean>,
    screenWidth: Int,
    questionAnswer: String,
    mode: Int
) :
    RecyclerView.Adapter<RvExamingWriteFastPracticePoliticsAnswerAdapter.ViewHolder>() {
    /**
     * Holds the list object passed to the constructor rather than a copy.
     */
    var beans: ArrayList<WriteExamBean> = ArrayList()
    /**
     * Passed to the renderer each time a row's rich text is rendered.
     */
    var screenWidth = 0
    var mode = 0
    var selectedAnswer: String = ""
    var correctAnswer: String = ""
    var onItemClickListener: IntResultCallback? = null

    init {
        this.beans = beans
        this.screenWidth = screenWidth
        this.mode = mode
        this.correctAnswer = questionAnswer
    }

    class ViewHolder(rvExamingWriteFastPracticePoliticsAnswerItemBinding: RvExamingWriteFastPracticePoliticsAnswerItemBinding) :
        RecyclerView.ViewHolder(rvExamingWriteFastPracticePoliticsAnswerItemBinding.root) {
        var binding = rvExamingWriteFastPracticePoliticsAnswerItemBinding
        /**
         * Identity of the bean last rendered into this holder. It is compared with !==, so an
         * equal but distinct bean object is still rendered again.
         */
        var renderedBean: WriteExamBean? = null
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val bean = beans[position]
        // Taps report the position captured at this bind. There is no clickable gate here, so
        // every tap reaches the listener when one is set.
        binding.webviewAnswerContent.setOnClickListener {
            onItemClickListener?.onIntResult(position)
        }

        binding.rootView.setOnClickListener {
            onItemClickListener?.onIntResult(position)
        }

        // mode 2 is multiple choice with comma-joined answers, modes 1 and 3 are single choice
        when (mode) {
            1, 3 -> {
                if (this.selectedAnswer == bean.key) {
                    if (correctAnswer == bean.key) {
                        binding.viewBg.setBackgroundResource(R.drawable.drawable_36d176_circle_bg)
                    } else {
                        binding.viewBg.setBackgroundResource(R.drawable.drawable_fe5a59_circle_bg)
                    }
                    binding.tvAnswerKey.setTextColor(getColorById(R.color.white))


                } else {
                    binding.viewBg.setBackgroundResource(R.drawable.drawable_ccccc_ring_circle_bg)
                    binding.tvAnswerKey.setTextColor(getColorById(R.color.color_8B93A6))
                }
                // The correct key turns green only once something is selected, so before the first
                // pick every row shows the grey ring. With selectedAnswer B and correctAnswer A,
                // row B is red and row A is green.
                if (correctAnswer == bean.key) {
                    if (selectedAnswer.isNotEmpty()) {
                        binding.viewBg.setBackgroundResource(R.drawable.drawable_36d176_circle_bg)
                        binding.tvAnswerKey.setTextColor(getColorById(R.color.white))
                    }
                }
            }
            // Multiple choice only reflects the selection: "A,C" fills rows A and C, and nothing
            // is compared with correctAnswer.
            2 -> if (selectedAnswer.split(
                    ","
                ).contains(bean.key)
            ) {
                binding.viewBg.setBackgroundResource(R.drawable.drawable_3366ff_radius_8)
                binding.tvAnswerKey.setTextColor(getColorById(R.color.white))
            } else {
                binding.viewBg.setBackgroundResource(R.drawable.drawable_stroke_cccccc_8)
                binding.tvAnswerKey.setTextColor(getColorById(R.color.color_8B93A6))
            }
        }
        binding.tvAnswerKey.text = bean.key
        // Rendering is skipped when the view already holds text for this bean. A rebind for a
        // colour change leaves the rendered content as it is.
        if (binding.webviewAnswerContent.text.isNullOrEmpty() || holder.renderedBean !== bean) {
            holder.renderedBean = bean
            ExamWriteRichTextUtil.renderHtml(
                ExamWriteRichTextUtil.toHtml(
                    beans[position], false, false
                ), holder.binding.viewBg.context, screenWidth,
                binding.webviewAnswerContent, marginDp = 104f
            )
        }
        // Applied on every bind, including binds that skip rendering, so a changed text size shows
        // after any notify call.
        binding.webviewAnswerContent.textSize = getExamWriteTextSize().toFloat()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvExamingWriteFastPracticePoliticsAnswerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun updateCorrectAnswer(updateAnswer: String) {
        this.correctAnswer = updateAnswer
        notifyDataSetChanged()
    }

    /**
     * Ids equal the position, so they shift when rows are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
