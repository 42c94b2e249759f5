/*
 * Shows a category's cached downloads as two pages, videos and handouts, in a ViewPager2 with a
 * title indicator. create stores the category name in the arguments, and initView passes it to
 * both child fragments. Page changes and resumes write an edit page type of 100 or 101 into the
 * MyCacheViewModel scoped to the activity, and each page change also posts true to
 * scrollToNoEditStateEvent.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.databinding.MyCacheChildFragmentBinding
import com.valrelia.xtjonline.ext.bindCommonTitleIndicator
import com.valrelia.xtjonline.ext.setupFragmentPager
import com.valrelia.xtjonline.viewmodel.MyCacheViewModel

class MyCacheChildFragment : BaseVmFragment<MyCacheViewModel, MyCacheChildFragmentBinding>() {
    // Shared with the host activity so the edit page type is visible to it
    private val cacheViewModel: MyCacheViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): MyCacheChildFragmentBinding {
        return MyCacheChildFragmentBinding.inflate(inflater)
    }

    /**
     * Filled only when arguments exist, so a fragment made without create has no pages.
     */
    private val pages = ArrayList<Fragment>()

    override fun initObserver() {

    }

    private var categoryName: String = ""

    /**
     * Order matches pages: index 0 is VideoCacheCourseFragment and index 1 is
     * HandoutsCacheFragment.
     */
    private val tabTitles = arrayListOf("视频下载", "讲义下载")

    override fun initView(savedInstanceState: Bundle?) {
        if (!isAdded) return
        arguments?.let {
            // An absent key gives an empty category name, which is still passed to both children.
            categoryName = it.getString("categoryName", "")
            pages.add(VideoCacheCourseFragment.newInstance(categoryName))
            pages.add(HandoutsCacheFragment.newInstance(categoryName))
        }

        binding.viewpager.setupFragmentPager(this, pages)
        binding.magicIndicator.bindCommonTitleIndicator(binding.viewpager, tabTitles, true)
        // With two pages a limit of 2 keeps both pages alive, so switching tabs does not rebuild
        // either child.
        binding.viewpager.setOffscreenPageLimit(pages.size)

        binding.viewpager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 0 maps to type 100 and position 1 to type 101; any other position
                // leaves the type unchanged.
                when(position) {
                    0 -> cacheViewModel.currentEditPageType = 100
                    1 -> cacheViewModel.currentEditPageType = 101
                }
                AppGlobals.eventViewModel.scrollToNoEditStateEvent.value = true
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Rewrites the type on resume so the activity-scoped value matches this fragment's current
        // page, even if another user of that view model changed it in the meantime.
        when(binding.viewpager.currentItem) {
            0 -> cacheViewModel.currentEditPageType = 100
            1 -> cacheViewModel.currentEditPageType = 101
        }
    }

    companion object {
        /**
         * The category name passed here reaches both child fragments through the "categoryName"
         * argument read in initView.
         */
        fun create(categoryName: String): MyCacheChildFragment {
            val myCacheChildFragment = MyCacheChildFragment()
            myCacheChildFragment.arguments = Bundle().apply {
                putString("categoryName", categoryName)
            }
            return myCacheChildFragment
        }
    }
}
