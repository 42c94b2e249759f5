/*
 * Builds the exam screen's two-tab layout, pairing a TabLayout with a ViewPager2 whose pages are
 * the written-exam and interview fragments. setupViewPager runs once, on the first onResume,
 * guarded by the initialized flag. It wires the adapter, inflates a custom view for each tab and
 * links both directions of selection. A tab selection sets the pager page, and a page change calls
 * selectTab. updateTabStyle then recolours, bolds and underlines the active tab's custom view.
 */
package com.valrelia.xtjonline.ui.fragment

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
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentExamMainBinding
import com.valrelia.xtjonline.viewmodel.MainExamViewModel

class MainExamFragment : BaseVmFragment<MainExamViewModel, FragmentExamMainBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): MainExamFragment {
            val args = Bundle()
            val fragment = MainExamFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Order matters: index 0 is the written page and index 1 the interview page, matching
     * createFragment. The tab texts are also looked up by indexOf to find a page.
     */
    val tabTitles = arrayOf("笔试", "面试")
    /**
     * Cached instances that createFragment reuses, so the adapter returns the same fragment object
     * for a position instead of building a new one.
     */
    private var writFragment : MainExamWritFragment? = null
    private var interviewFragment: MainExamInterviewFragment? = null

    override fun onClick(v: View?) {

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentExamMainBinding {
        return FragmentExamMainBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    private fun setupViewPager() {
        // Swiping is disabled, so pages change only through tab selection or selectTab.
        binding.viewpager.isSaveEnabled = true
        binding.viewpager.isUserInputEnabled = false //禁止左右滑动
        // The limit equals the tab count (2), so both pages stay created while either is shown.
        binding.viewpager.offscreenPageLimit = tabTitles.size
        val faArry = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                // getItemCount returns tabTitles.size (2), so only positions 0 and 1 are requested
                // here.
                val fragment = when (position) {
                    0 -> {
                        if (writFragment == null) {
                            writFragment = MainExamWritFragment()
                        }
                        writFragment
                    }

                    1 -> {
                        if (interviewFragment == null) {
                            interviewFragment = MainExamInterviewFragment()
                        }
                        interviewFragment
                    }

                    else -> {
                        null
                    }
                }
                return fragment!!
            }

            override fun getItemCount(): Int {
                return tabTitles.size
            }
        }
        binding.viewpager.adapter = faArry
        tabTitles.forEach {
            //新建一个自定义的div视图
            val inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_tab_main_data_title, null)
            val tv = inflate.findViewById<TextView>(R.id.tv_tab_text)
            // Starts in the unselected colour that updateTabStyle also uses for inactive tabs.
            tv.setTextColor(ColorUtils.getColor(R.color.color_8A8D96))
            tv.text = it
            val tab = binding.tablayout.newTab()
            //挨个的添加newTab对象，但是只是一个通用样式
            tab.customView = inflate
            // The text is what onTabSelected passes to indexOf, so tapping "面试" resolves to page
            // 1.
            tab.text = it
            binding.tablayout.addTab(tab)
        }

        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Passing false jumps to the page without a scroll animation.
                binding.viewpager.setCurrentItem(tabTitles.indexOf(tab?.text),false)
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        //viewPager切换的时候，tab的选择也要跟着进行切换
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab strip in step when the page changes from code, such as
                // selectTab(0) on setup.
                selectTab(position)
            }
        })
        //设置首次进来的时候选择第一个
        selectTab(0)
    }

    /**
     * Moves the pager and the tab strip to the same position and applies the selected style. A
     * position at or above the item count, such as 2, is ignored.
     */
    private fun selectTab(position: Int) {
        if ((binding.viewpager.adapter?.itemCount ?: 0) > position) {
            binding.viewpager.setCurrentItem(position)
            binding.tablayout.getTabAt(position)?.let { tabAt ->
                tabAt.select()
                // The style is applied directly because select() on a tab that is already selected
                // does not fire onTabSelected. The first added tab can already be selected in that
                // way.
                updateTabStyle(tabAt, true)
            }
        }
    }

    /**
     * Selected tabs get the dark colour, fake bold and a visible underline. Unselected tabs get
     * the grey colour, normal weight and a gone underline. A null tab, or one with no custom view,
     * is left unchanged.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.customView?.let { view ->
            view.findViewById<TextView>(R.id.tv_tab_text)?.apply {
                if (selected) {
                    setTextColor(getColorById(R.color.color_222222))
                    paint.isFakeBoldText = true
                } else {
                    setTextColor(getColorById(R.color.color_8A8D96))
                    paint.isFakeBoldText = false
                }
            }

            view.findViewById<View>(R.id.view_under_line)?.apply {
                if (selected) {
                    setVisible(this)
                } else {
                    setGone(this)
                }
            }
        }
    }

    override fun onResume() {
        // The pager is set up on the first resume only. Later resumes skip it, so tabs and
        // listeners are not added twice.
        if (!initialized) {
            setupViewPager()
            initialized = true
        }
        super.onResume()
    }
    private var initialized = false
}
