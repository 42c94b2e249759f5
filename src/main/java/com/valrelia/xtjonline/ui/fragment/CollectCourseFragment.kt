/*
 * Shows the user's collected courses as a paged list with pull-to-refresh, load-more and a batch
 * mode for removing courses from the collection. initView sets up the list and requests page 1.
 * The refresh and load-more listeners request pages, and the observer on collectCourseListResult
 * fills or extends the adapter. Selection is held in two places that must agree: each item's
 * isSelected flag and the view model's deleteData list. mergeSelectStatus recomputes selectMode
 * and the button labels from these, and the deletion observer removes the selected rows.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentCollectCourseBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.adapter.CollectCourseChildAdapter
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.viewmodel.CollectCourseViewModel
import kotlin.jvm.JvmStatic

/**
 * 功能：我的收藏--课程
 */
class CollectCourseFragment :
    BaseVmFragment<CollectCourseViewModel, FragmentCollectCourseBinding>() {
    /**
     * Last page loaded; it is reset to 1 on refresh or when a deletion empties the list, and it is
     * advanced only by the list observer after a page is appended.
     */
    private var page = 1

    private val adapter: CollectCourseChildAdapter by lazy { createAdapter() }
    /**
     * Decides what toggleSelectAll does next; mergeSelectStatus overwrites it after every
     * selection change, so it tracks whether deleteData is as long as the list.
     */
    private var selectMode: Int = NONE_SELECTED

    companion object {
        const val ALL_SELECTED = 100
        const val NONE_SELECTED = 101

        @JvmStatic
        fun newInstance(): CollectCourseFragment {
            val fragment = CollectCourseFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Created lazily from an empty list; rows arrive later through setList or addData.
     */
    private fun createAdapter() = CollectCourseChildAdapter(mutableListOf())

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCollectCourseBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(AppGlobals.getApplication()), adapter
        )
        viewModel.starCourseList(true, page)

        initListener()
    }

    private fun initListener() {
        // Any pending selection is dropped before page 1 is reloaded, so deleteData cannot keep
        // items from rows that are about to be replaced.
        binding.smartRefreshLayout.setRefreshListener {
            activity?.let { VibratorUtils.vibrate(it) }
            page = 1
            viewModel.deleteData.clear()
            mergeSelectStatus()
            viewModel.starCourseList(true, page)
        }
        binding.smartRefreshLayout.setLoadMoreListener {
            // The ViewModel receives the next page, and page is advanced only once that load succeeds.
            viewModel.deleteData.clear()
            mergeSelectStatus()
            viewModel.starCourseList(false, page + 1)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            activity?.let {
                // The course id is passed as a string under the key "courseId".
                it.launchWithExtras(LiveLessonActivity::class.java, Bundle().apply {
                    putString("courseId", item.courseId.toString())
                })
            }
        }
        // Only taps on selected_iv reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.selected_iv)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.data[position]
            // The branch reads the flag before it is flipped on the next lines: an unselected item
            // is appended to deleteData, and a selected one is removed only if the list contains
            // it.
            if (item.isSelected) {
                if (viewModel.deleteData.contains(item)) {
                    viewModel.deleteData.remove(item)
                }
            } else {
                viewModel.deleteData.add(item)
            }
            item.isSelected = !item.isSelected
            adapter.notifyItemChanged(position)
            mergeSelectStatus()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Runs on success and on failure: both spinners are stopped and the empty view is hidden
        // first. On failure the current rows are kept, but their selection is still cleared below.
        viewModel.collectCourseListResult.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            binding.bottomContainer.setVisible()
            binding.emptyInclude.emptyContainer.setGone()
            if (it.isSuccess) {
                // An empty first page takes priority over the refresh and append branches and also
                // hides the bottom bar.
                if (it.isFirstEmpty) {
                    binding.bottomContainer.setGone()
                    binding.emptyInclude.emptyContainer.setVisible()
                    binding.emptyInclude.emptyIv.setImageResource(R.drawable.empty_page_icon)
                    binding.emptyInclude.emptyTv.text = "暂无收藏"
                } else if (it.isRefresh) {
                    adapter.setList(it.listData)
                } else {
                    page++
                    adapter.addData(it.listData)
                }
            }
            // Flags are cleared after every result; the refresh and load-more listeners empty
            // deleteData before they request, so the flags and the list stay consistent.
            adapter.data.indices.forEach { i ->
                adapter.data[i].isSelected = false
            }
            adapter.notifyDataSetChanged()
            mergeSelectStatus()
        }


        viewModel.deleteCollectCourseResult.observe(this) {
            // Rows are removed only when the status code is "0"; otherwise nothing changes.
            if (it.data.unStarCourse.status.code == "0") {
                // Iterates backwards so that removals do not shift indices not yet visited.
                // Example: with 3 rows where rows 0 and 2 are selected, index 2 is removed, index
                // 1 is kept and index 0 is removed.
                for (index in adapter.data.size - 1 downTo 0) {
                    val data = adapter.data[index]
                    if (data.isSelected) {
                        adapter.data.removeAt(index)
                    }
                }
                viewModel.deleteData.clear()
                adapter.notifyDataSetChanged()
                mergeSelectStatus()
                // Once every row is gone, page 1 is fetched again to refill the list or show the
                // empty view.
                if (adapter.data.isEmpty()) {
                    page = 1
                    viewModel.starCourseList(true, page)
                }
                ToastUtils.showShort("删除成功")
            }
        }
    }

    private fun mergeSelectStatus() {
        // Works from counts alone. With 5 of 5 rows in deleteData, the label reads 取消全选 and
        // selectMode becomes ALL_SELECTED. An empty list with an empty deleteData also takes this
        // branch, because 0 equals 0.
        if (viewModel.deleteData.size == adapter.data.size) {
            binding.selectedAll.text = "取消全选"
            selectMode = ALL_SELECTED
        } else {
            binding.selectedAll.text = "全选"
            selectMode = NONE_SELECTED
        }
        if (viewModel.deleteData.isNotEmpty()) {
            // For example, 3 pending items give 删除(3).
            binding.delete.text = "删除(${viewModel.deleteData.size})"
        } else {
            binding.delete.text = "删除"
        }
    }


    inner class ClickHandler {
        fun piliang() {
            binding.piLiangGuanLi.setGone()
            binding.cancelManagerContainer.setVisible()
            adapter.setSelectMode(true)
            adapter.notifyDataSetChanged()
        }

        /**
         * Leaves batch mode by clearing both the list and every flag, so a later entry into batch
         * mode starts with nothing selected.
         */
        fun cancelManager() {
            viewModel.deleteData.clear()
            adapter.data.indices.forEach { i ->
                adapter.data[i].isSelected = false
            }
            binding.piLiangGuanLi.setVisible()
            binding.cancelManagerContainer.setGone()
            adapter.setSelectMode(false)
            adapter.notifyDataSetChanged()
            mergeSelectStatus()
        }

        fun delete() {
            val delectDataSize = viewModel.deleteData.size
            if (delectDataSize <= 0) {
                ToastUtils.showShort("还未选中课程")
                return
            }
            val ids = ArrayList<Int>()
            // Ids are sent in the order the items were added to deleteData.
            for (index in 0..<viewModel.deleteData.size) {
                ids.add(viewModel.deleteData[index].id)
            }
            viewModel.unStarCourse(ids)
        }

        fun toggleSelectAll() {
            when (selectMode) {
                ALL_SELECTED -> {
                    adapter.data.indices.forEach { i ->
                        adapter.data[i].isSelected = false
                    }
                    binding.selectedAll.text = "全选"
                    selectMode = NONE_SELECTED
                    viewModel.deleteData.clear()
                }

                NONE_SELECTED -> {
                    adapter.data.indices.forEach { i ->
                        val item = adapter.data[i]
                        // Items that are already selected are skipped, so they are not added to
                        // deleteData twice.
                        if (!item.isSelected) {
                            item.isSelected = true
                            viewModel.deleteData.add(item)
                        }
                    }
                    binding.selectedAll.text = "取消全选"
                    selectMode = ALL_SELECTED
                }
            }
            // mergeSelectStatus then recomputes the label and selectMode from the counts, so its
            // result replaces the values set in the branch above.
            adapter.notifyDataSetChanged()
            mergeSelectStatus()
        }
    }
}
