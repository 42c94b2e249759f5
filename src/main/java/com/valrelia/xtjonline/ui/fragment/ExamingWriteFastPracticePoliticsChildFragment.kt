/*
 * Shows one practice question, taken by index from the question list in the activity-scoped view
 * model, and records the user's answer to it. initView reads the index and last-question flag from
 * the arguments, renders the question HTML and wires the option list to AnswerOptionClickHandler.
 * The handler writes the choice into currentItem.user_anser, then calls updateAnswerUi.
 * updateAnswerUi shows whether the answer matches, submits it through the shared view model and
 * reveals the analysis panel. The arrow and next-question buttons go through onClick, which
 * toggles the analysis or raises a navigation event on the shared view model.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.base.bean.WriteExamBean
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticePoliticsItem
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticePoliticsUploadBean
import com.valrelia.xtjonline.databinding.FragmentExamWriteFastPracticePoliticsBinding
import com.valrelia.xtjonline.ui.adapter.RvExamingWriteFastPracticePoliticsAnswerAdapter
import com.valrelia.xtjonline.utils.AnimUtils
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamWriteFastPracticePoliticsChildViewModel
import com.valrelia.xtjonline.viewmodel.ExamingWriteFastPracticePoliticsViewModel

class ExamingWriteFastPracticePoliticsChildFragment : BaseVmFragment<ExamWriteFastPracticePoliticsChildViewModel, FragmentExamWriteFastPracticePoliticsBinding>(),
    View.OnClickListener {

    /**
     * Activity-scoped, so every child fragment of the host reads the same questionBeans,
     * screenWidth and exerciseType, and raises the same navigation events.
     */
    val viewModelDelegate by activityViewModels<ExamingWriteFastPracticePoliticsViewModel>()

    companion object {
        // The bundle keys here must match the ones initView reads; without arguments initView
        // binds nothing.
        fun newInstance(position: Int,isLastQuestion: Boolean): ExamingWriteFastPracticePoliticsChildFragment {
            val fragment = ExamingWriteFastPracticePoliticsChildFragment()
            val bundle = Bundle()
            bundle.putInt("questionPosition", position)
            bundle.putBoolean("isLastQuestion",isLastQuestion)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExamWriteFastPracticePoliticsBinding {
        return FragmentExamWriteFastPracticePoliticsBinding.inflate(inflater, container, false)
    }

    var questionPosition: Int = 0
    var isLastQuestion = false
    /**
     * A reference to the element in the shared questionBeans list, so user_anser written here
     * changes that shared entry.
     */
    var currentItem: ExamWriteFastPracticePoliticsItem? = null
    var answerAdapter: RvExamingWriteFastPracticePoliticsAnswerAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            questionPosition = it.getInt("questionPosition", 0)
            isLastQuestion = it.getBoolean("isLastQuestion", false)

            // If the index is out of range, nothing is bound, not even the click listeners.
            if (viewModelDelegate.questionBeans.size > questionPosition) {
                currentItem =
                    viewModelDelegate.questionBeans[questionPosition]
                binding.tvQuestionType.text = currentItem?.question_type_str
                val content = ExamWriteRichTextUtil.appendContentHtml(currentItem!!.question_content, StringBuilder())
                context?.let { ctx ->
                    ExamWriteRichTextUtil.renderHtml(content, ctx, viewModelDelegate.screenWidth, binding.tvQuestion)
                }

                setupRecyclerView(binding.rvAnswer)
                currentItem?.let { item ->
                    val answerOptionsBean = item.question_options
                    if (answerOptionsBean != null) {
                        // The adapter and click handler are created only when both the options and
                        // the correct answer are non-null; otherwise the list stays empty.
                        currentItem?.question_answer?.let { answer ->
                            answerAdapter =
                                RvExamingWriteFastPracticePoliticsAnswerAdapter(
                                    answerOptionsBean,
                                    viewModelDelegate.screenWidth,
                                    answer,
                                    currentItem?.question_type ?: 0
                                )
                            binding.rvAnswer.adapter = answerAdapter
                            answerAdapter?.onItemClickListener = AnswerOptionClickHandler(answerOptionsBean,this@ExamingWriteFastPracticePoliticsChildFragment,binding)
                        }
                    }
                }
                binding.viewArrowBg.setOnClickListener(this)
                binding.tvNextQuestion.setOnClickListener(this)
            }
        }
    }

    /**
     * Maps a clicked row index to that option's key, so num must be a valid index into
     * answerOptionsBean.
     */
    private class AnswerOptionClickHandler(
        private val answerOptionsBean: ArrayList<WriteExamBean>,
        private val fragment: ExamingWriteFastPracticePoliticsChildFragment,
        private val binding: FragmentExamWriteFastPracticePoliticsBinding
    ) : IntResultCallback {

        override fun onIntResult(num: Int) {
            val userAnswer = when (fragment.currentItem?.question_type ?: 1) {
                2 -> {
                    // Type 2 stores its answer as a comma-separated set; empty pieces from stray
                    // commas are dropped before toggling.
                    val userAnswers =
                        fragment.currentItem?.user_anser?.split(",")?.filter { it.isNotEmpty() }
                            ?.toMutableList()
                            ?: mutableListOf()

                    // Clicking a key already present removes it; clicking any other key adds it.
                    answerOptionsBean[num].let { item ->
                        if (userAnswers.contains(item.key)) {
                            userAnswers.remove(item.key)
                        } else {
                            userAnswers.add(item.key)
                        }
                    }
                    // Sorting keeps the stored string independent of click order; e.g. stored
                    // "A,C" plus a click on B gives [A,C,B], which becomes "A,B,C".
                    userAnswers.sort()

                    val joinedAnswer = userAnswers.joinToString(",")
                    fragment.currentItem?.user_anser = joinedAnswer

                    // Type 2 gives no feedback until the commit button is pressed; removing the
                    // last key gives "" and hides the button again.
                    if (userAnswers.isNotEmpty()) {
                        setVisible(binding.tvMultiAnswerCommit)
                        // The listener is replaced on every click, so only one commit action is
                        // ever attached.
                        binding.tvMultiAnswerCommit.setOnClickListener { view: View ->
                            refreshAfterCommit(fragment, view)
                        }
                    } else {
                        setGone(binding.tvMultiAnswerCommit)
                    }

                    joinedAnswer
                }

                // Types 1 and 3 replace the answer with the single clicked key and show feedback
                // at once.
                1 -> {
                    val userAnswer = answerOptionsBean[num].key
                    setGone(binding.tvMultiAnswerCommit)
                    fragment.currentItem?.user_anser = userAnswer
                    fragment.updateAnswerUi()
                    userAnswer
                }

                3 -> {
                    val userAnswer = answerOptionsBean[num].key
                    setGone(binding.tvMultiAnswerCommit)
                    fragment.currentItem?.user_anser = userAnswer
                    fragment.updateAnswerUi()
                    userAnswer
                }

                else -> ""
            }
            // Pushes the new selection to the adapter and redraws all rows; change animations are
            // off (see setupRecyclerView), so the redraw does not flash.
            fragment.answerAdapter?.selectedAnswer = userAnswer
            fragment.answerAdapter?.notifyDataSetChanged()
        }

        companion object {
            private fun refreshAfterCommit(fragment: ExamingWriteFastPracticePoliticsChildFragment, view: View) {
                fragment.updateAnswerUi()
            }
        }
    }

    /**
     * Runs after every single-key click and on each type 2 commit; each run submits the current
     * answer again through the shared view model.
     */
    fun updateAnswerUi() {
        if (isLastQuestion) {
            binding.tvNextQuestion.text = "查看报告"
        } else {
            binding.tvNextQuestion.text = "下一题"
        }
        when (currentItem?.question_type ?: 1) {
            1, 3 -> {
                // Exact string match; a null answer counts as "" on both sides.
                if ((currentItem?.user_anser
                        ?: "") == (currentItem?.question_answer ?: "")
                ) {
                    // 回答正确不显示你的答案
                    setGone(binding.tvYourAnswer)
                    setGone(binding.tvYourAnswerTitle)
                } else {
                    setVisible(binding.tvYourAnswerTitle)
                    setVisible(binding.tvYourAnswer)
                    binding.tvYourAnswer.text = currentItem?.user_anser
                }
            }

            2 -> {
                // 多选答案按逗号拆分后比较
                val userAnswer =
                    (currentItem?.user_anser ?: "").split(",").filter { it.isNotEmpty() }
                // The lists are compared element by element in order; e.g. "A,B," and "A,B" both
                // give [A,B] and match, but a correct answer stored as "B,A" would not match the
                // sorted "A,B".
                val correctAnswer =
                    (currentItem?.question_answer ?: "").split(",").filter { it.isNotEmpty() }
                if (userAnswer == correctAnswer) {
                    // 回答正确不显示你的答案
                    setGone(binding.tvYourAnswer)
                    setGone(binding.tvYourAnswerTitle)
                } else {
                    setVisible(binding.tvYourAnswerTitle)
                    setVisible(binding.tvYourAnswer)
                    binding.tvYourAnswer.text = currentItem?.user_anser
                }
            }
        }
        // 更新答案
        viewModelDelegate.examWriteFastPracticePoliticsSubmitAnswer(
            ExamWriteFastPracticePoliticsUploadBean(
                viewModelDelegate.exerciseType,
                currentItem?.question_id ?: "",
                currentItem?.user_anser ?: ""
            )
        )
        binding.tvAnalysisRightAnswer.text = currentItem?.question_answer ?: ""
        binding.tvYourAnswer.text = currentItem?.user_anser
        // Both analysis sources go to ExamWriteUtil, which picks the one to render.
        val analysisBean=ExamWriteUtil.chooseValidBean(currentItem?.xtj_analysis, currentItem?.question_analysis)
        // 显示解析
        activity?.let { a ->
            val analysisHtml: String? = ExamWriteRichTextUtil.toHtml(analysisBean)
            // A null or empty HTML result shows the fixed "no analysis" text instead of rendering.
            if (analysisHtml.isNullOrEmpty()) {
                binding.tvAnalysis.text = "暂无相关解析"
            } else {
                ExamWriteRichTextUtil.renderHtml(analysisHtml, a, viewModelDelegate.screenWidth, binding.tvAnalysis)
            }
        }

        // Slides the panel in only while it is not yet visible, so later answers do not replay the
        // animation.
        if (binding.layoutAnalysis.visibility != View.VISIBLE) {
            AnimUtils.slideInFromBottom(binding.layoutAnalysis)
        }
    }

    /**
     * Views are matched by identity against the binding's views; any other view does nothing.
     */
    override fun onClick(view: View?) {
        val binding = binding
        when (view) {
            binding.viewArrowBg -> {
                // The analysis body and the arrow icon are toggled together, so the icon always
                // matches the current state.
                if (binding.tvAnalysis.visibility == View.VISIBLE) {
                    setGone(binding.tvAnalysis)
                    binding.ivArrow.setImageResource(R.drawable.icon_fast_practice_politics_arrow_up)
                } else {
                    setVisible(binding.tvAnalysis)
                    binding.ivArrow.setImageResource(R.drawable.icon_fast_practice_politics_arrow_down)
                }
            }

            binding.tvNextQuestion -> {
                viewModelDelegate.apply {
                    // The last question raises the report event; every other question raises the
                    // next-question event.
                    if (isLastQuestion) {
                        showReportEvent.value = true
                    } else {
                        showNextQuestionEvent.value = true
                    }
                }
            }
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.apply {
            // Vertical scrolling is disabled and nested scrolling is turned off, so the option
            // list never scrolls by itself.
            layoutManager = object : LinearLayoutManager(this@ExamingWriteFastPracticePoliticsChildFragment.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            isFocusable = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }
    }
}
