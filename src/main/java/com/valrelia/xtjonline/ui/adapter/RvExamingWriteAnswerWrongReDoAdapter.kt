/*
 * Renders the answer options of one exam question as rows, each showing an option key in a
 * coloured marker beside its rich-text content. The owner sets mode, selectedAnswer, clickable and
 * wrongKeys directly, then calls an update method or a notify call to redraw. onBindViewHolder
 * reads all of them on every bind. While clickable is true, taps report the row position and
 * markers show the current selection. Once it is false, taps do nothing and single-choice rows
 * show which key was right and which was wrong.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.WriteExamBean
import com.library.common.ext.getColorById
import com.library.common.ext.getExamWriteTextSize
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvExamingWriteAnswerItemBinding
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.IntEventCallback
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamWriteAnalysisViewModel
import java.util.ArrayList

class RvExamingWriteAnswerWrongReDoAdapter(
    beans: ArrayList<WriteExamBean>,
    templateWebViewContent: String,
    examingWriteViewModel: ExamWriteAnalysisViewModel,
    layoutType: Int,
    questionAnswer: String,
) :
    RecyclerView.Adapter<RvExamingWriteAnswerWrongReDoAdapter.ViewHolder>() {
    /**
     * Holds the same list object passed to the constructor, so changes the owner makes to it
     * appear after the next notify call.
     */
    var beans: ArrayList<WriteExamBean> = ArrayList()
    var viewModel: ExamWriteAnalysisViewModel = examingWriteViewModel
    var layoutType: Int = 0
    var selectedAnswer: String = ""
    var correctAnswer: String = ""
    var templateContent: String = ""
    /**
     * Keys listed here get the oblique line drawn over their row, but the line is only updated
     * while clickable is true.
     */
    var wrongKeys: ArrayList<String> = arrayListOf()
    /**
     * False switches binding to the result colouring and makes taps on a row do nothing.
     */
    var clickable: Boolean = true
    /**
     * At its default of 0 this matches none of the when branches. Until the owner sets 1, 2 or 3,
     * the marker background and key colour stay as the inflated layout or an earlier bind left
     * them.
     */
    var mode = 0
    var onItemClickListener: IntResultCallback? = null
    var onItemLongClickListener: IntEventCallback? = null

    init {
        this.beans = beans
        this.layoutType = layoutType
        this.templateContent = templateWebViewContent
        this.correctAnswer = questionAnswer
    }

    /**
     * Redraws every row, because any row may gain or lose the correct-answer marker.
     */
    fun updateCorrectAnswer(updateAnswer: String) {
        this.correctAnswer = updateAnswer
        notifyDataSetChanged()
    }

    fun updateTemplateContent(templateWebViewContent: String) {
        this.templateContent = templateWebViewContent
        notifyDataSetChanged()
    }

    class ViewHolder(rvExamingWriteAnswerItemBinding: RvExamingWriteAnswerItemBinding) :
        RecyclerView.ViewHolder(rvExamingWriteAnswerItemBinding.root) {
        var binding = rvExamingWriteAnswerItemBinding
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val bean = beans[position]
        // Both listeners report the position captured at this bind, while clickable is read at tap
        // time.
        binding.webviewAnswerContent.setOnClickListener {
            if (clickable)
                onItemClickListener?.onIntResult(position)
        }
        binding.rootView.setOnClickListener {
            if (clickable)
                onItemClickListener?.onIntResult(position)
        }

        // mode 2 is multiple choice with comma-joined answers, modes 1 and 3 are single choice
        if (!clickable) {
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
                    // This runs after the selection check, so the correct key ends up green even
                    // when it was not chosen. For example, with selectedAnswer B and correctAnswer
                    // A, row B stays red, row A turns green and every other row keeps the grey
                    // ring.
                    if (correctAnswer == bean.key) {
                        binding.viewBg.setBackgroundResource(R.drawable.drawable_36d176_circle_bg)
                        binding.tvAnswerKey.setTextColor(getColorById(R.color.white))
                    }
                }
                // In the result view, multiple-choice rows all get the plain stroke, whatever was
                // selected.
                2 -> {
                    binding.viewBg.setBackgroundResource(R.drawable.drawable_stroke_cccccc_8)
                    binding.tvAnswerKey.setTextColor(getColorById(R.color.color_8B93A6))
                }
            }
        } else {
            when (mode) {
                1, 3 -> {
                    if (selectedAnswer == bean.key) {
                        binding.viewBg.setBackgroundResource(R.drawable.drawable_3366_bg)
                        binding.tvAnswerKey.setTextColor(getColorById(R.color.white))
                    } else {
                        binding.viewBg.setBackgroundResource(R.drawable.drawable_ccccc_ring_circle_bg)
                        binding.tvAnswerKey.setTextColor(getColorById(R.color.color_8B93A6))
                    }
                }
                // The selection is split on commas, so a selectedAnswer of "A,C" highlights rows A
                // and C.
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
            // Both outcomes set the line's visibility, so a recycled row does not carry over the
            // line from another option.
            if (wrongKeys.contains(bean.key)) {
                binding.viewObliqueLine.setVisible()
            } else {
                binding.viewObliqueLine.setGone()
            }
        }

        binding.tvAnswerKey.text = bean.key
        // The bean is turned into HTML and rendered into the text view, using the view model's
        // screen width and a 104 dp margin argument. Text size and secondary colour are then
        // applied on every bind, after rendering.
        ExamWriteRichTextUtil.renderHtml(
            ExamWriteRichTextUtil.toHtml(
                beans[position], false, false
            ), holder.binding.viewBg.context, viewModel.screenWidth,
            binding.webviewAnswerContent, marginDp = 104f
        )
        binding.webviewAnswerContent.textSize = getExamWriteTextSize().toFloat()
        binding.webviewAnswerContent.setTextColor(ExamWriteUtil.getSecondaryTextColor())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvExamingWriteAnswerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Ids equal the position, so an id changes whenever rows before it are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
