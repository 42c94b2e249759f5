/*
 * Shows a written-exam question that comes with reading material. The material and the question
 * are turned into HTML and rendered at the current content width, and setupAnswerAdapter fills the
 * answer list. On phones and in portrait, the material scrolls above a bottom answer panel. The
 * user resizes that panel by dragging a handle image with one finger, or scrolls it by dragging
 * with two fingers. On a tablet in landscape, the material takes the left half and the answer
 * panel the right half, and the handle is hidden. A configuration change applies the layout again
 * and renders both texts again at the new width.
 */
package com.valrelia.xtjonline.ui.fragment

import com.library.common.ext.getVisibleScreenWidth
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.library.common.base.AppGlobals
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.getExamWriteTextSize
import com.library.common.ext.isExamWriteIsNightMode
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingQuestionWithMaterialBinding
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel
import kotlin.math.abs

class WriteExamingQuestionSelectWithMaterialFragment : BaseWriteExamSelectFragment<ExamingQuestionViewModel, FragmentLayoutWriteExamingQuestionWithMaterialBinding>() {
    companion object {
        /**
         * The arguments are stored under the literal keys "showPosition" and "questionPosition",
         * so whatever reads them must use the same strings.
         */
        fun newInstance(questionPosition: Int, showPosition: Int): WriteExamingQuestionSelectWithMaterialFragment {
            val fragment = WriteExamingQuestionSelectWithMaterialFragment()
            val args = Bundle().apply {
                putInt("showPosition", showPosition)
                putInt("questionPosition", questionPosition)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The touch start position is in raw screen coordinates, recorded on ACTION_DOWN.
     */
    private var touchStartY = 0
    private var touchStartX = 0
    private var panelHeightAtTouchStart = 0
    /**
     * The baseline for the resize limits in setBottomPanelHeight. It is captured on the first
     * touch and reset to 0 by applyPortraitLayout, so the next touch captures it again.
     */
    private var expandedPanelHeight = 0
    private var isPinching = false
    /**
     * The midpoint of the first two pointers, in view-local coordinates.
     */
    private var lastPinchY = 0f

    /**
     * HTML gathered from the material items, cleared on each showMaterial call.
     */
    private var materialText: String = ""



    private fun handleTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isPinching = false
                touchStartY = event.rawY.toInt()
                touchStartX = event.rawX.toInt()
                panelHeightAtTouchStart = binding.bottomScrollView.height
                // Only the first drag sets the baseline, so the limits do not creep as the panel
                // is resized again and again.
                if (expandedPanelHeight == 0) expandedPanelHeight = panelHeightAtTouchStart
                // Input stays disabled for the whole gesture and is turned back on in ACTION_UP or
                // ACTION_CANCEL.
                examViewModel.isUserInputEnabledLiveData.value = false
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (event.pointerCount >= 2) {
                    isPinching = true
                    lastPinchY = (event.getY(0) + event.getY(1)) / 2f
                }
            }
            MotionEvent.ACTION_MOVE -> {
                when {
                    // 双指拖动时滚动底部内容
                    isPinching && event.pointerCount >= 2 -> {
                        val centerY = (event.getY(0) + event.getY(1)) / 2f
                        // If the midpoint moves from 500 to 480, dy is 20 and the content scrolls
                        // by 20 in the same direction as the fingers.
                        val dy = lastPinchY - centerY
                        lastPinchY = centerY
                        binding.bottomScrollView.scrollBy(0, dy.toInt())
                    }
                    // 单指上下拖动调整面板高度
                    !isPinching && event.pointerCount == 1 -> {
                        val dx = (event.rawX - touchStartX).toInt()
                        val dy = (event.rawY - touchStartY).toInt()
                        // The panel is resized only when vertical movement outweighs horizontal.
                        // For example, dx 10 and dy -40 resizes the panel.
                        if (abs(dx) <= abs(dy)) {
                            // delta is positive when the finger moves up. With a start Y of 800
                            // and a current Y of 750, delta is 50, so the panel grows by 50 px.
                            val delta = touchStartY - event.rawY
                            setBottomPanelHeight((panelHeightAtTouchStart + delta).toInt())
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPinching = false
                examViewModel.isUserInputEnabledLiveData.value = true
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showMaterial() {
        // Nothing is rendered while the fragment is detached.
        if (activity == null) return
        materialText = ""
        // Each item is appended in order into one HTML string.
        ExamWriteRichTextUtil.toHtmlList(
            paperQuestion?.question_material,
            false,
            false
        ).forEach { item ->
            materialText += item
        }
        context?.let { ctx ->
            val html = materialText.insertLineBreakBeforeImages()
            // Rendering uses getContentWidth so the content fits the half-width column in tablet
            // landscape.
            ExamWriteRichTextUtil.renderHtml(html, ctx, getContentWidth(), binding.tvMaterial)
        }
    }

    private fun showQuestion() {
        val question = paperQuestion
        val html = ExamWriteRichTextUtil.toHtml(
            question?.question_content,
            false,
            false,
            true,
            showPosition
        )
        context?.let { ctx ->
            val processedHtml = html.insertLineBreakBeforeImages()
            ExamWriteRichTextUtil.renderHtml(processedHtml, ctx, getContentWidth(), binding.tvQuestion)
        }
    }


    /**
     * True only when the global view model marks the device as a tablet and the current
     * orientation is landscape.
     */
    private fun isTabletLandscape(): Boolean =
        AppGlobals.getEventViewModel().isTablet &&
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * The accepted range is exclusive, from expandedPanelHeight minus 100dp to expandedPanelHeight
     * plus 250dp. For example, with a baseline of 450 px and 3 px per dp, the range is 150 to
     * 1200. A height outside it is ignored, not clamped.
     */
    private fun setBottomPanelHeight(height: Int) {
        val minH = expandedPanelHeight - dpToPx(100f)
        val maxH = expandedPanelHeight + dpToPx(250f)
        if (height > minH && height < maxH) {
            val lp = binding.bottomScrollView.layoutParams as ConstraintLayout.LayoutParams
            lp.height = height
            // The layout params are assigned again so the view is laid out anew.
            binding.bottomScrollView.layoutParams = lp
        }
    }

    private fun applyLayoutForOrientation() {
        if (isTabletLandscape()) applyLandscapeTabletLayout() else applyPortraitLayout()
    }

    /**
     * The root fills the width, the answer input is pinned to the bottom with wrap-content height,
     * and the drag handle is shown. The answer scroll area goes back to 150dp, set below the
     * handle image.
     */
    private fun applyPortraitLayout() {
        val rootLp = binding.rootScrollView.layoutParams as ConstraintLayout.LayoutParams
        // A width or height of 0 means the view follows its constraints.
        rootLp.width = 0
        rootLp.height = 0
        rootLp.matchConstraintPercentWidth = 1f
        rootLp.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        rootLp.startToStart = ConstraintSet.PARENT_ID
        rootLp.endToEnd = ConstraintSet.PARENT_ID
        rootLp.topToTop = ConstraintSet.PARENT_ID
        rootLp.bottomToBottom = ConstraintSet.PARENT_ID
        rootLp.horizontalBias = 0.5f
        binding.rootScrollView.layoutParams = rootLp

        val inputLp = binding.layoutBottomAnswerInput.layoutParams as ConstraintLayout.LayoutParams
        inputLp.width = 0
        inputLp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        inputLp.matchConstraintPercentWidth = 1f
        inputLp.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        inputLp.startToStart = ConstraintSet.PARENT_ID
        inputLp.endToEnd = ConstraintSet.PARENT_ID
        inputLp.topToTop = ConstraintSet.UNSET
        inputLp.bottomToBottom = ConstraintSet.PARENT_ID
        inputLp.horizontalBias = 0.5f
        binding.layoutBottomAnswerInput.layoutParams = inputLp

        binding.viewDragBarBg.setVisible()
        binding.ivInputAnswerHeadImg.setVisible()
        binding.dragBarTopArrow.setVisible()
        binding.viewTabletLandDivider.setGone()

        val scrollLp = binding.bottomScrollView.layoutParams as ConstraintLayout.LayoutParams
        scrollLp.height = dpToPx(150f)
        scrollLp.topToBottom = R.id.iv_input_answer_head_img
        scrollLp.topToTop = ConstraintSet.UNSET
        scrollLp.bottomToBottom = ConstraintSet.UNSET
        binding.bottomScrollView.layoutParams = scrollLp

        // The panel height was just reset, so the old drag baseline no longer applies.
        expandedPanelHeight = 0
    }

    /**
     * The root takes the left 50% (bias 0) and the answer input the right 50% (bias 1), both at
     * full height. The handle is hidden and the divider is shown. The scroll area stretches
     * between its parent's top and bottom. expandedPanelHeight is left unchanged here because the
     * handle cannot be dragged in this layout.
     */
    private fun applyLandscapeTabletLayout() {
        val rootLp = binding.rootScrollView.layoutParams as ConstraintLayout.LayoutParams
        rootLp.width = 0
        rootLp.height = 0
        rootLp.matchConstraintPercentWidth = 0.5f
        rootLp.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        rootLp.startToStart = ConstraintSet.PARENT_ID
        rootLp.endToEnd = ConstraintSet.PARENT_ID
        rootLp.topToTop = ConstraintSet.PARENT_ID
        rootLp.bottomToBottom = ConstraintSet.PARENT_ID
        rootLp.horizontalBias = 0f
        binding.rootScrollView.layoutParams = rootLp

        val inputLp = binding.layoutBottomAnswerInput.layoutParams as ConstraintLayout.LayoutParams
        inputLp.width = 0
        inputLp.height = 0
        inputLp.matchConstraintPercentWidth = 0.5f
        inputLp.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        inputLp.startToStart = ConstraintSet.PARENT_ID
        inputLp.endToEnd = ConstraintSet.PARENT_ID
        inputLp.topToTop = ConstraintSet.PARENT_ID
        inputLp.bottomToBottom = ConstraintSet.PARENT_ID
        inputLp.horizontalBias = 1f
        binding.layoutBottomAnswerInput.layoutParams = inputLp

        binding.viewDragBarBg.setGone()
        binding.ivInputAnswerHeadImg.setGone()
        binding.dragBarTopArrow.setGone()
        binding.viewTabletLandDivider.setVisible()

        val scrollLp = binding.bottomScrollView.layoutParams as ConstraintLayout.LayoutParams
        scrollLp.height = 0
        scrollLp.topToBottom = ConstraintSet.UNSET
        scrollLp.topToTop = ConstraintSet.PARENT_ID
        scrollLp.bottomToBottom = ConstraintSet.PARENT_ID
        binding.bottomScrollView.layoutParams = scrollLp
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLayoutWriteExamingQuestionWithMaterialBinding {
        // No container is passed, so the layout is inflated without a parent.
        return FragmentLayoutWriteExamingQuestionWithMaterialBinding.inflate(inflater)
    }

    /**
     * 获取内容区域可用宽度。
     * 平板横屏时内容在左半边，所需宽度为屏幕一半。
     */
    private fun getContentWidth(): Int {
        // Falls back to examViewModel.screenWidth when there is no activity.
        val fullWidth = activity?.let { getVisibleScreenWidth(it) } ?: examViewModel.screenWidth
        // In tablet landscape a 2000 px screen gives 1000 px.
        return if (isTabletLandscape()) fullWidth / 2 else fullWidth
    }

    /**
     * 平板横屏布局下图片需单独一行显示，在 img 标签前插入换行。
     */
    private fun String.insertLineBreakBeforeImages(): String {
        if (!isTabletLandscape()) return this
        // Every "<img" is affected. For example, "<p><img" becomes "<p><br><img".
        return this.replace("<img", "<br><img")
    }

    override fun initData() {
        // Material renders first, then the question, then the answer list.
        showMaterial()
        showQuestion()
        setupAnswerAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The base-class view fields are assigned before super.initView runs.
        setupListeners()
        super.initView(savedInstanceState)
        applyLayoutForOrientation()
        // Returning true consumes every event, so the handle receives the MOVE and UP events that
        // follow ACTION_DOWN.
        binding.ivInputAnswerHeadImg.setOnTouchListener { _, event ->
            handleTouch(event)
            true
        }
    }

    /**
     * Despite its name, this method only hands this layout's views to the base-class fields.
     */
    override fun setupListeners() {
        scrollView = binding.rootScrollView
        analysisContainer = binding.layoutCheckAnalysis
        answerRecycler = binding.rvAnswer
        answerAnalysisBinding = binding.includeLayoutAnswerAnalysis
    }

    override fun setupViews() {
        applyThemeColors()
        // The handle image is tinted with the same color as the panel background, so the two match
        // in both modes.
        if (isExamWriteIsNightMode()) {
            binding.bottomScrollView.setBackgroundColor(getColorById(R.color.black))
            binding.ivInputAnswerHeadImg.setColorFilter(getColorById(R.color.black))
        } else {
            binding.bottomScrollView.setBackgroundColor(getColorById(R.color.white))
            binding.ivInputAnswerHeadImg.setColorFilter(getColorById(R.color.white))
        }
        binding.tvMaterial.textSize = getExamWriteTextSize()
        binding.tvMaterial.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        binding.tvQuestion.textSize = getExamWriteTextSize()
        binding.tvQuestion.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        answerAdapter?.updateTemplateContent(ExamWriteUtil.buildHtmlStyle(true))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyLayoutForOrientation()
        // Both texts are cleared before rendering again, because getContentWidth and the image
        // line breaks depend on orientation.
        binding.tvMaterial.text = ""
        binding.tvQuestion.text = ""
        showMaterial()
        showQuestion()
    }
}
