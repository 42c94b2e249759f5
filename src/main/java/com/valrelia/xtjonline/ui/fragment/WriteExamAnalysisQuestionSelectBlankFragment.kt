/*
 * Shows the worked analysis of a fill-in-the-blank question inside a WebView. The question HTML is
 * built from the inherited question data, wrapped in the shared style template, and loaded as a
 * local string. The page can call back into the fragment through the JavaScript bridge named
 * AndroidInterface. Each such call is handed to submitAnswer on the main thread. This class points
 * the base analysis fragment's scroll view, answer list and analysis fields at its own layout,
 * then renders the question and sets up the answer adapter in initData.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import com.blankj.utilcode.util.ThreadUtils
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel

/**
 * 填空题解析
 */
@StabilityInferred(parameters = 1)
class WriteExamAnalysisQuestionSelectBlankFragment :
    BaseWriteExamSelectAnalysisFragment<ExamingQuestionViewModel, FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding>() {
    companion object {
        /**
         * Packs both indexes into the arguments bundle, with position stored under the key
         * questionPosition. For example, newInstance(3, 4) yields questionPosition 3 and
         * showPosition 4.
         */
        fun newInstance(position: Int, showPosition: Int): WriteExamAnalysisQuestionSelectBlankFragment {
            val fragment = WriteExamAnalysisQuestionSelectBlankFragment()
            val args = Bundle()
            args.putInt("showPosition", showPosition)
            args.putInt("questionPosition", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding {
        return FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding.inflate(inflater)
    }

    /**
     * 渲染题目内容
     */
    fun renderQuestion() {
        // Nothing is rebuilt while no activity is attached, so text keeps its previous value. The
        // empty third argument goes to buildQuestionHtml unchanged. The result is substituted into
        // the buildHtmlStyle template by String.format and loaded without a base URL.
        activity?.let { ctx ->
            text = ExamWriteUtil.buildQuestionHtml(
                showPosition,
                questionAnalysis?.question_content,
                "", ctx
            )
            binding.webviewQuestionTypeTextAndImg.loadDataWithBaseURL(
                null, String.format(ExamWriteUtil.buildHtmlStyle(), text), "text/html", "utf-8", null
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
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
        // The inherited view fields are assigned before super.initView runs, so anything the base
        // setup does with them works on this layout's views.
        bindQuestionData()
        super.initView(savedInstanceState)
        binding.webviewQuestionTypeTextAndImg.apply {
            settings.apply {
                // JavaScript must be on for the loaded page to reach the AndroidInterface bridge
                // registered below.
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }
        binding.webviewQuestionTypeTextAndImg.addJavascriptInterface(
            JsInterface(),
            "AndroidInterface",
        )
        // A plain WebViewClient keeps any navigation inside this WebView instead of handing it to
        // another app.
        binding.webviewQuestionTypeTextAndImg.webViewClient = WebViewClient()
    }

    override fun setupLayout() {
        applyTheme()
        // After applyTheme, the last built text is reloaded into a freshly formatted template, so
        // the page picks up the current style without the question HTML being rebuilt.
        binding.webviewQuestionTypeTextAndImg.loadDataWithBaseURL(
            null, String.format(ExamWriteUtil.buildHtmlStyle(), text), "text/html", "utf-8", null
        )
    }

    inner class JsInterface {
        /**
         * 输入框值发生变化
         */
        @JavascriptInterface
        fun onInputChange(inputValues: String) {
            // JavascriptInterface methods run on a WebView background thread, not the main thread.
            // The answer is submitted inside the ThreadUtils.d block.
            ThreadUtils.runOnUiThread {
                submitAnswer(inputValues)
            }
        }
    }
}
