/*
 * Shows the user's points total above a two-tab pager of records. The first tab holds acquisition
 * records and the second holds consumption records. The total comes from the view model's sign-in
 * result. The monthly label is driven by a global event that the tab fragments can post.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.databinding.ActivityIntegralDetailsBinding
import com.valrelia.xtjonline.ext.bindScaleTitleSmallIndicator
import com.valrelia.xtjonline.ext.setupFragmentPagerActivity
import com.valrelia.xtjonline.ui.fragment.IntegraXhFragment
import com.valrelia.xtjonline.ui.fragment.IntegralJiLuFragment
import com.valrelia.xtjonline.viewmodel.IntegralDetailsViewModel

class IntegralDetailsActivity : BaseVmActivity<IntegralDetailsViewModel,
         ActivityIntegralDetailsBinding>() {

    /**
     * Empty until the sign-in points result arrives.
     */
    private var points = ""

    /**
     * The order must match titles, because the indicator labels pages by index.
     */
    val fragments = arrayListOf<Fragment>()
    private val titles = mutableListOf("获取记录","消耗记录")

    override fun getViewBinding(inflater: LayoutInflater) = ActivityIntegralDetailsBinding.inflate(inflater)

    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.signInJiFenResult.observe(this){
            points = it.result.points.toString()
            subBinding.jiFenTv.text = points
        }
        // Type 1 shows the monthly amount gained and type 2 shows the monthly amount spent. Other
        // types leave the label unchanged.
        AppGlobals.eventViewModel.currentIntegralEvent.observe(this){
            when(it.type){
                1 -> subBinding.currentMonthJiFen.text = "本月获取 ${it.numStr}"
                2 -> subBinding.currentMonthJiFen.text = "本月消耗 ${it.numStr}"
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "积分明细"
        fragments.add(IntegralJiLuFragment.newInstance())
        fragments.add(IntegraXhFragment.newInstance())

        subBinding.viewpager.setupFragmentPagerActivity(this,fragments)
        subBinding.magicIndicator.bindScaleTitleSmallIndicator(subBinding.viewpager,titles,true)

        // The request is sent after the pager is set up, so the total fills in through the
        // signInJiFenResult observer.
        mViewModel.getSignInJiFen()
    }

}
