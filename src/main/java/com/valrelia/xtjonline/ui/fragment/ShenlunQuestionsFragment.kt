/*
 * Builds the tabbed pager of the shenlun exam screen, with one question page for each entry in
 * paperQuestionBeans of the activity-scoped view model. initView builds the pager and tabs first,
 * then applies theme colors, so the tab custom views exist before they are recolored. Selecting a
 * tab writes its index into questionSelectIndexLiveData and shows that tab's underline while
 * hiding the previous one. Observers on the shared view model turn page swiping on and off and
 * reapply colors whenever the font or background changes.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentShenlunQuestionsLayoutBinding
import com.valrelia.xtjonline.utils.ChineseNumberUtils
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.FragmentShenlunQuestionsViewModel
import com.valrelia.xtjonline.viewmodel.ShenLunExamActivityViewModel
import kotlin.jvm.JvmStatic

class ShenlunQuestionsFragment : BaseVmFragment<FragmentShenlunQuestionsViewModel, FragmentShenlunQuestionsLayoutBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): ShenlunQuestionsFragment {
            return ShenlunQuestionsFragment().apply {
                // An empty Bundle is attached, and this class reads no arguments from it.
                arguments = Bundle()
            }
        }
    }

    // 每道题对应的页面
    var questionFragments = ArrayList<ShenunQuestionItemFragment>()

    // 页面更改回调
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // 给Viewpager设置适配器
    private fun initViewPager() {
        val paperQuestionBeans = activityViewModel.paperQuestionBeans
        // Clearing first stops a repeat call from appending a second set of pages. Each page is
        // created with its own list index, so three beans give pages 0, 1 and 2.
        questionFragments.clear()
        paperQuestionBeans.forEachIndexed { index, _ ->
            val fragment = ShenunQuestionItemFragment.newInstance(index)
            questionFragments.add(fragment)
        }
        binding.tablayout.removeAllTabs()
        binding.viewpager.isSaveEnabled = true
        binding.viewpager.isUserInputEnabled = true
        if (questionFragments.isNotEmpty()) {
            // A limit equal to the page count keeps every question page alive. The guard exists
            // because ViewPager2 rejects a limit of 0.
            binding.viewpager.offscreenPageLimit = questionFragments.size
        }
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return questionFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Hands back the prebuilt instance at the same index instead of creating a new
                // fragment.
                return questionFragments[position]
            }
        }
        // 在Viewpager2适配器上使用TabLayout，并配置Tab标签
        TabLayoutMediator(binding.tablayout, binding.viewpager) { tab, position ->
            val customView =
                LayoutInflater.from(context).inflate(R.layout.item_tab_main_shenlun_material_child_title, null)
            // Position 0 gets the title built from numberToChinese(1), so the labels are 1-based.
            // The same title is also set as tab.text.
            val tabTitle = "问题${ChineseNumberUtils.numberToChinese(position + 1)}"
            customView.findViewById<TextView>(R.id.tv_tab_text).text = tabTitle
            tab.text = tabTitle
            tab.customView = customView
        }.attach()
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to index 0.
                activityViewModel.questionSelectIndexLiveData.value = tab?.position ?: 0
                setTabUnderlineVisible(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabUnderlineVisible(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Posted because the mediator has already selected the first tab before this listener was
        // added, so that first selection never reaches onTabSelected.
        binding.tablayout.post {
            setTabUnderlineVisible(binding.tablayout.getTabAt(0), true)
        }

        // Drops any callback left by an earlier call so that callbacks do not pile up on the
        // pager.
        pageChangeCallback?.let {
            binding.viewpager.unregisterOnPageChangeCallback(it)
        }

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

            }
        }.also {
            binding.viewpager.registerOnPageChangeCallback(it)
        }
    }

    private fun applyThemeColors() {
        binding.rootView.setBackgroundColor(ExamWriteUtil.getCardColor())
        val tabLayout = binding.tablayout
        // Only tabs whose custom view contains tv_tab_text are recolored; any other tab is
        // skipped.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.customView?.findViewById<TextView>(R.id.tv_tab_text)?.apply {
                setTextColor(ExamWriteUtil.getSecondaryTextColor())
            }
        }
    }

    /**
     * 为标签的自定义视图中的下划线设置可见性
     */
    private fun setTabUnderlineVisible(tab: TabLayout.Tab?, visible: Boolean) {
        // A null tab, or a tab without a custom view or underline view, makes this a no-op.
        tab ?: return
        val tabView = tab.customView ?: return
        tabView.findViewById<View>(R.id.view_under_line)?.let {
            if (visible) it.setVisible() else it.setInvisible()
        }
    }

    /**
     * Scoped to the host activity, so sibling fragments and the activity share this state.
     */
    val activityViewModel: ShenLunExamActivityViewModel by activityViewModels()

    override fun initObserver() {
        super.initObserver()
        activityViewModel.isUserInputEnabledLiveData.observe(this) { enabled ->
            binding.viewpager.isUserInputEnabled = enabled
        }
        activityViewModel.changeQuestionFontOrBgEvent.observe(this) {
            applyThemeColors()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentShenlunQuestionsLayoutBinding {
        return FragmentShenlunQuestionsLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Through the mediator, the matching tab becomes selected, which then updates
     * questionSelectIndexLiveData.
     */
    fun setCurrentPage(index: Int) {
        binding.viewpager.setCurrentItem(index)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run first, because applyThemeColors walks the tabs it creates.
        initViewPager()
        applyThemeColors()
    }
}
