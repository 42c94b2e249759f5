/*
 * Shows an exam question with material in analysis mode, and lets the user switch between a
 * material pane and a question pane. `isMaterialMode` is the shared state: `onClick` flips it,
 * `updateContentVisibility` picks which views show from it, and `updateAnswerAnalysisVisibility`
 * shows the answer analysis only in question mode. More than one material is shown as a tabbed
 * ViewPager2 of `ExamWriteMaterialItemFragment` pages, and a single material is rendered as HTML
 * into `tvMaterial`. `initView` calls `bindListeners` before `super.initView`, so
 * `analysisBinding` and `contentView` are assigned before the base initialization runs.
 */
package com.valrelia.xtjonline.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.common.ext.getColorById
import com.library.common.ext.getExamWriteTextSize
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding
import com.valrelia.xtjonline.utils.ChineseNumberUtils
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel

/** 解析模式 - 带材料的长文本输入题 */
class WriteExamAnalysisQuestionLongInputWithMaterialFragment :
    BaseWriteExamAnalysisInputFragment<ExamingQuestionViewModel, FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding>(),
    View.OnClickListener {

    /**
     * Starts true, so the first screen shows the material and hides the answer analysis until the
     * question button is tapped.
     */
    private var isMaterialMode = true
    private var materialText = ""
    /**
     * Holds the HTML strings returned by `toHtmlList`, one per material; its size sets both the
     * adapter item count and the offscreen page limit.
     */
    private var materialIds: ArrayList<String> = arrayListOf()
    /**
     * Filled by `initViewPager` with one page per entry of `materialIds`, in the same order, so
     * index i backs tab i.
     */
    var materialFragments: ArrayList<ExamWriteMaterialItemFragment> = arrayListOf()

    override fun bindListeners() {
        analysisBinding = binding.includeLayoutAnswerAnalysis
        contentView = binding.tvQuestion
    }

    override fun initData() {
        initMaterials()
    }

    /**
     * Kept as a field so a later `initViewPager` call can unregister the previous callback before
     * it registers a new one.
     */
    private var pageChangeCallback: androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback? = null

    @SuppressLint("ClickableViewAccessibility")
    fun initMaterials() {
        // Syncs the analysis panel with the starting mode before any content is built.
        updateAnswerAnalysisVisibility()
        renderQuestion()

        // The material setup and the first visibility pass run only while an activity is attached;
        // the text styling and click listeners below run either way.
        activity?.let {
            // With two or more materials the tabbed pager is built. With exactly one, the block
            // below renders the last (and only) entry into `tvMaterial`. With none, both branches
            // are skipped and `tvMaterial` stays empty.
            if (analysisBean?.question_material?.size ?: 0 > 1) {
                materialIds = ExamWriteRichTextUtil.toHtmlList(analysisBean?.question_material)
                initViewPager()
            } else if ((analysisBean?.question_material?.size ?: 0) > 0) {
                materialText = ExamWriteRichTextUtil.toHtml(analysisBean?.question_material?.last(), true)
                // Rendering uses the screen width held by the view model and is skipped when there
                // is no context.
                context?.let { ctx -> ExamWriteRichTextUtil.renderHtml(materialText, ctx, examViewModel.screenWidth, binding.tvMaterial) }
            }
            updateContentVisibility()
        }
        binding.tvMaterial.textSize = getExamWriteTextSize()
        binding.tvMaterial.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        binding.layoutMaterial.setOnClickListener(this)
        binding.layoutBottomQuestion.setOnClickListener(this)
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // Cleared first so that calling this again does not stack pages on top of the old ones.
        materialFragments.clear()
        materialIds.forEach { materialFragments.add(ExamWriteMaterialItemFragment.newInstance(it)) }

        binding.tablayoutMaterials.removeAllTabs()
        binding.viewpagerMaterials.isSaveEnabled = true
        binding.viewpagerMaterials.isUserInputEnabled = true
        // Setting the limit to the material count keeps every material page alive; for example, 3
        // materials give a limit of 3.
        binding.viewpagerMaterials.offscreenPageLimit = materialIds.size

        // 设置适配器
        binding.viewpagerMaterials.adapter = object : androidx.viewpager2.adapter.FragmentStateAdapter(this) {
            override fun getItemCount(): Int = materialIds.size

            override fun createFragment(position: Int): androidx.fragment.app.Fragment {
                // Returns the instance that was built earlier for this position instead of
                // creating a new one.
                return materialFragments[position]
            }
        }

        TabLayoutMediator(binding.tablayoutMaterials, binding.viewpagerMaterials) { tab, position ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_tab_main_shenlun_material_child_title, null)
            // The label counts from one: position 0 uses `numberToChinese(1)` and position 2 uses
            // `numberToChinese(3)`.
            val text = "材料" + ChineseNumberUtils.numberToChinese(position + 1)
            view.findViewById<TextView>(R.id.tv_tab_text).apply {
                // Every tab is inflated gray; the selected look is applied afterwards by
                // `updateTabStyle`.
                setTextColor(ColorUtils.getColor(R.color.color_999999))
                this.text = text
            }
            tab.text = text
            tab.customView = view
        }.attach()

        // 添加监听
        binding.tablayoutMaterials.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 重复点击tab时执行的操作
            }
        })
        // The selection listener is added after `attach`, so it never hears about the first tab's
        // initial selection. This posted call gives tab 0 the selected look once layout has run.
        binding.tablayoutMaterials.post {
            updateTabStyle(binding.tablayoutMaterials.getTabAt(0), true)
        }

        pageChangeCallback?.let {
            binding.viewpagerMaterials.unregisterOnPageChangeCallback(it)
        }

        // 添加页面滑动监听
        pageChangeCallback = object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        }
        binding.viewpagerMaterials.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    /**
     * 更新 Tab 样式
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Does nothing when the tab or its custom view is null. A selected tab gets dark text and
        // a visible underline. An unselected tab gets gray text, and its underline becomes
        // invisible but keeps its space.
        tab?.customView?.let { view ->
            view.findViewById<TextView>(R.id.tv_tab_text)?.let { textView ->
                textView.setTextColor(
                    if (isSelected) getColorById(R.color.color_333333)
                    else getColorById(R.color.color_999999)
                )
            }
            // 显示/隐藏下划线
            view.findViewById<View>(R.id.view_under_line)?.let { underline ->
                if (isSelected) {
                    underline.setVisible()
                } else {
                    underline.setInvisible()
                }
            }
        }
    }

    /**
     * In material mode, more than one material shows the tabs and pager, while zero or one
     * material shows `tvMaterial`. In question mode, all material views are hidden and
     * `tvQuestion` is shown. Either way, the analysis panel is synced at the end.
     */
    fun updateContentVisibility() {
        if (isMaterialMode) {
            if ((analysisBean?.question_material?.size ?: 0) > 1) {  // 多个材料时显示tab
                binding.tablayoutMaterials.setVisible()
                binding.viewpagerMaterials.setVisible()
                binding.tvMaterial.setGone()
            } else {
                binding.tvMaterial.setVisible()
                binding.tablayoutMaterials.setGone()
                binding.viewpagerMaterials.setGone()
            }
            binding.tvQuestion.setGone()
        } else {
            binding.tvMaterial.setGone()
            binding.tablayoutMaterials.setGone()
            binding.viewpagerMaterials.setGone()
            binding.tvQuestion.setVisible()
        }
        updateAnswerAnalysisVisibility()
    }

    /**
     * Each branch returns early if that mode is already active, so repeated taps neither restyle
     * nor re-layout anything. The active button gets a blue background with white text, and the
     * other gets a transparent background with gray text.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        if (view == binding.layoutMaterial) {
            if (isMaterialMode) return
            isMaterialMode = true
            binding.layoutMaterial.setLayoutBackground(getColorById(R.color.color_3366FF))
            binding.tvModeMaterial.setTextColor(getColorById(R.color.white))
            binding.layoutBottomQuestion.setLayoutBackground(getColorById(R.color.transparent))
            binding.tvModeQuestion.setTextColor(getColorById(R.color.color_7B7F8A))
            updateContentVisibility()
        } else if (view == binding.layoutBottomQuestion) {
            if (!isMaterialMode) return
            binding.layoutBottomQuestion.setLayoutBackground(getColorById(R.color.color_3366FF))
            binding.tvModeQuestion.setTextColor(getColorById(R.color.white))
            binding.layoutMaterial.setLayoutBackground(getColorById(R.color.transparent))
            binding.tvModeMaterial.setTextColor(getColorById(R.color.color_7B7F8A))
            isMaterialMode = false
            updateContentVisibility()
        }
    }

    /**
     * The analysis panel is gone in material mode and visible in question mode.
     */
    fun updateAnswerAnalysisVisibility() {
        if (isMaterialMode) {
            binding.includeLayoutAnswerAnalysis.layoutAnswerAnalysis.setGone()
        } else {
            binding.includeLayoutAnswerAnalysis.layoutAnswerAnalysis.setVisible()
        }
    }

    override fun prepareAnalysisViews() {
        // This only ever shows the panel; hiding it is left to `updateAnswerAnalysisVisibility`.
        if (!isMaterialMode) binding.includeLayoutAnswerAnalysis.layoutAnswerAnalysis.setVisible()
    }

    override fun setupViews() {
        // Repeats the `tvMaterial` text size and color that `initMaterials` also sets, then colors
        // the bottom bar with the card color.
        binding.tvMaterial.textSize = getExamWriteTextSize()
        binding.tvMaterial.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        binding.layoutBottomAnswer.setBackgroundColor(ExamWriteUtil.getCardColor())
        binding.viewBottomMiddleWhite.setBackgroundColor(ExamWriteUtil.getCardColor())
        applyAnswerTheme()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before `super.initView` so the base class already has the analysis binding and
        // content view.
        bindListeners()
        super.initView(savedInstanceState)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding.inflate(inflater)

    companion object {
        // Note the mapping: `status` is stored under "showPosition" and `position` is stored under
        // "questionPosition".
        fun newInstance(position: Int, status: Int) =
            WriteExamAnalysisQuestionLongInputWithMaterialFragment().apply {
                arguments = Bundle().apply {
                    putInt("showPosition", status)
                    putInt("questionPosition", position)
                }
            }
    }
}
