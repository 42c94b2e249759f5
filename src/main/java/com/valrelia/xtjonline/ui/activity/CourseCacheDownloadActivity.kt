/*
 * Shows the cached and downloading lessons of one course as an expandable tree of chapters and
 * lessons. The same screen controls downloads, offers an edit mode for selecting and deleting
 * lessons, pins a chapter header at the top, and plays finished lessons from local storage. The
 * view model loads the course's lessons into the adapter. CourseTaskDownloader live data then
 * pushes task states and progress into the same nodes. Selection is kept on the nodes through
 * selected and selectedNum, and is mirrored into the view model's selected lists. The number and
 * size of deleted lessons are added up while the screen is open and posted once in onDestroy,
 * while the course's overall state is posted by getCurrentCourseDownloadState after each download
 * action.
 */
package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.library.common.base.eventViewModel
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.library.common.core.bean.DownloadingCourseDeleteBean
import com.library.common.ext.dismissLoading
import com.library.common.ext.getColorById
import com.library.common.ext.getColorLegacy
import com.library.common.ext.getLastWatchChapterId
import com.library.common.ext.getLocalVideoPlayingDatas
import com.library.common.ext.isLogin
import com.library.common.ext.isVisible
import com.library.common.ext.launchWithExtras
import com.library.common.ext.removeNode
import com.library.common.ext.setGone
import com.library.common.ext.setLocalVideoPlayingDatas
import com.library.common.ext.setVisible
import com.library.common.ext.showLoading
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.databinding.ActivityCourseCacheDownloadBinding
import com.valrelia.xtjonline.db.download.CourseTaskDownloader
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.tree.CacheCourseDownloadNodeTreeAdapter
import com.valrelia.xtjonline.utils.FileUtils
import com.valrelia.xtjonline.utils.LocalVideoManager
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.DownloadCourseViewModel
import com.yanzhenjie.recyclerview.SwipeMenuItem
import app.lesson.db.ChapterLessonDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetState
import network.NetworkUtils
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import java.util.ConcurrentModificationException

class CourseCacheDownloadActivity : BaseVmActivity<DownloadCourseViewModel, ActivityCourseCacheDownloadBinding>(), View.OnClickListener {

    internal var cacheSize = 0L
    /**
     * Added to by both the batch delete and the single swipe delete. onDestroy posts a summary
     * only when this is above zero.
     */
    private var deletedCount = 0 // 总共删除了多少个课次
    /**
     * Holds the sum of totalSize over every deleted lesson, for example 100 + 250 = 350 after two
     * deletes. It is sent together with deletedCount in onDestroy.
     */
    internal var deletedSize = 0L // 总共删除了多少空间大小

    private var courseId = ""
    private var courseName = ""

    /**
     * Every scope is built on Dispatchers.IO, but most launches below pass Dispatchers.Main. None
     * is tied to the lifecycle, so each one is cancelled by hand in onDestroy.
     */
    private var downloadScope = CoroutineScope(Dispatchers.IO)
    private var editScope = CoroutineScope(Dispatchers.IO)
    private var selectScope = CoroutineScope(Dispatchers.IO)
    private var initViewScope = CoroutineScope(Dispatchers.IO) // initView()中使用
    /**
     * Read only in getNotCompleteDownloadChapterLessonBeans, which loads every cached lesson and
     * then filters them down to this course.
     */
    val chapterLessonBeanDao: ChapterLessonDao = App.cacheDatabase.chapterLessonDao()
    /**
     * Refilled in place by getNotCompleteDownloadChapterLessonBeans. Callers read it right after
     * awaiting that call to decide whether to show the continue or pause bar and which tasks to
     * re-add.
     */
    private val notCompleteLessons = arrayListOf<ChapterLessonBean>()
    private var bottomScope = CoroutineScope(Dispatchers.IO)
    private var pauseScope = CoroutineScope(Dispatchers.IO)
    private var deleteScope = CoroutineScope(Dispatchers.IO)
    private var menuScope = CoroutineScope(Dispatchers.IO)

    /**
     * Stays null until courseInfoResult delivers. Until then a tap on the lottie view opens
     * nothing.
     */
    private var courseInfo: CourseInfoSearch? = null
    /**
     * Taken from the buy-log result and passed on unchanged when CacheCourseActivity is opened.
     */
    private var isBuy = false

    /**
     * Set back to true on every restart.
     */
    internal var needsRefresh = true
    private var selectedChapterPosition = 0 // 当前章节的位置
    private var selectedChapter: ChapterBean? = null // 当前章节

    /**
     * 创建界面布局
     *
     * @param inflater
     */
    override fun getViewBinding(inflater: LayoutInflater) = ActivityCourseCacheDownloadBinding.inflate(inflater)

    /**
     * 返回加载视图
     */

    override fun getLoadingView(): View {
        return subBinding.scrollview
    }

