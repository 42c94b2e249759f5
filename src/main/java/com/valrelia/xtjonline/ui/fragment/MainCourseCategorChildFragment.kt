/*
 * Shows one pager page per child category, built from a list of ids and a list of titles passed in
 * the arguments. It also drives a tab indicator, a no-network overlay and a notice strip fed by
 * the activity-scoped shared view model. newInstance stores both lists, and initView reads them
 * back to build the CourseChildFragment pages before bindEvents attaches the refresh and
 * page-change listeners. Index i of the two lists forms one pair, so they must match in order and
 * length.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RollingNoticeItemBean
import com.valrelia.xtjonline.databinding.FragmentMainCourseCategoryChildLayoutBinding
import com.valrelia.xtjonline.ext.bindBadgeActivityIndicator
import com.valrelia.xtjonline.ext.setupFragmentPagerAlt
import com.valrelia.xtjonline.ui.adapter.RollingNoticeAdapter
import com.valrelia.xtjonline.utils.AnalyticsTracker
import com.valrelia.xtjonline.utils.RollingNoticeUtils
import com.valrelia.xtjonline.viewmodel.MainCourseCategoryChildViewModel
import com.valrelia.xtjonline.viewmodel.MainVmShareViewModel
import network.NetworkUtils

class MainCourseCategorChildFragment : BaseVmFragment<MainCourseCategoryChildViewModel,FragmentMainCourseCategoryChildLayoutBinding>(){

    /**
     * Scoped to the activity, so every fragment of that activity sees the same notice result.
     */
    private val shareViewModel: MainVmShareViewModel by activityViewModels()
    val fragments = ArrayList<Fragment>()
    /**
     * Replaced by the argument list in initView and indexed by pager position in onPageSelected.
     */
    var childIds = ArrayList<String>()
    var childTitles = ArrayList<String>()
    val rollingNoticeItems = ArrayList<RollingNoticeItemBean>()
    private var rollingNoticeAdapter: RollingNoticeAdapter? = null



    companion object{

        @JvmStatic
        fun newInstance(categoryChildIds: ArrayList<String>,categoryChildTitles: ArrayList<String>): MainCourseCategorChildFragment {
            val fragment = MainCourseCategorChildFragment()
            val args = Bundle()
            args.putStringArrayList("categoryChildIds", categoryChildIds)
            args.putStringArrayList("categoryChildTitles",categoryChildTitles)
            fragment.arguments = args
            return fragment
        }
    }

    inner class ClickHandler{

    }


    override fun inflateBinding(inflater: LayoutInflater,container: ViewGroup?): FragmentMainCourseCategoryChildLayoutBinding {
        return FragmentMainCourseCategoryChildLayoutBinding.inflate(inflater)
    }



    override fun initView(savedInstanceState: Bundle?) {
        // Skips setup while the fragment is not attached to an activity.
        if (!isAdded) {
            return
        }

        binding.setClick(ClickHandler())
        val args = arguments
        args?.apply {
            // Both keys must be present, because casting a null list here throws.
            childIds = getStringArrayList("categoryChildIds") as ArrayList<String>
            childTitles = getStringArrayList("categoryChildTitles") as ArrayList<String>

            //添加fragments
            for (i in childTitles.indices) {
                fragments.add(CourseChildFragment.newInstance(childIds[i],childTitles[i]))
            }

            activity?.let { act ->
                binding.viewpager.setupFragmentPagerAlt(this@MainCourseCategorChildFragment, fragments, true)
                binding.magicIndicator.bindBadgeActivityIndicator(binding.viewpager, childTitles, false, {}, act)
                // Keeps every page alive. Four titles give a limit of 4, but an empty list gives
                // 0, which ViewPager2 rejects.
                binding.viewpager.offscreenPageLimit = fragments.size
            }
            // The pager does not save or restore its own state when it is recreated.
            binding.viewpager.isSaveEnabled = false

        }
        bindEvents()
        // The connection is checked only once, during setup. After that, only the refresh button
        // hides the overlay.
        if (!NetworkUtils.isConnected(requireActivity())){
            setVisible(binding.layoutNoNet)
        }

    }

    private fun bindEvents() {
        // Hides the overlay once the network is back and does not reload the pages.
        binding.layoutNoNet.findViewById<TextView>(R.id.refresh_btn).setOnClickListener{
            if (NetworkUtils.isConnected(requireActivity())){
                setGone(binding.layoutNoNet)
            }else{
                ToastUtils.showShort("请先开启网络")
            }
        }

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Uses the position as an index into both lists, which relies on there being one
                // page per pair.
                AnalyticsTracker.trackSwitchCategory(childTitles[position], childIds[position])
            }
        })

    }

    override fun initObserver() {
        super.initObserver()
        // A null result is ignored, so the strip keeps whatever state it had before.
        shareViewModel.rollingNoticeResult.observe(this){ bean ->
            if (bean != null) {
                rollingNoticeItems.clear()
                // Null data counts as empty, which hides the strip.
                rollingNoticeItems.addAll(bean.data.orEmpty())


                if (rollingNoticeItems.size > 0) {
                    binding.rvMarquee.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                    // A new adapter is built on every emission, over the list that was just
                    // refilled.
                    rollingNoticeAdapter = RollingNoticeAdapter(context, rollingNoticeItems)
                    binding.rvMarquee.adapter = rollingNoticeAdapter

                    activity?.let{
                        // Scroll the notices when they do not fit on one line
                        if (RollingNoticeUtils.needsMultiLine(rollingNoticeItems,it)) {
                            binding.rvMarquee.startScroll()
                        }
                    }
                    setVisible(binding.constraintLayoutRollingNotification)
                } else {
                    setGone(binding.constraintLayoutRollingNotification)
                }
            }
        }

    }



}
