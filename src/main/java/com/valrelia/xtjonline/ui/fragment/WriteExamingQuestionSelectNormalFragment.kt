/*
 * Shows one choice question of a written exam, rendering its rich text into a text view and
 * leaving the answer list to the base class's adapter setup. The creation arguments carry two
 * positions and a last-question flag. initView uses the flag to size the bottom margin. It then
 * points the shared base-class fields at this layout's views before calling the base initView.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.library.common.ext.dpToPx
import com.library.common.ext.getExamWriteTextSize
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingQuestionBinding
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel

class WriteExamingQuestionSelectNormalFragment :
    BaseWriteExamSelectFragment<ExamingQuestionViewModel, FragmentLayoutWriteExamingQuestionBinding>() {


    companion object {
        /**
         * The values travel in the arguments bundle, so they survive the fragment being recreated.
         * The isLastQuestion key must match the one read back in initView.
         */
        fun newInstance(questionPosition: Int, showPosition: Int, isLastQuestion: Boolean): WriteExamingQuestionSelectNormalFragment {
            return WriteExamingQuestionSelectNormalFragment().apply {
                val bundle = Bundle()
                bundle.putInt("showPosition", showPosition)
                bundle.putInt("questionPosition", questionPosition)
                bundle.putBoolean("isLastQuestion", isLastQuestion)
                arguments = bundle
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentLayoutWriteExamingQuestionBinding {
        return FragmentLayoutWriteExamingQuestionBinding.inflate(inflater)
    }


    /**
     * This stays false until initView reads it, and a missing argument also gives false.
     */
    var lastQuestion = false

    /**
     * A null paperQuestion passes null content to toHtml. If the fragment has no context yet,
     * nothing is rendered.
     */
    fun renderQuestion() {
        val paperQuestion = paperQuestion
        val v = ExamWriteRichTextUtil.toHtml(paperQuestion?.question_content, false, true, true, showPosition)
        context?.let { ExamWriteRichTextUtil.renderHtml(v, it, examViewModel.screenWidth, binding.tvQuestion) }
    }

    override fun initData() {
        renderQuestion()
        setupAnswerAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        lastQuestion = arguments?.getBoolean("isLastQuestion") ?: false
        // The last question gets a 100dp bottom margin instead of 15dp, leaving extra room below
        // the analysis block. Side margins are 35dp in both cases.
        val layoutParams = binding.layoutCheckAnalysis.layoutParams as ConstraintLayout.LayoutParams
        if (lastQuestion) {
            layoutParams.setMargins(35f.dpToPx(), 0, 35f.dpToPx(), 100f.dpToPx())
        } else {
            layoutParams.setMargins(35f.dpToPx(), 0, 35f.dpToPx(), 15f.dpToPx())
        }
        binding.layoutCheckAnalysis.layoutParams = layoutParams
        // This runs before super.initView, so the base fields already hold this layout's views
        // when the base initView runs.
        setupListeners()
        super.initView(savedInstanceState)
    }

    override fun setupListeners() {
        scrollView = binding.rootScrollView
        analysisContainer = binding.layoutCheckAnalysis
        answerRecycler = binding.rvAnswer
        answerAnalysisBinding = binding.includeLayoutAnswerAnalysis
    }

    /**
     * Theme colours are applied first, then the question text colour and size are set from the
     * exam-writing settings.
     */
    override fun setupViews() {
        applyThemeColors()
        binding.tvQuestion.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        binding.tvQuestion.textSize = getExamWriteTextSize()
    }
}
