/*
 * Shows two swipeable list pages for one chosen area, a notice list and a collection list, under a
 * custom-styled tab strip. The start area comes from the launching intent and is kept in the view
 * model together with the city, search keys and exam types. Whichever fragment changes these
 * filters calls back into this activity, which stores them and pushes them to the other fragment
 * if that one exists. Tab clicks and page swipes each drive the other, and both paths end in the
 * same styling routine.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.library.common.ext.getColorById
import com.library.common.ext.isLogin
import com.library.common.ext.isRecommend
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityAreaInfoAndCollectionBinding
import com.valrelia.xtjonline.ui.fragment.InfoCollectionFragment
import com.valrelia.xtjonline.ui.fragment.InfoNoticeFragment
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.InfoAreaAndCollectionViewModel

class InfoAreaAndCollectionActivity : BaseVmActivity<InfoAreaAndCollectionViewModel, ActivityAreaInfoAndCollectionBinding>() {

    /**
     * Tab selection maps a tab back to its page by searching this array for the tab's text, so the
     * titles must stay distinct and in page order.
     */
    private val tabTitles = arrayOf("招考公告", "公告合集")
    val titleArray: Array<String>
        get() = tabTitles

    private var infoNoticeFragment: InfoNoticeFragment? = null
    private var infoCollectionFragment: InfoCollectionFragment? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityAreaInfoAndCollectionBinding {
        return ActivityAreaInfoAndCollectionBinding.inflate(inflater)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    /**
     * 初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty province rather than null, so fragment creation always
        // receives a string.
        mViewModel.mSelectProvince = intent.getStringExtra("selectAreaName") ?: ""
        subBinding.apply {
            ivBack.setOnClickListener {
                finish()
            }

            ImageUtils.loadImageResource(
                R.drawable.gif_info_helper_entrance, ivInfoHelperEntrance
            )

            // The animated entrance is only shown when isRecommend() returns true; otherwise it
            // takes no layout space.
            if (!isRecommend()) {
                ivInfoHelperEntrance.setGone()
            } else {
                ivInfoHelperEntrance.setVisible()
            }

            ivInfoHelperEntrance.setOnClickListener {
                // A logged-in user opens the helper screen with a notice id of 0; anyone else is
                // sent to the login flow instead.
                if (isLogin()) {
                    val intent = Intent(this@InfoAreaAndCollectionActivity,
                        InfoHelperActivity::class.java)
                    intent.putExtra("noticeId", 0)
                    startActivity(intent)
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            // After recreation the pager restores its pages without createFragment, so the
            // fragments are picked up from the fragment manager.
            infoNoticeFragment = supportFragmentManager.fragments
                .filterIsInstance<InfoNoticeFragment>().firstOrNull()
            infoCollectionFragment = supportFragmentManager.fragments
                .filterIsInstance<InfoCollectionFragment>().firstOrNull()
            // Must run after the lookups above, so createFragment reuses restored fragments
            // instead of building second copies.
            setupViewPager()
        }
    }

    private fun setupViewPager() {
        subBinding.viewpager.apply {
            // Lets the pager save and restore its own state, which is what allows fragments to
            // come back through the fragment manager.
            isSaveEnabled = true
            isUserInputEnabled = true
            adapter = object : FragmentStateAdapter(this@InfoAreaAndCollectionActivity) {
                override fun createFragment(position: Int): Fragment {
                    when (position) {
                        0 -> {
                            // Each fragment is built once and cached in its field. It takes the
                            // view model's filter values as they stand at that moment, so filters
                            // changed before the first visit still reach it.
                            if (infoNoticeFragment == null) {
                                infoNoticeFragment = InfoNoticeFragment.create(
                                    mViewModel.mSelectProvince, mViewModel.mCityName,
                                    mViewModel.searchKeys, mViewModel.examTypes)
                            }
                            return infoNoticeFragment!!
                        }

                        1 -> {
                            if (infoCollectionFragment == null) {
                                infoCollectionFragment = InfoCollectionFragment.newInstance(
                                    mViewModel.mSelectProvince, mViewModel.searchKeys,
                                    mViewModel.examTypes)
                            }
                            return infoCollectionFragment!!
                        }
                    }
                    return null!!
                }

                // The count equals the number of titles, so the adapter only asks for positions 0
                // and 1.
                override fun getItemCount(): Int {
                    return titleArray.size
                }
            }

            // Each tab gets an inflated custom view for styling, and its text is also set to the
            // title because tab selection looks the page up by that text.
            for (title in tabTitles) {
                val tabView = LayoutInflater.from(this@InfoAreaAndCollectionActivity)
                    .inflate(R.layout.item_tab_area_info_collection_title, null)
                tabView.findViewById<TextView>(R.id.tv_tab_text).text = title
                subBinding.tablayout.newTab().apply {
                    customView = tabView
                    text = title
                    subBinding.tablayout.addTab(this)
                }
            }

            // Example: tapping the second tab finds index 1 and jumps there without animation. The
            // page callback then calls selectTab(1), where setCurrentItem targets the current page
            // and select() hits the already selected tab, so the two listeners do not loop.
            subBinding.tablayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        subBinding.viewpager.setCurrentItem(
                            titleArray.indexOf(tab?.text),
                            false)
                        updateTabStyle(tab, true)
                    }

                    // Reselection does nothing, which is why selectTab styles the tab itself.
                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        updateTabStyle(tab, false)
                    }

                }
            )

            // Keeps the tab strip in step when the user swipes between pages.
            subBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectTab(position)
                }
            })

            // Runs after both listeners are attached. Its explicit style call covers a first tab
            // that was already selected, where select() only reports a reselection.
            selectTab(0)
        }
    }

    /**
     * Selected tabs get dark bold text and a visible underline image; unselected ones get grey
     * normal text and a hidden underline. Tabs without a custom view are left unchanged.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let { view ->
            val tabTitle = view.findViewById<TextView>(R.id.tv_tab_text)
            tabTitle?.let {
                if (isSelected) {
                    it.setTextColor(R.color.color_222222.getColorById())
                    it.setTypeface(null, Typeface.BOLD)
                } else {
                    it.setTextColor(R.color.color_999b9f.getColorById())
                    it.setTypeface(null, Typeface.NORMAL)
                }
            }

            val indicatorView = view.findViewById<ImageView>(R.id.view_under_line)
            indicatorView?.let {
                if (isSelected) {
                    it.setVisible()
                } else {
                    it.setInvisible()
                }
            }
        }
    }

    /**
     * Moves the pager, selects the matching tab and styles it. Position must lie within the tab
     * count, or getTabAt returns null and only the pager call has effect.
     */
    fun selectTab(position: Int) {
        subBinding.viewpager.setCurrentItem(position)
        val tab = subBinding.tablayout.getTabAt(position)
        tab?.select()
        updateTabStyle(tab, true)
    }

    /**
     * Called when filters change on the notice page. The values are stored first, so a collection
     * fragment created later picks them up in createFragment.
     */
    fun updateSelectProvinceFromInfoFragment(provinceName: String, cityName: String,
        searchKeys: String, examTypes: ArrayList<String>) {
        // 1. 更新ViewModel中的数据
        mViewModel.examTypes = examTypes
        mViewModel.searchKeys = searchKeys
        mViewModel.mSelectProvince = provinceName
        mViewModel.mCityName = cityName

        // 2. 通知InfoCollectionFragment更新（如果它已被创建）
        infoCollectionFragment?.apply {
            applyExternalFilters(provinceName, searchKeys, examTypes)
        }
    }

    /**
     * The collection page has no city filter, so the stored city is cleared. The notice fragment
     * receives empty strings for the two values between province and search keys.
     */
    fun updateSelectProvinceFromCollectionFragment(provinceName: String, searchKeys: String,
        examTypes: ArrayList<String>) {
        mViewModel.examTypes = examTypes
        mViewModel.searchKeys = searchKeys
        mViewModel.mSelectProvince = provinceName
        mViewModel.mCityName = ""

        infoNoticeFragment?.let {
            it.updateFilters(provinceName, "", "", searchKeys, examTypes)
        }
    }
}
