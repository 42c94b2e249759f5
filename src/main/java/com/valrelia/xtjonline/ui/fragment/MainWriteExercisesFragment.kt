/*
 * Supplies a layout binding to the base view-model fragment, backed by MainKnowledgeViewModel, and
 * a newInstance factory that sets an empty argument bundle.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.databinding.FragmentWriteExercisesMainBinding
import com.valrelia.xtjonline.viewmodel.MainKnowledgeViewModel

class MainWriteExercisesFragment : BaseVmFragment<MainKnowledgeViewModel, FragmentWriteExercisesMainBinding>() {

    inner class Placeholder {


    }

    fun loadContent() {


    }

    override fun initView(savedInstanceState: Bundle?) {
        if (!isAdded) return
       
    }

    /**
     * Inflates without a parent; the parent argument is not used.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentWriteExercisesMainBinding {
        return FragmentWriteExercisesMainBinding.inflate(inflater)
    }

    companion object {
        @JvmStatic
        fun newInstance() = MainWriteExercisesFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
