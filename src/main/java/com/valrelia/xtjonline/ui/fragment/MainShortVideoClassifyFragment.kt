package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.databinding.FragmentShortvideoClassifyBinding
import com.valrelia.xtjonline.viewmodel.ShortVideoClassifyViewModel

/**
 * 短视频分类：one tab per short-video category.
 */
class MainShortVideoClassifyFragment :
    BaseVmFragment<ShortVideoClassifyViewModel, FragmentShortvideoClassifyBinding>() {

    inner class ShortVideoClassifyClickListener

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShortvideoClassifyBinding {
        return FragmentShortvideoClassifyBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ShortVideoClassifyClickListener()
    }

    override fun initObserver() {
        viewModel.ShortVideoClassifyDataResult.observe(this) { bean ->
            binding.tablayout.removeAllTabs()
            bean.data.forEach {
                binding.tablayout.addTab(binding.tablayout.newTab().setText(it.category_name))
            }
        }
    }

    override fun lazyLoadData() {
        viewModel.getShortVideoClissifies()
    }
}
