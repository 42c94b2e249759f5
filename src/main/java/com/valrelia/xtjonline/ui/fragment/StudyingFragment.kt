/*
 * Shows the user's in-progress courses as a paged, category-filtered list with swipe menus to pin,
 * unpin or hide each course. Loading is a chain of MyCourseViewModel results. The full category
 * list triggers a fetch of the user's category ids, which rebuilds the tab row. Each course page
 * triggers an unlock-status query, and only that query's result appends the page to courseList and
 * redraws the adapter. Refresh, load-more, tab clicks, unpinning and re-showing the fragment all
 * change the same page, selectedCategoryId and courseList fields, and all of them except load-more
 * restart at page 1.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.isMyCourseHideCourseHeadTitleHintClosed
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setMyCourseHideCourseHeadTitleHintClosed
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Cate
import com.valrelia.xtjonline.data.model.bean.Course
import com.valrelia.xtjonline.databinding.FragmentStudyingBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.adapter.MyCourseTitleAdapter
import com.valrelia.xtjonline.ui.adapter.RvStudyingCourseAdapter
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.viewmodel.MyCourseViewModel
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.OnItemMenuClickListener

/**
 * 正在学习
 *
 */
class StudyingFragment : BaseVmFragment<MyCourseViewModel, FragmentStudyingBinding>() {

    /**
     * Holds every page loaded so far for the current category. It grows only in the unlock-info
     * observer, and resets replace it with a new list instead of clearing the old one.
     */
    private var courseList: MutableList<Course> = ArrayList()
    /**
     * Page number sent to myCourseList, starting at 1. Load-more increments it, and every reset
     * sets it back to 1.
     */
    private var page = 1
    val courseAdapter by lazy { createCourseAdapter() }
    /**
     * "0" matches the id 0 of the "全部" tab. It is compared with cate.id.toString(), so it must
     * stay the decimal form of a category id.
     */
    private var selectedCategoryId = "0" // 当前选择的课程分类
    /**
     * Set from the size of the latest page. It decides whether the end-of-list footer icon is
     * shown.
     */
    private var hasMore = true
    private val titleAdapter by lazy { createTitleAdapter() }

    /**
     * Tab data rebuilt by each category-id result. Index 0 is always the "全部" entry.
     */
    private var categories = ArrayList<Cate>()

    /**
     * Scoped to the host activity, so other fragments there that use activityViewModels share
     * these LiveData results.
     */
    private val courseViewModel by activityViewModels<MyCourseViewModel>()

