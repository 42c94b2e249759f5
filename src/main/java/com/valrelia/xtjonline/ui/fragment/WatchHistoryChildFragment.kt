/*
 * Shows one category's paged watch history, loaded through WatchHistoryViewModel into
 * WatchHistoryChildAdapter inside a pull-to-refresh layout. Global events from
 * AppGlobals.eventViewModel drive batch editing: open, cancel, select-all and delete. The fragment
 * keeps its own page counter and isEditing flag, and copies its adapter rows into
 * WatchHistoryActivity's shared allHistoryItems and selectedDeleteItems lists, which every
 * instance writes to. Which instance may touch those lists is decided by isResumed, isVisible and
 * viewModel.currentId, so the visible tab's onResume must run before select-all or delete act on
 * its rows.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.AppGlobals
import com.library.common.base.bean.WatchHistoryDeleteBean
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.net.entity.base.ListDataUiState
import com.valrelia.xtjonline.data.model.bean.WatchCourseHistory
import com.valrelia.xtjonline.databinding.WatchHistoryChildFragmentBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.WatchHistoryActivity
import com.valrelia.xtjonline.ui.adapter.WatchHistoryChildAdapter
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.viewmodel.WatchHistoryViewModel

class WatchHistoryChildFragment : BaseVmFragment<WatchHistoryViewModel, WatchHistoryChildFragmentBinding>() {
    private val adapter by lazy { WatchHistoryChildAdapter(mutableListOf()) }
    companion object {
        /**
         * The id goes under the "id" key, and initView reads it back into categoryId.
         */
        fun newInstance(id: String): WatchHistoryChildFragment {
            return WatchHistoryChildFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }
    override fun initObserver() {
        // Each observer returns early on a null value, so its handler only ever receives a
        // non-null Boolean.
        AppGlobals.eventViewModel.deleteHistoryRefreshEvent.observe(this) { onDeleteHistoryRefresh(it ?: return@observe) }
        AppGlobals.eventViewModel.historyAllEvent.observe(this) { onSelectAllChanged(it ?: return@observe) }
        AppGlobals.eventViewModel.historyPiLiangGuanLiEvent.observe(this) { onBatchEditOpen(it ?: return@observe) }
        AppGlobals.eventViewModel.historyCancelGuanLiEvent.observe(this) { onBatchEditCancel(it ?: return@observe) }
        AppGlobals.eventViewModel.deleteHistoryAfterRefreshEvent.observe(this) { onDeleteHistoryAfterRefresh(it ?: return@observe) }
        viewModel.watchCourseHistoryResult.observe(this) { onWatchHistoryResult(it) }
    }
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WatchHistoryChildFragmentBinding =
        WatchHistoryChildFragmentBinding.inflate(inflater)
    /**
     * This is the 1-based page of the latest request. It is raised before a load-more and rolled
     * back if that load fails.
     */
    private var page = 1
    /**
     * This stays "0" when the fragment has no arguments. Category "0" gets its own rebuild step in
     * onWatchHistoryResult.
     */
    private var categoryId = "0"
    /**
     * This is true while this tab's rows are in batch-edit (isOpen) state. It is set only by
     * onBatchEditOpen and cleared only by onBatchEditCancel.
     */
    var isEditing = false
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            categoryId = getString("id").toString()
        }
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setupRecyclerView(LinearLayoutManager(context), adapter)
        binding.smartRefreshLayout.setRefreshListener { onRefresh(categoryId) }
        binding.smartRefreshLayout.setLoadMoreListener { onLoadMore(categoryId) }
        // The first load is a refresh of page 1.
        viewModel.watchCourseHistoryList(true, page, categoryId)
    }

    private fun onLoadMore(categoryId: String) {
        // Editing tabs post this event so other listeners can react. This fragment does not
        // observe it itself.
        if (isEditing) {
            AppGlobals.eventViewModel.historyFragmentRefreshAndLoadMoreCancelGuanLiEvent.value =
                true
        }
        // For example, page 2 becomes 3 before the request, and a failed result brings it back to
        // 2.
        page++
        viewModel.watchCourseHistoryList(false, page, categoryId)
    }

    private fun onRefresh(categoryId: String) {
        activity?.let { VibratorUtils.vibrate(it) }
        if (isEditing) {
            AppGlobals.eventViewModel.historyFragmentRefreshAndLoadMoreCancelGuanLiEvent.value =
                true
        }
        page = 1
        viewModel.watchCourseHistoryList(true, page, categoryId)
    }
    override fun onResume() {
        super.onResume()
        // Only the tab on screen claims viewModel.currentId, which the result and delete handlers
        // compare against. It also rebuilds the shared select-all source, skipping rows whose id
        // is 0.
        if (isVisible) {
            viewModel.currentId = categoryId
            WatchHistoryActivity.allHistoryItems.clear()
            for (mBean in adapter.dataList) {
                if (mBean.id != 0L) {
                    WatchHistoryActivity.allHistoryItems.add(mBean)
                }
            }
        }
    }

    private fun onWatchHistoryResult(uiState: ListDataUiState<WatchCourseHistory>) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // A failed load-more undoes the increment from onLoadMore. A failed refresh leaves page at
        // 1.
        if (!uiState.isSuccess && !uiState.isRefresh && page > 1) {
            page--
        }
        // The empty view is hidden whenever data arrives and shown only when isFirstEmpty is set.
        if (uiState.listData.isNotEmpty()) {
            binding.emptyContainer.setGone()
        }
        if (uiState.isSuccess) {
            when {
                uiState.isFirstEmpty -> {
                    adapter.updateHistory(mutableListOf(), true)
                    adapter.notifyDataSetChanged()
                    binding.emptyContainer.setVisible()
                }
                uiState.isRefresh -> {
                    // A refresh passes true to updateHistory, and later pages pass false.
                    adapter.updateHistory(uiState.listData as MutableList<WatchCourseHistory>, true)
                }
                else -> {
                    adapter.updateHistory(uiState.listData as MutableList<WatchCourseHistory>, false)
                }
            }
        }
        // Only category "0", while it is the current tab, rebuilds the shared select-all source
        // when results arrive. Other tabs refresh it in onResume.
        if (categoryId == "0" && isResumed) {
            WatchHistoryActivity.allHistoryItems.clear()
            for (mBean in adapter.dataList) {
                if (mBean.id != 0L) {
                    WatchHistoryActivity.allHistoryItems.add(mBean)
                }
            }
        }
        // If the current tab reloads while editing, every row is put back into open state with no
        // selection. The shared selection is cleared so it matches.
        if (categoryId == viewModel.currentId && isEditing) {
            WatchHistoryActivity.selectedDeleteItems.clear()
            for (mBean in adapter.dataList) {
                mBean.isOpen = true
                mBean.isSelected = false
            }
            adapter.notifyDataSetChanged()
        }
    }
    private fun onBatchEditCancel(b: Boolean) {
        // Tabs that are not editing ignore the cancel event.
        if (isEditing) {
            for (mBean in adapter.dataList) {
                mBean.isOpen = false
                mBean.isSelected = false
            }
            adapter.notifyDataSetChanged()
            isEditing = false
        }
    }

    private fun onBatchEditOpen(b: Boolean) {
        // Only the tab on screen (the resumed page) enters edit mode, so other tabs ignore the event.
        if (isResumed) {
            for (mBean in adapter.dataList) {
                mBean.isOpen = true
            }
            adapter.notifyDataSetChanged()
            isEditing = true
        }
    }

    /**
     * This runs for every instance observing the event, and each one reloads its own category from
     * page 1.
     */
    private fun onDeleteHistoryRefresh(b: Boolean) {
        page = 1
        viewModel.watchCourseHistoryList(true, page, categoryId)
    }
    private fun onSelectAllChanged(allSelected: Boolean) {
        if (allSelected) {
            // Selecting all only acts in edit mode. It marks every item in the shared
            // allHistoryItems list, not just this adapter's rows, and queues a delete bean per id.
            if (isEditing) {
                WatchHistoryActivity.selectedDeleteItems.clear()
                for (mBean in WatchHistoryActivity.allHistoryItems) {
                    Log.e("--kty--", "--$mBean--")
                    mBean.isSelected = true

                    WatchHistoryActivity.selectedDeleteItems.add(
                        WatchHistoryDeleteBean(
                            mBean.id,
                            true
                        )
                    )
                }
                for (mBean in adapter.dataList) {
                    mBean.isSelected = true
                }
                adapter.notifyDataSetChanged()
            }
        } else {
            // Deselecting runs whether or not this tab is editing, and it clears the shared
            // selection for all tabs.
            WatchHistoryActivity.selectedDeleteItems.clear()
            for (mBean in adapter.dataList) {
                mBean.isSelected = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    // Drops the selected items locally, then leaves edit mode and asks the list to reload
    private fun onDeleteHistoryAfterRefresh(event: Boolean) {
        if (categoryId == viewModel.currentId && isEditing) {
            // The explicit iterator lets rows be removed while walking the list, which a for-each
            // loop over the same list would not allow.
            val iterator = adapter.dataList.iterator()
            while (iterator.hasNext()) {
                val mBean = iterator.next()
                if (mBean.isSelected) {
                    iterator.remove()
                }
            }
            adapter.notifyDataSetChanged()
            WatchHistoryActivity.selectedDeleteItems.clear()
            WatchHistoryActivity.allHistoryItems.clear()
            for (mBean in adapter.dataList) {
                if (mBean.id != 0L) {
                    WatchHistoryActivity.allHistoryItems.add(mBean)
                }
            }
            // isEditing is not cleared here. The posted events and the later reload through
            // deleteHistoryRefreshEvent decide the rows' final state.
            AppGlobals.eventViewModel.historyFragmentRefreshAndLoadMoreCancelGuanLiEvent.setValue(
                true
            )
            AppGlobals.eventViewModel.deleteHistoryRefreshEvent.setValue(true)


        }
    }


}
