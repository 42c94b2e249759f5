/*
 * Shows the exam's reading materials as swipeable pages, each with a numbered tab. initView takes
 * the exam data from the view model it shares with the host activity and turns each material into
 * an HTML string in that model's list. setupViewPager then builds one item fragment per string,
 * links the tabs to the pager, and writes the selected page back to the shared model. Observers on
 * the shared model reapply the theme colors and turn swiping on or off.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentShenlunMaterialsLayoutBinding
import com.valrelia.xtjonline.utils.ChineseNumberUtils
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.FragmentShenlunMaterialsViewModel
import com.valrelia.xtjonline.viewmodel.ShenLunExamActivityViewModel

/**
 * 申论阅读材料 Fragment（使用 ViewPager2 + TabLayout）
 */
class ShenlunMaterialsFragment : BaseVmFragment<
        FragmentShenlunMaterialsViewModel,
        FragmentShenlunMaterialsLayoutBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): ShenlunMaterialsFragment {
            val fragment = ShenlunMaterialsFragment()
            // The Bundle is always empty, so nothing is passed to the fragment through its
            // arguments.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the activity, so sibling screens see the same material list and selected index.
     */
    val examViewModel: ShenLunExamActivityViewModel by activityViewModels()

    // ViewPager 的页面切换回调引用，避免重复注册
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShenlunMaterialsLayoutBinding {
        return FragmentShenlunMaterialsLayoutBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 生成每个材料的内容
        val data = examViewModel.writeExamingBeanLiveData.value?.data
        // With no data or no host activity, no pages or tabs are built and only the colors are
        // applied.
        if (data != null && activity != null) {
            // Cleared first so a recreated view does not append the materials a second time.
            examViewModel.allQuestionMaterials.clear()
            val materials = data.all_question_materials
            // With an empty list the pager is never given an adapter.
            if (!materials.isNullOrEmpty()) {
                for (all in materials) {
                    examViewModel.allQuestionMaterials.add(
                        ExamWriteRichTextUtil.toHtml(all, true)
                    )
                }
                // 初始化 ViewPager + TabLayout 联动
                setupViewPager()
            }
        }
        applyThemeColors()
    }

    var materialFragments: ArrayList<ShenlunMaterialItemFragment> = arrayListOf()

    private fun setupViewPager() {
        // The adapter hands out these exact instances, so this list must stay the same length and
        // order as allQuestionMaterials.
        materialFragments.clear()
        for(content in examViewModel.allQuestionMaterials){
            materialFragments.add(ShenlunMaterialItemFragment.newInstance(content))
        }
        val totalMaterials = examViewModel.allQuestionMaterials.size

        binding.tablayout.removeAllTabs()

        // 配置 ViewPager2
        binding.viewpager.apply {
            isSaveEnabled = true
            isUserInputEnabled = true
            // The limit equals the page count, so every material page stays alive once created.
            offscreenPageLimit = totalMaterials // 缓存全部材料页面
            adapter = object : FragmentStateAdapter(this@ShenlunMaterialsFragment) {
                override fun getItemCount(): Int = examViewModel.allQuestionMaterials.size
                override fun createFragment(position: Int): Fragment {
                    return materialFragments[position]
                }
            }
        }

        // TabLayout + ViewPager2 联动（材料一、材料二……）
        TabLayoutMediator(
            binding.tablayout,
            binding.viewpager
        ) { tab, position ->
            val tabView = LayoutInflater
                .from(context)
                .inflate(R.layout.item_tab_main_shenlun_material_child_title, null)
            // Position 0 yields the label for material one, because tabs count from one.
            val fragmentName = "材料${ChineseNumberUtils.numberToChinese(position + 1)}"
             tabView.findViewById<TextView>(R.id.tv_tab_text).run {
                // This color only applies until applyThemeColors runs at the end of initView or on
                // a theme event and replaces it with the secondary text color.
                setTextColor(ColorUtils.getColor(R.color.color_333333))
                text =fragmentName
            }
            tab.text = fragmentName
            tab.customView = tabView
        }.attach()

        // 选中状态切换时显示/隐藏下划线
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabUnderlineVisible(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabUnderlineVisible(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // 初始显示第一个 tab 的下划线
        binding.tablayout.post {
            val firstTab = binding.tablayout.getTabAt(0)
            setTabUnderlineVisible(firstTab, true)
        }

        // 页面切换时同步当前材料下标
        pageChangeCallback?.let { binding.viewpager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The shared index lets other screens follow which material is on screen.
                examViewModel.materialSelectIndexLiveData.value=position
            }
        }
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    private fun setTabUnderlineVisible(tab: TabLayout.Tab?, visible: Boolean) {
        // A null tab, or a tab whose custom view has no underline view, is silently ignored.
        val view = tab?.customView?.findViewById<View>(R.id.view_under_line) ?: return
        if (visible) view.setVisible() else view.setInvisible()
    }

    override fun initObserver() {
        super.initObserver()

        // 字体或背景切换时刷新颜色
        examViewModel.changeQuestionFontOrBgEvent.observe(this, Observer {
            applyThemeColors()
        })

        // 禁用/启用左右滑动
        examViewModel.isUserInputEnabledLiveData.observe(this, Observer { enabled ->
            binding.viewpager.isUserInputEnabled = enabled
        })
    }

    fun applyThemeColors() {
        binding.rootView.setBackgroundColor(ExamWriteUtil.getCardColor())

        // Tabs without a custom view or text view are skipped.
        for (i in 0 until binding.tablayout.tabCount) {
            val tab = binding.tablayout.getTabAt(i) ?: continue
            val tabView = tab.customView?.findViewById<TextView>(R.id.tv_tab_text) ?: continue
            tabView.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        }
    }
}
