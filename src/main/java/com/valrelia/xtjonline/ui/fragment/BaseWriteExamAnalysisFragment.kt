/*
 * Loads the analysis for one written-exam question and shows it through a child fragment picked by
 * question type and by whether the question has material. The question id and position arrive as
 * arguments from newInstance, and initView reads them before it requests the analysis. The
 * observer builds the child from the response. The loaded data is also copied into the
 * activity-scoped ExamWriteAnalysisViewModel, so other screens in the same activity can read the
 * analysis of this question.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutBaseWriteExamAnalysisBinding
import com.valrelia.xtjonline.viewmodel.BaseWriteExamAnalysisViewModel
import com.valrelia.xtjonline.viewmodel.ExamWriteAnalysisViewModel

/**
 * 基础笔试题目解析界面
 * 用于根据不同的题型 展示不同的UI布局
 *
 */
class BaseWriteExamAnalysisFragment : BaseVmFragment<BaseWriteExamAnalysisViewModel, LayoutBaseWriteExamAnalysisBinding>() {

    companion object {
        /**
         * The keys must match the ones initView reads back; a fragment built without this method
         * gets no arguments and loads nothing.
         */
        fun newInstance(questionId: String, questionPosition: Int): BaseWriteExamAnalysisFragment {
            return BaseWriteExamAnalysisFragment().apply {
                arguments = Bundle().apply {
                    putString("questionId", questionId)
                    putInt("questionPosition", questionPosition)
                }
            }
        }
    }
    /**
     * 跳转到那一题的解析
     */
    var questionPosition = 0
    /**
     * 查看题目解析的题目id
     */
    var questionId = ""

    /**
     * Scoped to the host activity, so all fragments in that activity share this instance and it
     * outlives this fragment.
     */
    val examViewModel: ExamWriteAnalysisViewModel by activityViewModels()

    override fun initObserver() {
        super.initObserver()
        viewModel.questionAnalysisBeanLiveData.observe(this) {
            // Any other code is ignored, and whatever child is already shown stays in place.
            if (it.code == 0) {
                // Pushes only while the shared value is still empty, so the first analysis to load
                // fills it; after that, onResume updates it.
                if (examViewModel.updateQuestionAnalysis.value == null) {
                    pushQuestionAnalysis()
                }
                // Types 1, 2, 3 and 8 use the select layouts, 5, 6 and 7 the long-input layouts,
                // and 4 the blank layout. Any other type adds no child. For example, type 6 with
                // non-empty material shows WriteExamAnalysisQuestionLongInputWithMaterialFragment.
                when (it.data.question_type) {
                    2, 1, 3, 8 -> {
                        if (it.data.question_material.isNullOrEmpty()) {
                            //展示题目选择表格UI
                            val fragment = WriteExamAnalysisQuestionSelectNormalFragment.newInstance(
                                    questionPosition,
                                questionPosition
                            )
                            // The data is set as a property, not put into arguments, so only this
                            // child instance holds it.
                            fragment.questionAnalysis = it.data
                            replaceChildFragment(fragment)
                        } else {
                            val fragment = WriteExamAnalysisQuestionSelectWithMaterialFragment.newInstance(
                                    questionPosition,
                                questionPosition
                            )
                            fragment.questionAnalysis = it.data
                            replaceChildFragment(fragment)
                        }
                    }
                    5, 6, 7 -> {
                        if (it.data.question_material.isNullOrEmpty()) {
                            val fragment = WriteExamingQuestionLongInputNormalAnalysisFragment.newInstance(
                                    questionPosition,
                                    questionPosition
                            )
                            fragment.analysisBean = it.data
                            replaceChildFragment(fragment)
                        } else {
                            val fragment = WriteExamAnalysisQuestionLongInputWithMaterialFragment.newInstance(
                                    questionPosition,
                                    questionPosition
                            )
                            fragment.analysisBean = it.data
                            replaceChildFragment(fragment)
                        }
                    }
                    4 -> {
                        val fragment = WriteExamAnalysisQuestionSelectBlankFragment.newInstance(
                                questionPosition,
                                questionPosition
                        )
                        fragment.questionAnalysis = it.data
                        replaceChildFragment(fragment)
                    }
                }
            }

        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutBaseWriteExamAnalysisBinding {
        return LayoutBaseWriteExamAnalysisBinding.inflate(inflater, container, false)
    }

    /**
     * A null fragment does nothing. Replace removes any child already in root_view. commit is
     * asynchronous, so the new child appears after the transaction runs.
     */
    fun replaceChildFragment(fragment: Fragment?) {
        fragment?.apply {

            val transaction = this@BaseWriteExamAnalysisFragment.childFragmentManager.beginTransaction()
            transaction.replace(R.id.root_view, this)
            transaction.commit()
        }
    }

    /**
     * Does nothing until a response has arrived with non-null data. Writing value on LiveData must
     * happen on the main thread.
     */
    fun pushQuestionAnalysis() {
        viewModel.questionAnalysisBeanLiveData.value?.data?.apply {
            examViewModel.updateQuestionAnalysis.value = this
        }

    }

    /**
     * When arguments are null, no request is sent and no child is ever shown. getInt falls back to
     * 0 if the position key is missing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            questionId = bundle.getString("questionId") ?: ""
            questionPosition = bundle.getInt("questionPosition")
            viewModel.getExamAnalysis(questionId, true)
        }
    }

    /**
     * Each time this fragment resumes, it overwrites the shared value with its own analysis, once
     * that analysis has loaded.
     */
    override fun onResume() {
        super.onResume()
        pushQuestionAnalysis()
    }
}
