/*
 * Hosts three top-level tabs for course, book and short video over a ViewPager2 that cannot be
 * swiped, with tabs built by hand. initView shows a no-network panel when offline. The pager is
 * then built by onResume when connected, or by the retry button, and the loaded flag stops
 * onResume from repeating that setup. Selecting a tab finds the page through its title, and page
 * changes select the tab again and restyle it. The book and short-video tabs show only when
 * isRecommend() is true.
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
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.isRecommend
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentMainCourseAndBookBinding
import com.valrelia.xtjonline.databinding.LayoutNormalNoNetBinding
import com.valrelia.xtjonline.viewmodel.MainExamViewModel
import kotlin.jvm.JvmStatic
import network.NetworkUtils

class MainCourseAndBookFragment : BaseVmFragment<MainExamViewModel, FragmentMainCourseAndBookBinding>(),
    View.OnClickListener {
    /**
     * createFragment makes each page instance once and afterwards returns it from these fields.
     */
    private var courseFragment: MainCourseFragment? = null
    private var bookFragment: MainBookFragment? = null
    private var knowledgeFragment: MainKnowledgeFragment? = null
    /**
     * Set once the pager is built, either by onResume or by the retry button.
     */
    private var loaded = false

    companion object {
        @JvmStatic
        fun newInstance() = MainCourseAndBookFragment().apply { arguments = Bundle() }
    }

    // 选项卡标题
    val tabTitles = arrayOf("课程", "图书", "短视频")

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMainCourseAndBookBinding {
        return FragmentMainCourseAndBookBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The panel is decided only here; later connection changes are picked up by onResume or
        // the retry button.
        val noNetBinding = binding.includeNoNet
        //显示/隐藏网络异常布局
        if (!NetworkUtils.isConnected(requireActivity())) {
            setVisible(noNetBinding.layoutNoNetRoot)
        } else {
            setGone(noNetBinding.layoutNoNetRoot)
        }
        noNetBinding.refreshBtn.setOnClickListener {
            onRetryClick(noNetBinding, it)

        }
    }

    /**
     * 重试点击
     */
    private fun onRetryClick(v: LayoutNormalNoNetBinding, view: View?) {

            // On success the panel is hidden and loaded is set, so the following onResume skips
            // setup.
            if (NetworkUtils.isConnected(requireActivity())) {
                setGone(v.layoutNoNetRoot)
                // 数据获取
                loaded = true
                setupViewPager()
            } else {
                ToastUtils.showShort("请先开启网络")
            }
    }

    override fun onResume() {
        // When offline nothing changes: the panel from initView stays, loaded stays false, and the
        // next resume tries again.
        if (!loaded) {
            // 检查网络连接 获取数据
            if (NetworkUtils.isConnected(requireActivity())) {
                setGone(binding.includeNoNet.layoutNoNetRoot)
                setupViewPager()
                loaded = true;
            }
        }
        super.onResume()
    }

    /**
     * 设置ViewPager2和TabLayout
     */
    private fun setupViewPager() {
        binding.viewpager.isSaveEnabled = true
        //是否允许滑动
        binding.viewpager.isUserInputEnabled = false
        // With three titles, all pages stay created, including the pages whose tabs are hidden.
        binding.viewpager.offscreenPageLimit = tabTitles.size

        // 设置适配器
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            // 创建对应位置的fragment
            override fun createFragment(position: Int): Fragment {
                // Positions 0, 1 and 2 map to course, book and short video. getItemCount is 3, so
                // the adapter never asks for a position that reaches the else branch and the !!
                // below.
                var fragment = when (position) {
                    0 -> {
                        if (courseFragment == null) {
                            courseFragment = MainCourseFragment()
                        }
                        courseFragment
                    }

                    1 -> {
                        if (bookFragment == null) {
                            bookFragment = MainBookFragment()
                        }
                        bookFragment
                    }

                    2 -> {
                        if (knowledgeFragment == null) {
                            knowledgeFragment = MainKnowledgeFragment()
                        }
                        knowledgeFragment
                    }

                    else -> null
                }
                return fragment!!
            }

            // 获取总页面数量
            override fun getItemCount(): Int = tabTitles.size
        }

        // 设置自定义Tab选项卡
        tabTitles.forEach { title ->
            // 加载自定义Tab布局
            val customView =
                LayoutInflater.from(context).inflate(R.layout.item_tab_main_data_title, null)
            // tab标题TextView
            val tv_tab_text: TextView = customView.findViewById(R.id.tv_tab_text)
            // 选项卡未选中时 标题颜色
            tv_tab_text.setTextColor(ColorUtils.getColor(R.color.color_8A8D96))
            // 设置标题文字
            tv_tab_text.setText(title)
            // 创建新Tab
            val newTab = binding.tablayout.newTab()
            // 设置自定义视图
            newTab.customView = customView
            // The plain title is also set as the tab text, so onTabSelected can recover the
            // position with indexOf.
            newTab.text = title
            // 添加到TabLayout
            binding.tablayout.addTab(newTab)
        }

        // TabLayout选中事件 tab选中时事件
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tab选中时
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 切换ViewPager
                binding.viewpager.setCurrentItem(tabTitles.indexOf(tab?.text), false)
                // The page switch above has no scroll animation, and with swiping disabled, tabs
                // are the user's way to change pages.
                onTabStyleChanged(tab, true)
            }

            // Tab取消选中时
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                onTabStyleChanged(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // 注册ViewPager2页面变化回调
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            //当前显示页面
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // selectTab sets the item and selects the tab again. This ends because ViewPager2
                // fires no callback for the page that is already current, and selecting the
                // current tab goes to onTabReselected, which does nothing.
                onPageChanged(position)
            }
        })
        // Tab 0 became selected when it was first added, before the listener existed, so its
        // selected style is applied here.
        selectTab(0)
        // Only the tab views are hidden when isRecommend() is false; the pages remain in the
        // adapter.
        setTabVisible(tabTitles[1], isRecommend())
        setTabVisible(tabTitles[2], isRecommend())
    }

    private fun onPageChanged(position: Int) {
        selectTab(position)
    }

    /**
     * Pager and tab strip are both driven from one position, so the shown page and the selected
     * style agree.
     */
    private fun selectTab(position: Int) {
        binding.viewpager.setCurrentItem(position)
        //当前选中Tab View
        val tab = binding.tablayout.getTabAt(position)
        tab?.let {
            tab.select()
            // 更新选中样式
            updateTabView(tab, true)
        }
    }

    private fun setTabVisible(title: String, visible: Boolean) {
        // A title missing from tabTitles gives index -1, so getTabAt returns null and nothing
        // changes.
        val tab = binding.tablayout.getTabAt(tabTitles.indexOf(title))
        val view = tab?.view
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }


    private fun onTabStyleChanged(tab: TabLayout.Tab?, isSelected: Boolean) {
        // 选项卡切换 更新 UI
        updateTabView(tab, isSelected)
    }

    /**
     * Tab 切换选中状态 更新 UI
     * @param tab
     * @param selected
     */
    private fun updateTabView(tab: TabLayout.Tab?, selected: Boolean) {
        // Null tabs and tabs without a custom view are ignored.
        val customView = tab?.customView ?: return
        // 获取文字view
        val tab_text: TextView? = customView.findViewById(R.id.tv_tab_text)
        // 选中 颜色、样式
        if (selected) {
            tab_text?.let {
                it.setTextColor(getColorById(R.color.color_222222))
                it.paint.isFakeBoldText = true
            }
        } else {
            // 未选中 颜色、样式
            tab_text?.setTextColor(getColorById(R.color.color_8A8D96))
            tab_text?.paint?.isFakeBoldText = false
        }

        // The underline is visible on the selected tab and gone on the others.
        if (selected) {
            customView.findViewById<View>(R.id.view_under_line)?.let {
                setVisible(it)
            }
        } else {
            customView.findViewById<View>(R.id.view_under_line)?.let {
                setGone(it)
            }
        }
    }

    /**
     * Nothing is handled here; the retry button uses its own lambda instead.
     */
    override fun onClick(v: View?) {
    }
}
