/*
 * Shows the analysis page of a long-input question by filling in hooks of
 * BaseWriteExamAnalysisInputFragment. initView assigns the analysis include and the question text
 * view to the base fields before it calls the base initView. The other hooks apply the answer
 * theme, render the question and make the analysis block visible. newInstance saves both positions
 * as arguments.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel

class WriteExamingQuestionLongInputNormalAnalysisFragment :
    BaseWriteExamAnalysisInputFragment<ExamingQuestionViewModel, FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding>() {
    override fun setupViews() {
        applyAnswerTheme()
    }

    override fun bindListeners() {
        // These base fields must be set before the base class uses them, which is why initView
        // calls this first.
        analysisBinding = binding.includeLayoutAnswerAnalysis
        contentView = binding.tvQuestion
    }

    override fun initData() {
        renderQuestion()
    }

    override fun prepareAnalysisViews() {
        // Makes the analysis block visible whenever the base asks for the analysis views.
        setVisible(binding.includeLayoutAnswerAnalysis.layoutAnswerAnalysis)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        root: ViewGroup?
    ): FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding {
        return FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Running this before super.initView means analysisBinding and contentView are not yet
        // unset when the base setup runs.
        bindListeners()
        super.initView(savedInstanceState)
    }


    companion object {
        /**
         * Both values go into the arguments under the same names as the parameters.
         */
        fun newInstance(questionPosition: Int, showPosition:Int): WriteExamingQuestionLongInputNormalAnalysisFragment {
            val fragment = WriteExamingQuestionLongInputNormalAnalysisFragment()
            fragment.arguments = Bundle().apply {
                putInt("showPosition", showPosition)
                putInt("questionPosition", questionPosition)
            }
            return fragment
        }
    }
}
