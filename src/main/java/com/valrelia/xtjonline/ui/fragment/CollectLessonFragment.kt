/*
 * Shows a paged list of collected lessons with pull-to-refresh and load-more, plus a manage mode
 * for selecting entries and removing them in one batch. Selection lives in two places that must
 * stay in step: each item's isSelected flag and the view model's deleteData list.
 * updateSelectionState recomputes selectState and the button labels from those two. Responses to
 * starCourseList replace or append rows and reset every flag, while a successful unStarCourse
 * response removes the flagged rows and reloads page 1 if none remain.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentCollectLessonBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.TeacherDetailsActivity
import com.valrelia.xtjonline.ui.adapter.MyCollectAdapter
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.viewmodel.CollectLessonViewModel
import kotlin.jvm.JvmStatic

class CollectLessonFragment : BaseVmFragment<CollectLessonViewModel, FragmentCollectLessonBinding>() {

    /**
     * Page number of the last request, starting at 1; load-more raises it before asking, and a
     * failed load-more lowers it again.
     */
    private var page = 1
    val adapter: MyCollectAdapter by lazy { createAdapter() }
    /**
     * Holds only ALL_SELECTED_STATE or NONE_SELECTED_STATE, and decides whether toggleSelectAll
     * selects everything or clears everything.
     */
    private var selectState = NONE_SELECTED_STATE

    inner class ClickHandler {

        fun enterManageMode() {
            binding.piLiangGuanLi.setGone()
            binding.cancelManagerContainer.setVisible()
            adapter.setSelectMode(true)
            adapter.notifyDataSetChanged()
        }

        /**
         * Clears deleteData and every item flag together, so leaving manage mode leaves no hidden
         * selection behind for a later delete.
         */
        fun exitManageMode() {
            viewModel.deleteData.clear()
            adapter.data.forEach {
                it.isSelected = false
            }
            binding.piLiangGuanLi.setVisible()
            binding.cancelManagerContainer.setGone()
            adapter.setSelectMode(false)
            adapter.notifyDataSetChanged()
            updateSelectionState()
        }

        /**
         * Rows are not removed here; they leave the list only when unStarCourseResult reports code
         * "0".
         */
        fun deleteSelected() {
            if (viewModel.deleteData.isEmpty()) {
                ToastUtils.showShort("还未选中课程")
            } else {
                var ids = ArrayList<Int>()
                for (i in viewModel.deleteData.indices) {
                    ids.add(viewModel.deleteData[i].id)
                }
                viewModel.unStarCourse(ids)
            }
        }

        /**
         * When not everything is selected, only unselected items are added, so items already
         * picked one by one are not added twice; e.g. with 2 of 5 picked, 3 are added and
         * deleteData ends at 5.
         */
        fun toggleSelectAll() {
            if (selectState == ALL_SELECTED_STATE) {
                adapter.data.forEach {
                    it.isSelected = false
                }
                binding.selectedAll.text = "全选"
                selectState = NONE_SELECTED_STATE
                viewModel.deleteData.clear()
            } else if (selectState == NONE_SELECTED_STATE) {
                adapter.data.forEach {
                    if (!it.isSelected) {
                        it.isSelected = true
                        viewModel.deleteData.add(it)
                    }
                }
                binding.selectedAll.text = "取消全选"
                selectState = ALL_SELECTED_STATE
            }
            adapter.notifyDataSetChanged()
            updateSelectionState()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCollectLessonBinding {
        return FragmentCollectLessonBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(AppGlobals.getApplication()),
            adapter
        )
        // The first load asks for page 1 as a refresh, so the observer replaces the adapter's
        // empty list.
        viewModel.starCourseList(true, page)
        bindListeners()
    }

    override fun initObserver() {
        super.initObserver()
        // Both the refresh and the load-more indicators are finished on every response, because
        // the observer cannot tell which gesture started the request.
        viewModel.starCourseListResult.observe(this@CollectLessonFragment) { list ->
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            binding.bottomContainer.setVisible()
            binding.emptyInclude.emptyContainer.setGone()
            if (list.isSuccess) {
                if (list.isFirstEmpty) {
                    showEmptyState()
                } else {
                    if (list.isRefresh) {
                        adapter.setList(list.listData)
                    } else {
                        adapter.addData(list.listData)
                    }
                }
            } else if (!list.isRefresh && page > 1) {
                // Undoes the page++ from the load-more listener, so the next attempt asks for the
                // same page again; e.g. a failed request for page 3 sets page back to 2.
                page--
            }
            // 重置所有条目为未选中
            for (i in 0 until adapter.data.size) {
                adapter.data[i].isSelected = false
            }
            adapter.notifyDataSetChanged()
            updateSelectionState()
        }
        viewModel.unStarCourseResult.observe(this@CollectLessonFragment) { bean ->
            val code = bean.data.unStarCourse.status.code
            if (code == "0") {
                // Walks backwards so each removeAt leaves the indices of rows not yet checked
                // unchanged; walking forwards would skip the row after each one removed.
                for (i in adapter.data.size - 1 downTo 0) {
                    // 删除的条目是选中的
                    if (adapter.data[i].isSelected) {
                        adapter.data.removeAt(i)
                    }
                }
                viewModel.deleteData.clear()
                adapter.notifyDataSetChanged()
                updateSelectionState()
                // When every visible row was deleted, page 1 is requested again, which either
                // brings in remaining entries or shows the empty state.
                if (adapter.data.isEmpty()) {
                    page = 1
                    viewModel.starCourseList(true, page)
                }
                ToastUtils.showShort("删除成功")
            }
        }
    }

    private fun showEmptyState() {
        binding.bottomContainer.setGone()
        binding.emptyInclude.emptyContainer.setVisible()
        binding.emptyInclude.emptyIv.setImageResource(R.drawable.empty_page_icon)
        binding.emptyInclude.emptyTv.text = "暂无收藏"
    }

    private fun updateSelectionState() {
        // Compares sizes only, so an empty list with nothing selected (0 == 0) also counts as all
        // selected.
        if (viewModel.deleteData.size == adapter.data.size) {
            // 全部选中
            binding.selectedAll.text = "取消全选"
            selectState = ALL_SELECTED_STATE
        } else {
            binding.selectedAll.text = "全选"
            selectState = NONE_SELECTED_STATE
        }
        if (viewModel.deleteData.isNotEmpty()) {
            binding.delete.text = "删除(${viewModel.deleteData.size})"
        } else {
            binding.delete.text = "删除"
        }
    }

    private fun bindListeners() {
        // A refresh replaces the list, so the page goes back to 1 and any selection is dropped
        // before the request.
        binding.smartRefreshLayout.setRefreshListener {
            activity?.let { VibratorUtils.vibrate(it) }
            page = 1
            viewModel.deleteData.clear()
            updateSelectionState()
            viewModel.starCourseList(true, page)
        }
        binding.smartRefreshLayout.setLoadMoreListener {
            // Selection is dropped here as well, because the observer resets every row's flag when
            // the new page arrives.
            page++
            viewModel.deleteData.clear()
            updateSelectionState()
            viewModel.starCourseList(false, page)
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].let {
                // Opens the lesson, passing the row's courseId and lessonId as strings.
                activity?.launchWithExtras(LiveLessonActivity::class.java, Bundle().apply {
                    putString("courseId", it.courseId.toString())
                    putString("lessonId", it.lessonId.toString())
                })
            }
        }
        adapter.addChildClickViewIds(
            R.id.selected_iv,
            R.id.ll_pinglun_num,
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_pinglun_num -> { //跳转到老师页面
                    // Navigation happens only when the row has teacherInfo; otherwise the tap does
                    // nothing.
                    adapter.data[position].lessonInfo.teacherInfo?.let {
                        val teacherId = it.id
                        activity?.launchWithExtras(TeacherDetailsActivity::class.java, Bundle().apply {
                            putInt("selectItemIndex", 1)
                            putString("teacherId", teacherId.toString())
                            putString("courseId", adapter.data[position].courseId.toString())
                            putString("lessonId", adapter.data[position].lessonId.toString())
                            putString("chapterId", adapter.data[position].chapterId.toString())
                        })
                    }
                }

                R.id.selected_iv -> { //选中
                    adapter.data[position].let {
                        // deleteData is updated from the old flag before the flag is flipped, and
                        // notifyItemChanged redraws only this row.
                        if (it.isSelected) {
                            // 已选中则从待删除列表移除
                            if (viewModel.deleteData.contains(it)) {
                                viewModel.deleteData.remove(it)
                            }
                        } else {
                            viewModel.deleteData.add(it)
                        }
                        it.isSelected = !it.isSelected
                        adapter.notifyItemChanged(position)
                    }
                    updateSelectionState()
                }

                else -> {}
            }
        }
    }

    private fun createAdapter(): MyCollectAdapter {
        // Starts with an empty list; rows arrive only through the starCourseListResult observer.
        return MyCollectAdapter(ArrayList())
    }

    /**
     * The two state constants are only compared for equality; their values carry no other meaning.
     */
    companion object Factory {

        // 全选状态
        const val ALL_SELECTED_STATE    = 100

        // 非全选状态
        const val NONE_SELECTED_STATE = 101

        /**
         * Returns a new fragment with an empty arguments bundle; nothing is read from it in this
         * class.
         */
        @JvmStatic
        fun newInstance(): CollectLessonFragment = CollectLessonFragment().apply {
            arguments = Bundle()
        }
    }
}
