/*
 * Shows a parent category's subcategories as swipeable pages under a tab strip, with search and
 * my-data entry points that send a logged-out user to login. Category data comes from
 * updateDataCateEvent on the activity-scoped MainDataViewModel, through either the observer or
 * onResume. applyCategoryData turns that data into the parallel sonCategories and fragments lists,
 * with an extra first entry built from the parent. setupViewPager then rebuilds the adapter, tab
 * mediator, tab listener and page callback from those lists, removing the earlier ones first. Each
 * later page change sends the chosen subcategory back to the view model when the user is logged
 * in.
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
import com.library.common.base.bean.DataCateResultBeanData
import com.library.common.base.bean.SonCategory
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.isLogin
import com.library.common.ext.launchNewTask
import com.library.common.ext.setInvisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentMainDataChildDataBinding
import com.valrelia.xtjonline.ui.activity.SearchDataActivity
import com.valrelia.xtjonline.ui.dialogfragment.MyDataDialogFragment
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.MainDataChildDataViewModel
import com.valrelia.xtjonline.viewmodel.MainDataViewModel
import kotlin.jvm.JvmStatic

class MainDataChildFragment :
    BaseVmFragment<MainDataChildDataViewModel, FragmentMainDataChildDataBinding>(),
    View.OnClickListener {

    /**
     * Holds one entry per page and tab, in the same order as fragments; entry 0 is built from the
     * parent itself, and the observer reads its parentId.
     */
    val sonCategories = arrayListOf<SonCategory>()

    /**
     * Scoped to the hosting activity, so this fragment shares the category event, selection flags
     * and saved selection with anything else using that activity's view model.
     */
    private val mainViewModel by activityViewModels<MainDataViewModel>()
    /**
     * Page fragments built by applyCategoryData; the adapter hands out these exact instances by
     * position, so this list must be at least as long as sonCategories.
     */
    var fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Kept so each setupViewPager can detach or unregister the previous mediator, tab listener and
     * page callback; without this, rebuilds would stack listeners and send duplicate category
     * updates.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Stays true until the first applyCategoryData, from either the observer or onResume; after
     * that, only a change of parent id triggers a rebuild.
     */
    private var needsInitialLoad = true

    companion object {
        @JvmStatic
        fun newInstance(): MainDataChildFragment {
            val fragment = MainDataChildFragment()
            // The arguments Bundle is left empty, and this class reads nothing from it.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentMainDataChildDataBinding {
        return FragmentMainDataChildDataBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        mainViewModel.updateDataCateEvent.observe(this) { dataCateResultBeanData ->
            if (dataCateResultBeanData == null) return@observe
            // The observer only rebuilds when tabs already exist and the parent category changed.
            // The first build comes from onResume, or from here when the data arrives while
            // resumed, and a repeated event for the same parent keeps the current pages and tab.
            // This relies on entry 0 having the parent id as its parentId.
            if (needsInitialLoad && isResumed) {
                applyCategoryData(dataCateResultBeanData)
                needsInitialLoad = false
            } else if (sonCategories.isNotEmpty() && sonCategories.first().parentId != dataCateResultBeanData.id) {
                applyCategoryData(dataCateResultBeanData)
            }
        }
    }

    /**
     * onClick dispatches by view id, so these two views must keep the ids iv_search and
     * layout_my_data.
     */
    fun bindClickListeners() {
        binding.ivSearch.setOnClickListener(this)
        binding.layoutMyData.setOnClickListener(this)
    }

    /**
     * Clears and refills both lists, then rebuilds the pager; on the first category load only, it
     * also opens the page whose id matches the saved sub_category_id and then clears the
     * first-load flag.
     */
    fun applyCategoryData(dataCateResultBeanData: DataCateResultBeanData) {
        var indexOfCate: Int = 0
        val selectSubCateIdTemp: Int
        // Missing saved data also gives -1, which leaves indexOfCate at 0, the parent entry,
        // unless some id equals -1.
        if (mainViewModel.isFirstLoadCategory) {
            selectSubCateIdTemp =
                mainViewModel.dataUserSelectionBean.value?.data?.sub_category_id ?: -1
        } else {
            selectSubCateIdTemp = -1
        }

        sonCategories.clear()
        fragments.clear()

        // The parent entry uses the parent id as both id and parentId and has no children, so
        // selecting it reports the parent as the subcategory.
        sonCategories.add(
            SonCategory(
                "全部",
                dataCateResultBeanData.id,
                dataCateResultBeanData.id,
                ArrayList()
            )
        )
        sonCategories.addAll(dataCateResultBeanData.sonCategoryList)

        // Example: saved id 12 with children 10 and 12 gives entries [parent, 10, 12], so
        // indexOfCate becomes 2; if ids repeat, the last match wins.
        sonCategories.forEachIndexed { index, sonCategory ->
            if (selectSubCateIdTemp == sonCategory.id) {
                indexOfCate = index
            }
            // Entries that have their own children pass those ids and names as two parallel lists;
            // a null or empty child list passes two empty lists.
            if (sonCategory.sonCategoryList != null && sonCategory.sonCategoryList.isNotEmpty()) {
                val sonSonCateTitleArray = ArrayList<String>()
                val sonSonCateIdArray = ArrayList<Int>()
                sonCategory.sonCategoryList.forEach {
                    sonSonCateIdArray.add(it.id)
                    sonSonCateTitleArray.add(it.categoryName)
                }
                fragments.add(
                    MainDataChildSingleTypeFragment.create(
                        sonCategory.id,
                        sonCategory.categoryName,
                        sonSonCateIdArray,
                        sonSonCateTitleArray
                    )
                )
            } else {
                fragments.add(
                    MainDataChildSingleTypeFragment.create(
                        sonCategory.id,
                        sonCategory.categoryName,
                        ArrayList(),
                        ArrayList()
                    )
                )
            }
        }
        // Must run after both lists are rebuilt, because the adapter, the mediator and the page
        // callback all read them by position.
        setupViewPager()
        if (mainViewModel.isFirstLoadCategory) {
            // The page callback is already registered at this point, so a page change made here is
            // reported like a user swipe.
            binding.viewpager.setCurrentItem(indexOfCate)
            mainViewModel.isFirstLoadCategory = false
            // Posted so it runs after the pending tab layout and selection work, then forces the
            // selected style onto the restored tab.
            binding.tablayout.post { updateTabStyle(binding.tablayout.getTabAt(indexOfCate), true) }
        }
    }

    private fun setupViewPager() {
        // Clears the old tabs so that the new mediator's attach fills the strip only from the
        // current sonCategories.
        binding.tablayout.removeAllTabs()
        binding.viewpager.setSaveEnabled(true)
        binding.viewpager.isUserInputEnabled = true
        // Keep every child page alive
        binding.viewpager.offscreenPageLimit = sonCategories.size

        binding.viewpager.adapter =
            object : FragmentStateAdapter(this@MainDataChildFragment) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the stored instance instead of building a new one, so a position
                    // beyond fragments throws.
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return sonCategories.size
                }
            }

        tabMediator?.detach()
        // Each tab gets an inflated custom view whose text starts in the unselected color;
        // updateTabStyle later switches the style on selection.
        tabMediator = TabLayoutMediator(binding.tablayout, binding.viewpager) { tab, position ->
            val root = LayoutInflater.from(context).inflate(R.layout.item_tab_main_data_child_title_with_right_margin, null)
            val view = root.findViewById<TextView>(R.id.tv_tab_text)
            view.setTextColor(ColorUtils.getColor(R.color.color_999999))
            view.text = sonCategories[position].categoryName
            tab.text = sonCategories[position].categoryName
            tab.customView = root
        }.also { it.attach() }


        tabSelectedListener?.let { binding.tablayout.removeOnTabSelectedListener(it) }
        // Restyles tabs as the selection moves between them; reselecting the current tab leaves it
        // unchanged.
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // no-op
            }
        }
        binding.tablayout.addOnTabSelectedListener(tabSelectedListener!!)

        // Drop the callback registered by a previous setup
        pageChangeCallback?.let { binding.viewpager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                // Sends the main category kept in the view model together with the subcategory at
                // this position, and only when the user is logged in.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (isLogin()) {
                        mainViewModel.updateDataCategory(
                            false,
                            mainViewModel.mainSelectCategoryName,
                            mainViewModel.mainSelectCategoryId,
                            sonCategories[position].categoryName,
                            sonCategories[position].id
                        )
                    }
                }
            }
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    /**
     * Selected tabs get the darker color, fake bold text and a visible underline; unselected tabs
     * get the grey color, regular text and setInvisible on the underline. A tab without a custom
     * view, or without these child views, is skipped.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let { customView ->
            customView.findViewById<TextView>(R.id.tv_tab_text)?.apply {
                setTextColor(
                    getColorById(if (isSelected) R.color.color_333333 else R.color.color_999999)
                )
                paint.isFakeBoldText = isSelected
            }
            customView.findViewById<View>(R.id.view_under_line)?.apply {
                if (isSelected) {
                    visibility = View.VISIBLE
                } else {
                    setInvisible()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the fragment is not attached, the click listeners are never set.
        if (!isAdded) {
            return
        }
        bindClickListeners()
    }

    override fun onClick(v: View?) {
        // Both targets require a logged-in user; otherwise each one requests the same login type,
        // 102.
        when (v?.id) {
            R.id.iv_search -> {
                if (isLogin()) {
                    launchNewTask(SearchDataActivity::class.java)
                } else {
                    OneKeyLoginUtil.switchLoginType(102)
                }
            }

            R.id.layout_my_data -> {
                if (isLogin()) {
                    val myDataDialog = MyDataDialogFragment.newInstance()
                    // Shown through the child fragment manager with an empty tag, so the dialog is
                    // managed by this fragment rather than by the activity.
                    myDataDialog.show(childFragmentManager, "")
                } else {
                    OneKeyLoginUtil.switchLoginType(102)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies the cached event value once, on the first resume where it is present, because
        // the observer skips a value that arrives while not resumed and sonCategories is empty.
        // Later changes arrive only through the observer.
        if (needsInitialLoad) {
            // A null cached value leaves needsInitialLoad true, so a later resume or the observer
            // can still do the first build.
            mainViewModel.updateDataCateEvent.value?.let { cached ->
                applyCategoryData(cached)
                needsInitialLoad = false
            }
        }
    }
}
