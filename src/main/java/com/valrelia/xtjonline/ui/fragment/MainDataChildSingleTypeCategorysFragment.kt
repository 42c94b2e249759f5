/*
 * Shows a swipeable tab strip with one child category page for each category id given in the
 * fragment arguments. newInstance stores the ids and titles in the argument bundle. initView reads
 * them back and calls buildFragments, which creates one page per id and then calls setupViewPager
 * to connect the pager, the tabs and the tab colours. Ids and titles are parallel lists matched by
 * index.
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
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.lihang.ShadowLayout
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentMainDataSingleTypeCategoryBinding
import com.valrelia.xtjonline.viewmodel.MainDataChildDataViewModel
import com.valrelia.xtjonline.viewmodel.MainDataViewModel

class MainDataChildSingleTypeCategorysFragment : BaseVmFragment<MainDataChildDataViewModel, FragmentMainDataSingleTypeCategoryBinding>(), View.OnClickListener {


    /**
     * Page instances held for the adapter, in the same order as categoryChildIds; buildFragments
     * refills the list on each call.
     */
    val fragments = ArrayList<Fragment>()
    private var categoryChildIds = ArrayList<Int>()
    private var categoryChildTitles = ArrayList<String>()
    /**
     * Scoped to the host activity, so it is shared with other fragments in that activity rather
     * than owned by this one.
     */
    private val mainViewModel: MainDataViewModel by activityViewModels()

    companion object {
        // Both lists go into the arguments bundle, so they are available again when the fragment
        // is recreated; initView reads them back under the same keys.
        fun newInstance(categoryChildIds: ArrayList<Int>, categoryChildTitles: ArrayList<String>): MainDataChildSingleTypeCategorysFragment {
            val fragment = MainDataChildSingleTypeCategorysFragment()
            val bundle = Bundle()
            bundle.putIntegerArrayList("categoryChildIds", categoryChildIds)
            bundle.putStringArrayList("categoryChildTitles", categoryChildTitles)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainDataSingleTypeCategoryBinding {
        return FragmentMainDataSingleTypeCategoryBinding.inflate(inflater)
    }

    override fun onClick(v: View?) {
    }

    /**
     * Clearing first means a second call replaces the pages instead of appending duplicates.
     */
    private fun buildFragments() {
        fragments.clear()
        // The title list must hold at least as many entries as the id list, since each id's title
        // is read at the same index.
        categoryChildIds.forEachIndexed { index, item ->
            fragments.add(MainDataChildSingleTypeFragment.create(categoryChildIds[index], categoryChildTitles[index], ArrayList(), ArrayList()))
        }
        setupViewPager()
    }


    private fun setupViewPager() {
        binding.tabLayout.removeAllTabs()
        binding.viewPager.isSaveEnabled = true
        binding.viewPager.isUserInputEnabled = true
        // ViewPager2 rejects a limit below 1 unless it is the default value, so with no ids the
        // limit is forced to 1 instead of 0.
        binding.viewPager.offscreenPageLimit = this.categoryChildIds.size.coerceAtLeast(1) // 缓存所有页面
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = categoryChildIds.size
            // The adapter returns the prebuilt instance at that position instead of creating a new
            // one.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // 添加 Tab 选中监听器
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = updateTabTextColor(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab?) = updateTabTextColor(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        // attach() selects the current tab before this listener is added, so that first selection
        // never reaches updateTabTextColor. Posting recolours tab 0 once the tabs exist.
        binding.tabLayout.post { selectFirstTab() }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Inflated with no parent, so the tab view gets its layout params when TabLayout adds it
        // as the custom view.
        val tabView = LayoutInflater.from(context).inflate(R.layout.item_tab_layout, null)
        val card = tabView.findViewById<ShadowLayout>(R.id.shLayout)
        val tvText = tabView.findViewById<TextView>(R.id.tv_name)
        tvText.setTextColor(ColorUtils.getColor(R.color.color_F4F5F9)) // 默认颜色
        // Making the card non-clickable lets touches reach the tab itself, so taps still switch
        // pages.
        card.isClickable = false
        tvText.text = categoryChildTitles[position]
        tab.text = categoryChildTitles[position]
        tab.customView = tabView
    }

    private fun updateTabTextColor(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Tabs without a custom view are skipped. A missing tv_name view is also ignored, through
        // the safe call below.
        val tabView = tab?.customView ?: return
        tabView.findViewById<TextView>(R.id.tv_name)?.setTextColor(getColorById(if (isSelected) R.color.title_color_blue else R.color.color_F4F5F9))

    }

    private fun selectFirstTab() {
        updateTabTextColor(binding.tabLayout.getTabAt(0), true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Skips setup when the fragment is not attached to an activity.
        if (!isAdded) return
        arguments?.let {
            categoryChildIds = it.getStringArrayList("categoryChildIds") as ArrayList<Int>
            categoryChildTitles = it.getStringArrayList("categoryChildTitles") as ArrayList<String>
            buildFragments()
        }
    }

}
