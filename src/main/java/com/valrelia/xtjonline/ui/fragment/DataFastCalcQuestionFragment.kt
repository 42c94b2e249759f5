/*
 * Shows one question from a list shared across the activity and records the option the user taps
 * as its answer. newInstance puts the position and last-question flag into the arguments. initView
 * reads them back, takes the question from DataFastCalcQuestionsViewModel.questionBeans, fills the
 * option list and picks a content layout by content type. A tap stores the option key on the
 * shared question, uploads the result when exactly one question type matches, and raises the
 * next-question and submit events on the shared view model.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionParamBean
import com.library.common.base.bean.WriteExamBean
import com.library.common.base.bean.WriteExamContent
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.core.bean.DataFastCalcQuestionsItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.FragmentLayoutDataFastCalcQuestionBinding
import com.valrelia.xtjonline.ui.adapter.RvDataFastCalcAnswerAdapter
import com.valrelia.xtjonline.ui.adapter.RvDataFastCalcComplexQuestionsAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.DataFastCalcQuestionItemViewModel
import com.valrelia.xtjonline.viewmodel.DataFastCalcQuestionsViewModel

class DataFastCalcQuestionFragment : BaseVmFragment<DataFastCalcQuestionItemViewModel,FragmentLayoutDataFastCalcQuestionBinding>(){

    companion object{
        /**
         * The argument keys must match the ones initView reads; arguments are kept when the system
         * re-creates the fragment.
         */
        fun newInstance(position:Int,isLastQuestion:Boolean):DataFastCalcQuestionFragment{
            val fragment =  DataFastCalcQuestionFragment()
            val bundle = Bundle()
            bundle.putInt("questionPosition",position)
            bundle.putBoolean("isLastQuestion",isLastQuestion)
            fragment.arguments = bundle
            return fragment
        }
    }

    var lastQuestion = false
    var question: DataFastCalcQuestionsItem? = null
    var complexAdapter:RvDataFastCalcComplexQuestionsAdapter? = null
    var answerAdapter:RvDataFastCalcAnswerAdapter? = null
    /**
     * Scoped to the activity, so every question page reads the same questionBeans and
     * questionTypes and fires the same events.
     */
    val questionsViewModel:DataFastCalcQuestionsViewModel by activityViewModels()
    var position = -1
    /**
     * contents backs rvQuestionContent and options backs rvAnswer; initView clears both before
     * filling them so a repeated initView does not duplicate items.
     */
    var contents:ArrayList<WriteExamContent> = ArrayList()
    var options:ArrayList<WriteExamBean> = ArrayList()


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLayoutDataFastCalcQuestionBinding {
       return FragmentLayoutDataFastCalcQuestionBinding.inflate(inflater,container,false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        lastQuestion = arguments?.getBoolean("isLastQuestion")?:false
        // Falls back to -1 only when arguments are null; a Bundle without the key gives 0.
        position = arguments?.getInt("questionPosition")?:-1
        options.clear()
        contents.clear()
        binding.rvAnswer.layoutManager = LinearLayoutManager(context)
        binding.rvQuestionContent.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        // This bounds check also protects setupComplexQuestions and setupSingleQuestion, which
        // index questionBeans[position] without checking.
        if(position != -1 && questionsViewModel.questionBeans.size > position){
            question = questionsViewModel.questionBeans[position]
            binding.apply {
                question?.question_options?.let {
                    options.addAll(it)
                    answerAdapter = RvDataFastCalcAnswerAdapter(options).also {
                        rvAnswer.adapter = it
                    }
                    answerAdapter?.onItemClickListener = object : IntResultCallback{
                        override fun onIntResult(index: Int) {
                            // Ignores indexes outside the options list.
                            if(index<0 || index >= options.size) return
                            val bean =options[index]
                            answerAdapter?.updateAnswer(bean.key)
                            question?.let {  q->
                                q.user_anser = bean.key
                                q.question_keypoints?.let {
                                    // The upload, advance and submit steps run only when the
                                    // keypoints are non-empty and exactly one type's name equals
                                    // the last keypoint. For example, keypoints ["A","B"] with one
                                    // type named "B" upload with that type's id. With no match or
                                    // two matches, the answer is stored but nothing else happens.
                                    if(it.isEmpty()) return@let
                                    // the category whose name is the question's last keypoint, if exactly one matches
                                    questionsViewModel.questionTypes.filter {type->
                                        type.name == it.last()
                                    }.singleOrNull()?.let {castType ->
                                        var uploadParam = UploadMultipilerCharacteristicQuestionParamBean(
                                            questionsViewModel.seconds,
                                            position,
                                            1,
                                            q.question_answer,
                                            q.question_content,
                                            q.question_id,
                                            q.question_options,
                                            q.question_type,
                                            castType.id.toInt(),
                                            bean.key,
                                            if(q.question_answer == bean.key) 1 else -1
                                        )
                                        // The last argument is 1 when the tapped key equals
                                        // question_answer and -1 otherwise.
                                        questionsViewModel.uploadMultiplierCharacteristicQuestionResult(uploadParam)
                                        // With 5 questions, positions 0 to 3 request the next page
                                        // and position 4 does not.
                                        if(position<questionsViewModel.questionBeans.size-1){
                                            questionsViewModel.nextQuestionEvent.value = true
                                        }
                                        // Counts blanks over all questions, so submit fires on
                                        // whichever tap fills the last gap, even on an earlier
                                        // page.
                                        val unAnswerCount = questionsViewModel.questionBeans.filter {
                                        it.user_anser.isNullOrEmpty()
                                    }.size
                                        if(unAnswerCount == 0){
                                            questionsViewModel.startSubmitAnswerEvent.value = true
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                // The title shows only for this exact keypoint string.
                if (question?.question_keypoints?.contains("分数比较-多个分数比较")==true){
                    tvMultiFractionCompareTitle.setVisible()
                }
                else {
                    tvMultiFractionCompareTitle.setGone()
                }
                // Type 1 is split by the same keypoint, type 6 is always single and type 3 is
                // always complex. Any other or null type leaves rvQuestionContent without an
                // adapter.
                when(question?.question_content?.type){
                    1->{
                        if(question?.question_keypoints?.contains("分数比较-多个分数比较")==true){
                            setupComplexQuestions()
                        }
                        else {
                            setupSingleQuestion()
                        }
                    }
                    6->{
                        setupSingleQuestion()

                    }
                    3->{
                        setupComplexQuestions()
                    }
                }

            }
        }
    }



    fun setupComplexQuestions() {
        // When the content list is null, no adapter is set and the content area stays empty.
        questionsViewModel.questionBeans[position].question_content.content?.let {contents.addAll(it)
            complexAdapter = RvDataFastCalcComplexQuestionsAdapter(
                contents,
                questionsViewModel.questionBeans[position].question_content.type
            )
            binding.rvQuestionContent.adapter = complexAdapter
        }
    }

    fun setupSingleQuestion() {
        questionsViewModel.questionBeans[position].question_content.apply {
            // Wraps the question's own latex, text and nested content into one item, so single
            // questions use the same adapter as complex ones.
            val content = WriteExamContent("",latex,null,text,type,"",this.content)
            contents.add(content)
            // The adapter receives the question's content type along with the items.
            complexAdapter  = RvDataFastCalcComplexQuestionsAdapter(contents, questionsViewModel.questionBeans[position].question_content.type)
            binding.rvQuestionContent.adapter = complexAdapter
        }
    }
}
