/*
 * Shows a screen of tabbed pages, one for each category returned by the view model's request.
 * initView starts the request. initObserver waits for a successful result with a non-empty list,
 * creates one fragment and one title per entry, and then calls initViewPager. initViewPager wires
 * the pager, a tab strip with custom tab views, and listeners that recolor the tab text and show
 * or hide an underline. The fragments and titles lists are shared by index between the pager
 * adapter and the tab mediator, so they must keep the same length and order.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.library.common.ext.getColorById
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityExamWriteStandardExpressBinding
import com.valrelia.xtjonline.ui.fragment.ExamWriteStandardExpressFragment
import com.valrelia.xtjonline.viewmodel.ExamWriteStandardExpressActivityViewModel

class WriteExamStandardExpressActivity :
    BaseVmActivity<ExamWriteStandardExpressActivityViewModel, ActivityExamWriteStandardExpressBinding>() {

    /**
     * Kept so that a repeated initViewPager call unregisters the earlier callback before it
     * registers a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Filled together with titles, so index i in both lists describes the same tab.
     */
    var fragments: ArrayList<Fragment> = arrayListOf()
    var titles: ArrayList<String> = arrayListOf()

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteStandardExpressBinding {
        return ActivityExamWriteStandardExpressBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.examWriteStandardExpressResultLiveData
            .observe(this, Observer {
                // Only code 0 builds the pages; any other code, or a null or empty list, leaves
                // the pager with no adapter.
                if (it.code == 0) {
                    it.data.list?.let { data ->
                        if (data.isNotEmpty()) {
                            // Example: a list of three categories gives fragments created with
                            // indexes 0, 1 and 2, and titles in the same order.
                            data.forEachIndexed { index, bean ->
                                fragments.add(ExamWriteStandardExpressFragment.newInstance(index))
                                titles.add(bean.category_name)
                            }
                            initViewPager()
                        }
                    }
                }
            })
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Starts the load whose result reaches the observer in initObserver, so the pager is built
        // only after the data arrives.
        mViewModel.getExamWriteStandardExpress()
        subBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initViewPager() {
        subBinding.viewpager.apply {
            isSaveEnabled = true
            isUserInputEnabled = true //是否允许viewpage滑动
            offscreenPageLimit = 1 //设置viewpage预加载左右各一页
            // createFragment returns the stored instance instead of making a new one, so each
            // position maps to the fragment built in the observer.
            adapter = object : FragmentStateAdapter(this@WriteExamStandardExpressActivity) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
            //与tabLayout进行关联实现tab的切换点击滑动
            TabLayoutMediator(subBinding.tablayout, this) { tab, position ->
                val view = LayoutInflater.from(this@WriteExamStandardExpressActivity)
                    .inflate(R.layout.item_tab_main_data_child_title, null)
                // Each tab's custom view starts with grey text, the unselected look;
                // updateTabSelection later sets the selected look.
                val tvText = view.findViewById<TextView>(R.id.tv_tab_text)
                tvText.setTextColor(ColorUtils.getColor(R.color.color_999999))
                tvText.text = titles[position]
                tab.text = titles[position]
                tab.customView = view
            }.attach()
            // The listener restyles only the custom view, and reselecting a tab changes nothing.
            subBinding.tablayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabSelection(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabSelection(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
            pageChangeCallback?.let {
                unregisterOnPageChangeCallback(it)
            }
            // This callback only calls the superclass, so tab and page stay in step through the
            // mediator alone.
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            }
            pageChangeCallback?.let {
                subBinding.viewpager.registerOnPageChangeCallback(it)
            }
            //默认进入指定的界面
            subBinding.viewpager.setCurrentItem(0)
            // Tab 0 is selected during attach(), before the listener above is added, so its
            // selected style is applied here by hand once the current message has been handled.
            subBinding.tablayout.post {
                //设置首页默认选择的状态
                updateTabSelection(subBinding.tablayout.getTabAt(0), true)
            }
        }
    }

    /**
     * Skips quietly when the tab, its custom view or a child view is missing. Selected means dark
     * text and a shown underline; unselected means grey text and a hidden underline.
     */
    private fun updateTabSelection(tab: TabLayout.Tab?, select: Boolean) {
        tab?.let {
            it.customView?.let { view ->
                val tvText = view.findViewById<TextView>(R.id.tv_tab_text)
                tvText?.let {
                    when (select) {
                        true -> {
                            tvText.setTextColor(getColorById(R.color.color_333333))
                        }

                        else -> {
                            tvText.setTextColor(getColorById(R.color.color_999999))
                        }
                    }
                }
            }

            // The underline is looked up on its own, so a view that lacks the text child still
            // gets its underline styled.
            it.customView?.let { view ->
                val viewUnderLine = view.findViewById<View>(R.id.view_under_line)
                viewUnderLine?.let { view1 ->
                    when (select) {
                        true -> {
                            view1.setVisible()
                        }

                        else -> {
                            view1.setInvisible()
                        }
                    }
                }
            }
        }
    }
}
