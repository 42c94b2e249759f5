/*
 * Shows one question from the list held by the activity-wide view model, chosen by an index passed
 * in the fragment arguments, with its content as text or an image and its options in a two-column
 * grid. newInstance packs the position and flags into arguments, and initView reads them and looks
 * the question up, so that list must already be filled when the view is built. Picking an option
 * stores it on the shared question object, builds an upload payload from every option, hands it to
 * the shared view model and raises the event for the next or submit button. In record mode the
 * user's earlier answer starts out selected when it matches an option.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.library.common.base.bean.DataFindNumQuestionQuestion
import com.library.common.base.bean.DataFindNumQuestionQuestionOption
import com.library.common.base.bean.UploadDataFindNumQuestionParamBean
import com.library.common.base.bean.UploadDataFindNumQuestionParamQuestionOption
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentLayoutDataFindNumAnswerBinding
import com.valrelia.xtjonline.ui.adapter.RvDataFindNumAnswerAdapter
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.DataFindNumAnswerViewModel
import com.valrelia.xtjonline.viewmodel.DataFindNumViewModel

class DataFindNumFragment :
    BaseVmFragment<DataFindNumAnswerViewModel, FragmentLayoutDataFindNumAnswerBinding>() {

    /**
     * Scoped to the activity, so every question fragment in it reads and writes the same
     * questions, timer seconds and question id.
     */
    val findNumViewModel by activityViewModels<DataFindNumViewModel>()
    /**
     * Stays -1 until initView copies the position from the arguments.
     */
    var questionPosition = -1
    var currentQuestion: DataFindNumQuestionQuestion? = null
    /**
     * The adapter shows this list, so a clicked index points into it.
     */
    var questionOptions: ArrayList<DataFindNumQuestionQuestionOption> = arrayListOf()
    var answerAdapter: RvDataFindNumAnswerAdapter? = null
    var isInRecordActivity = false
    var isLastQuestion = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLayoutDataFindNumAnswerBinding =
        FragmentLayoutDataFindNumAnswerBinding.inflate(inflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // getBoolean gives false for a missing key, and the elvis covers only null arguments.
        isLastQuestion = arguments?.getBoolean("isLastQuestion") ?: false
        isInRecordActivity = arguments?.getBoolean("isInRecordActivity") ?: false

        // Arguments built by newInstance always carry this key.
        questionPosition = arguments?.getInt("questionPosition") ?: -1
        // Looked up directly, so the position has to match an entry that the shared view model
        // already holds.
        currentQuestion = findNumViewModel.questionBeans[questionPosition]
        binding.apply {
            currentQuestion?.question_content?.let { questionContents ->
                if (questionContents.isNotEmpty()) {
                    // Only the first content entry is shown, and a type other than 1 or 2 changes
                    // neither view.
                    val questionContent = questionContents.first()
                    when (questionContent.question_content_type) {
                        1 -> {
                            //文字
                            tvQuestionContent.text = questionContent.question_text
                        }
                        2 -> {
                            //图片
                            ImageUtils.loadImageWithPlaceholder(
                                questionContent.question_text,
                                R.drawable.icon_data_find_num_img_error,
                                ivQuestionContent
                            )
                        }
                    }
                }
            }
            currentQuestion?.question_options?.let { options ->
                questionOptions.addAll(options)
                // When the question has no correct answer, an empty string is passed instead.
                answerAdapter = RvDataFindNumAnswerAdapter(
                    questionOptions,
                    currentQuestion?.question_answer ?: "",
                    isInRecordActivity
                )
                if (isInRecordActivity) {
                    // indexOfFirst gives -1 when no option equals the saved answer, for example
                    // when none was saved, and then the adapter's own default selection stays.
                    val position = questionOptions.indexOfFirst {
                        it.question_option == currentQuestion?.userAnswer
                    }
                    if (position >= 0) {
                        answerAdapter?.selectedPosition = position
                    }
                }
                // Two columns, so four options fill two rows.
                rvAnswers.layoutManager = GridLayoutManager(context, 2)
                rvAnswers.adapter = answerAdapter
                answerAdapter?.onItemClickListener = (object : IntResultCallback {
                    override fun onIntResult(integerData: Int) {
                        //存储用户选择的答案
                        currentQuestion?.userAnswer = questionOptions[integerData].question_option
                        val optionsBean = arrayListOf<UploadDataFindNumQuestionParamQuestionOption>()
                        // Every option of the question goes into the payload, with its text and
                        // type fields each passed twice.
                        currentQuestion?.question_options?.forEach {
                            optionsBean.add(
                                UploadDataFindNumQuestionParamQuestionOption(
                                    it.question_option,
                                    it.question_option_text,
                                    it.question_option_type,
                                    it.question_option_text,
                                    it.question_option_type
                                )
                            )
                        }
                        // The last argument is 1 when the chosen option equals the correct answer,
                        // otherwise -1; for example, answer "B" with choice "C" gives -1.
                        val uploadParam =
                            UploadDataFindNumQuestionParamBean(
                                findNumViewModel.seconds,
                                questionPosition,
                                1,
                                currentQuestion?.question_answer ?: "",
                                findNumViewModel.questionId,
                                optionsBean,
                                findNumViewModel.questionType,
                                currentQuestion?.userAnswer ?: "",
                                if (currentQuestion?.userAnswer == currentQuestion?.question_answer) 1 else -1
                            )
                        findNumViewModel.uploadDataFindNumQuestionResult(uploadParam)
                        // Set after each pick, so choosing again re-sends the upload and raises
                        // the event again.
                        findNumViewModel.showNextOrSubmitButtonEvent.value = true
                    }
                })
            }
        }
    }

    companion object {
        /**
         * The flags travel through the arguments Bundle rather than through the constructor, and
         * record mode is off unless asked for.
         */
        fun newInstance(questionPosition: Int, isLastQuestion: Boolean, isInRecordActivity: Boolean = false): DataFindNumFragment {
            val fragment = DataFindNumFragment()
            val bundle = Bundle()
            bundle.putInt("questionPosition", questionPosition)
            bundle.putBoolean("isLastQuestion", isLastQuestion)
            bundle.putBoolean("isInRecordActivity", isInRecordActivity)
            fragment.arguments = bundle
            return fragment
        }
    }

}
