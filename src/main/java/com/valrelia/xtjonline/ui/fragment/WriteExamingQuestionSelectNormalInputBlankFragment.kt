/*
 * Shows a fill-in-the-blank question inside a WebView. The question content and any saved answer
 * are built into HTML, kept in sourceTag and loaded through a style template. JavaScript is
 * enabled and a bridge named AndroidInterface is registered, so the page can report blank inputs.
 * Each report moves to the UI thread, is saved as the user answer and is followed by loading the
 * analysis.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ThreadUtils
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingInputBlankQuestionBinding
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel

//普通填空题
class WriteExamingQuestionSelectNormalInputBlankFragment :
    BaseWriteExamSelectFragment<ExamingQuestionViewModel, FragmentLayoutWriteExamingInputBlankQuestionBinding>() {
    companion object {
        fun newInstance(
            questionPosition: Int,
            showPosition: Int,
        ): WriteExamingQuestionSelectNormalInputBlankFragment {
            return WriteExamingQuestionSelectNormalInputBlankFragment().apply {
                val bundle = Bundle()
                bundle.putInt("showPosition", showPosition)
                bundle.putInt("questionPosition", questionPosition)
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
    ): FragmentLayoutWriteExamingInputBlankQuestionBinding {
        return FragmentLayoutWriteExamingInputBlankQuestionBinding.inflate(inflater)
    }


    fun loadQuestionHtml() {
        activity?.let {
            // A null user_answer becomes an empty string. When activity is null, nothing is built
            // or loaded, and sourceTag keeps its previous value.
            this.sourceTag = ExamWriteUtil.buildQuestionHtml(
                showPosition, paperQuestion?.question_content,
                this.paperQuestion?.user_answer ?: "", it
            )
            // sourceTag is passed as a format argument into the template returned by
            // buildHtmlStyle.
            binding.webviewQuestionTypeTextAndImg.loadDataWithBaseURL(null, String.format(ExamWriteUtil.buildHtmlStyle(), sourceTag), "text/html", "utf-8", null)
        }
    }

    override fun initData() {
        loadQuestionHtml()
        setupAnswerAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupListeners()
        super.initView(savedInstanceState)
        // JavaScript must be on for the page to call AndroidInterface. A wide viewport with
        // overview mode fits the page to the view's width.
        binding.webviewQuestionTypeTextAndImg.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        binding.webviewQuestionTypeTextAndImg.isVerticalScrollBarEnabled = false
        binding.webviewQuestionTypeTextAndImg.isHorizontalScrollBarEnabled = false
        binding.webviewQuestionTypeTextAndImg.addJavascriptInterface(
            InputChangeBridge(), "AndroidInterface"
        )
        // A plain WebViewClient keeps link navigation inside this WebView.
        binding.webviewQuestionTypeTextAndImg.webViewClient = WebViewClient()
    }

    override fun setupListeners() {
        scrollView = binding.rootScrollView
        analysisContainer = binding.layoutCheckAnalysis
        answerRecycler = binding.rvAnswer
        answerAnalysisBinding = binding.includeLayoutAnswerAnalysis
    }

    override fun setupViews() {
        applyThemeColors()
        // This reloads the page from the current sourceTag, so it shows whatever loadQuestionHtml
        // last built.
        binding.webviewQuestionTypeTextAndImg.loadDataWithBaseURL(
            null,
            String.format(
                ExamWriteUtil.buildHtmlStyle(),
                sourceTag
            ), "text/html", "utf-8", null
        )
    }

    // Receives the blank inputs from the page and stores them on the UI thread
    inner class InputChangeBridge {
        @JavascriptInterface
        fun onInputChange(inputValues: String) {
            // JavaScript interface methods run on a WebView background thread, not the main
            // thread, so saving the answer and loading the analysis are posted to the UI thread.
            // The inputValues string is passed to setUserAnswer unchanged.
            ThreadUtils.runOnUiThread {
                setUserAnswer(inputValues)
                loadAnalysis()
            }
        }
    }

}
