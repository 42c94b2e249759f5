package com.valrelia.xtjonline.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.databinding.FragmentKonwledgeMainBinding
import com.valrelia.xtjonline.ui.activity.VideoSearchActivity
import com.valrelia.xtjonline.viewmodel.MainKnowledgeViewModel

/**
 * 短视频 page of the course tab: 推荐 (index 0) and 关注 (index 1) in a ViewPager2, with a search
 * button that opens the video search.
 */
class MainKnowledgeFragment : BaseVmFragment<MainKnowledgeViewModel, FragmentKonwledgeMainBinding>() {

    inner class ClickCallback {
        fun onSearchClick() {
            startActivity(Intent(requireContext(), VideoSearchActivity::class.java))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentKonwledgeMainBinding {
        return FragmentKonwledgeMainBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickCallback()
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) MainRecommendFragment() else MainAttentionFragment.newInstance()
        }
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tvRecommend.isSelected = position == 0
                binding.tvFocus.isSelected = position == 1
            }
        })
        binding.tvRecommend.setOnClickListener { switchTab(0) }
        binding.tvFocus.setOnClickListener { switchTab(1) }
    }

    fun switchTab(index: Int) {
        binding.viewpager.currentItem = index
    }
}
