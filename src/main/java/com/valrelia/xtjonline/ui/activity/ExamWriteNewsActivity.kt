/*
 * Hosts two swipeable pages, a weekly page and a collection page, inside a ViewPager2 whose tabs
 * are linked by TabLayoutMediator and drawn with a custom view per tab. initView reads the launch
 * extras, wires the title bar and then builds the pager. The fragments list feeds the adapter. The
 * tab listener and a posted call to selectFirstTab keep each custom tab's text color and underline
 * in step with the selection. When the activity comes back to the foreground, the week page is
 * asked to refresh.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.common.ext.getColorById
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityExamWriteNewsBinding
import com.valrelia.xtjonline.ui.fragment.ExamDailyWriteNewsCollectionFragment
import com.valrelia.xtjonline.ui.fragment.ExamDailyWriteNewsWeekFragment
import com.valrelia.xtjonline.viewmodel.ExamWriteNewViewModel

class ExamWriteNewsActivity : BaseVmActivity<ExamWriteNewViewModel, ActivityExamWriteNewsBinding>() {


    /**
     * Kept so onRestart can reach the week page; it may be a fragment restored by the fragment
     * manager rather than a new instance.
     */
    private var weekFragment: ExamDailyWriteNewsWeekFragment? = null
    private var collectionFragment: ExamDailyWriteNewsCollectionFragment? = null

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Backing list for the pager adapter: index 0 is the week page and index 1 the collection
     * page, matching the order of titles.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Tab labels; the size of this list also sets the page count and the offscreen page limit.
     */
    val titles = arrayListOf("周时政", "合集")

    private var examCategory = ""
    private var examChildCategory = ""
    private var subjectCategory = ""

    /**
     * Each extra falls back to an empty string when it is absent from the intent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        examCategory = intent.getStringExtra("examCategory") ?: ""
        examChildCategory = intent.getStringExtra("examChildCategory") ?: ""
        subjectCategory = intent.getStringExtra("subjectCategory") ?: ""
        subBinding.include.title.text = "最新时政"
        subBinding.include.backBtn.setOnClickListener { closeOnClick() }
        initViewPager()
    }

    private fun closeOnClick() {
        this.finish()
    }

    private fun initViewPager() {
        // 创建 Fragment
        // After recreation the pager restores its saved pages without calling createFragment, so
        // the restored week page is reused when present.
        weekFragment = supportFragmentManager.fragments
            .filterIsInstance<ExamDailyWriteNewsWeekFragment>()
            .firstOrNull() ?: ExamDailyWriteNewsWeekFragment.newInstance()
        // The collection page is always a fresh instance, unlike the week page.
        collectionFragment = ExamDailyWriteNewsCollectionFragment.newInstance()

        fragments.add(weekFragment!!)
        fragments.add(collectionFragment!!)

        subBinding.apply {
            this.viewpager.isSaveEnabled = true
            this.viewpager.isUserInputEnabled = true
            // With a limit equal to the two titles, both pages stay created, so switching tabs
            // does not destroy and rebuild either one.
            this.viewpager.offscreenPageLimit = titles.size
            this.viewpager.adapter = object : FragmentStateAdapter(this@ExamWriteNewsActivity) {
                // Returns the prebuilt instances rather than creating new ones, so the adapter
                // hands out the same objects that weekFragment and collectionFragment hold.
                override fun createFragment(position: Int) = fragments[position]
                override fun getItemCount() = titles.size
            }

            // The mediator calls bindTabView once per position to give each tab its custom view.
            TabLayoutMediator(subBinding.tablayout, subBinding.viewpager) { tab, position ->
                bindTabView(tab, position)
            }.attach()

            // This listener is added after attach, so the selection the mediator makes while
            // attaching is not reported here; selectFirstTab covers that first state.
            this.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // Removes any callback left from an earlier call before registering the new one, so
            // the pager never holds two of them.
            pageChangeCallback?.let { callback -> subBinding.viewpager.unregisterOnPageChangeCallback(callback) }

            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            }

            pageChangeCallback?.let { callback -> viewpager.registerOnPageChangeCallback(callback) }

            subBinding.viewpager.setCurrentItem(0)

            // Posted so it runs after the tab views are laid out, styling tab 0 as selected.
            this.tablayout.post { selectFirstTab(this) }
        }
    }

    private fun bindTabView(tab: TabLayout.Tab, position: Int) {
        // Every tab starts with grey text; updateTabStyle switches the selected tab to the darker
        // color.
        val view = LayoutInflater.from(this).inflate(R.layout.item_tab_main_data_child_title, null)
        val tabContentTv = view.findViewById<TextView>(R.id.tv_tab_text)
        tabContentTv.setTextColor(ColorUtils.getColor(R.color.color_999999))
        tabContentTv.text = titles[position]
        tab.text = titles[position]
        tab.customView = view
    }

    private fun selectFirstTab(binding: ActivityExamWriteNewsBinding) {
        updateTabStyle(binding.tablayout.getTabAt(0), true)
    }

    /**
     * Selected tabs get the darker text and a visible underline. Unselected tabs get grey text and
     * an invisible underline, which keeps its space so the tab does not change size. Tabs without
     * the custom view, or missing either child view, are left unchanged.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let { view ->
            view.findViewById<TextView>(R.id.tv_tab_text)?.let { tvTabText ->
                if (isSelected) tvTabText.setTextColor(getColorById(R.color.color_333333))
                else tvTabText.setTextColor(getColorById(R.color.color_999999))
            }
            view.findViewById<View>(R.id.view_under_line)?.let { viewUnderLine ->
                if (isSelected) viewUnderLine.setVisible()
                else viewUnderLine.setInvisible()
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteNewsBinding {
        return ActivityExamWriteNewsBinding.inflate(inflater)
    }

    /**
     * Runs when the user returns from another activity; the call is skipped if the week page was
     * never set.
     */
    override fun onRestart() {
        super.onRestart()
        weekFragment?.refreshIfVisible()
    }
}
