/*
 * A guide page fragment whose view model and view binding come from the shared base class. Callers
 * build it through newInstance, so the page index travels in the arguments bundle under the key
 * "index".
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.databinding.FragmentGuideBinding
import com.valrelia.xtjonline.viewmodel.GuideViewModel

class GuideFragment  : BaseVmFragment<GuideViewModel, FragmentGuideBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGuideBinding
            = FragmentGuideBinding.inflate(inflater)

    companion object {
        // Puts the index in the arguments bundle rather than a constructor parameter, because
        // Android re-creates fragments with the no-argument constructor and restores only their
        // arguments.
        fun newInstance(index: Int): GuideFragment {
            val fragment = GuideFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            val index = it.get("index")
        }
    }

}
