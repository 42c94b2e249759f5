package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.valrelia.xtjonline.databinding.ActivityKonwledgeMainBinding
import com.valrelia.xtjonline.ext.bindScaleTitleLineIndicator
import com.valrelia.xtjonline.ext.setupFragmentPagerActivity
import com.valrelia.xtjonline.ui.fragment.MainAttentionFragment
import com.valrelia.xtjonline.ui.fragment.MainRecommendFragment
import com.valrelia.xtjonline.viewmodel.KnowledgeActivityViewModel

/**
 * 短视频 home: 推荐 (index 0) and 关注 (index 1) in a ViewPager2 under a MagicIndicator, with close
 * and search buttons. The selected index is kept in currentTabIndex, which the video feeds read to
 * play only while their page is shown.
 */
class KnowledgeActivity : BaseVmActivity<KnowledgeActivityViewModel, ActivityKonwledgeMainBinding>() {

    companion object {
        var currentTabIndex = 0
    }

    inner class KnowledgeClickHandler {
        fun close() {
            finish()
        }

        fun search() {
            startActivity(Intent(this@KnowledgeActivity, VideoSearchActivity::class.java))
        }
    }

    private val titles = mutableListOf("推荐", "关注")

    override fun getViewBinding(inflater: LayoutInflater) = ActivityKonwledgeMainBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.click = KnowledgeClickHandler()
        subBinding.viewpager.setupFragmentPagerActivity(this, arrayListOf(MainRecommendFragment(), MainAttentionFragment.newInstance()))
        subBinding.magicIndicator.bindScaleTitleLineIndicator(subBinding.viewpager, titles) { currentTabIndex = it }
    }

    override fun initObserver() {
        super.initObserver()
        // MainAttentionFragment's 看推荐 button asks for the 推荐 page through the shared view model.
        mViewModel.changeViewPagerIndexEvent.observe(this) { subBinding.viewpager.currentItem = it }
    }
}
