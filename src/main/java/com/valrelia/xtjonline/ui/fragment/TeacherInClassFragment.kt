/*
 * Shows a teacher's courses as a paged grid and opens a live lesson when a course is tapped.
 * Requests go through the activity-scoped TeacherDetailsViewModel, and its
 * teacherCourseListBeanResult observer either replaces the list (pageIndex 1) or appends to it, so
 * pageIndex must be set before each request. Scroll distances from both the touch listener and
 * onScrolled update isAtTop and post teacherDetailsTopViewEvent through AppGlobals.eventViewModel.
 * The grid's page size and column count are read from GridConfigUtil on creation and again on
 * every configuration change.
 */
package com.valrelia.xtjonline.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.CourseInfo
import com.valrelia.xtjonline.databinding.TeacherInClassFragmentBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.adapter.TeacherCourseAdapter
import com.valrelia.xtjonline.utils.GridConfigUtil
import com.valrelia.xtjonline.viewmodel.MyOrderViewModel
import com.valrelia.xtjonline.viewmodel.TeacherDetailsViewModel
import com.valrelia.xtjonline.widget.TouchInterceptRecyclerView

@SuppressLint("NotifyDataSetChanged")
class TeacherInClassFragment : BaseVmFragment<MyOrderViewModel, TeacherInClassFragmentBinding>() {

    /**
     * One-based page number. It is reset to 1 by a header click or a page-size change and
     * incremented by load more, and the result observer compares it with 1 to decide between
     * replacing and appending.
     */
    private var pageIndex = 1
    var pageSize = 10
    var spanCount = 2
    var isAtTop = false

    // 通过 activityViewModels 共享 TeacherDetailsViewModel
    private val teacherDetailsViewModel: TeacherDetailsViewModel by activityViewModels()

    /**
     * Created on first access, which happens in initView, and starts with an empty mutable list.
     */
    val adapter: TeacherCourseAdapter by lazy { createAdapter() }

    private fun handleScrollOffset(distance: Float) {
        // isAtTop becomes true for any distance of zero or less (for example -3f or 0f) and false
        // for any positive one. Because the event needs at least 1f, a distance of 0.5f clears
        // isAtTop without posting anything.
        isAtTop = !(distance > 0f)
        if (distance >= 1f) {
            AppGlobals.eventViewModel.teacherDetailsTopViewEvent.value = true
        }
    }

    private fun createAdapter(): TeacherCourseAdapter = TeacherCourseAdapter(mutableListOf())

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TeacherInClassFragmentBinding =
        TeacherInClassFragmentBinding.inflate(inflater)

    companion object {
        fun newInstance(): TeacherInClassFragment = TeacherInClassFragment().apply { arguments = Bundle() }
    }

    override fun initObserver() {
        super.initObserver()
        AppGlobals.eventViewModel.apply {
            // A header click reloads from page 1 with the current pageSize, so the observer
            // replaces the adapter data instead of appending to it.
            teacherDetailsClickHeaderEvent.observe(this@TeacherInClassFragment) {
                pageIndex = 1
                teacherDetailsViewModel.getTeacherCourseList(pageIndex, teacherDetailsViewModel.teacherId, pageSize)
            }
            teacherDetailsFirstEvent.observe(this@TeacherInClassFragment) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
        teacherDetailsViewModel.teacherCourseListBeanResult.observe(this) { bean ->
            binding.smartRefreshLayout.finishLoadMore()
            if (pageIndex == 1) {
                // An empty first page shows the empty view and clears the adapter with a new empty
                // list.
                if (bean.data.teacherCourseList.courseInfoList.isEmpty()) {
                    binding.emptyContainer.setVisible()
                    adapter.setNewInstance(mutableListOf())
                } else {
                    binding.emptyContainer.setGone()
                    // The cast uses as?, so a list that is not a MutableList arrives here as null.
                    val list = bean.data.teacherCourseList.courseInfoList as? MutableList<CourseInfo>
                    adapter.setNewInstance(list)
                }
            } else {
                adapter.addData(bean.data.teacherCourseList.courseInfoList)
            }
            // Load more stays enabled only while the adapter holds more than 4 items in total. For
            // example, a first page of 4 courses disables it, and a first page of 10 enables it.
            if (adapter.data.size <= 4) {
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true)
            }
        }
    }

    private fun loadSpanConfig() {
        val (pageSizeResult, spanCountResult) = GridConfigUtil.INSTANCE.spanCountPair
        pageSize = pageSizeResult
        spanCount = spanCountResult
    }

    fun bindListeners() {
        binding.smartRefreshLayout.setLoadMoreListener {
            // The increment happens before the request, so the response finds pageIndex above 1
            // and appends. After page 1, the next request asks for page 2.
            pageIndex++
            teacherDetailsViewModel.getTeacherCourseList(pageIndex, teacherDetailsViewModel.teacherId, pageSize)
        }
        adapter.setOnItemClickListener { _, _, position ->
            activity?.let {
                val extras = Bundle().apply {
                    // The id is read from the adapter's current data at the tapped position and
                    // passed as a string.
                    putString("courseId", adapter.data[position].id.toString())
                }
                it.launchWithExtras(LiveLessonActivity::class.java, extras)
            }
        }

        binding.recyclerView.run {
            // The touch-direction callback and the scroll listener below both feed
            // handleScrollOffset, so either one can change isAtTop.
            onDirectionListener = (object : TouchInterceptRecyclerView.RecyclerDirectionListener {
                override fun onScroll(distance: Float) {
                    handleScrollOffset(distance)
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                /**
                 * @param recyclerView
                 *  The RecyclerView which scrolled.
                 * @param dx The amount of horizontal scroll.
                 * @param dy The amount of vertical scroll.
                 */
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    handleScrollOffset(dy.toFloat())
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager
                    val firstCompletelyVisibleItemPosition =
                        (layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition()
                    // false is posted only when scrolling has stopped, isAtTop is true, and either
                    // the adapter is empty or the first visible item is position 0. With a null
                    // position, only the empty-adapter case passes.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (this@TeacherInClassFragment.adapter.data.size == 0 || (firstCompletelyVisibleItemPosition != null && firstCompletelyVisibleItemPosition == 0))) {
                        if (isAtTop)
                            AppGlobals.eventViewModel.teacherDetailsTopViewEvent.value = false

                    }
                }

            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs before the layout manager is built and before the first request, so both use the
        // values from GridConfigUtil.
        loadSpanConfig()
        binding.recyclerView.setupRecyclerView(GridLayoutManager(context, spanCount), adapter)
        teacherDetailsViewModel.getTeacherCourseList(pageIndex, teacherDetailsViewModel.teacherId, pageSize)
        bindListeners()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only spanCount is pushed to the existing layout manager. A changed pageSize reloads the
        // list from page 1.
        val oldPageSize = pageSize
        // oldPageSize is captured before this call so that a changed page size can be detected
        // afterwards.
        loadSpanConfig()
        if (pageSize != oldPageSize) {
            pageIndex = 1
            teacherDetailsViewModel.getTeacherCourseList(pageIndex, teacherDetailsViewModel.teacherId, pageSize)
        }
        if (binding.recyclerView.layoutManager != null) {
            (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = spanCount
            // Rebinds all items so that they are laid out across the new number of columns.
            adapter.notifyDataSetChanged()
        }
    }

}
