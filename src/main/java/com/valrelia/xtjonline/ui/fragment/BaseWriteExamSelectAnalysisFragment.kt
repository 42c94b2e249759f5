/*
 * Base fragment for the analysis page of a choice or fill-in question. It shows the correct
 * answer, the user's earlier answer marked as right or wrong, the last three key points and the
 * analysis HTML. When examViewModel.isCanDo allows it, the option list accepts a new answer, which
 * submitAnswer records in the redo params. It also runs an AI note: preset questions load for the
 * question id, and triggerAskAi appends the user question plus a "loading" entry to aiMessages,
 * which the result observer swaps for the reply. Subclasses set questionAnalysis and the views
 * before initView, which runs setupLayout, initData, showAnalysis and then the preset request.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.WriteQuestionAnalysisBeanData
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.getExamWriteTextSize
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiPrepareQuestionBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionAndAnswerBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionUploadBean
import com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBinding
import com.valrelia.xtjonline.ui.adapter.RvExamWriteAiPreparedQuestionsAdapter
import com.valrelia.xtjonline.ui.adapter.RvExamWriteAiQuestionAndAnswerAdapter
import com.valrelia.xtjonline.ui.adapter.RvExamingWriteAnswerWrongReDoAdapter
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamWriteAnalysisViewModel
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel
import kotlin.jvm.internal.FunctionAdapter

/**
 * 选择题、填空题解析的基类
 * 题目解析由 questionAnalysis 给出；可重做时（isCanDo）选项可以再次作答，答案记入错题重做参数
 */
