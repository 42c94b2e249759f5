/*
 * Shows a wrong-question screen with two tabs, "知识点" and "试卷", each backed by a ViewPager2 page.
 * The download, setting and cancel-select toolbar views talk to the child pages only through the
 * activity-scoped WriteExamWrongQuestionViewModel. Download mode turns the toolbar icons on or
 * off. A tab switch clears download mode and both select-all flags. The pager index is copied into
 * the view model. refreshExams forwards a reload to both pages once setupViewPager has created or
 * found them.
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
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutFragmentExamWriteWrongQuestionOnlineBinding
import com.valrelia.xtjonline.viewmodel.FragmentExamWriteWrongQuestionOnlineViewModel
import com.valrelia.xtjonline.viewmodel.WriteExamWrongQuestionViewModel
import kotlin.jvm.JvmStatic

class WriteExamWrongQuestionOnlineFragment : BaseVmFragment<FragmentExamWriteWrongQuestionOnlineViewModel, LayoutFragmentExamWriteWrongQuestionOnlineBinding>(), View.OnClickListener {

    /*相关的viewModel WriteExamWrongQuestionViewModel*/
    private val wrongQuestionViewModel: WriteExamWrongQuestionViewModel by activityViewModels()
    /*标签数据*/
    val tabTitles = arrayListOf("知识点", "试卷")
    /*ViewPager 的Fragment*/
    var fragments = ArrayList<Fragment>()
    /*知识点界面*/
    private var keyPointFragment: WriteExamWrongQuestionOnlineKeyPointFragment? = null
    /*错题*/
    private var wrongExamFragment:WriteExamOnlineWrongExamFragment? = null
    /**
     * Remembered so a repeated setupViewPager call can unregister the old callback before it
     * registers a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initObserver() {
        //是否显示下载模式
        wrongQuestionViewModel.isShowDownloadMode.observe(this) {
            if (it) {
                setGone(binding.ivDownload)
                setGone(binding.ivSetting)
                setVisible(binding.tvCancelSelect)
            } else {
                setVisible(binding.ivDownload)
                setVisible(binding.ivSetting)
                setGone(binding.tvCancelSelect)
            }
        }
        // The base observers are set up after this one.
        super.initObserver()
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        root: ViewGroup?
    ): LayoutFragmentExamWriteWrongQuestionOnlineBinding {
        // attachToParent is false; the fragment machinery adds the root view itself.
        return LayoutFragmentExamWriteWrongQuestionOnlineBinding.inflate(inflater, root, false)
    }

    /**
     * Safe calls make this a no-op before setupViewPager has assigned the page references.
     */
    fun refreshExams() {
        keyPointFragment?.reloadCategories()
        wrongExamFragment?.reload()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivDownload.setOnClickListener(this)
        binding.tvCancelSelect.setOnClickListener(this)
        binding.ivSetting.setOnClickListener(this)
        // The click listeners are in place before the pager and tabs are built.
        setupViewPager()
    }


    private fun setupViewPager() {
        // Pages already held by the child fragment manager (back stack or restored state) are
        // reused, so the references point at the pages the adapter shows.
        val existing = childFragmentManager.fragments
        // The first existing page of each type is taken; a new one is created only if the child
        // manager holds none.
        this.keyPointFragment = existing.filterIsInstance<WriteExamWrongQuestionOnlineKeyPointFragment>().firstOrNull()
            ?: WriteExamWrongQuestionOnlineKeyPointFragment.createInstance()
        this.wrongExamFragment = existing.filterIsInstance<WriteExamOnlineWrongExamFragment>().firstOrNull()
            ?: WriteExamOnlineWrongExamFragment.newInstance()
        // Clearing first keeps a repeated setup from leaving four entries whose indices no longer
        // match the tabs.
        fragments.clear()
        fragments.add(keyPointFragment!!)
        fragments.add(wrongExamFragment!!)
        with(binding.viewpager) {
            this.isSaveEnabled = true
            // Swiping is off, so pages change only through tab taps.
            isUserInputEnabled = false
            // With a limit of 2 both pages stay created, so refreshExams can reach the page that
            // is not shown.
            this.offscreenPageLimit = tabTitles.size
            // The adapter uses this fragment's child fragment manager and lifecycle, which is
            // where setupViewPager looks for existing pages.
            adapter = object : FragmentStateAdapter(this@WriteExamWrongQuestionOnlineFragment) {
                override fun getItemCount(): Int {
                    return tabTitles.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Hands back the instances held by setupViewPager, not new ones. This keeps
                    // keyPointFragment and wrongExamFragment pointing at the pages being shown.
                    return fragments[position]
                }
            }
            // attach() makes one tab per page and calls configureTab for each position.
            TabLayoutMediator(binding.tablayout, this) { tab, position ->
                configureTab(tab, position)
            }.attach()

            binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Download mode is cleared first, so the observer puts the icons back before
                    // the select flags are reset.
                    wrongQuestionViewModel.isShowDownloadMode.setValue(false)
                    updateTabView(tab, true)
                    wrongQuestionViewModel.isSelectOrUnSelectAllLiveData.setValue(false)
                    wrongQuestionViewModel.isFragmentAllSelected.setValue(false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabView(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Without this, every setup would add one more callback.
            pageChangeCallback?.also { callback ->
                unregisterOnPageChangeCallback(callback)
            }
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Stores the shown page index for other readers of the shared view model.
                    wrongQuestionViewModel.onlineViewPagerCurrentIndex = position
                }
            }
            pageChangeCallback = callback
            registerOnPageChangeCallback(callback)
            setCurrentItem(0)
            // Tab 0 is selected while attach() fills the tabs, before this listener exists, so it
            // is highlighted by hand after the tab views are laid out.
            binding.tablayout.post { updateTabView(binding.tablayout.getTabAt(0), true) }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_tab_my_collect_exam_child_title, null)
        val tabTextView: TextView = view.findViewById(R.id.tv_tab_text)
        // Every tab starts grey, and updateTabView later recolours the selected one.
        tabTextView.setTextColor(ColorUtils.getColor(R.color.color_999999))
        tabTextView.text = tabTitles[position]
        tab.text = tabTitles[position]
        tab.customView = view
    }

    /**
     * Does nothing for a null tab or a tab without the custom views. Selected gives blue text and
     * a visible underline. Unselected gives grey text and an invisible underline that still takes
     * its space.
     */
    private fun updateTabView(tab: TabLayout.Tab?, isSelected: Boolean) {
        val view = tab?.customView
        val tabTitle = view?.findViewById<TextView>(R.id.tv_tab_text)
        if (tabTitle != null) {
            if (isSelected) {
                tabTitle.setTextColor(getColorById(R.color.color_0054FF))
            } else {
                tabTitle.setTextColor(getColorById(R.color.color_999999))
            }
        }
        val indicator = view?.findViewById<View>(R.id.view_under_line)
        if (indicator != null) {
            if (isSelected) {
                setVisible(indicator)
            } else {
                indicator.setInvisible()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivDownload -> {
                wrongQuestionViewModel.isShowDownloadMode.value = true
                // The icons are also switched here directly, not only through the observer.
                setGone(binding.ivDownload)
                setGone(binding.ivSetting)
                setVisible(binding.tvCancelSelect)
            }

            binding.tvCancelSelect -> {
                // The select-all flag is cleared before download mode is turned off.
                wrongQuestionViewModel.isSelectOrUnSelectAllLiveData.value = false
                wrongQuestionViewModel.isShowDownloadMode.value = false
                setVisible(binding.ivDownload)
                setVisible(binding.ivSetting)
                setGone(binding.tvCancelSelect)
            }

            binding.ivSetting -> {
                // Only raises the event; whatever observes clickIvSettingEvent handles it.
                wrongQuestionViewModel.clickIvSettingEvent.value = true
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): WriteExamWrongQuestionOnlineFragment {
            return WriteExamWrongQuestionOnlineFragment().apply {
                // An empty Bundle; this fragment takes no arguments.
                arguments = Bundle()
            }
        }
    }
}
