/*
 * Shows a paged list of JiFenBeanResultData rows, fetched through IntegraXhViewModel.getXhData and
 * delivered back on xhResult. initView asks for the first page. Pull-to-refresh resets the page
 * counter to 1 and load-more advances it. A single observer reads that counter to decide whether
 * to append rows or replace the list, and it publishes each result's month_points to
 * AppGlobals.eventViewModel under tag 2.
 */
package com.valrelia.xtjonline.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.AppGlobals
import com.library.common.base.bean.IntegralBean
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.JiFenBeanResultData
import com.valrelia.xtjonline.databinding.FragmentIntegralJiLuBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.XhAdapter
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.viewmodel.IntegraXhViewModel

class IntegraXhFragment : BaseVmFragment<IntegraXhViewModel, FragmentIntegralJiLuBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(): IntegraXhFragment {
            // The arguments bundle stays empty, so the fragment takes no parameters.
            return IntegraXhFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    /**
     * This is the 1-based page of the latest request, and the observer reads it to tell page 1
     * from later pages. It must therefore be updated before each getXhData call.
     */
    private var page = 1

    /**
     * The adapter is built on first access in initView and starts with an empty list.
     */
    private val adapter: XhAdapter by lazy {
        createAdapter()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIntegralJiLuBinding {
        return FragmentIntegralJiLuBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.setupRecyclerView(
            layoutManager = LinearLayoutManager(activity),
            adapter = adapter
        )
        setupRefresh()
        // This loads page 1 as soon as the view is created, without waiting for a pull gesture.
        viewModel.getXhData(page)
    }

    private fun setupRefresh() {
        binding.smartRefreshLayout.setRefreshListener {
            refresh()
        }
        binding.smartRefreshLayout.setLoadMoreListener {
            loadMore()
        }
    }


    private fun refresh() {
        activity?.let {
            VibratorUtils.vibrate(it)
        }
        // Resetting to 1 makes the next result replace the list instead of appending to it.
        page = 1;
        viewModel.getXhData(this@IntegraXhFragment.page)
    }

    private fun loadMore() {
        // The counter is raised before the request, for example from 2 to 3, so page 3's result
        // arrives while page is 3 and gets appended.
        page++;
        viewModel.getXhData(this@IntegraXhFragment.page)
    }

    private fun createAdapter(): XhAdapter{
        return XhAdapter(ArrayList<JiFenBeanResultData>())
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.xhResult.observe(this) {
            // Both finish calls run because one observer serves both gestures, and whichever one
            // started the request is stopped here.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            AppGlobals.eventViewModel.currentIntegralEvent.value = IntegralBean(2, it.result.month_points.toString())
            // A later page only appends rows. A null list adds nothing and leaves the empty view
            // as it was.
            if (page > 1) {
                if (it.result.data != null){
                    adapter.addData(it.result.data as MutableList<JiFenBeanResultData>)
                }
            } else {
                // 刷新
                if (it.result.data != null) {
                    // On page 1, rows hide the empty view and replace the adapter contents. An
                    // empty or null list clears the adapter and shows the empty view instead.
                    if (it.result.data.isNotEmpty()) {
                        binding.emptyContainer.setGone()
                        adapter.setNewInstance(it.result.data as MutableList<JiFenBeanResultData>)
                    } else {
                        // 数据为空 显示空布局
                        binding.emptyContainer.setVisible()
                        adapter.setNewInstance(arrayListOf())
                    }
                } else {
                    binding.emptyContainer.setVisible()
                    adapter.setNewInstance(arrayListOf())
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // This is reset on every resume so the empty view carries this list's message.
        binding.emptyTv.text = "暂无消耗记录哦～"
        // Republishes month_points from the last cached result, tagged 2, on every resume. Nothing
        // is sent until a first result exists; the observer also publishes it for each result.
        viewModel.xhResult.value?.result?.let {
            AppGlobals.eventViewModel.currentIntegralEvent.value = IntegralBean(2, it.month_points.toString())
        }
    }

}
