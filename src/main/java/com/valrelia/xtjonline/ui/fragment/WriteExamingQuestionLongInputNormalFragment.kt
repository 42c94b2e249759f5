/*
 * Shows one long-answer exam question whose answer can be typed text, images or both. initView
 * first hands this layout's views to the inherited fields through bindViews, then runs the base
 * setup, then shows or hides the bottom answer bar depending on writeViewModel.isReportAnalysis.
 * showQuestionContent and saveAnswer use the same visibility rule: the "your answer" group is
 * hidden only when both text and images are empty. Outside normal write mode, a non-empty answer
 * also refreshes the analysis views.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.library.common.base.bean.WriteExamingBeanPaperQuestion
import com.library.common.ext.isExamWriteModeIsNormal
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingQuestionDiscussBinding
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel

class WriteExamingQuestionLongInputNormalFragment :
    BaseWriteExamInputFragment<ExamingQuestionViewModel, FragmentLayoutWriteExamingQuestionDiscussBinding>() {

    override fun fragmentOnResume() {
        super.fragmentOnResume()

    }

    override fun resetAnalysisViews() {
        binding.includeLayoutAnswerAnalysis.layoutAnswerAnalysis.setVisible()
    }

    /**
     * Stores both values on the current question, then updates the views. With no question loaded,
     * the safe calls skip the store but the visibility still changes. For example, "" and "" hides
     * the answer group, while "abc" and "" shows it.
     */
    override fun saveAnswer(
        userAnswer: String,
        userImage: String,
    ) {
        paperQuestion?.user_answer = userAnswer
        paperQuestion?.user_answer_img = userImage
        if (userAnswer.isEmpty() && userImage.isEmpty()) {
            binding.groupYourAnswer.setGone()
        } else {
            binding.groupYourAnswer.setVisible()
            //非正常模式显示，解析
            if (!isExamWriteModeIsNormal()) {
                resetAnalysisViewsAndUpdate()
            }
        }
    }

    override fun refreshView() {

        applyColorTheme()
    }

    override fun initData() {
        showQuestionContent()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The inherited view fields are assigned before super.initView runs, so they are already
        // set when the base setup starts.
        bindViews()

        super.initView(savedInstanceState)


        // Report-analysis view hides the bottom answer bar, so no answer can be entered there.
        if(writeViewModel.isReportAnalysis){
            bottomBinding?.layoutBottomAnswer.setGone()
        }else{
            bottomBinding?.layoutBottomAnswer.setVisible()
        }

    }

    override fun showQuestionContent() {
        super.showQuestionContent()

        initInputViews()
        // Checks both text and images for null or empty, so an answer made only of images still
        // shows the group.
        if (userAnswer.isNullOrEmpty() && userAnswerImages.isNullOrEmpty()) {
            binding.groupYourAnswer.setGone()
        } else {
            binding.groupYourAnswer.setVisible()

            //非正常模式显示，解析
            if (!isExamWriteModeIsNormal()) {
                resetAnalysisViewsAndUpdate()
            }

        }

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentLayoutWriteExamingQuestionDiscussBinding {
        return FragmentLayoutWriteExamingQuestionDiscussBinding.inflate(inflater)
    }


    /**
     * 将布局中的各视图交给基类
     */
    private fun bindViews() {
        // 绑定分析布局
        analysisBinding = binding.includeLayoutAnswerAnalysis

        // 绑定RecyclerView
        answerImgsRecycler = binding.rvInputSelectImgs
        // The second image list belongs to the submitted-answer display, and the first belongs to
        // the input area.
        answerImgsRecycler2 = binding.rvYourAnswerSelectImgs

        // 绑定输入框与答案文本
        answerEditText = binding.etInputAnswerContent
        answerText = binding.tvYourInputAnswerContent

        //绑定底部输入框
        bottomBinding = binding.layoutWriteExamingInputBottom

        photoIcon = binding.dragBarLeftClose
        saveText = binding.tvSaveYourAnswer
        dragHandle = binding.ivInputAnswerHeadImg
        inputContainer = binding.layoutBottomAnswerInput
        questionText = binding.tvQuestion
        bottomContainer = binding.layoutBottomAnswerInputBottom
        hintText = binding.tvYourInputAnswerTitle
        dividerView = binding.viewYourInputAnswerTopBg
    }


    companion object {

        /**
         * The position argument is stored under "questionPosition" and showPosition under
         * "showPosition", so code reading the arguments must use these keys.
         */
        fun newInstance(position: Int, showPosition: Int): WriteExamingQuestionLongInputNormalFragment {
            val fragment = WriteExamingQuestionLongInputNormalFragment()
            val args = Bundle().apply {
                putInt("showPosition", showPosition)
                putInt("questionPosition", position)
            }
            fragment.arguments = args
            return fragment
        }
    }


}
