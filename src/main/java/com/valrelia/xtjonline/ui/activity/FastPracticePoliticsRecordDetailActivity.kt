/*
 * Displays one saved fast-practice politics question record, which is read from the global event
 * view model rather than from the intent. initView first stores the screen width, then works out
 * questionType from the correct answer and renders the question HTML. It then fills a
 * non-scrolling option list and calls initAndShowAnalysis, which depends on questionType already
 * being set. The expand arrow toggles the analysis text.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.base.AppGlobals
import com.library.common.base.bean.FastExerciseRecordAdapterBean
import com.library.common.ext.getVisibleScreenWidth
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityExamWriteFastPracticePoliticsRecordDetailBinding
import com.valrelia.xtjonline.ui.adapter.RvExamingWriteFastPracticePoliticsAnswerAdapter
import com.valrelia.xtjonline.utils.AnimUtils
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.ExamWriteFastPracticePoliticsChildRecordDetailViewModel

/**
 * 时政记录详情
 */
class FastPracticePoliticsRecordDetailActivity :
    BaseVmActivity<ExamWriteFastPracticePoliticsChildRecordDetailViewModel, ActivityExamWriteFastPracticePoliticsRecordDetailBinding>() {
    /**
     * Filled in initView from AppGlobals' event view model; null makes the activity finish.
     */
    var fastExerciseRecordAdapterBean: FastExerciseRecordAdapterBean? = null
    /**
     * Derived in initView from the correct answer: a comma means multiple choice (2), otherwise
     * single choice (1).
     */
    var questionType = 0 //1 单选  2多选

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteFastPracticePoliticsRecordDetailBinding {
        return ActivityExamWriteFastPracticePoliticsRecordDetailBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set before any rendering, because both renderHtml calls and the option adapter are sized
        // with this width.
        mViewModel.screenWidth = getVisibleScreenWidth(this)
        fastExerciseRecordAdapterBean = AppGlobals.getEventViewModel().fastExerciseRecordAdapterBean
        if (fastExerciseRecordAdapterBean == null) {
            // finish() does not stop this method, so the null-safe let block below and the early
            // return in initAndShowAnalysis skip the remaining work.
            finish()
        }
        subBinding.apply {
            include.title.text = "时政"
            include.backBtn.setOnClickListener {
                backBtn->
                finish()
            }
            fastExerciseRecordAdapterBean?.let {
                // For example, an answer of "A,C" gives type 2 and an answer of "B" gives type 1.
                if (it.question_answer.contains(",")) {
                    questionType = 2
                    tvQuestionType.text = "多选题"
                } else {
                    questionType = 1
                    tvQuestionType.text = "单选题"
                }
                // The question content is appended into this builder, and the resulting HTML is
                // rendered into tvQuestion at the current screen width.
                val contentBuilder = StringBuilder()
                val contentHtml = ExamWriteRichTextUtil.appendContentHtml(
                    it.question_content,
                    contentBuilder
                )
                ExamWriteRichTextUtil.renderHtml(
                    contentHtml,
                    this@FastPracticePoliticsRecordDetailActivity,
                    mViewModel.screenWidth,
                    tvQuestion
                )
                initRecyclerView(rvAnswer)
                val answerOptionList = it.question_options
                if (answerOptionList != null) {
                    val answerStr = it.question_answer
                    if (answerStr != null) {
                        // The adapter is only attached when both the options and the correct
                        // answer are non-null; otherwise the list stays empty.
                        val answerAdapter = RvExamingWriteFastPracticePoliticsAnswerAdapter(answerOptionList,mViewModel.screenWidth,answerStr,
                            questionType)
                        // The user's recorded answer is handed to the adapter alongside the
                        // correct answer string.
                        answerAdapter.selectedAnswer = it.userAnswer
                        rvAnswer.adapter = answerAdapter
                    }
                }
            }
            initAndShowAnalysis()
            viewArrowBg.setOnClickListener {
                // The visibility of tvAnalysis decides the next state, and the arrow icon is
                // switched to match it.
                if (tvAnalysis.visibility == View.VISIBLE) {
                    tvAnalysis.setGone()
                    ivArrow.setImageResource(R.drawable.icon_fast_practice_politics_arrow_up)
                } else {
                    tvAnalysis.setVisible()
                    ivArrow.setImageResource(R.drawable.icon_fast_practice_politics_arrow_down)
                }
            }
        }
    }

    /**
     * The options sit inside an outer scrolling layout, so this list neither scrolls nor takes
     * focus, and change animations are turned off.
     */
    fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.run {
            // 选项列表嵌在外层滚动布局中，自身不滚动
            layoutManager = object : LinearLayoutManager(this@FastPracticePoliticsRecordDetailActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            isFocusable = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    fun initAndShowAnalysis() {
        val currentBinding = subBinding
        val record = fastExerciseRecordAdapterBean ?: return
        // 显示用户答案

        when (questionType) {
            1,3 -> {
                // For single choice, a null answer on either side counts as an empty string. The
                // user-answer row is shown only when the two strings differ.
                if ((record.userAnswer?:"") == (record.question_answer?:"")) {
                    currentBinding.tvYourAnswer.setGone()
                    currentBinding.tvYourAnswerTitle.setGone()
                } else {
                    currentBinding.tvYourAnswerTitle.setVisible()
                    currentBinding.tvYourAnswer.setVisible()
                    currentBinding.tvYourAnswer.text = record.userAnswer
                }
            }
            2 -> {
                // Both answers are split on commas and empty pieces are dropped, so "A,C," equals
                // "A,C". The comparison is of ordered lists, so "C,A" does not equal "A,C".
                val uAnswer = (record.userAnswer ?: "").split(",").filter { it.isNotEmpty() }
                val rAnswer = (record.question_answer ?: "").split(",").filter {
                    it.isNotEmpty()
                }
                if (uAnswer == rAnswer) {
                    currentBinding.tvYourAnswer.setGone()
                    currentBinding.tvYourAnswerTitle.setGone()
                } else {
                    currentBinding.tvYourAnswerTitle.setVisible()
                    currentBinding.tvYourAnswer.setVisible()
                    currentBinding.tvYourAnswer.text = record.userAnswer
                }
            }
        }
        // The correct answer is always shown, and a null answer becomes an empty string.
        currentBinding.tvAnalysisRightAnswer.text = record.question_answer ?: ""
        // The user answer text is set regardless of the branch above, so the hidden views still
        // hold it.
        currentBinding.tvYourAnswer.text = record.userAnswer
        // xtj_analysis is passed ahead of question_analysis, and the chosen bean is converted to
        // HTML.
        val analysisBean = ExamWriteUtil.chooseValidBean(
            record.xtj_analysis,
            record.question_analysis
        )
        val analysisHtml = ExamWriteRichTextUtil.toHtml(
            t = analysisBean
        )
        if (!analysisHtml.isNullOrEmpty()) {
            ExamWriteRichTextUtil.renderHtml(
                analysisHtml,
                this@FastPracticePoliticsRecordDetailActivity,
                mViewModel.screenWidth,
                currentBinding.tvAnalysis
            )
        } else {
            // Placeholder text shown when no analysis HTML was produced.
            currentBinding.tvAnalysis.text = "暂无相关解析"
        }
        // The slide-in animation runs only while the analysis layout is not yet visible, so it
        // does not replay over a panel that is already showing.
        if (currentBinding.layoutAnalysis.visibility != View.VISIBLE) {
            AnimUtils.slideInFromBottom(currentBinding.layoutAnalysis)
        }
    }
}