abstract class BaseWriteExamSelectAnalysisFragment<VM : ExamingQuestionViewModel, VB : ViewBinding> :
    BaseVmFragment<VM, VB>() {

    /**
     * Scoped to the analysis activity, so every page shares the user answers and redo params.
     */
    val examViewModel: ExamWriteAnalysisViewModel by activityViewModels()

    /**
     * Most steps return early while this is null.
     */
    var questionAnalysis: WriteQuestionAnalysisBeanData? = null

    /**
     * Index into examViewModel.userAnswers for the answer that is shown and preselected; -1 when
     * the argument is missing, which finds nothing.
     */
    var questionPosition = -1

    var showPosition = -1

    /**
     * The question HTML, kept so setupLayout can show it again with the current style.
     */
    var text = ""

    var scrollView: NestedScrollView? = null

    /**
     * initView gives it a layout manager that refuses vertical scrolling.
     */
    var answerRecycler: RecyclerView? = null

    var answerAnalysisBinding: LayoutWriteExamNormalAnalysisBinding? = null

    var answerRedoAdapter: RvExamingWriteAnswerWrongReDoAdapter? = null

    var aiQuestionAdapter: RvExamWriteAiQuestionAndAnswerAdapter? = null

    /**
     * Chat history backing aiQuestionAdapter; a trailing entry of type "loading" marks a question
     * still waiting for its reply.
     */
    var aiMessages = ArrayList<ExamWriteAiQuestionAndAnswerBean>()

    /**
     * Hands the question views to this class; called before initView runs.
     */
    abstract fun bindQuestionData()

    /**
     * Called from initView after setupLayout and before showAnalysis.
     */
    abstract fun initData()

    /**
     * Called first in initView and again on every font or background change event.
     */
    abstract fun setupLayout()

    override fun initView(savedInstanceState: Bundle?) {
        questionPosition = arguments?.getInt("questionPosition", -1) ?: -1
        showPosition = arguments?.getInt("showPosition", -1) ?: -1
        answerRecycler?.layoutManager = NonScrollingLinearLayoutManager(requireContext())
        answerAnalysisBinding?.includeAiNote?.rvAiQuestionAndAnswers?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            aiQuestionAdapter = RvExamWriteAiQuestionAndAnswerAdapter(aiMessages)
            it.adapter = aiQuestionAdapter
        }
        setupLayout()
        initData()
        showAnalysis()
        // Preset AI questions are requested only when questionAnalysis is set.
        questionAnalysis?.let { viewModel.getExamWriteAiPrepareQuestion(it.question_id) }
    }

    override fun initObserver() {
        super.initObserver()
        examViewModel.changeQuestionFontOrBgEvent.observe(this) { setupLayout() }
        // The preset list is built only for a code 0 result with at least one entry; tapping an
        // entry asks it with isSelectAny true.
        viewModel.aiPrepareQuestionBeanLiveData.observe(this) { bean ->
            if (bean.code == 0 && bean.data?.isNotEmpty() == true) {
                val adapter = RvExamWriteAiPreparedQuestionsAdapter(bean.data)
                answerAnalysisBinding?.includeAiNote?.rvAiPresetsQuestions?.adapter = adapter
                adapter.onItemClickListener = AnalysisItemSelectListener(this, bean)
            }
        }
        // A reply is applied only while the last message is the loading placeholder, so a result
        // that arrives with no question pending changes nothing.
        viewModel.aiQuestionResultLiveData.observe(this) { bean ->
            if (aiMessages.lastOrNull()?.type != "loading") return@observe
            // The last entry is the loading placeholder added by triggerAskAi.
            aiMessages.removeAt(aiMessages.size - 1)
            // On failure the server message is shown, or a default one when it is empty, and no
            // entry is added for the reply.
            if (bean.code == 0) {
                aiMessages.add(ExamWriteAiQuestionAndAnswerBean("robot", 2, bean.data))
            } else {
                ToastUtils.showShort(if (bean.message.isNullOrEmpty()) "请求失败，请稍后再试~" else bean.message)
            }
            aiQuestionAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 向AI提问，index 为问题内容；回答到达前显示加载项
     */
    fun triggerAskAi(index: String, isSelectAny: Boolean) {
        // Only one question can be pending: while any loading entry exists, a new question is
        // refused with a toast.
        if (aiMessages.any { it.type == "loading" }) {
            ToastUtils.showShort("正在思考上一个问题，请稍后再进行提问!")
            return
        }
        // The user entry is added before the request is built, and the loading entry after it.
        aiMessages.add(ExamWriteAiQuestionAndAnswerBean("user", 1, index))
        viewModel.askExamWriteAiQuestion(
            ExamWriteAiQuestionUploadBean(index, aiMessages, isSelectAny, questionAnalysis?.question_id ?: "")
        )
        aiMessages.add(ExamWriteAiQuestionAndAnswerBean("loading", -1, ""))
        aiQuestionAdapter?.notifyDataSetChanged()
    }

    /**
     * Options show the answer given before; while the question may be redone they stay clickable.
     * Single choice records the first tap as the redo answer; multiple choice toggles the tapped key
     * and records the whole selection in place of the one before.
     */
    fun setupAnswerAdapter() {
        val analysis = questionAnalysis ?: return
        // A missing answer, including at position -1, reads as "".
        val userAnswer = examViewModel.userAnswers.getOrNull(questionPosition) ?: ""
        answerRedoAdapter = RvExamingWriteAnswerWrongReDoAdapter(
            ArrayList(analysis.question_options),
            ExamWriteUtil.buildHtmlStyle(true),
            examViewModel,
            analysis.question_type,
            analysis.question_answer
        ).apply {
            mode = analysis.question_type
            selectedAnswer = userAnswer
            // Options accept taps only while redoing is allowed.
            clickable = examViewModel.isCanDo
            onItemClickListener = object : IntResultCallback {
                override fun onIntResult(result: Int) {
                    when (analysis.question_type) {
                        // Multiple-choice answers are sorted, comma-joined keys, as BaseWriteExamSelectFragment keeps them.
                        2, 11, 12 -> {
                            // Empty keys from an empty selection are skipped. With selection
                            // "A,C", tapping B gives "A,B,C" and tapping C gives "A".
                            val keys = ArrayList<String>().apply {
                                for (key in selectedAnswer.split(",")) {
                                    if (key.isNotEmpty()) add(key)
                                }
                            }
                            if (!keys.remove(beans[result].key)) keys.add(beans[result].key)
                            keys.sort()
                            // The view model keeps a question's first record, so the earlier selection's goes.
                            examViewModel.wrongQuestionRestartDoUploadParams.removeAll { it?.question_id == analysis.question_id }
                            submitAnswer(keys.joinToString(","))
                        }
                        else -> {
                            // Single choice records the tapped key and then turns clickable off,
                            // so only the first tap counts.
                            submitAnswer(beans[result].key)
                            clickable = false
                        }
                    }
                    // Redraws all options to show the new selection.
                    notifyDataSetChanged()
                }
            }
        }
        answerRecycler?.adapter = answerRedoAdapter
    }

    /**
     * 记录重做的答案，并显示对错
     */
    fun submitAnswer(answer: String) {
        val analysis = questionAnalysis ?: return
        answerRedoAdapter?.selectedAnswer = answer
        // Correctness is exact string equality with question_answer, so multiple-choice keys must
        // be sorted the same way; "A,B" scores 1 against "A,B", but "B,A" scores 0.
        examViewModel.addWrongQuestionRestartDoUploadParamBean(
            analysis.question_id, answer, if (answer == analysis.question_answer) 1 else 0
        )
        showYourAnswer(answer)
    }

    /**
     * An empty answer shows "暂无". One colour marks an exact match with question_answer and the
     * other colour marks anything else.
     */
    private fun showYourAnswer(answer: String) {
        answerAnalysisBinding?.tvYourAnswer?.apply {
            text = answer.ifEmpty { "暂无" }
            setTextColor(getColorById(if (answer == questionAnalysis?.question_answer) R.color.color_36D176 else R.color.color_FE5A59))
        }
    }

    private fun showAnalysis() {
        val analysis = questionAnalysis ?: return
        val bd = answerAnalysisBinding ?: return
        bd.layoutAnswerAnalysis.setVisible()
        bd.tvRightAnswer.text = analysis.question_answer
        showYourAnswer(examViewModel.userAnswers.getOrNull(questionPosition) ?: "")
        // Only the last three key points are shown, joined as "a-b-c".
        val keypoints = analysis.question_keypoints.takeLast(3)
        // [a, b, c, d] shows "b-c-d"; with no key points the row is hidden.
        if (keypoints.isEmpty()) bd.layoutExamPoint.setGone() else bd.layoutExamPoint.setVisible()
        bd.tvExamPoint.text = keypoints.joinToString("-")
        val html = ExamWriteRichTextUtil.toHtml(ExamWriteUtil.chooseValidBean(analysis.xtj_analysis, analysis.question_analysis), indent = true)
        val context = context
        // Empty HTML shows a placeholder; with no attached context nothing is rendered.
        if (html.isEmpty()) {
            bd.tvAnalysis.text = "暂无相关解析"
        } else if (context != null) {
            ExamWriteRichTextUtil.renderHtml(html, context, examViewModel.screenWidth, bd.tvAnalysis)
        }
    }

    /**
     * Returns early when there is no analysis binding; otherwise it repaints the card with the
     * current colours and text size, then passes the adapter a fresh buildHtmlStyle(true).
     */
    fun applyTheme() {
        val bd = answerAnalysisBinding ?: return
        val textColor = ExamWriteUtil.getSecondaryTextColor()
        bd.layoutAnswerAnalysis.setBackgroundColor(ExamWriteUtil.getBackgroundColor())
        bd.layoutAnalysisAnswer.setLayoutBackground(ExamWriteUtil.getCardColor())
        bd.layoutAnalysis.setLayoutBackground(ExamWriteUtil.getCardColor())
        bd.tvAnswerTitle.setTextColor(textColor)
        bd.tvRightAnswerTitle.setTextColor(textColor)
        bd.tvYourAnswerTitle.setTextColor(textColor)
        bd.tvQuestionAnalysisTitle.setTextColor(textColor)
        bd.tvAnalysis.setTextColor(textColor)
        bd.tvAnalysis.textSize = getExamWriteTextSize()
        answerRedoAdapter?.updateTemplateContent(ExamWriteUtil.buildHtmlStyle(true))
    }

    /**
     * 分析类型选中项点击事件
     * @property fragment 当前 Fragment 实例
     * @property bean 作文分析类型对象
     */
    class AnalysisItemSelectListener(
        private val fragment: BaseWriteExamSelectAnalysisFragment<*, *>,
        private val bean: ExamWriteAiPrepareQuestionBean
    ) : IntResultCallback {
        /**
         * position indexes bean.data, the same list the preset adapter shows.
         */
        override fun onIntResult(position: Int) {
            fragment.triggerAskAi(index = bean.data[position], isSelectAny = true)
        }
    }

    /**
     * 对 lifecycle liveData 的 Observer 进行封装
     */
    class LiveDataFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            return (other is Observer<*> && other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    class NonScrollingLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

}