    /**
     * 加载界面和UI信息
     *
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves the empty default in place. courseId then filters every query,
        // observer and downloader call on this screen.
        intent.getStringExtra("courseId")?.let { courseId = it }
        intent.getStringExtra("courseName")?.let { courseName = it }
        subBinding.include.title.content = courseName
        subBinding.include.rightBtn.text = "编辑"
        subBinding.include.rightBtn.setTextColor(getColorById(R.color.color_606266))

        // The swipe creator and the click listener are property initializers declared further
        // down. They already exist here because property initializers run when the activity is
        // constructed.
        subBinding.recyclerView.setSwipeMenuCreator(swipeMenuCreator)
        subBinding.recyclerView.setOnItemMenuClickListener(menuItemClickListener)

        // The first read of adapter here creates the lazy adapter, so mViewModel must already be
        // available at this point.
        subBinding.recyclerView.setupRecyclerView(
            LinearLayoutManager(this@CourseCacheDownloadActivity),
            adapter
        )
        (subBinding.recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Without change animations, the frequent notifyItemChanged calls made for progress
            // updates redraw rows in place and do not cross-fade them.
            supportsChangeAnimations = false
        }

        showLoadingUi()

        // These requests run in parallel. Only the result of getDownloadCourseByCourseId fills the
        // list, through the courseDownloadResult observer.
        mViewModel.apply {
            getAllCourseBuyLog(courseId)
            courseInfoSearch(courseId)
            // 查询当前课程下已缓存的课程
            getDownloadCourseByCourseId(courseId)
        }

        // 加载动画
        subBinding.lottieView.apply {
            setAnimation("course_download_more.json")
            playAnimation()
        }

        // 判断是否显示继续下载或暂停下载
        initViewScope.launch(Dispatchers.Main) {
            // The database is read on IO before this continues on Main. With no unfinished lessons
            // the whole continue/pause bar is hidden; otherwise the bar appears with the continue
            // button shown.
            getNotCompleteDownloadChapterLessonBeans()
            if (notCompleteLessons.size == 0) {
                setGone(subBinding.bottomContainerAllContinueOrPause)
            } else {
                com.library.common.ext.setVisible(subBinding.bottomContainerAllContinueOrPause)
                com.library.common.ext.setVisible(subBinding.tvAllContinue)
            }
        }
        // A system back press reports the course's download state to the list page before
        // finishing. The toolbar back button only calls finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 当界面返回时，检查当前课程下载状态
                this@CourseCacheDownloadActivity.getCurrentCourseDownloadState()
                finish()
            }

        })
    }

    /**
     * 初始化监听
     *
     */
    override fun initListener() {
        super.initListener()
        // Hands the current chapter position to the view model through hideCourseCeiling and hides
        // the pinned header until the next update shows it again.
        subBinding.stickyHeaderContainer.setOnClickListener {
            mViewModel.hideCourseCeiling.value = selectedChapterPosition
            setGone(subBinding.stickyHeaderContainer)
        }
        subBinding.layoutStickyChapterSelectedIvContainer.setOnClickListener {
            // Toggles the chapter under the pinned header in the same way as its row checkbox. Any
            // exception, such as a position past the end of the data, is ignored and leaves the
            // icon unchanged.
            try {
                adapter.data[selectedChapterPosition].also { parentNode ->
                    if (parentNode is ChapterBean) {
                        onChapterSelectChanged(
                            parentNode,
                            parentNode.childNode,
                            selectedChapterPosition
                        )
                        // The icon follows selectedNum after the toggle, so a chapter with at
                        // least one selected lesson shows the blue box.
                        if (parentNode.selectedNum > 0) {
                            subBinding.ivStickyChapterSelected.setImageResource(R.mipmap.check_box_selected_blue_icon)
                        } else {
                            subBinding.ivStickyChapterSelected.setImageResource(R.mipmap.check_box_unselected_grey_icon)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        subBinding.include.rightBtn.setOnClickListener(this)
        subBinding.lottieView.setOnClickListener(this)
        subBinding.selectedAllTv.setOnClickListener(this)
        subBinding.deleteTv.setOnClickListener(this)
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }
        subBinding.tvAllPause.also { view ->
            view.setOnClickListener(this)
        }
        subBinding.tvAllContinue.also { view ->
            view.setOnClickListener(this)
        }

        // Each scroll event walks back from the first visible row to its chapter, so that
        // selectedChapterPosition stays current for the pinned header.
        subBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 更新当前章节
                updateCurrentChapter()
            }
        })

        // In edit mode, a chapter row toggles selection only when the click comes from its
        // checkbox view. Any other click on a chapter row expands or collapses it with animation.
        adapter.setOnItemClickListener { _, v, position ->
            val item = adapter.data[position]
            if (item is ChapterBean) {
                if (mViewModel.currentEditState && v.id == R.id.chapter_selected_iv) {
                    onChapterSelectChanged(item, item.childNode, position)
                } else {
                    adapter.expandOrCollapse(
                        position, true, true,
                        CacheCourseDownloadNodeTreeAdapter.limit
                    )
                }
                return@setOnItemClickListener
            }

            if (item is ChapterLessonBean) {
                // In edit mode a lesson tap toggles its selection. Outside edit mode it may open
                // local playback.
                if (mViewModel.currentEditState) {
                    onLessonSelectChanged(item)
                } else {
                    val node = item
                    // The clarity is found by matching totalSize against the three quality sizes.
                    // For example, a totalSize equal to highQualitySize gives 2. No match, or any
                    // exception while reading the sizes, leaves the default of 1.
                    var mp4Type = 1
                    try {
                        if (node.totalSize == node.videoDownload.lowQualitySize) {
                            mp4Type = 0
                        } else if (node.totalSize == node.videoDownload.normalQualitySize) {
                            mp4Type = 1
                        } else if (node.totalSize == node.videoDownload.highQualitySize) {
                            mp4Type = 2
                        }
                    } catch (e: Exception) {
                    }

                    // 已下载完成的课次才能本地播放
                    if (node.state == 4 && node.progress == 100) {
                        val bundle = Bundle()
                        bundle.putString("localPath", node.localPath)
                        bundle.putInt("subtitleState", node.subtitleState)
                        bundle.putString("subtitleUrl", node.subtitleUrl)
                        bundle.putString("lessonName", node.name)
                        bundle.putString("courseName", node.courseName)
                        bundle.putString("imageCover", node.courseImg)
                        bundle.putString("courseId", node.courseId)
                        bundle.putString("chapterId", node.chapterId.toString())
                        bundle.putString("lessonId", node.id.toString())
                        bundle.putInt("videoClarity", mp4Type)
                        this.launchWithExtras(
                            LocalPlayingActivity::class.java, bundle
                        )
                    }

                }
            }
        }

        // Only the views registered here send clicks to the child click listener below.
        adapter.addChildClickViewIds(
            R.id.download_icon,
            R.id.video_cache_item_selected_icon,
            R.id.selected_iv,
            R.id.chapter_selected_iv
        )

        // The chapter checkbox is also handled here, so a checkbox tap toggles selection in either
        // mode.
        adapter.setOnItemChildClickListener { _, v, i ->
            val item = adapter.data[i]
            if (item is ChapterBean) {
                when (v.id) {
                    R.id.chapter_selected_iv -> {
                        onChapterSelectChanged(item, item.childNode, i)
                    }

                    else -> {}
                }
                return@setOnItemChildClickListener
            }

            if (item is ChapterLessonBean) {
                when (v.id) {
                    // State 2 pauses the task, while states 3 and 5 resume it only when the device
                    // is online. Other states are ignored. Each action then posts the recomputed
                    // course state.
                    R.id.download_icon -> {
                        when (item.state) {
                            2 -> {
                                CourseTaskDownloader.pauseTask(item)
                                getCurrentCourseDownloadState()
                            }

                            3, 5 -> {
                                if (NetworkUtils.isConnected(this@CourseCacheDownloadActivity)) {
                                    CourseTaskDownloader.resumeTask(item)
                                    getCurrentCourseDownloadState()
                                } else {
                                    ToastUtils.showShort(StringUtils.getString(R.string.string_download_net_error))
                                }
                            }

                            else -> {}
                        }
                    }

                    R.id.video_cache_item_selected_icon -> {
                        onLessonSelectChanged(item)
                    }

                    else -> {}
                }
                return@setOnItemChildClickListener
            }
        }
    }

    /**
     * 初始化数据观察
     *
     */
    override fun initObserver() {
        super.initObserver()
        // Updates come for every task in the downloader. A list that has none of this course's
        // tasks is skipped. A null list passes this check and shows the bar with the continue
        // button.
        CourseTaskDownloader.getTaskList().observe(this) { list ->
            // 下载任务中没有当前课程时不处理
            if (list?.none { it.courseId == courseId } == true) return@observe
            // For example, this course's tasks in states [2, 4] give allCompleted false and
            // downloadingCount 1, so the pause button shows. States [4, 4] hide the bar.
            val allCompleted = list?.none { it.courseId == courseId && it.state != 4 } ?: false
            val downloadingCount =
                list?.filter { it.courseId == courseId && (it.state == 2 || it.state == 1) }?.size ?: 0
            if (allCompleted) {
                setGone(subBinding.bottomContainerAllContinueOrPause)
            } else {
                // While the edit bar is showing, the continue/pause bar is kept hidden so that the
                // two bars never appear together.
                if (subBinding.bottomContainer.isVisible()) {
                    setGone(subBinding.bottomContainerAllContinueOrPause)
                } else {
                    com.library.common.ext.setVisible(subBinding.bottomContainerAllContinueOrPause)
                }
                if (downloadingCount > 0) {
                    com.library.common.ext.setVisible(subBinding.tvAllPause)
                    setGone(subBinding.tvAllContinue)
                } else {
                    com.library.common.ext.setVisible(subBinding.tvAllContinue)
                    setGone(subBinding.tvAllPause)
                }
            }
        }

        eventViewModel.apply {
            // Each edit event re-applies the edit flags to all nodes through changeEditStatus,
            // which reads currentEditState. For this reason, callers set that flag before they
            // post the event.
            cacheCourseDownloadPageEditEvent.observe(this@CourseCacheDownloadActivity) {
                editScope.launch(Dispatchers.Main) {
                    changeEditStatus()
                }
            }
            // Labels are rebuilt from the view model's counters. For example, 3 of 5 selected
            // gives "全选" and "删除 (3)", and 5 of 5 gives "取消全选".
            cacheCourseDownloadPageDeleteNumEvent.observe(this@CourseCacheDownloadActivity) {
                val viewModel = mViewModel
                if (viewModel.courseSelectedTotalNum == viewModel.courseTotalNum) {
                    subBinding.selectedAllTv.text = "取消全选"
                } else {
                    subBinding.selectedAllTv.text = "全选"
                }
                if (viewModel.courseSelectedTotalNum > 0) {
                    subBinding.deleteTv.text = "删除 (" + viewModel.courseSelectedTotalNum + ")"
                } else {
                    subBinding.deleteTv.text = "删除"
                }
            }
        }

        mViewModel.apply {
            allCourseBuyResult.observe(this@CourseCacheDownloadActivity) {
                isBuy = it.data.userCourseBuyLog.buyInfo.isBuy
            }
            courseInfoResult.observe(this@CourseCacheDownloadActivity) {
                courseInfo = it.data.courseInfoSearch
            }
            // Replaces the whole tree with the reloaded lessons. Edit flags and selection on the
            // old nodes are lost.
            courseDownloadResult.observe(this@CourseCacheDownloadActivity) { list ->
                downloadScope.launch(Dispatchers.Main) {
                    adapter.setList(list)
                    updateEmptyState()
                }
            }
        }

        // Copies the state and progress of the active lesson into the matching row and redraws
        // only that row. The whole flat list is scanned on each update.
        CourseTaskDownloader.getCurrentLesson().observe(this) { lesson ->
            lifecycleScope.launch {
                adapter.data.forEachIndexed { index, node ->
                    if (node is ChapterLessonBean && node.id == lesson.id) {
                        node.state = lesson.state
                        node.progress = lesson.progress
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * 处理界面点击
     *
     * @param v
     */
    override fun onClick(v: View?) {
        // Each id is handled by one helper.
        when (v?.id) {
            R.id.tv_all_continue -> handleAllContinueClick()
            R.id.tv_all_pause -> handleAllPauseClick()
            R.id.lottie_view -> handleLottieClick()
            R.id.back_btn -> handleBackClick()
            R.id.right_btn -> handleEditStatusChange()
            R.id.selected_all_tv -> handleSelectedAll()
            R.id.delete_tv -> handleDeleteClick()
        }

    }

    /**
     * 操作全部继续按钮
     *
     */
    private fun handleAllContinueClick() {
        // Requires a network. The unfinished lessons are reloaded from the database and awaited
        // before addTasks uses them. The list is then reloaded and the course state posted before
        // the buttons swap.
        if (NetworkUtils.isConnected(this@CourseCacheDownloadActivity)) {
            bottomScope.launch(Dispatchers.Main) {
                showLoading("即将开始继续下载...")
                getNotCompleteDownloadChapterLessonBeans()

                CourseTaskDownloader.addTasks(notCompleteLessons)
                CourseTaskDownloader.startSingleCourseAllDownloadTask(courseId)
                mViewModel.getDownloadCourseByCourseId(courseId)
                getCurrentCourseDownloadState()
                com.library.common.ext.setVisible(subBinding.tvAllPause)
                setGone(subBinding.tvAllContinue)
                dismissLoading()
            }
        } else {
            ToastUtils.showShort("当前无网络，请检查你的网络设置")
        }
    }

    /**
     * 操作全部暂停按钮
     *
     */
    private fun handleAllPauseClick() {
        // Pauses every task of this course and refreshes the list and the course state. It then
        // asks the downloader to start its next queued task.
        pauseScope.launch(Dispatchers.Main) {
            showLoading("正在暂停中...")
            CourseTaskDownloader.pauseSingleCourseAllTask(courseId)
            setGone(subBinding.tvAllPause)
            com.library.common.ext.setVisible(subBinding.tvAllContinue)
            mViewModel.getDownloadCourseByCourseId(courseId)
            getCurrentCourseDownloadState()
            CourseTaskDownloader.startNextQueuedTask()
            dismissLoading()
        }
    }

    /**
     * 操作圆环进度条按钮
     *
     */
    private fun handleLottieClick() {
        // Checks the network first, then login. A user who is not logged in is sent to the login
        // flow and nothing opens. A null courseInfo also opens nothing.
        if (NetworkUtils.isConnected(this@CourseCacheDownloadActivity)) {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(102)
                return
            }
            courseInfo?.let {
                val categoryId = it.categoryId
                val bundle = Bundle()
                bundle.run {
                    putString("courseId", courseId)
                    putString("courseCategoryId", categoryId.toString())
                    putString("courseName", it.courseName)
                    putBoolean("isBuy", isBuy)
                    putString("courseCoverImg", it.coverImg)
                    putInt("innerType", 104)
                }
                this@CourseCacheDownloadActivity.launchWithExtras(
                    CacheCourseActivity::class.java,
                    bundle
                )
            }
        } else {
            ToastUtils.showShort("当前无网络，请检查你的网络设置")
        }
    }

    /**
     * 操作返回按钮
     *
     */
    private fun handleBackClick() {
        finish()
    }

    /**
     * 操作右上角编辑状态按钮
     *
     */
    private fun handleEditStatusChange() {
        // Leaving edit mode restores the labels, hides the edit bar and checks the database to
        // decide whether the continue/pause bar returns. Entering edit mode hides that bar. In
        // both paths the flag changes before the event is posted.
        if (mViewModel.currentEditState) {
            subBinding.include.rightBtn.text = "编辑"
            subBinding.selectedAllTv.text = "全选"
            subBinding.deleteTv.text = "删除"
            setGone(subBinding.bottomContainer)
            updateBottomContainerVisibility()
            mViewModel.currentEditState = false
            eventViewModel.cacheCourseDownloadPageEditEvent.value = true
        } else {
            subBinding.include.rightBtn.text = "取消"
            com.library.common.ext.setVisible(subBinding.bottomContainer)
            setGone(subBinding.bottomContainerAllContinueOrPause)
            subBinding.selectedAllTv.text = "全选"
            subBinding.deleteTv.text = "删除"
            mViewModel.currentEditState = true
            eventViewModel.cacheCourseDownloadPageEditEvent.value = true
        }
    }

    /**
     * 操作全选按钮
     *
     */
    private fun handleSelectedAll() {
        // The label text itself acts as the select-all state. A label matching neither string does
        // nothing.
        selectScope.launch(Dispatchers.Main) {
            if (subBinding.selectedAllTv.text == "全选") {
                subBinding.selectedAllTv.text = "取消全选"
                selectAllLessons()
            } else if (subBinding.selectedAllTv.text == "取消全选") {
                subBinding.selectedAllTv.text = "全选"
                cancelSelectAllLessons()
            }
        }
    }

    /**
     * 操作删除按钮
     *
     */
    private fun handleDeleteClick() {
        // Runs on Main so the loading dialog and label changes happen on the UI thread. The file
        // work inside moves to IO.
        deleteScope.launch(Dispatchers.Main) { deleteSelectedFiles() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts the deletion summary only once, when the screen is destroyed, and only if
        // something was deleted.
        if (deletedCount > 0) {
            eventViewModel.deleteCourseUpdateCourseDownloadList.value =
                DownloadingCourseDeleteBean(courseId, deletedCount, deletedSize)
        }

        // 关闭协程
        selectScope.cancel()
        editScope.cancel()
        downloadScope.cancel()
        initViewScope.cancel()
        bottomScope.cancel()
        pauseScope.cancel()
        deleteScope.cancel()
        menuScope.cancel()
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // Reacts only when the network becomes unavailable: it pauses all data through the view
        // model, reloads the list and posts the course state.
        if (!netState.isAvailable) {
            ToastUtils.showShort(StringUtils.getString(R.string.string_download_net_error))
            mViewModel.pauseAllDataNoNet()
            mViewModel.getDownloadCourseByCourseId(courseId)
            getCurrentCourseDownloadState()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the list whenever the screen returns to the front, for example after
        // CacheCourseActivity has added new downloads.
        needsRefresh = true
        mViewModel.getDownloadCourseByCourseId(courseId)
    }

    override fun onStart() {
        super.onStart()
        // The title scroll runs only while the screen is visible, and onStop stops it.
        subBinding.include.title.startScroll()
    }

    override fun onStop() {
        super.onStop()
        subBinding.include.title.stopScroll()
        // Leaving the screen quits edit mode in the same way as the cancel button, so the screen
        // is back in normal mode on return.
        if (mViewModel.currentEditState) {
            subBinding.include.rightBtn.text = "编辑"
            subBinding.selectedAllTv.text = "全选"
            subBinding.deleteTv.text = "删除"
            setGone(subBinding.bottomContainer)
            updateBottomContainerVisibility()
            mViewModel.currentEditState = false
            eventViewModel.cacheCourseDownloadPageEditEvent.value = true
        }
    }


    /**
     * 获取当前课程下载状态，并通知下载列表页更新
     *
     */
    fun getCurrentCourseDownloadState() {
        // Recomputes this course's overall state from the lesson nodes. A state-2 lesson resets
        // the unfinished count and ends the scan, so later chapters are skipped.
        // Lessons in states 1, 3 or 5 each add one to the count. For example, one chapter with
        // lessons in states [4, 3, 1] gives a count of 2 and course state 1, and [4, 4] gives a
        // count of 0 and course state 4.
        var unfinishedCount = 0 // 未完成的课次数
        var state = 1 // 当前课程在列表中的状态
        adapter.data.forEach {
            if (it is ChapterBean && state != 2) {
                val nodeList = it.nodeList
                for (childNode in nodeList) {
                    // Null children and states not listed here are skipped and change neither the
                    // count nor the state.
                    when (childNode?.state) {
                        2 -> {
                            unfinishedCount = 0
                            state = 2
                            break
                        }

                        4 -> state = 4

                        1, 3, 5 -> {
                            unfinishedCount++
                            state = 1
                        }

                        else -> {}
                    }
                }
            }
        }
        // A state-2 result wins outright. Otherwise the count decides, so a scan that saw a 4 last
        // but counted unfinished lessons still gives 1.
        val courseState = if (state != 2) {
            if (unfinishedCount <= 0) 4 else 1
        } else {
            state
        }
        // Count and size are zero because this event carries only the course's new state for the
        // download list page.
        eventViewModel.updateVideoDownloadPageItemStateEvent.value =
            DownloadingCourseDeleteBean(courseId, 0, 0, courseState)
    }

    /**
     * 更新底部暂停和继续下载操作
     *
     */
    private fun updateBottomContainerVisibility() {
        // Reloads the unfinished lessons from the database and shows the continue/pause bar if any
        // remain. Whether edit mode is on is not checked here.
        bottomScope.launch(Dispatchers.Main) {
            getNotCompleteDownloadChapterLessonBeans()
            if (notCompleteLessons.size > 0) {
                com.library.common.ext.setVisible(subBinding.bottomContainerAllContinueOrPause)
            } else {
                setGone(subBinding.bottomContainerAllContinueOrPause)
            }
        }
    }

    /**
     * 更新空数据时的界面操作
     *
     */
    internal fun updateEmptyState() {
        // Decided only from the adapter's flat data, which holds chapters and the visible lessons.
        if (adapter.data.isEmpty()) showEmptyView() else hideEmptyView()
    }

    /**
     * 隐藏空数据占位图
     *
     */
    private fun hideEmptyView() =
        setGone(subBinding.emptyInclude.emptyContainer)

    /**
     * 显示空数据占位图
     *
     */
    private fun showEmptyView() {
        com.library.common.ext.setVisible(subBinding.emptyInclude.emptyContainer)
        subBinding.emptyInclude.emptyIv.setImageResource(R.drawable.empty_page_icon)
        subBinding.emptyInclude.emptyTv.text = "暂无缓存"
    }

    /**
     * 重置编辑模式
     *
     *
     */
    private fun resetEditMode() {
        // Has the same steps as leaving edit mode, and also reloads the course's lessons so that
        // deleted rows disappear from the tree.
        subBinding.include.rightBtn.text = "编辑"
        subBinding.selectedAllTv.text = "全选"
        subBinding.deleteTv.text = "删除"
        setGone(subBinding.bottomContainer)
        updateBottomContainerVisibility()
        mViewModel.currentEditState = false
        eventViewModel.cacheCourseDownloadPageEditEvent.value = true
        mViewModel.getDownloadCourseByCourseId(courseId)
    }

    /**
     * 更新顶部固定状态
     *
     */
    private fun updateStickyHeader(name: String, chapterId: String) {
        // The title turns blue when the chapter id string equals the last watched chapter id, and
        // dark grey otherwise.
        com.library.common.ext.setVisible(subBinding.stickyHeaderContainer)
        subBinding.tvStickyChapterTitle.text = name
        if (chapterId == getLastWatchChapterId()) {
            subBinding.tvStickyChapterTitle.setTextColor(
                getColorById(R.color.color_0054FF)
            )
        } else {
            subBinding.tvStickyChapterTitle.setTextColor(
                getColorById(R.color.color_333333)
            )
        }
        if (mViewModel.currentEditState) {
            try {
                // The row at selectedChapterPosition is cast to ChapterBean. Any failure, such as
                // a lesson row or an out-of-range position, is ignored and leaves the icon as it
                // was.
                adapter.data[selectedChapterPosition].also { parentNode ->
                    if ((parentNode as ChapterBean).selectedNum > 0) {
                        subBinding.ivStickyChapterSelected.setImageResource(R.mipmap.check_box_selected_blue_icon)
                    } else {
                        subBinding.ivStickyChapterSelected.setImageResource(R.mipmap.check_box_unselected_grey_icon)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 从指定位置向前查找所在章节并更新顶部固定标题
     *
     */
    internal fun updateStickyHeaderAt(index: Int) {
        // Walks backwards to the nearest chapter row. For example, with chapters at 0 and 3, an
        // index of 5 resolves to 3. The index must lie within adapter.data. If no chapter comes
        // before it, nothing changes.
        for (idx in index downTo 0) {
            val item = adapter.data[idx]
            if (item is ChapterBean) {
                selectedChapterPosition = idx
                updateStickyHeader(item.chapterName, item.id.toString())
                break
            }
        }
    }

    /**
     * 获取当前章节
     *
     */
    private fun updateCurrentChapter() {
        val layoutManager = subBinding.recyclerView.layoutManager as? LinearLayoutManager
        // When the list is empty this returns RecyclerView.NO_POSITION (-1), and the loop below
        // then runs zero times.
        layoutManager?.findFirstVisibleItemPosition()?.also { position ->
            for (i in position downTo 0) {
                val item = adapter.data[i]
                if (item is ChapterBean) {
                    selectedChapter = item
                    selectedChapterPosition = i
                    break
                }
            }
        }
    }

    /**
     * 更新编辑状态
     *
     */
    internal suspend fun changeEditStatus() {
        // Node flags are changed on the main thread. A concurrent modification is swallowed, and
        // the list is still redrawn once on Main.
        withContext(Dispatchers.Main) {
            try {
                // In both branches every chapter and lesson is also unselected, so switching mode
                // in either direction clears the selection flags on the nodes.
                if (mViewModel.currentEditState) {
                    adapter.data.forEach {
                        if (it is ChapterBean) {
                            it.editState = true
                            it.selected = false
                            it.nodeList.forEach { child ->
                                child?.isEditState = true
                                child?.selected = false
                            }
                        }
                    }
                } else {
                    adapter.data.forEach {
                        if (it is ChapterBean) {
                            it.editState = false
                            it.selected = false
                            it.nodeList.forEach { child ->
                                child?.isEditState = false
                                child?.selected = false
                            }
                        }
                    }
                }
            } catch (e: ConcurrentModificationException) {
            }
            withContext(Dispatchers.Main) {
                // A single full refresh redraws all rows after every flag has changed.
                adapter.notifyDataSetChanged() // 一次性刷新界面
            }
        }
    }

    /**
     * 选中所有课程集合
     *
     */
    private suspend fun selectAllLessons() {
        // Marks every chapter and every non-null lesson as selected and sets each chapter's count
        // to its child list size. All lessons are then passed to the view model in one call.
        val nodeList = arrayListOf<ChapterLessonBean>()
        withContext(Dispatchers.IO) {
            adapter.data.forEach {
                if (it is ChapterBean) {
                    it.selected = true
                    it.nodeList.forEach { child ->
                        if (child != null) {
                            child.selected = true
                            nodeList.add(child)
                        }
                    }
                    it.selectedNum = it.nodeList.size
                }
            }
            mViewModel.getSelectedCourseSecondNodeAll(nodeList, true)

            withContext(Dispatchers.Main) {
                subBinding.selectedAllTv.text = "取消全选"
            }
        }
    }

    /**
     * 取消选中所有课程集合
     *
     */
    private suspend fun cancelSelectAllLessons() {
        // The mirror of selectAllLessons: every flag is cleared, each chapter's count becomes 0
        // and all lessons are passed to the view model with false.
        val nodeList = arrayListOf<ChapterLessonBean>()
        withContext(Dispatchers.IO) {
            adapter.data.forEach {
                if (it is ChapterBean) {
                    it.selected = false
                    it.nodeList.forEach { child ->
                        if (child != null) {
                            child.selected = false
                            nodeList.add(child)
                        }
                    }
                    it.selectedNum = 0
                }
            }
            mViewModel.getSelectedCourseSecondNodeAll(nodeList, false)

            withContext(Dispatchers.Main) {
                subBinding.selectedAllTv.text = "全选"
            }
        }
    }

    /**
     * 点击某个章节
     *
     *
     */
    private fun onChapterSelectChanged(
        chapterBean: ChapterBean, parentList: List<*>?, chapterPosition: Int
    ) {
        // The chapter flag flips before the empty check, so a chapter with no lessons still
        // toggles but no row is redrawn.
        chapterBean.selected = chapterBean.selected.not()
        if (parentList.isNullOrEmpty()) return

        if (chapterBean.selected) {
            val currentParentSelectedLessonNodes =
                arrayListOf<ChapterLessonBean>()
            // Only lessons not yet selected are flipped and counted. For example, a chapter with 2
            // of 5 selected goes to 5, and only the other 3 are sent to the view model.
            parentList.forEach {
                // Every child is assumed to be a ChapterLessonBean, and any other type makes this
                // cast throw.
                val lesson = it as ChapterLessonBean
                if (lesson.selected == false) {
                    lesson.selected = true
                    currentParentSelectedLessonNodes.add(lesson)
                    chapterBean.selectedNum++
                }
            }
            mViewModel.getSelectedCourseSecondNodeList(
                currentParentSelectedLessonNodes, true
            )
        } else {
            val currentParentSelectedLessonNodes =
                arrayListOf<ChapterLessonBean>()
            parentList.forEach {
                val lesson = it as ChapterLessonBean
                if (lesson.selected == true) {
                    lesson.selected = false
                    currentParentSelectedLessonNodes.add(lesson)
                }
            }
            // Deselecting clears every selected lesson in the chapter, so the count goes straight
            // to 0.
            chapterBean.selectedNum = 0
            mViewModel.getSelectedCourseSecondNodeList(
                currentParentSelectedLessonNodes, false
            )
        }

        // Redraws the chapter row and as many rows after it as it has lessons. This matches the
        // screen only when the chapter is expanded and its lessons follow it directly.
        adapter.notifyItemRangeChanged(
            chapterPosition,
            parentList.size + 1
        )
    }

    /**
     * 当前章节下的课程单独选中操作
     *
     *
     *
     */
    private fun onLessonSelectChanged(childNodeData: ChapterLessonBean) {
        // The chapter is the one whose id matches the lesson's chapter id, and the count below is
        // applied to that chapter.
        val chapterPosition = adapter.data.indexOfFirst { it is ChapterBean && it.id == childNodeData.chapterId }
        val chapter = adapter.data.getOrNull(chapterPosition) as? ChapterBean
        childNodeData.apply {
            // The lesson flag flips first. When no chapter matches, the indexOfFirst result of -1
            // makes getOrNull return null, so only the flag changes and no count or row updates.
            selected = selected.not()
            chapter?.also {
                if (selected) {
                    it.selectedNum++
                    mViewModel.getSelectedCourseSecondNode(childNodeData, true)
                    // The chapter becomes checked when its count reaches the child count. For
                    // example, the third selection in a 3-lesson chapter brings selectedNum to 3.
                    if (it.nodeList.size == it.selectedNum) {
                        it.selected = true
                        adapter.notifyItemChanged(chapterPosition)
                    }
                } else {
                    it.selectedNum--
                    mViewModel.getSelectedCourseSecondNode(childNodeData, false)
                    // Unselecting any single lesson always clears the chapter's check, which is
                    // only redrawn if the chapter was checked.
                    if (it.selected) {
                        it.selected = false
                        adapter.notifyItemChanged(chapterPosition)
                    }
                }

                // The lesson row is looked up again by identity rather than by position, so the
                // click position is not needed here.
                val lessonPosition = adapter.getItemPosition(childNodeData)
                adapter.notifyItemChanged(lessonPosition)
            }
        }
    }

    /**
     * 删除选中文件
     *
     */
    private suspend fun deleteSelectedFiles() {
        showLoading("正在删除中...")
        mViewModel.apply {
            // An empty selection closes the loading dialog and shows a hint without deleting
            // anything.
            if (selectedCourseSecondNodeList.isEmpty()) {
                this@CourseCacheDownloadActivity.dismissLoading()
                ToastUtils.showShort("请选择需要删除的数据")
                return
            }

            withContext(Dispatchers.IO) {
                // For each lesson, the steps are: drop its database row, drop its entry from the
                // saved playing list, delete its file and stale copy, and cancel its download
                // task. All of this runs on IO.
                selectedCourseSecondNodeList.forEach { lesson ->
                    deleteDatabaseDataByLessonId(lesson.id.toString())
                    // 更新正在播放中的数据
                    val playingList = getLocalVideoPlayingDatas()
                    // singleOrNull finds an entry only when exactly one path matches. With zero or
                    // several matches, the saved list is written back unchanged.
                    playingList.singleOrNull { localVideo ->
                        localVideo.localPath == lesson.localPath
                    }?.let { localVideo -> playingList.remove(localVideo) }
                    setLocalVideoPlayingDatas(playingList)
                    FileUtils.deleteUriFromLocalFile(lesson.localPath)
                    LocalVideoManager.deleteStaleFile(
                        lesson.courseId,
                        lesson.chapterId.toString(),
                        lesson.id.toString(),
                        lesson.localPath
                    )
                    CourseTaskDownloader.cancelLessonTask(lesson.id.toString())
                }
            }

            // Counters are updated only after all deletions have finished. The selection list is
            // cleared and the list reloaded through resetEditMode.
            deletedCount += selectedCourseSecondNodeList.size
            selectedCourseSecondNodeList.forEach { deletedSize += it.totalSize }
            selectedCourseSecondNodeList.clear()
            courseSelectedTotalNum = 0
            resetEditMode()
            this@CourseCacheDownloadActivity.dismissLoading()
            ToastUtils.showShort("删除成功")
        }
    }

    /**
     * 删除单个课程
     *
     */
    internal suspend fun deleteSingleLesson(
        position: Int, item: ChapterLessonBean
    ) {
        // Holds the lesson's chapter id, which is used below to find its chapter row and sibling
        // lessons.
        val chapterFilePosition = item.chapterId
        val currentLessonDeleteSize = item.totalSize
        // The size and count are added up before any deletion work starts.
        deletedSize += currentLessonDeleteSize
        deletedCount++
        val currentLesson = item.name

        showLoading("正在删除${item.name}")
        // Uses the same cleanup steps as the batch delete, but for this one lesson.
        withContext(Dispatchers.IO) {
            mViewModel.deleteDatabaseDataByLessonId(item.id.toString())
            // 更新正在播放中的数据
            val playingList = getLocalVideoPlayingDatas()
            playingList.singleOrNull { localVideo ->
                localVideo.localPath == item.localPath
            }?.let { localVideo -> playingList.remove(localVideo) }
            setLocalVideoPlayingDatas(playingList)
            FileUtils.deleteUriFromLocalFile(item.localPath)
            LocalVideoManager.deleteStaleFile(
                item.courseId,
                item.chapterId.toString(),
                item.id.toString(),
                item.localPath
            )
            CourseTaskDownloader.cancelLessonTask(item.id.toString())
        }

        // The row is removed first, so the count below covers only the lessons that remain in this
        // chapter.
        adapter.removeNode(position)
        var lessonNumInChapter = 0

        var chapterPosition = -1
        var chapterBean: ChapterBean? = null
        adapter.data
            .forEachIndexed { index, node ->
                if (node is ChapterLessonBean) {
                    if (node.chapterId == chapterFilePosition) {
                        lessonNumInChapter++
                    }
                } else if (node is ChapterBean) {
                    if (node.id == chapterFilePosition) {
                        chapterBean = node
                        chapterPosition = index
                    }
                }
            }

        // Also removes the lesson from the chapter's own child list, so that later selection
        // counts and redraw ranges use the smaller size.
        chapterBean?.nodeList?.remove(item)
        // 章节下已没有课次时移除章节
        if (lessonNumInChapter == 0 && chapterPosition != -1) {
            adapter.data.removeAt(chapterPosition)
            adapter.notifyItemRemoved(chapterPosition)
            adapter.notifyItemRangeChanged(
                chapterPosition,
                adapter.data.size - chapterPosition
            )
        }

        // resetEditMode also reloads the course's lessons, which rebuilds the tree after the local
        // edits above.
        resetEditMode()
        dismissLoading()
        ToastUtils.showShort("$currentLesson" + "删除成功")
        updateEmptyState()
    }

    /**
     * 获取所有未下载完成的课程
     *
     */
    private suspend fun getNotCompleteDownloadChapterLessonBeans(): Boolean {
        // Replaces the contents of notCompleteLessons with this course's lessons that are not in
        // state 4 and lie inside the download directory. It returns the result of addAll, which is
        // true when at least one lesson was added.
        return withContext(Dispatchers.IO) {
            val allCachedLessons: List<ChapterLessonBean> =
                chapterLessonBeanDao.getAllLessons()
            val filteredLessons: List<ChapterLessonBean> = allCachedLessons.filter {
                    item -> item.state != 4 &&
                    item.courseId == courseId &&
                    !LocalVideoManager.isOutsideDownloadDir(item)
            }
            if (notCompleteLessons.size > 0) {
                notCompleteLessons.clear()
            }
            notCompleteLessons.addAll(filteredLessons)
        }
    }

    private fun onMenuItemClick(menuBridge: SwipeMenuBridge, position: Int) {
        menuBridge.closeMenu() // 关闭菜单

        // 点击的是右侧菜单
        if (menuBridge.direction == -1) {
            // Only lesson rows are deleted. A swipe on any other row type only closes the menu.
            val node = adapter.data[position] as? ChapterLessonBean
            if (node != null) {
                menuScope.launch(Dispatchers.Main) {
                    deleteSingleLesson(position, node)
                }
            }
        }
    }

    /**
     * 滑动删除子项布局
     */
    private fun createSwipeMenu(
        leftMenu: SwipeMenu,
        rightMenu: SwipeMenu,
        position: Int,
    ) {
        val width = resources.getDimensionPixelSize(R.dimen.dp_70)
        // Only rows whose view type is 2 get the 70dp delete item, so other rows open no menu when
        // swiped.
        if (adapter.getItemViewType(position) == 2) {
            val deleteItem = SwipeMenuItem(this)
                .setImage(R.drawable.icon_delete_blue).setText("删除")
                .setBackgroundColor(getColorLegacy(R.color.color_0054FF))
                .setTextSize(14)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(deleteItem)// 在Item右侧添加一个菜单。
        }
    }

    /**
     * Links the swipe library's creator to createSwipeMenu.
     */
    private val swipeMenuCreator: SwipeMenuCreator =
        SwipeMenuCreator { leftMenu, rightMenu, position ->
            createSwipeMenu(
                leftMenu,
                rightMenu,
                position
            )
        }
    /**
     * Links the swipe library's click callback to onMenuItemClick.
     */
    private val menuItemClickListener =
        OnItemMenuClickListener { menuBridge, position ->
            onMenuItemClick(
                menuBridge,
                position
            )
        }

    private val adapterCallback = DataSelectListener()

    /**
     * Created lazily on first access in initView. It shares the view model and the callback object
     * with this activity.
     */
    private val adapterLazy: CacheCourseDownloadNodeTreeAdapter by lazy {
        CacheCourseDownloadNodeTreeAdapter(
            this@CourseCacheDownloadActivity,
            mViewModel,
            adapterCallback
        )
    }
    /**
     * Every access goes through the single lazy instance, so the recycler view and all the
     * handlers above work on the same adapter.
     */
    internal val adapter: CacheCourseDownloadNodeTreeAdapter
        get() = adapterLazy
}
