/*
 * Shows the groups of one item from the activity's shared result list in a vertical list.
 * newInstance stores the item's position in the arguments. initView creates the adapter over the
 * groups list, then reads the position and looks up that item in the view model's current result.
 * It then either refills groups and refreshes the adapter, or hides the list and shows the empty
 * view. The LiveData value is read only once, at view setup.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.bean.ExamWriteStandardExpressResultBeanGroup
import com.library.common.base.bean.ExamWriteStandardExpressResultBeanItem
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.FragmentExamWriteStandardExpressBinding
import com.valrelia.xtjonline.ui.adapter.RvExamWriteStandardExpressAdapter
import com.valrelia.xtjonline.viewmodel.EmptyFragmentViewModel
import com.valrelia.xtjonline.viewmodel.ExamWriteStandardExpressActivityViewModel

class ExamWriteStandardExpressFragment : BaseVmFragment<EmptyFragmentViewModel, FragmentExamWriteStandardExpressBinding>() {

    companion object{
        /**
         * The position goes under the "position" key that initView reads back, and a value of -1
         * is treated as absent.
         */
        fun newInstance(index:Int) =
            ExamWriteStandardExpressFragment().also {
                it.arguments = Bundle().also {
                    it.putInt("position",index)
                }
            }
    }

    /**
     * Scoped to the host activity, so every page reads the same result LiveData.
     */
    val expressViewModel by activityViewModels<ExamWriteStandardExpressActivityViewModel>()

    var selectedItem:ExamWriteStandardExpressResultBeanItem? = null

    private var adapter:RvExamWriteStandardExpressAdapter? = null

    /**
     * The adapter keeps this same list instance, so updates clear and refill it in place rather
     * than replacing it.
     */
    var groups = ArrayList<ExamWriteStandardExpressResultBeanGroup>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentExamWriteStandardExpressBinding {
        return FragmentExamWriteStandardExpressBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvContent.also {
            it.layoutManager = LinearLayoutManager(it.context)
            adapter = RvExamWriteStandardExpressAdapter(groups)
            it.adapter = adapter
        }
        arguments?.let {
            // index of the item in the activity's result list; -1 when not given
            val index = it.getInt("position", -1)
            if (index == -1) return@let
            expressViewModel.examWriteStandardExpressResultLiveData.value?.data?.list?.let {
                // For example, with 3 items and index 3 this branch runs, since valid indexes are
                // 0 to 2. A null value or list skips both branches.
                if (it.isEmpty() || it.size <= index) {
                    binding.rvContent.setGone()
                    binding.emptyGroup.setVisible()
                } else {
                    selectedItem = it[index]
                    groups.clear()
                    // Null groups become an empty list, so the list stays visible with no rows.
                    groups.addAll(selectedItem?.groups ?: arrayListOf())
                    adapter?.notifyDataSetChanged()
                    binding.rvContent.setVisible()
                    binding.emptyGroup.setGone()
                }
            }
        }

    }

}
