/*
 * Shows the analysis of a choice question that comes with reading material. The material and the
 * question are rendered as rich text into two TextViews, and the answer area sits in a bottom
 * scroll panel. The handle image above that panel takes raw touches. Dragging it vertically with
 * one finger resizes the panel within fixed bounds, while a second finger switches to scrolling
 * the panel's content by the midpoint of both fingers. While a touch is in progress, the view
 * model's isUserInputEnabledLiveData is false; it returns to true on release or cancel.
 */
package com.valrelia.xtjonline.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.isExamWriteIsNightMode
import com.library.common.ext.getExamWriteTextSize
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingQuestionWithMaterialBinding
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel
import kotlin.math.abs

/**
 * 选择题解析
 */
@StabilityInferred(parameters = 0)
class WriteExamAnalysisQuestionSelectWithMaterialFragment :
    BaseWriteExamSelectAnalysisFragment<ExamingQuestionViewModel, FragmentLayoutWriteExamingQuestionWithMaterialBinding>() {
    companion object {
        fun newInstance(position: Int, showPosition: Int): WriteExamAnalysisQuestionSelectWithMaterialFragment {
            val fragment = WriteExamAnalysisQuestionSelectWithMaterialFragment()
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
    ): FragmentLayoutWriteExamingQuestionWithMaterialBinding {
        return FragmentLayoutWriteExamingQuestionWithMaterialBinding.inflate(inflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun renderMaterial() {
        // Each HTML piece from toHtmlList is appended to materialText in order. A null list skips
        // the loop, and the current materialText is rendered as is.
        activity?.let { ctx ->
            ExamWriteRichTextUtil.toHtmlList(questionAnalysis?.question_material, false, false)
                ?.forEach {
                    materialText = "$materialText$it"
                }
            context?.let {
                ExamWriteRichTextUtil.renderHtml(materialText, it, examViewModel.screenWidth, binding.tvMaterial)
            }
        }
    }

    /**
     * 渲染题目内容
     */
    fun renderQuestion() {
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
        renderMaterial()
        renderQuestion()
        setupAnswerAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindQuestionData()
        super.initView(savedInstanceState)
        // Returning true consumes every event, so the handle receives the whole gesture, including
        // the move and up events.
        binding.ivInputAnswerHeadImg.setOnTouchListener { _, event ->
            handleTouch(event)
            true
        }
    }

    override fun setupLayout() {
        applyTheme()
        binding.apply {
            if (isExamWriteIsNightMode()) {
                bottomScrollView.setBackgroundColor(getColorById(R.color.black))
                ivInputAnswerHeadImg.setColorFilter(getColorById(R.color.black))
            } else {
                bottomScrollView.setBackgroundColor(getColorById(R.color.white))
                ivInputAnswerHeadImg.setColorFilter(getColorById(R.color.white))
            }
        }
        binding.tvMaterial.apply {
            textSize = getExamWriteTextSize()
            setTextColor(ExamWriteUtil.getSecondaryTextColor())
        }
        binding.tvQuestion.apply {
            textSize = getExamWriteTextSize()
            setTextColor(ExamWriteUtil.getSecondaryTextColor())
        }
        // The redo adapter may not exist yet; when it does, it gets the template built with
        // buildHtmlStyle(true).
        answerRedoAdapter?.updateTemplateContent(ExamWriteUtil.buildHtmlStyle(true))
    }

    private var touchStartY = 0
    private var touchStartX = 0
    private var startHeight = 0
    /**
     * Zero means not yet measured. The value is captured from the panel height on the first
     * ACTION_DOWN and then stays fixed as the centre of the allowed height range.
     */
    private var baseHeight = 0
    private var materialText: String = ""

    private var dragging = false
    private var lastDragY = 0f

    private fun handleTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = false
                touchStartY = event.rawY.toInt()
                touchStartX = event.rawX.toInt()
                startHeight = binding.bottomScrollView.height
                if (baseHeight == 0) {
                    baseHeight = startHeight
                }
                examViewModel.isUserInputEnabledLiveData.value = false
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                if (event.pointerCount < 2) return
                dragging = true
                // The midpoint uses the view-relative getY of the first two pointers, unlike the
                // raw coordinates used for resizing.
                lastDragY = (event.getY(0) + event.getY(1)) / 2f
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging && event.pointerCount >= 2) {
                    val centerY = (event.getY(0) + event.getY(1)) / 2f
                    // Example: a lastDragY of 200 and a centerY of 180 give a dy of 20, so the
                    // content scrolls by 20 px. The early return keeps this move from also
                    // resizing the panel.
                    val dy = lastDragY - centerY
                    lastDragY = centerY
                    binding.bottomScrollView.scrollBy(0, dy.toInt())
                    return
                }

                // Once a second finger has gone down, dragging stays true until release, so
                // single-finger moves no longer resize the panel.
                if (!dragging && event.pointerCount == 1) {
                    val dx = (event.rawX - touchStartX).toInt()
                    val dy = (event.rawY - touchStartY).toInt()
                    // Mostly horizontal moves are ignored, and the height stays unchanged.
                    if (abs(dx) > abs(dy)) {
                        return
                    }
                    // Moving up raises the height: with a startHeight of 600, a finger 50 px above
                    // touchStartY gives 650.
                    val moveHeight = startHeight + (touchStartY - event.rawY)
                    setBottomHeight(moveHeight.toInt())
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                examViewModel.isUserInputEnabledLiveData.value = true
            }
        }
    }

    private fun setBottomHeight(height: Int) {
        // Heights outside the open range from baseHeight minus 100 dp to baseHeight plus 250 dp
        // are dropped, not clamped. For example, with a baseHeight of 600 px and dpToPx giving 300
        // for 100 dp, only values strictly between 300 and 1350 are applied.
        if (height <= baseHeight - dpToPx(100f) || height >= baseHeight + dpToPx(250f)) return
        val layoutParams: ConstraintLayout.LayoutParams =
            binding.bottomScrollView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = height
        binding.bottomScrollView.layoutParams = layoutParams
    }
}
