/*
 * Shows the user's hidden courses as a paged list filtered by a horizontal row of category tabs,
 * and lets each course be taken out of the hidden list. Requests go through the activity-scoped
 * MyCourseViewModel. Each page request emits hideCourseResult, whose course ids are sent to
 * hideCourseUnlockInfo, and only that second reply merges unlock flags into the page and appends
 * it to courses. Refresh, a category change and reshowing the fragment all reset page, courses
 * and, where relevant, selectedCategoryId before requesting page 1 again.
 */
package com.valrelia.xtjonline.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Cate
import com.valrelia.xtjonline.data.model.bean.HideCourse
import com.valrelia.xtjonline.databinding.FragmentHideCourseBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.adapter.HideCourseAdapter
import com.valrelia.xtjonline.ui.adapter.MyCourseTitleAdapter
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.viewmodel.MyCourseViewModel
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import kotlin.jvm.JvmStatic

/**
 * 隐藏课程页面
 */
class HideCourseFragment : BaseVmFragment<MyCourseViewModel, FragmentHideCourseBinding>() {

    /**
     * Accumulates every loaded page for the current category; it is replaced with a new empty list
     * whenever loading restarts from page 1.
     */
    private var courses = mutableListOf<HideCourse>()
    /**
     * Category filter sent with each list request; "0" is used on first load and whenever the
     * fragment is reshown.
     */
    private var selectedCategoryId: String = "0"
    /**
     * One-based page number: load-more increments it before requesting, and every restart sets it
     * back to 1.
     */
    private var page = 1
    private val hideCourseAdapter: HideCourseAdapter by lazy { HideCourseAdapter(arrayListOf()) }
    /**
     * Holds -1 while no un-hide request is pending; hideCourse sets it and the hideMyCourseResult2
     * observer clears it after removing the row.
     */
    private var hidePosition = -1 // 要隐藏或开启的position
    /**
     * Drives the footer: true while the last page returned at least 10 items.
     */
    private var hasMore = true


    private val titleAdapter: MyCourseTitleAdapter by lazy { MyCourseTitleAdapter(arrayListOf()) }
    /**
     * Rebuilt by the category observer; its indices match titleAdapter positions, which the tab
     * click listener relies on.
     */
    private var categories: ArrayList<Cate> = ArrayList()
    /**
     * Scoped to the activity, so results are shared with the activity and any other fragment that
     * obtains it the same way.
     */
    private val activityViewModel: MyCourseViewModel by activityViewModels()

    override fun initObserver() {
        super.initObserver()
        with(activityViewModel) {
            myHideCourseCategoryListResult.observe(this@HideCourseFragment) {
                categories.clear()
                // The all tab is always first and starts selected.
                categories.add(Cate("全部", 0, 0, true, arrayListOf()))
                // Requires courseCategoryResult to already hold a list; each hidden id is parsed
                // to Int and matched against it, e.g. ids "3","5" add only the category with id 5.
                for (category in it.data.myHideCourseCategoryIds.courseCategoryId) {
                    val id = category.toInt()
                    // category 3 is never listed
                    for (cate in courseCategoryResult.value!!) {
                        if (id != 3 && id == cate.id) {
                            // These are the same Cate objects held in courseCategoryResult, so the
                            // deselection also changes them there.
                            cate.isSelected = false
                            categories.add(cate)
                            break
                        }
                    }
                }
                titleAdapter.setNewInstance(categories)
                titleAdapter.notifyDataSetChanged()
            }
            hideCourseResult.observe(this@HideCourseFragment) {
                // An empty first page shows the empty container here, before unlock info is
                // requested.
                if (page == 1 && (it.listData.isEmpty())) {
                    setVisible(binding.emptyContainer)
                    setGone(binding.footerViewIcon)
                }
                // Ten is treated as a full page: 10 items keeps load-more open, 7 shows the end
                // footer.
                hasMore = it.listData.size >= 10
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // Items are not added to courses here; that happens only after the unlock info
                // arrives.
                val courseIds = arrayListOf<Int>()
                for (course in it.listData) {
                    courseIds.add(course.courseInfo.id)
                }
                activityViewModel.hideCourseUnlockInfo(courseIds)

            }
            // Reads the latest course page and copies isUnlock from each unlock entry whose key
            // equals the course id, e.g. key 42 updates course 42.
            hideCourseUnlockInfoResult.observe(this@HideCourseFragment) { courseUnlockInfo->
                val courseDetails = activityViewModel.hideCourseResult.value
                if (courseDetails?.listData?.isNotEmpty() == true) {
                    for (courseDetail in courseDetails.listData) {
                        for (courseStatus in courseUnlockInfo.data.myCourseUnlockInfo.unlockInfoList) {
                            if (courseDetail.courseInfo.id == courseStatus.key) {
                                courseDetail.courseInfo.isUnlock = courseStatus.value.isUnlock
                            }
                        }
                    }
                    // Appends the merged page, so each unlock reply adds one page to the
                    // accumulated list.
                    courses.addAll(courseDetails.listData)
                }
                if (courses.isEmpty()) {
                    setGone(binding.footerViewIcon)
                    setVisible(binding.emptyContainer)
                    hideCourseAdapter.setNewInstance(courses)
                } else {
                    setGone(binding.emptyContainer)
                    hideCourseAdapter.setNewInstance(courses)
                    hideCourseAdapter.notifyDataSetChanged()
                    // The end-of-list footer is shown only when no more pages are expected.
                    if (hasMore) {
                        setGone(binding.footerViewIcon)
                    } else {
                        setVisible(binding.footerViewIcon)
                    }
                    // Page 1 is a fresh load, so the list returns to the top.
                    if (page == 1) {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }

            hideMyCourseResult2.observe(this@HideCourseFragment) {
                // The bounds check keeps a stale position from removing the wrong row or going out
                // of range after the list was reloaded.
                if (hidePosition >= 0
                    && hideCourseAdapter.data.isNotEmpty()
                    && hideCourseAdapter.data.size > hidePosition
                ) {
                    hideCourseAdapter.data.removeAt(hidePosition)
                    hidePosition = -1
                    hideCourseAdapter.notifyDataSetChanged()
                    if (hideCourseAdapter.data.isEmpty()) {
                        showEmptyView()
                    }
                    ToastUtils.showShort("课程已取消隐藏")
                }
            }
        }
    }

    /**
     * Builds one right-side menu item, 70dp wide, for every row.
     */
    private val swipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
        val width = resources.getDimensionPixelSize(R.dimen.dp_70)
        val cancelItem = SwipeMenuItem(context)
            .setImage(R.mipmap.yin_cang_icon)
            .setText("取消隐藏")
            .setTextColor(getColorById(R.color.color_AFAFAF))
            .setTextSize(14)
            .setWidth(width)
            .setBackgroundColor(Color.WHITE)
        rightMenu.addMenuItem(cancelItem)
    }
    private val menuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()
        // The menu is closed either way; only direction -1 triggers the request.
        if (menuBridge.direction == -1) hideCourse(position)
    }

