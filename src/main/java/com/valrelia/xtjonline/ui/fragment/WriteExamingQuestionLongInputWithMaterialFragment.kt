/*
 * Shows a writing-exam question that comes with reading material, and lets the user switch between
 * a material view and a question view with two bottom-bar buttons, while the inherited
 * answer-input views handle typing and images. initView first binds this layout's views to the
 * base-class fields, then initData runs setupContent. setupContent shows a single material as rich
 * text in tvMaterial, or several materials as tabbed pages in a ViewPager2. The isMaterialMode
 * flag is the shared state: onClick flips it, updateToggleMode swaps the visible views and button
 * colors, and updateAnswerVisibility decides whether the saved answer and analysis panels appear.
 */
package com.valrelia.xtjonline.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.common.ext.getExamWriteTextSize
import com.library.common.ext.getColorById
import com.library.common.ext.isExamWriteModeIsNormal
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingQuestionAnalysisBinding
import com.valrelia.xtjonline.utils.ChineseNumberUtils
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel

/**
 * 写作考试 - 长文本输入（含材料）
 */
class WriteExamingQuestionLongInputWithMaterialFragment :
    BaseWriteExamInputFragment<ExamingQuestionViewModel, FragmentLayoutWriteExamingQuestionAnalysisBinding>(),
    View.OnClickListener {

    /**
     * Kept so that setupViewPager can unregister the previous callback before it registers a new
     * one, which avoids stacking callbacks if the pager is set up again.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Starts true, so the material is shown first. Only onClick changes it, and the visibility
     * methods read it.
     */
    private var isMaterialMode = true
    private var materialText: String = ""
    private var materialTexts: ArrayList<String> = arrayListOf()
    /**
     * Built from materialTexts in the same order. The adapter looks pages up by index, so both
     * lists must have the same size.
     */
    var materialFragments: ArrayList<ExamWriteMaterialItemFragment> = arrayListOf()

    @SuppressLint("ClickableViewAccessibility")
    private fun setupContent() {
        initInputViews()
        // At this point isMaterialMode is still true, so the answer group and the analysis panel
        // start hidden.
        updateAnswerVisibility()
        showQuestionContent()
        val question = paperQuestion

        // Without an activity, the material is not rendered and updateToggleMode is skipped. The
        // text style and click listeners below are still applied.
        if (activity != null) {
            // A null question or a null material list counts as zero. With zero materials neither
            // branch runs. For example, three materials produce a three-tab pager, and one
            // material produces plain rendered text.
            val materialCount = question?.question_material?.size ?: 0
            when {
                materialCount > 1 -> {
                    materialTexts = ExamWriteRichTextUtil.toHtmlList(question?.question_material)
                    setupViewPager()
                }

                materialCount > 0 -> {
                    // This branch runs only when the count is exactly 1, so single() finds exactly
                    // one element.
                    materialText = ExamWriteRichTextUtil.toHtml(
                        question?.question_material?.single(),
                        indent = true
                    )
                    // requireContext throws when the fragment is detached, so the context is
                    // checked first.
                    if (context != null) {
                        ExamWriteRichTextUtil.renderHtml(
                            materialText,
                            requireContext(),
                            writeViewModel.screenWidth,
                            binding.tvMaterial
                        )
                    }
                }
            }
            updateToggleMode()
        }
        binding.tvMaterial.setTextSize(getExamWriteTextSize())
        binding.tvMaterial.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        bottomBinding?.layoutMaterial?.setVisible()
        // Both buttons route to this fragment's onClick, which matches the clicked view against
        // them.
        bottomBinding?.layoutMaterial?.setOnClickListener(this)
        bottomBinding?.layoutBottomQuestion?.setOnClickListener(this)
    }

    private fun setupViewPager() {
        // Clearing first stops fragments from an earlier call from piling up and shifting the page
        // indexes.
        materialFragments.clear()
        materialTexts.forEach {
            materialFragments.add(ExamWriteMaterialItemFragment.newInstance(it))
        }
        binding.tablayoutMaterials.removeAllTabs()
        binding.viewpagerMaterials.isSaveEnabled = true
        binding.viewpagerMaterials.isUserInputEnabled = true
        // The limit equals the page count, so every material page is kept alive. For example, four
        // materials give a limit of 4.
        binding.viewpagerMaterials.offscreenPageLimit = materialTexts.size
        binding.viewpagerMaterials.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = materialTexts.size
            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instance for the position instead of constructing a new
                // fragment.
                return materialFragments[position]
            }
        }
        // The mediator calls configureTab for each page position, so every tab gets the custom
        // title view.
        TabLayoutMediator(binding.tablayoutMaterials, binding.viewpagerMaterials) { tab, position ->
            configureTab(tab, position)
        }.attach()
        binding.tablayoutMaterials.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabHighlight(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabHighlight(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        // The listener is added after the mediator has already selected the first tab, so that
        // first tab's highlight is applied by hand in a posted call.
        binding.tablayoutMaterials.post {
            updateTabHighlight(binding.tablayoutMaterials.getTabAt(0), true)
        }
        pageChangeCallback?.let {
            binding.viewpagerMaterials.unregisterOnPageChangeCallback(it)
        }
        // The callback only calls super, so page changes trigger no extra work here.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        }
        binding.viewpagerMaterials.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val customTabView: View =
            LayoutInflater.from(context).inflate(R.layout.item_tab_main_shenlun_material_child_title, null)
        // Positions are zero-based, so position 0 yields "材料" followed by ChineseNumberUtils'
        // rendering of 1.
        val tabName = "材料${ChineseNumberUtils.numberToChinese(position + 1)}"
        customTabView.findViewById<TextView>(R.id.tv_tab_text).apply {
            // Every tab starts in the gray unselected color. updateTabHighlight recolors a tab
            // when it is selected.
            this.setTextColor(ColorUtils.getColor(R.color.color_999999))
            this.text = tabName
        }
        tab.text = tabName
        tab.customView = customTabView
    }

    private fun updateToggleMode() {
        // In material mode, the pager and tabs appear when there is more than one material, and
        // otherwise tvMaterial appears. The active bottom button gets a blue background with white
        // text, and the other button becomes transparent with gray text.
        if (isMaterialMode) {
            binding.tvToggleTitle.text = "材料"
            // The count is recomputed from paperQuestion and uses the same "more than one"
            // threshold as setupContent, so the chosen views match what was rendered.
            val isMaterialMultipleCount = (paperQuestion?.question_material?.size ?: 0) > 1
            if (isMaterialMultipleCount) {
                binding.tablayoutMaterials.setVisible()
                binding.viewpagerMaterials.setVisible()
                binding.tvMaterial.setGone()
            } else {
                binding.tvMaterial.setVisible()
                binding.tablayoutMaterials.setGone()
                binding.viewpagerMaterials.setGone()
            }
            binding.tvQuestion.setGone()
            bottomBinding?.run {
                layoutMaterial.setLayoutBackground(getColorById(R.color.color_3366FF))
                tvModeMaterial.setTextColor(getColorById(R.color.white))
                layoutBottomQuestion.setLayoutBackground(getColorById(R.color.transparent))
                tvModeQuestion.setTextColor(getColorById(R.color.color_7B7F8A))
            }
        } else {
            // In question mode, all material views are hidden and tvQuestion is shown.
            binding.tvToggleTitle.text = "问题"
            binding.tvMaterial.setGone()
            binding.tablayoutMaterials.setGone()
            binding.viewpagerMaterials.setGone()
            binding.tvQuestion.setVisible()
            bottomBinding?.run {
                layoutBottomQuestion.setLayoutBackground(getColorById(R.color.color_3366FF))
                tvModeQuestion.setTextColor(getColorById(R.color.white))
                layoutMaterial.setLayoutBackground(getColorById(R.color.transparent))
                tvModeMaterial.setTextColor(getColorById(R.color.color_7B7F8A))
            }
        }
        // Each mode switch also re-evaluates the answer and analysis panels.
        updateAnswerVisibility()
    }

    private fun updateAnswerVisibility() {
        // In material mode, both panels stay hidden whatever data exists.
        if (isMaterialMode) {
            binding.groupYourAnswer.setGone()
            binding.includeLayoutAnswerAnalysis.layoutAnswerAnalysis.setGone()
        } else {
            // Either a non-empty text answer or a non-empty image answer counts as having
            // answered.
            val hasAnswer = !paperQuestion?.user_answer.isNullOrEmpty() ||
                !paperQuestion?.user_answer_img.isNullOrEmpty()
            if (hasAnswer) {
                binding.groupYourAnswer.setVisible()
                // This reset runs only when there is an answer, no analysis data has loaded yet,
                // and the write mode is not normal.
                if (viewModel.layoutAnalysisBeanLiveData.value?.data == null && !isExamWriteModeIsNormal()) {
                    resetAnalysisViewsAndUpdate()
                }
            } else {
                binding.groupYourAnswer.setGone()
            }
            // The analysis panel follows only the presence of loaded data, independent of whether
            // an answer exists.
            if (viewModel.layoutAnalysisBeanLiveData.value?.data != null) {
                binding.includeLayoutAnswerAnalysis.layoutAnswerAnalysis.setVisible()
            } else {
                binding.includeLayoutAnswerAnalysis.layoutAnswerAnalysis.setGone()
            }
        }
    }

    /**
     * A null tab or missing child views are skipped through safe calls. The underline is hidden
     * with setInvisible rather than setGone.
     */
    private fun updateTabHighlight(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.findViewById<TextView>(R.id.tv_tab_text)?.apply {
            if (isSelected) {
                this.setTextColor(getColorById(R.color.color_333333))
            } else {
                this.setTextColor(getColorById(R.color.color_999999))
            }
        }
        tab?.customView?.findViewById<View>(R.id.view_under_line)?.apply {
            if (isSelected) {
                this.setVisible()
            } else {
                this.setInvisible()
            }
        }
    }

    override fun resetAnalysisViews() {
        // In material mode this does nothing, so the analysis panel stays hidden until the user
        // switches to the question view.
        if (!isMaterialMode) {
            binding.includeLayoutAnswerAnalysis.layoutAnswerAnalysis.setVisible()
        }
    }

    /**
     * Writes into the shared paperQuestion object, then re-evaluates the panels so the saved
     * answer can appear in question mode.
     */
    override fun saveAnswer(userAnswer: String, userImage: String) {
        paperQuestion?.user_answer = userAnswer
        paperQuestion?.user_answer_img = userImage
        updateAnswerVisibility()
    }

    /**
     * Reapplies the material text size and color after the exam write settings change, then
     * applies the inherited theme.
     */
    override fun refreshView() {
        binding.tvMaterial.setTextSize(getExamWriteTextSize())
        binding.tvMaterial.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        applyColorTheme()
    }

    override fun initData() {
        setupContent()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills the inherited view fields before super.initView runs, so they are assigned by the
        // time the base setup executes.
        bindViews()
        super.initView(savedInstanceState)
        // In report analysis mode, the answer input hint and the photo button are hidden.
        if (writeViewModel.isReportAnalysis) {
            bottomBinding?.tvBottomInputAnswerHint?.setGone()
            bottomBinding?.ivBottomPhoto?.setGone()
        } else {
            bottomBinding?.tvBottomInputAnswerHint?.setVisible()
            bottomBinding?.ivBottomPhoto?.setVisible()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLayoutWriteExamingQuestionAnalysisBinding {
        // The binding is inflated without the container, so the root view is not attached at
        // inflation time.
        return FragmentLayoutWriteExamingQuestionAnalysisBinding.inflate(inflater)
    }

    override fun onClick(v: View?) {
        // The base class handles the click first. If bottomBinding is null, neither branch below
        // matches.
        super.onClick(v)
        when (v) {
            bottomBinding?.layoutMaterial -> {
                // Returns early when the mode is already active, so repeated taps do not redo the
                // layout.
                if (isMaterialMode) return
                isMaterialMode = true
                updateToggleMode()
            }

            bottomBinding?.layoutBottomQuestion -> {
                if (!isMaterialMode) return
                isMaterialMode = false
                updateToggleMode()
            }
        }
    }

    private fun bindViews() {
        analysisBinding = binding.includeLayoutAnswerAnalysis
        answerImgsRecycler = binding.rvInputSelectImgs
        answerImgsRecycler2 = binding.rvYourAnswerSelectImgs
        answerEditText = binding.etInputAnswerContent
        answerText = binding.tvYourInputAnswerContent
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
        fun newInstance(position: Int, index: Int): WriteExamingQuestionLongInputWithMaterialFragment {
            val bundle = Bundle()
            // The index argument is stored under "showPosition" and position under
            // "questionPosition", so readers must use these exact keys.
            bundle.putInt("showPosition", index)
            bundle.putInt("questionPosition", position)
            val fragment = WriteExamingQuestionLongInputWithMaterialFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
