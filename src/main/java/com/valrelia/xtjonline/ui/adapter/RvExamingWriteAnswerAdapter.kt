/*
 * Binds the answer options of one written-exam question into a RecyclerView. Each row shows the
 * option key, a rich-text body and a styled badge. The host sets displayMode, selectedKeys,
 * crossedKeys and the two listeners, and can call updateQuestionAnswer or updateTemplateContent,
 * which rebuild every row. onBindViewHolder reads this shared state to style each badge. Outside
 * report-analysis mode, rows react to taps, show the current selection and strike through
 * crossed-out options; in analysis mode no listeners are set and the single-choice modes show
 * right and wrong answers.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.WriteExamBean
import com.library.common.ext.getColorById
import com.library.common.ext.getExamWriteTextSize
import com.library.common.ext.isExamWriteModeIsNormal
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvExamingWriteAnswerItemBinding
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.IntEventCallback
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamingWriteViewModel

/**
 * beans is read by position on every bind and on every click, so it must stay in step with the
 * rows the adapter has been notified about.
 */
class RvExamingWriteAnswerAdapter(
    var beans: ArrayList<WriteExamBean>,
    templateWebViewContent: String,
    var examingWriteViewModel: ExamingWriteViewModel,
    var examType:Int,
    var questionAnswer:String,//正确答案
) : RecyclerView.Adapter<RvExamingWriteAnswerAdapter.ViewHolder>() {

    /**
     * Chooses the styling branch in onBindViewHolder: 1 and 3 treat selectedKeys as one key, while
     * 2, 11 and 12 treat it as a comma-separated list; any other value leaves the badge background
     * and key colour as they were.
     */
    var displayMode = 0
    /**
     * Holds the key or keys the user has picked; in the multi modes it is a comma-separated string
     * such as "A,C".
     */
    var selectedKeys = ""
    var templateContent: String = templateWebViewContent

    /**
     * Both update methods only replace a field and call notifyDataSetChanged, so every visible row
     * is rebound against the new value.
     */
    fun updateQuestionAnswer(updateAnswer:String){
        this.questionAnswer = updateAnswer
        notifyDataSetChanged()
    }

    fun updateTemplateContent(templateWebViewContent: String){
        this.templateContent = templateWebViewContent
        notifyDataSetChanged()
    }

    //记录划对的选项key
    var crossedKeys = arrayListOf<String>()

    class ViewHolder(
        var binding: RvExamingWriteAnswerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvExamingWriteAnswerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Uses the position as the ID, so an ID stays with a slot rather than with a given option if
     * the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Receives the position of a tap on an option that is not crossed out.
     */
    var onItemClickListener: IntResultCallback? = null

    /**
     * Receives the position on any long press. It also receives a tap on a crossed-out option, so
     * that tap comes here instead of going to onItemClickListener.
     */
    var onItemLongClickListener: IntEventCallback? = null

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val bean = beans[position]
            // Listeners are attached only outside report analysis; in analysis mode this bind sets
            // none.
            if (!examingWriteViewModel.isReportAnalysis) {
                binding.webviewAnswerContent.setOnClickListener {
                    // The key is read from beans when the tap happens, so changes to crossedKeys
                    // made after binding still decide which listener fires.
                    if (crossedKeys.contains(beans[position].key)) {
                        onItemLongClickListener?.onIntEvent(position)
                    } else {
                        onItemClickListener?.onIntResult(position)
                    }
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                binding.webviewAnswerContent.setOnLongClickListener {
                    onItemLongClickListener?.onIntEvent(position)
                    true
                }

                // The row root repeats the same tap and long-press routing, so a touch outside the
                // text body behaves the same way.
                binding.rootView.setOnClickListener {
                    if (crossedKeys.contains(beans[position].key)) {
                        onItemLongClickListener?.onIntEvent(position)
                    } else {
                        onItemClickListener?.onIntResult(position)
                    }
                }
                binding.rootView.setOnLongClickListener {
                    onItemLongClickListener?.onIntEvent(position)
                    true
                }

                when (displayMode) {
                    1, 3 -> {
                        // Outside the normal write mode, a single-choice pick is graded at once:
                        // green when the picked key equals questionAnswer, red otherwise, and
                        // every other row gets the grey ring. If either string is empty, the badge
                        // is not restyled.
                        if (!isExamWriteModeIsNormal()) {
                            if (selectedKeys.isNotEmpty() && questionAnswer.isNotEmpty()) {
                                if (selectedKeys == bean.key) {
                                    if (questionAnswer == bean.key) {
                                        //回答正确
                                        binding.viewBg.setBackgroundResource(R.drawable.drawable_36d176_circle_bg)
                                    } else {
                                        //回答错误
                                        binding.viewBg.setBackgroundResource(R.drawable.drawable_fe5a59_circle_bg)
                                    }
                                    binding.tvAnswerKey.setTextColor(
                                        getColorById(
                                            R.color.white
                                        )
                                    )
                                } else {
                                    binding.viewBg.setBackgroundResource(R.drawable.drawable_ccccc_ring_circle_bg)
                                    binding.tvAnswerKey.setTextColor(
                                        getColorById(
                                            R.color.color_8B93A6
                                        )
                                    )
                                }
                            }
                        } else {
                            // In normal mode the pick is only highlighted, without grading.
                            if (selectedKeys == bean.key) {
                                binding.viewBg.setBackgroundResource(R.drawable.drawable_3366_bg)
                                binding.tvAnswerKey.setTextColor(
                                    getColorById(
                                        R.color.white
                                    )
                                )
                            } else {
                                binding.viewBg.setBackgroundResource(R.drawable.drawable_ccccc_ring_circle_bg)
                                binding.tvAnswerKey.setTextColor(
                                    getColorById(
                                        R.color.color_8B93A6
                                    )
                                )
                            }
                        }
                    }
                    2, 11, 12 -> {
                        // Multi modes split selectedKeys on commas, so with "A,C" rows A and C are
                        // filled and every other row gets the grey outline.
                        if (selectedKeys.split(",").contains(bean.key)) {
                            binding.viewBg.setBackgroundResource(R.drawable.drawable_3366ff_radius_8)
                            binding.tvAnswerKey.setTextColor(
                                getColorById(
                                    R.color.white
                                )
                            )
                        } else {
                            binding.viewBg.setBackgroundResource(R.drawable.drawable_stroke_cccccc_8)
                            binding.tvAnswerKey.setTextColor(
                                getColorById(
                                    R.color.color_8B93A6
                                )
                            )
                        }
                    }
                }
                // A crossed-out option shows the oblique line and greys its text; otherwise the
                // text takes the colour supplied by ExamWriteUtil.
                if (crossedKeys.contains(bean.key)) {
                    binding.viewObliqueLine.setVisible()
                    binding.webviewAnswerContent.setTextColor(
                        getColorById(
                            R.color.color_CCCCCC
                        )
                    )
                } else {
                    binding.viewObliqueLine.setGone()
                    binding.webviewAnswerContent.setTextColor(ExamWriteUtil.getSecondaryTextColor())
                }
            } else {
                // In report analysis, the multi modes draw every option in the neutral outline,
                // whatever was selected.
                when (displayMode) {
                    2, 11, 12 -> {
                        binding.viewBg.setBackgroundResource(R.drawable.drawable_stroke_cccccc_8)
                        binding.tvAnswerKey.setTextColor(
                            getColorById(
                                R.color.color_8B93A6
                            )
                        )
                    }
                    1, 3 -> {
                        // Single-choice analysis first marks the user's pick, then paints the
                        // correct key green over it.
                        if (selectedKeys == bean.key) {
                            if (questionAnswer == bean.key) {
                                //回答正确
                                binding.viewBg.setBackgroundResource(R.drawable.drawable_36d176_circle_bg)
                            } else {
                                //回答错误
                                binding.viewBg.setBackgroundResource(R.drawable.drawable_fe5a59_circle_bg)
                            }
                            binding.tvAnswerKey.setTextColor(
                                getColorById(
                                    R.color.white
                                )
                            )
                        } else {
                            binding.viewBg.setBackgroundResource(R.drawable.drawable_ccccc_ring_circle_bg)
                            binding.tvAnswerKey.setTextColor(
                                getColorById(
                                    R.color.color_8B93A6
                                )
                            )
                        }

                        // This runs after the pick is styled. With selectedKeys "B" and
                        // questionAnswer "A", row B is red, row A is green and the rest are grey;
                        // a correct pick stays green.
                        if (questionAnswer == bean.key) {
                            binding.viewBg.setBackgroundResource(R.drawable.drawable_36d176_circle_bg)
                            binding.tvAnswerKey.setTextColor(
                                getColorById(
                                    R.color.white
                                )
                            )
                        }
                    }
                }
            }
            binding.tvAnswerKey.text = bean.key

            // The body is rendered from the bean only while the view holds no text; once text is
            // present, later binds do not render it again.
            val webViewContent = binding.webviewAnswerContent.text
            if (webViewContent.isNullOrEmpty()){
                //选项内容为空时渲染富文本
                val htmlContent = ExamWriteRichTextUtil.toHtml(beans[position], false, false)
                ExamWriteRichTextUtil.renderHtml(
                    htmlContent,
                    holder.binding.viewBg.context,
                    examingWriteViewModel.screenWidth,
                    binding.webviewAnswerContent,
                    marginDp = 104f
                )
            }

            // Text size is applied on every bind, so a changed size shows after the next rebind.
            binding.webviewAnswerContent.setTextSize(getExamWriteTextSize())
        }
}