    /**
     * Passes false with the row's courseId and id; the row itself is removed only when
     * hideMyCourseResult2 replies.
     */
    private fun hideCourse(position: Int) {
        hidePosition = position
        val bean = hideCourseAdapter.data[position]
        activityViewModel.hideMyCourse2(bean.courseId.toString(), bean.id.toString(), false)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHideCourseBinding {
        return FragmentHideCourseBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleRecyclerview.setupRecyclerView(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), titleAdapter)
        // The swipe creator and menu listener are set before setupRecyclerView attaches the
        // adapter, since the swipe library refuses a menu creator once an adapter is set.
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator)
        binding.recyclerView.setOnItemMenuClickListener(menuClickListener)
        binding.recyclerView.setupRecyclerView(LinearLayoutManager(context), hideCourseAdapter)
        // Categories and page 1 are requested together; their observers fill the tabs and the list
        // independently.
        activityViewModel.myHideCourseCategoryList()
        activityViewModel.myHideCourseList(true, page, selectedCategoryId)
        setupListeners()
    }

    private fun setupListeners() {
        binding.smartRefreshLayout.setRefreshListener {
            activity?.let { it1 -> VibratorUtils.vibrate(it1) }
            // A new list is assigned so the refreshed page does not append to the old items.
            courses = mutableListOf()
            page = 1
            activityViewModel.myHideCourseList(true, page, selectedCategoryId)
        }
        binding.smartRefreshLayout.setLoadMoreListener {
            page++
            activityViewModel.myHideCourseList(false, page,selectedCategoryId)
        }
        // Clicking the already selected tab only redraws; another tab selects it, resets paging
        // and requests page 1 for its id.
        titleAdapter.setOnItemClickListener { _, _, position ->
            val category = categories[position]
            val idStr = category.id.toString()
            if (idStr != selectedCategoryId) {
                categories.forEach {
                    if (it.id == category.id) {
                        courses = mutableListOf()
                        it.isSelected = true
                        selectedCategoryId = it.id.toString()
                        page = 1
                        activityViewModel.myHideCourseList(true, page, selectedCategoryId)
                    } else {
                        it.isSelected = false
                    }
                }
            }
            titleAdapter.notifyDataSetChanged()
        }
        // The child button and the swipe menu both lead to the same hideCourse call.
        hideCourseAdapter.addChildClickViewIds(R.id.tv_hide_show_course)
        hideCourseAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_hide_show_course) {
                hideCourse(position)
            }
        }
        hideCourseAdapter.setOnItemClickListener { _, _, position ->
            activity?.let { activity ->
                val bundle = Bundle()
                // Opens the live lesson screen with the course id passed as a string extra.
                bundle.putString("courseId", hideCourseAdapter.data[position].courseId.toString())
                launchWithExtras(activity, LiveLessonActivity::class.java, bundle)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On becoming visible again everything restarts at the all category, page 1, with
        // categories reloaded too.
        if (!hidden) {
            with(activityViewModel) {
                courses = mutableListOf()
                myHideCourseCategoryList()
                page = 1
                selectedCategoryId = "0"
                myHideCourseList(true, page, selectedCategoryId)
            }
        }
    }

    /**
     * 显示空布局
     */
    private fun showEmptyView() {
        setGone(binding.footerViewIcon)
        setVisible(binding.emptyContainer)
        // The empty image and text are set only on this path, after the last row was removed.
        binding.emptyIv.setImageResource(R.drawable.empty_page_icon)
        binding.emptyTv.text = "暂无隐藏课程"
    }

    companion object {
        @JvmStatic
        fun newInstance() = HideCourseFragment().apply {
            // An empty argument Bundle is attached; no arguments are read by this fragment.
            arguments = Bundle()
        }
    }
}
