/*
 * Shows an image banner and a tab strip over a ViewPager2 with one page per sub-category of a
 * parent category, all driven by the activity-scoped MainDataViewModel. Category data arrives
 * through updateDataCollectionCateEvent. loadCategories fills sonCategories and fragments in the
 * same order, and setupViewPager then replaces the adapter, tab mediator and listeners, removing
 * the previous ones first. needsCategoryLoad links onResume and the observer, so the first build
 * happens at resume or later when data arrives. Page changes send the chosen sub-category back to
 * the view model for logged-in users, and banner clicks are sent on as an event.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.common.base.AppGlobals
import com.library.common.base.bean.DataBannerListBeanData
import com.library.common.base.bean.DataCollectionTypeResultBeanData
import com.library.common.base.bean.DataCollectionTypeResultBeanSonCategory
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.isLogin
import com.library.common.ext.launchNewTask
import com.library.common.ext.dpToPx
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentMainDataChildCollectionBinding
import com.valrelia.xtjonline.ui.activity.SearchDataCollectionActivity
import com.valrelia.xtjonline.ui.dialogfragment.MyDataDialogFragment
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.MainDataChildDataViewModel
import com.valrelia.xtjonline.viewmodel.MainDataViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class MainDataCollectionChildFragment : BaseVmFragment<MainDataChildDataViewModel, FragmentMainDataChildCollectionBinding>(),
    OnBannerListener<DataBannerListBeanData>, View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): MainDataCollectionChildFragment = MainDataCollectionChildFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Kept index-aligned with fragments: the adapter takes its count from this list and its pages
     * from fragments, so both are always cleared and refilled together in loadCategories.
     */
    val sonCategories = arrayListOf<DataCollectionTypeResultBeanSonCategory>()
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Holds the page instances built in loadCategories; createFragment hands these same objects to
     * the adapter by position.
     */
    var fragments = arrayListOf<MainDataChildCollectionSingleTypeFragment>()

    private val mainViewModel: MainDataViewModel by activityViewModels()

    override fun initObserver() {
        super.initObserver()

        with(mainViewModel) {
            // This observer builds the tabs when the data arrives while the page is showing and
            // the initial load is pending. After that it rebuilds only once tabs exist and the
            // event carries a different parent id.
            updateDataCollectionCateEvent.observe(this@MainDataCollectionChildFragment) { data ->
                if (data != null) {
                    // Reload only when the tabs belong to a different parent category
                    if ((needsCategoryLoad && isResumed) || (sonCategories.isNotEmpty() && sonCategories.last().parentId != data.id)) {
                        loadCategories(data)
                        // Clearing the flag here also stops onResume from building the tabs a
                        // second time.
                        needsCategoryLoad = false
                    }
                }
            }
        }

        mainViewModel.dataBannerCollectionShowResult.observe(this) { result ->
            if (!result.isNullOrEmpty()) {
                // Copies the result into a new list that both the adapter and the index label
                // capture, so the label's total always matches the banner count.
                val bannerList = arrayListOf<DataBannerListBeanData>().apply {
                    result.forEach { add(it) }
                }
                // Runs before the adapter is set. This is the step that onConfigurationChanged
                // relies on to resize the banner for a new orientation.
                adjustBannerHeight()
                binding.bannerContainer.setAdapter(object : BannerImageAdapter<DataBannerListBeanData>(bannerList) {
                    override fun onBindView(holder: BannerImageHolder, data: DataBannerListBeanData, position: Int, size: Int) {
                        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        Glide.with(holder.itemView).load(data.banner_img).into(holder.imageView)
                    }
                }).addBannerLifecycleObserver(this).setOnBannerListener(this)
                    .addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                        override fun onPageScrollStateChanged(state: Int) {}
                        override fun onPageSelected(position: Int) {
                            // position is zero-based, so the third of five banners shows "3/5".
                            binding.tvBannerIndex.text = "${position + 1}/${bannerList.size}"
                        }
                    })
                // Starts the label at the first banner, for example "1/4" for four banners.
                binding.tvBannerIndex.text = "1/${bannerList.size}"
                binding.tvBannerIndex.setVisible()
                binding.bannerContainer.setVisible()
            } else {
                binding.tvBannerIndex.setGone()
                binding.bannerContainer.setGone()
            }
        }
    }

    override fun OnBannerClick(data: DataBannerListBeanData?, position: Int) {
        // Posts the clicked banner, which may be null, to the shared view model; the click is
        // handled by whoever observes clickBannerBeanEvent.
        mainViewModel.clickBannerBeanEvent.value = data
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainDataChildCollectionBinding =
        FragmentMainDataChildCollectionBinding.inflate(inflater)

    fun initListener() {
        binding.ivSearch.setOnClickListener(this)
        binding.layoutMyData.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the fragment is not attached, it returns before the search and my-data click
        // listeners are set.
        if (!isAdded) return
        initListener()
    }

    fun loadCategories(data: DataCollectionTypeResultBeanData) {
        // -1 means no preselection. Unless a real id equals the stored one, curSelectedIndex stays
        // 0, which is the leading "all" tab.
        var curTabId = -1
        var curSelectedIndex = 0
        var curTabIndex = 0
        // On the first load, preselect the sub-category the user chose before
        if (mainViewModel.isFirstLoadCollectionCategory) {
            // Replaces the -1 only when the stored selection and its sub-category id are both
            // non-null.
            mainViewModel.dataUserSelectionBean.value?.data?.compilations_sub_category_id?.let { curTabId = it }
        }
        sonCategories.clear()
        fragments.clear()

        // Leading "all" tab for the parent category itself
        sonCategories.add(DataCollectionTypeResultBeanSonCategory("全部", data.id, data.id, arrayListOf()))
        sonCategories.addAll(data.sonCategoryList)
        for (subCategory in sonCategories) {
            // Because the "all" tab sits at index 0, a stored id that matches the first entry of
            // sonCategoryList gives curSelectedIndex 1.
            if (curTabId == subCategory.id) curSelectedIndex = curTabIndex
            fragments.add(MainDataChildCollectionSingleTypeFragment.newInstance(subCategory.id, subCategory.categoryName))
            curTabIndex++
        }
        setupViewPager()

        if (mainViewModel.isFirstLoadCollectionCategory) {
            // The tab listener is added only after the mediator attaches, so the initial selection
            // is not styled by it. The posted updateTabStyle call styles the preselected tab
            // directly instead.
            binding.viewpager.currentItem = curSelectedIndex
            mainViewModel.isFirstLoadCollectionCategory = false
            binding.tablayout.post {
                updateTabStyle(binding.tablayout.getTabAt(curSelectedIndex), true)
            }
        }
    }

    private fun setupViewPager() {
        // Clears the old tabs before the mediator is rebuilt against the new adapter.
        binding.tablayout.removeAllTabs()
        binding.viewpager.apply {
            isSaveEnabled = true
            isUserInputEnabled = true
            // A limit equal to the page count keeps every sub-category page alive once it is
            // created, instead of recreating it on each swipe.
            offscreenPageLimit = sonCategories.size
            adapter = object : FragmentStateAdapter(this@MainDataCollectionChildFragment) {
                // Returns the instance prepared in fragments rather than building a new one, so
                // positions must stay aligned with sonCategories.
                override fun createFragment(position: Int): Fragment = fragments[position]
                override fun getItemCount(): Int = sonCategories.size
            }
        }
        // Detaches the previous mediator so that only the new one keeps the tabs in sync with the
        // pager.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tablayout, binding.viewpager) { tab: TabLayout.Tab, position: Int ->
            val customView = LayoutInflater.from(context).inflate(R.layout.item_tab_main_data_child_title, null)
            val tvTab = customView.findViewById<TextView>(R.id.tv_tab_text)
            with(tvTab) {
                // Every tab starts grey. Selection switches the chosen tab to the darker color and
                // bold through updateTabStyle.
                setTextColor(ColorUtils.getColor(R.color.color_999999))
                text = sonCategories[position].categoryName
            }
            with(tab) {
                text = sonCategories[position].categoryName
                this.customView = customView
            }
        }.also { it.attach() }
        // Removes the old listener before adding a new one, so repeated rebuilds do not stack
        // duplicate style handlers.
        tabSelectedListener?.let { binding.tablayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) { updateTabStyle(tab, true) }
            override fun onTabUnselected(tab: TabLayout.Tab?) { updateTabStyle(tab, false) }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }.also { binding.tablayout.addOnTabSelectedListener(it) }
        // Unregisters the previous callback for the same reason, so each page change reports the
        // category only once.
        pageChangeCallback?.let { binding.viewpager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (isLogin()) {
                    with(mainViewModel) {
                        // Sends the current parent name and id held in the view model together
                        // with the sub-category at the selected position. Nothing is sent when the
                        // user is not logged in.
                        updateDataCategory(true, mainSelectCollectionCategoryName, mainSelectCollectionCategoryId,
                            sonCategories[position].categoryName, sonCategories[position].id)
                    }
                }
            }
        }.also { binding.viewpager.registerOnPageChangeCallback(it) }
    }

    private fun adjustBannerHeight() {
        val params = binding.bannerContainer.layoutParams
        // Only tablets get a fixed height, 260dp in landscape and 200dp otherwise. On other
        // devices the layout's own height stays.
        if (AppGlobals.getEventViewModel().isTablet) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                params.height = 260f.dpToPx()
            } else {
                params.height = 200f.dpToPx()
            }
        }
    }

    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.let { v ->
            v.customView?.let { tabView ->
                tabView.findViewById<TextView>(R.id.tv_tab_text)?.let { textView ->
                    if (isSelected) {
                        // Bold comes from the paint's fake-bold flag, so no separate bold font is
                        // needed.
                        textView.setTextColor(getColorById(R.color.color_333333))
                        textView.paint.setFakeBoldText(true)
                    } else {
                        textView.setTextColor(getColorById(R.color.color_999999))
                        textView.paint.setFakeBoldText(false)
                    }
                }
            }
            v.customView?.findViewById<View>(R.id.view_under_line)?.let {
                // Uses invisible rather than gone for unselected tabs, so the underline still
                // takes its space and the tab height does not change.
                if (isSelected) it.setVisible() else it.setInvisible()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_search -> {
                // Users who are not logged in are sent to the login flow instead of the search
                // screen; the dialog branch below does the same.
                if (isLogin()) launchNewTask(SearchDataCollectionActivity::class.java)
                else OneKeyLoginUtil.switchLoginType(102)
            }
            R.id.layout_my_data -> {
                // Shown in the child fragment manager with an empty tag.
                if (isLogin()) MyDataDialogFragment.newInstance().show(childFragmentManager, "")
                else OneKeyLoginUtil.switchLoginType(102)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Setting LiveData to its current value dispatches it again. The banner observer then
        // reruns and adjustBannerHeight applies the height for the new orientation.
        mainViewModel.dataBannerCollectionShowResult.value = mainViewModel.dataBannerCollectionShowResult.value
    }

    /**
     * Stays true until the tabs have been built once for this fragment instance, whether that
     * happens in onResume or in the observer.
     */
    private var needsCategoryLoad = true

    override fun onResume() {
        super.onResume()
        if (needsCategoryLoad) {
            // This runs until the tabs are built once for this fragment instance. If the data
            // is not there yet, the observer above builds the tabs when it arrives.
            mainViewModel.updateDataCollectionCateEvent.value?.let {
                loadCategories(it)
                needsCategoryLoad = false
            }
        }
    }
}
