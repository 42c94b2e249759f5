/*
 * Shows the analysis view of an ordinary choice question, rendering the question rich text into a
 * TextView rather than a WebView. It points the base analysis fragment's scroll view, answer list
 * and analysis fields at its own layout. initData then fills in the question text and sets up the
 * answer adapter.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.library.common.ext.getExamWriteTextSize
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingQuestionBinding
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel

/**
 * 选择题解析
 */
@StabilityInferred(parameters = 1)
class WriteExamAnalysisQuestionSelectNormalFragment :
    BaseWriteExamSelectAnalysisFragment<ExamingQuestionViewModel, FragmentLayoutWriteExamingQuestionBinding>() {
    companion object {
        fun newInstance(position: Int, showPosition: Int): WriteExamAnalysisQuestionSelectNormalFragment {
            val fragment = WriteExamAnalysisQuestionSelectNormalFragment()
            val args = Bundle()
            args.putInt("showPosition", showPosition)
            args.putInt("questionPosition", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLayoutWriteExamingQuestionBinding {
        return FragmentLayoutWriteExamingQuestionBinding.inflate(inflater)
    }

    /**
     * 渲染题目内容
     */
    fun renderQuestion() {
        // The question content is converted with showPosition and three fixed flags, then rendered
        // at the view model's screen width. Without a context, the TextView is left unchanged.
        val text = ExamWriteRichTextUtil.toHtml(questionAnalysis?.question_content, false, false, true, showPosition)
        context?.let {
            ExamWriteRichTextUtil.renderHtml(text, it, examViewModel.screenWidth, binding.tvQuestion)
        }
    }

    override fun bindQuestionData() {
        scrollView = binding.rootScrollView
        answerRecycler = binding.rvAnswer
        answerAnalysisBinding = binding.includeLayoutAnswerAnalysis
    }

    override fun initData() {
        renderQuestion()
        setupAnswerAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fields are assigned before super.initView, so the base setup works on this layout's
        // views.
        bindQuestionData()
        super.initView(savedInstanceState)
    }

    override fun setupLayout() {
        // Color and text size are reapplied from the exam text settings each time setupLayout
        // runs, after applyTheme.
        applyTheme()
        binding.tvQuestion.apply {
            setTextColor(ExamWriteUtil.getSecondaryTextColor())
            textSize = getExamWriteTextSize()
        }
    }
}