    override fun initObserver() {
        super.initObserver()
        courseViewModel.run {
            // Once the full category list arrives, the user's own category ids are requested. The
            // tab row is built from both results together.
            courseCategoryResult.observe(this@StudyingFragment) {
                // 得到所有课程分类的id列表
                myCourseCategoryList()
            }

            myCourseCategoryListResult.observe(this@StudyingFragment) {
                categories.clear()
                // The "全部" tab is recreated already selected. This matches the reset of
                // selectedCategoryId to "0" in onHiddenChanged.
                categories.add(Cate("全部", 0,0, true, ArrayList()))
                it.data.myCourseCategoryIds.courseCategoryId.forEach { cateId ->

                    val id = cateId.toInt()
                    // Requires courseCategoryResult to already hold a value. onHiddenChanged calls
                    // myCourseCategoryList directly, so it relies on the earlier getCourseCategory
                    // result.
                    val list = courseCategoryResult.value!!
                    for (cate in list) {
                        // Id 3 is never added. Otherwise only the first full category with the
                        // same id is added, with its selection flag cleared. Ids with no match are
                        // dropped, and tab order follows the user's id list.
                        if (id != 3 && id == cate.id) {
                            cate.isSelected = false
                            categories.add(cate)
                            break
                        }
                    }
                }
                titleAdapter.setNewInstance(categories)
                titleAdapter.notifyDataSetChanged()
            }

            myCourseListResult.observe(this@StudyingFragment) {
                // An empty first page shows the empty view at once, while later empty pages leave
                // the current rows visible.
                if (page == 1 && (it.listData == null || it.listData.isEmpty())) {
                    binding.emptyContainer.setVisible()
                    binding.footerViewIcon.setGone()
                }
                // 不足10条时视为没有更多数据
                hasMore = it.listData.size >= 10
                // For example, 10 items give hasMore = true, while 4 items give false, so
                // load-more stops and, after the unlock step, the footer icon appears.
                binding.recyclerView.loadMoreFinish(it.listData.isEmpty(), hasMore)
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // Courses are not shown yet. They are added only after their unlock states come
                // back in studyingCourseUnlockInfoResult.
                val courseIdList = it.listData.map { course ->
                    course.courseInfo.id
                }
                // 获取所有课程锁的状态
                myStudyingCourseUnlockInfo(ArrayList(courseIdList))
            }

            // Pairs the unlock result with the latest list result. It fills isUnlock on that
            // page's courses and then appends them to courseList.
            studyingCourseUnlockInfoResult.observe(this@StudyingFragment) { it2 ->
                val uiState = myCourseListResult.value
                if (uiState != null) {
                    val datas = uiState.listData
                    if (datas.isNotEmpty()) {
                        datas.forEach { // 通过每个课程id判断锁的状态,将结果更新到总courseList
                            val unlockInfoList = it2.data.myCourseUnlockInfo.unlockInfoList
                            it.courseInfo.run {
                                // Matched on courseInfo.id. A course with no matching key keeps
                                // its current isUnlock, and if keys repeat, the last one wins.
                                unlockInfoList.forEach { unlockInfo ->
                                    if (unlockInfo.key == this.id) {
                                        this.isUnlock = unlockInfo.value.isUnlock
                                    }
                                }
                            }
                        }
                        // Appends rather than replaces: after pages of 10 and 4 items, courseList
                        // holds 14.
                        courseList.addAll(datas)
                    }
                }

                // Empty here means nothing has been loaded for the current category across all
                // pages.
                if (courseList.isEmpty()) {
                    binding.footerViewIcon.setGone()
                    binding.emptyContainer.setVisible()
                    courseAdapter.setNewInstance(courseList)
                } else {
                    binding.emptyContainer.setGone()
                    courseAdapter.setNewInstance(courseList)
                    courseAdapter.notifyDataSetChanged()
                    // The footer icon appears only when the last page was shorter than 10.
                    if (hasMore) {
                        binding.footerViewIcon.setGone()
                    } else {
                        binding.footerViewIcon.setVisible()
                    }
                    // After a refresh, category change or reset, the list returns to the first
                    // row.
                    if (page == 1) {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }

            // Unpinning changes the order on the server, so the first page is reloaded instead of
            // moving the row locally.
            downMyCourseResult.observe(this@StudyingFragment) {
                courseList = mutableListOf()
                page = 1
                myCourseList(true, page, selectedCategoryId)
            }

            // The row was already removed in hideCourse, so this only confirms the change.
            hideMyCourseResult.observe(this@StudyingFragment) {
                ToastUtils.showShort("课程已隐藏")
            }
        }

    }

    companion object {

        @JvmStatic
        fun newInstance(): StudyingFragment {
            // Carries an empty arguments Bundle; no arguments are read.
            return StudyingFragment().apply {
                arguments = Bundle()
            }
        }

        /**
         * Builds the right-side swipe menu from the row's view type. Type 100 gets one "取消置顶"
         * item, type 101 gets "置顶" then "隐藏", and any other type gets no items.
         */
        fun StudyingFragment.buildSwipeMenu(
            leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int,
        ) {
            // Each item's width is the pixel size of dp_70, and its height fills the row.
            val height = resources.getDimensionPixelSize(R.dimen.dp_70)
            when (courseAdapter.getItemViewType(position)) {
                100 -> {
                    val pinTop =
                        SwipeMenuItem(context).setImage(R.mipmap.zhi_ding_icon).setText("取消置顶")
                            .setTextColor(getColorById(R.color.color_AFAFAF)).setTextSize(14).setWidth(height)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    rightMenu.addMenuItem(pinTop)
                }
                101 -> {
                    val pinTop =
                        SwipeMenuItem(context).setImage(R.mipmap.zhi_ding_icon).setText("置顶")
                            .setTextColor(getColorById(R.color.color_AFAFAF)).setTextSize(14).setWidth(height)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    // Add order sets menuPosition in onSwipeMenuClick: 0 is pin and 1 is hide.
                    rightMenu.addMenuItem(pinTop)
                    // 隐藏
                    val hide = SwipeMenuItem(context).setImage(R.mipmap.yin_cang_icon).setText("隐藏")
                        .setTextColor(getColorById(R.color.color_AFAFAF)).setTextSize(14).setWidth(height)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    rightMenu.addMenuItem(hide)
                }
            }
        }

        private fun createTitleAdapter(): MyCourseTitleAdapter {
            return MyCourseTitleAdapter(mutableListOf())
        }

        /**
         * Starts empty. Rows arrive through setNewInstance in the unlock-info observer.
         */
        fun createCourseAdapter(): RvStudyingCourseAdapter {
            return RvStudyingCourseAdapter(mutableListOf())
        }

        /**
         * Opens LiveLessonActivity with the row's courseId as a string under the key "courseId".
         */
        fun StudyingFragment.onCourseItemClick(clickedAdapter: BaseQuickAdapter<*, *>, clickedView: View, position: Int) {
            activity?.run {
                val data = courseAdapter.data[position]
                val bundle = Bundle()
                bundle.putString("courseId", data.courseId.toString())

                launchWithExtras(LiveLessonActivity::class.java, bundle)
            }
        }

        /**
         * Only the tv_hide_show_course child is registered in bindListeners, so only it reaches
         * hideCourse.
         */
        fun StudyingFragment.onCourseChildClick(clickedAdapter: BaseQuickAdapter<*, *>, clickedView: View, position: Int) {
            when (clickedView.id) {
                R.id.tv_hide_show_course -> {
                    hideCourse(position)
                }
            }
        }

        /**
         * Saves the closed state, so initView hides the hint on later creations too.
         */
        fun StudyingFragment.onHideHintCloseClick(view: View) {
            binding.layoutCourseHideHint.setGone()
            setMyCourseHideCourseHeadTitleHintClosed(true)
        }

        /**
         * Resets to page 1 of the current category. The old rows stay on screen until the
         * unlock-info observer replaces them.
         */
        fun StudyingFragment.onRefresh() {
            activity?.let { VibratorUtils.vibrate(it) }
            courseList = mutableListOf()
            page = 1
            courseViewModel.myCourseList(true, page, selectedCategoryId)
        }

        /**
         * Keeps courseList so the unlock-info observer appends the next page after the existing
         * rows.
         */
        fun StudyingFragment.onLoadMore() {
            page++
            courseViewModel.myCourseList(false, page, selectedCategoryId)
        }

        /**
         * Clicking the tab that is already selected skips the reload. Any other tab becomes the
         * only selected entry, and page 1 of that category is requested.
         */
        fun StudyingFragment.onCategoryClick(clickedAdapter: BaseQuickAdapter<*, *>, clickedView: View, position: Int) {
            val selectCate = categories[position]
            if(selectCate.id.toString() != selectedCategoryId){
                run lit@{
                    categories.forEach { cate ->
                        if (cate.id == selectCate.id ) {
                            // Reset inside the matching branch. With unique ids this runs once,
                            // before the request for the new category.
                            courseList = mutableListOf()

                            cate.isSelected = true
                            selectedCategoryId = cate.id.toString()
                            page = 1
                            courseViewModel.myCourseList(true, page, selectedCategoryId)

                        } else {
                            cate.isSelected = false
                        }
                    }
                }
            }
            // Runs even when the same tab is clicked.
            titleAdapter.notifyDataSetChanged()
        }

        /**
         * Only the right menu (direction -1) is handled. The action depends on the row's topAt,
         * and menuPosition is read in the order buildSwipeMenu added the items.
         */
        fun StudyingFragment.onSwipeMenuClick(menuBridge: SwipeMenuBridge, position: Int) {
            menuBridge.closeMenu() // 关闭菜单
            val direction = menuBridge.getDirection() // 左侧还是右侧菜单
            val menuPosition = menuBridge.getPosition() // 菜单在RecyclerView的Item中的Position。

            // 右侧菜单
            if (direction == -1) {
                // An empty topAt means the row is not pinned, so items 0 and 1 are pin and hide.
                // Otherwise the single item is unpin.
                if (courseAdapter.data[position].topAt.isEmpty()) {
                    when (menuPosition) {
                        0 -> {
                            // 置顶
                            courseViewModel.topMyCourse(
                                courseAdapter.data[position].id.toString(),
                                true
                            )
                            // Pinning updates the list locally: topAt is filled and the row moves
                            // to index 0, with no reload.
                            val course = courseAdapter.data[position]
                            course.topAt = "置顶" // 置顶
                            courseAdapter.data.removeAt(position)
                            courseAdapter.data.add(0, course)
                            courseAdapter.notifyDataSetChanged()

                            ToastUtils.showShort("课程已置顶")
                        }
                        1 -> {
                            // 隐藏
                            hideCourse(position)
                        }
                    }
                } else {
                    // 已经置顶
                    // 取消置顶
                    courseViewModel.downMyCourse(
                                courseAdapter.data[position].id.toString(), false
                    )

                    // The list is rebuilt when downMyCourseResult fires, which reloads page 1.
                    ToastUtils.showShort("课程已取消置顶")
                }
            }
        }
    }

    /**
     * 左滑菜单
     */
     private val swipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
        this.buildSwipeMenu(leftMenu, rightMenu, position)
    }

    /**
     * 右滑菜单点击监听。
     */
     private val menuItemClickListener = OnItemMenuClickListener { menuBridge, position ->
        this.onSwipeMenuClick(menuBridge, position)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStudyingBinding {
        return FragmentStudyingBinding.inflate(inflater)
    }


    /**
     * Sets up both lists, attaches the swipe creator and menu listener, and starts the two
     * requests. It also shows or hides the hint from the saved flag, then binds the click and
     * refresh listeners.
     */
    override fun initView(savedInstanceState: Bundle?) = binding.run {
        titleRecyclerview.setupRecyclerView(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), titleAdapter
        )
        // 设置菜单创建器。
        recyclerView.setSwipeMenuCreator(swipeMenuCreator)

        // 设置菜单点击监听。
        recyclerView.setOnItemMenuClickListener(menuItemClickListener)

        recyclerView.setupRecyclerView(
            LinearLayoutManager(context), courseAdapter
        )
        // 首次加载获取所有课程分类id列表
        courseViewModel.getCourseCategory()
        // Runs alongside the category requests. The course list does not wait for the tabs.
        courseViewModel.myCourseList(true, page, selectedCategoryId)

        // 隐藏课程顶部提示的标志为false,显示顶部隐藏课程提示。反之
        if (isMyCourseHideCourseHeadTitleHintClosed())
            // The hint stays hidden once onHideHintCloseClick has saved the closed flag.
            layoutCourseHideHint.setGone()
        else layoutCourseHideHint.setVisible()
        bindListeners()
        return@run
    }

    /**
     * Sends courseId and id to the view model, then removes the row locally without waiting for
     * the reply. The last row removed shows the empty view.
     */
    fun hideCourse(position: Int) {
        courseViewModel.hideMyCourse(
            courseAdapter.data[position].courseId.toString(),
            courseAdapter.data[position].id.toString(), true
        )
        // Changes the data the adapter holds, so position must still refer to the same row when
        // this runs.
        courseAdapter.data.removeAt(position)
        courseAdapter.notifyDataSetChanged()
        if (courseAdapter.data.isEmpty()) {
            binding.footerViewIcon.setGone()
            binding.emptyContainer.setVisible()
        }
        // 发送隐藏课程事件
        AppGlobals.eventViewModel.invokeHideCourseEvent.value = true
    }

     fun bindListeners() = binding.run {
        // 关闭顶部课程隐藏提示
        layoutCourseHideHint.findViewById<ImageView>(R.id.iv_close_hide_course_head_hint).setOnClickListener {
            this@StudyingFragment.onHideHintCloseClick(it)
        }
        // 下拉刷新/上拉加载
        smartRefreshLayout.setRefreshListener {
            this@StudyingFragment.onRefresh()
        }
        smartRefreshLayout.setLoadMoreListener {
            this@StudyingFragment.onLoadMore()
        }
        // 课程标签点击监听
        titleAdapter.setOnItemClickListener { clickedAdapter, clickedView, position ->
            this@StudyingFragment.onCategoryClick(clickedAdapter, clickedView, position)
        }
        courseAdapter.apply {
            // Without registering this id, the child click listener below would never fire for it.
            addChildClickViewIds(R.id.tv_hide_show_course) // 隐藏显示控件
            setOnItemChildClickListener { clickedAdapter, clickedView, position ->
                this@StudyingFragment.onCourseChildClick(clickedAdapter, clickedView, position)
            }
            setOnItemClickListener { clickedAdapter, clickedView, position ->
                this@StudyingFragment.onCourseItemClick(clickedAdapter, clickedView, position)
            }

        }

        return@run
    }

    /**
     * Each time the fragment is shown again, the tabs are rebuilt with "全部" selected and page 1 of
     * all courses is reloaded. This keeps selectedCategoryId in line with the rebuilt tabs.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            courseList = mutableListOf()
            // 重新获取我的课程分类
            courseViewModel.myCourseCategoryList()
            page = 1
            selectedCategoryId = "0"
            courseViewModel.myCourseList(true, page, selectedCategoryId)
        }
    }

}
