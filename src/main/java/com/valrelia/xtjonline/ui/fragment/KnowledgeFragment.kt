package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.library.common.base.eventViewModel
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.databinding.FragmentKonwledgeMainBinding
import com.valrelia.xtjonline.ext.setupFragmentPager
import com.valrelia.xtjonline.viewmodel.MainKnowledgeViewModel

/**
 * 关注 (index 0) and 推荐 (index 1) video feeds in a ViewPager2. The selected index is kept in
 * currentTabIndex, which the feeds read to play only while their tab is shown, and is posted as
 * knowledgeAttentionRecommendSwitchEvent.
 */
class KnowledgeFragment : BaseVmFragment<MainKnowledgeViewModel, FragmentKonwledgeMainBinding>() {

    companion object {
        var currentTabIndex = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentKonwledgeMainBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewpager.setupFragmentPager(this, arrayListOf(AttentionFragment.newInstance(), RecommendFragment.create()))
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentTabIndex = position
                binding.tvFocus.isSelected = position == 0
                binding.tvRecommend.isSelected = position == 1
                eventViewModel.knowledgeAttentionRecommendSwitchEvent.value = position
            }
        })
        binding.tvFocus.setOnClickListener { binding.viewpager.currentItem = 0 }
        binding.tvRecommend.setOnClickListener { binding.viewpager.currentItem = 1 }
    }
}
