/*
 * Shows the user's offline cache screen: one tab per course category, built from the entries in
 * the Download/pdf folder and from the cached lessons, plus bulk pause and continue controls and a
 * live download speed line. Tabs come from addCategoryTab, which maps numeric category ids to
 * titles and keeps categoryTitles and fragments in step. The adapter holds the very same fragments
 * list, so a removal through the adapter keeps both lists aligned. Edit mode, select-all and
 * delete reach the child pages only through events on AppGlobals.eventViewModel and counters on
 * MyCacheViewModel. A NetSpeedTask runs once per second, started from onCreate or
 * updateNetSpeedEvent and stopped when the download queue empties or the screen is destroyed; it
 * refreshes button visibility and per-course speeds.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.library.common.ext.dismissLoading
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.ext.showLoading
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityMyCacheBinding
import com.valrelia.xtjonline.db.download.CourseTaskDownloader
import com.valrelia.xtjonline.ext.bindCommonTitleIndicator
import com.valrelia.xtjonline.ui.fragment.MyCacheChildFragment
import com.valrelia.xtjonline.utils.LocalVideoManager
import com.valrelia.xtjonline.utils.SpeedFormatUtils
import com.valrelia.xtjonline.viewmodel.MyCacheViewModel
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetState
import network.NetworkUtils

class MyCacheActivity : BaseVmActivity<MyCacheViewModel, ActivityMyCacheBinding>(),
    View.OnClickListener {

    /**
     * Created in initView and given the same ArrayList object as fragments, so its removeFragment
     * also shrinks this activity's list.
     */
    private var cacheAdapter: CacheViewPagerAdapter? = null
    /**
     * Resolves a course id to its comma-separated category id string; both category loaders go
     * through it.
     */
    private val categoryIdRepository = App.cacheDatabase.courseCategoryIdDao()
    /**
     * Source of lesson rows for the unfinished-lesson list and for the distinct course ids used to
     * build tabs.
     */
    val chapterLessonBeanDao = App.cacheDatabase.chapterLessonDao()
    /**
     * One Timer for the whole screen lifetime; each NetSpeedTask runs on its background thread and
     * hops to the UI thread. It is cancelled in onDestroy.
     */
    private var timer = Timer()
    /**
     * A cancelled TimerTask cannot be scheduled again, so a new instance is created every time
     * polling restarts.
     */
    private var netSpeedTask: NetSpeedTask? = null

    /**
     * 没下载完成的课程列表
     */
    private val notCompleteLessons = ArrayList<ChapterLessonBean>()
    /**
     * Index-aligned with categoryTitles: position i in both lists belongs to the same tab, and
     * every add and remove touches both.
     */
    private var fragments = ArrayList<Fragment>()
    /**
     * The contains checks on this list are what keep a title from getting a second tab.
     */
    private var categoryTitles = ArrayList<String>()
    /**
     * Keeps at most one NetSpeedTask on the timer; it is set when scheduling and cleared when the
     * queue empties or on destroy.
     */
    private var netSpeedRunning = false
    /**
     * Three scopes, one per flow, all cancelled in onDestroy; each launch below overrides the IO
     * dispatcher with Main so view work stays on the main thread.
     */
    private var initScope = CoroutineScope(Dispatchers.IO)
    private var continueScope = CoroutineScope(Dispatchers.IO)
    private var pauseScope = CoroutineScope(Dispatchers.IO)

    /**
     * 加载没下载完成的课程列表
     */
    private suspend fun loadNotCompleteLessons() = withContext(Dispatchers.IO) {
        // The database read runs on IO inside this withContext, off the main thread.
        val allLessons = chapterLessonBeanDao.getAllLessons()
        // Keeps rows whose state is not 4, which this screen treats as finished, and which
        // LocalVideoManager does not report as outside the download directory.
        val filtered = allLessons.filter { chapter ->
            chapter.state != 4 && !LocalVideoManager.isOutsideDownloadDir(
                chapter
            )
        }
        // The shared list is replaced on the main thread, where all its readers run, so a caller
        // sees the new content as soon as this suspend function returns.
        withContext(Dispatchers.Main) {
            if (notCompleteLessons.size > 0) {
                notCompleteLessons.clear()
            }
            notCompleteLessons.addAll(filtered)
        }
    }

    override fun initListener() {
        subBinding.let {
            it.include.backBtn.setOnClickListener(this)//返回箭头
            it.include.rightBtn.setOnClickListener(this)//编辑
            it.selectedAllTv.setOnClickListener(this)//全选
            it.deleteTv.setOnClickListener(this)//删除
            it.tvAllPause.setOnClickListener(this)
            it.tvAllContinue.setOnClickListener(this)
            // Swiping to another page leaves edit mode, because the selection belongs to the page
            // that was being edited.
            it.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {//viewPager2左右滑动 取消编辑状态
                    resetEditState()
                }
            })
        }
    }

    override fun initObserver() {
        super.initObserver()
        val eventViewModel = AppGlobals.eventViewModel
        //视频分类为空时，若讲义也为空则移除该分类
        eventViewModel.updateEmptyVideoCacheCategoryNameEvent.observe(this) {
            // The tab is removed only when both sides of the category are empty: the event reports
            // the video side, and the view model checks the handout side in the database.
            if (it.isNotEmpty() && !it.isBlank() && mViewModel.getCacheHandOutDataFromDatabaseIsEmpty(it)) {
                removeCategoryTab(it)
            }
        }
        //讲义分类为空时，若视频也为空则移除该分类
        eventViewModel.updateEmptyHandoutCacheCategoryNameEvent.observe(this) {
            // Mirror of the check above: the handout side is reported empty, and the video side is
            // checked before removing the tab.
            if (it.isNotEmpty() && !it.isBlank() && mViewModel.getCacheVideoIsEmpty(it)) {
                removeCategoryTab(it)
            }
        }
        //重新获取缓存课程，并通知刷新下载中的视频
        eventViewModel.cacheBackVideoDownloadOneEvent.observe(this) {
            // Reloads the cached courses first, then fires the second event so its listeners
            // refresh against the reloaded data.
            mViewModel.getAllCacheCourse()
            AppGlobals.eventViewModel.cacheBackVideoDownloadTwoEvent.value = true
        }
        eventViewModel.updateNetSpeedEvent.observe(this) {
            // Schedules polling only when none is running, so repeated events do not stack tasks;
            // the first run is immediate (delay 0), then every 1000 ms.
            if (!netSpeedRunning) {
                netSpeedRunning = true
                netSpeedTask = NetSpeedTask()
                timer.schedule(netSpeedTask, 0, 1000L)
            }
        }

        eventViewModel.afterDeleteRecoverEditEvent.observe(this) {
            // Restores the non-edit UI after a delete whatever the current state; unlike
            // resetEditState it leaves handoutsTotalNum and clickEditBtnEvent untouched.
            subBinding.let {
                it.selectedAllTv.text = "全选"
                it.deleteTv.text = "删除"
                it.include.rightBtn.text = "编辑"
                setGone(it.bottomContainer)
                mViewModel.currentEditState = false
            }
        }

        eventViewModel.scrollToNoEditStateEvent.observe(this) {
            resetEditState()
        }

        eventViewModel.updateCacheCourseDeleteNumEvent.observe(this) {
            // Course page counter. Example: 2 of 5 selected shows "删除 (2)" and "全选"; 5 of 5 flips
            // the select-all label to "取消全选", which onClick later reads back as the current state.
            mViewModel.run {
                if (videoCacheDeleteList.size > 0) {
                    subBinding.deleteTv.text = "删除 (${videoCacheDeleteList.size})"
                } else {
                    subBinding.deleteTv.text = "删除"
                }
                if (currentPageTotalCourseNum == videoCacheDeleteList.size) {
                    subBinding.selectedAllTv.text = "取消全选"
                } else {
                    subBinding.selectedAllTv.text = "全选"
                }
            }
        }
        eventViewModel.updateCacheHandoutDeleteNumEvent.observe(this) {
            // Same labelling for the handout page, counting the selected third-level handout nodes
            // against handoutsTotalNum.
            mViewModel.run {
                if (selectedHandoutThirdNodeList.size > 0) {
                    subBinding.deleteTv.text = "删除 (${selectedHandoutThirdNodeList.size})"
                } else {
                    subBinding.deleteTv.text = "删除"
                }
                if (handoutsTotalNum == selectedHandoutThirdNodeList.size) {
                    subBinding.selectedAllTv.text = "取消全选"
                } else {
                    subBinding.selectedAllTv.text = "全选"
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.let { viewBinding ->
            viewBinding.title.text = "我的缓存"
            viewBinding.rightBtn.text = "编辑"
            viewBinding.rightBtn.setTextColor(getColorById(R.color.color_606266))
        }
        // The adapter and indicator are attached while both lists are still empty; the loaders
        // below fill the lists and call notifyDataSetChanged.
        cacheAdapter = CacheViewPagerAdapter(this, (fragments))
        subBinding.viewpager.adapter = cacheAdapter
        subBinding.let {
            it.magicIndicator.bindCommonTitleIndicator(it.viewpager, categoryTitles)
        }
        // Order matters: loadPdfCategories settles empty or content state first, and any tab that
        // loadCategoriesFromCache adds later switches back to content state.
        mViewModel.getAllCacheCourse()
        loadPdfCategories()
        loadCategoriesFromCache()
    }

    /**
     * 根据分类 id 添加对应的分类标签页
     */
    fun addCategoryTab(categoryId: Int) {
        // The "全部" tab is always created before any specific tab, so it stays at index 0. It is
        // added even for an id with no case below, so an unknown id yields only that tab, and
        // setCurrentCategoryIfUnset records the first id ever passed in.
        if (!categoryTitles.contains("全部")) {
            setCurrentCategoryIfUnset(categoryId)
            categoryTitles.add("全部")
            fragments.add(MyCacheChildFragment.create("全部"))
        }
        // Several ids share one title (1, 11 and 12; 10, 18 and 183; 7 and 16), and the contains
        // check turns the later ones into no-ops. Example: ids 1 then 12 give the tabs "全部" and
        // "公务员" only.
        when (categoryId) {
            6 -> {
                if (!categoryTitles.contains("银行")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("银行")
                    fragments.add(MyCacheChildFragment.create("银行"))
                }
            }

            13 -> {
                if (!categoryTitles.contains("选调生")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("选调生")
                    fragments.add(MyCacheChildFragment.create("选调生"))
                }
            }

            14 -> {
                if (!categoryTitles.contains("电力招考")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("电力招考")
                    fragments.add(MyCacheChildFragment.create("电力招考"))
                }
            }

            7, 16 -> {
                if (!categoryTitles.contains("教师")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("教师")
                    fragments.add(MyCacheChildFragment.create("教师"))
                }
            }

            15 -> {
                if (!categoryTitles.contains("蒙授课程")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("蒙授课程")
                    fragments.add(MyCacheChildFragment.create("蒙授课程"))
                }
            }

            8 -> {
                if (!categoryTitles.contains("医疗")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("医疗")
                    fragments.add(MyCacheChildFragment.create("医疗"))
                }
            }

            9 -> {
                if (!categoryTitles.contains("公安招警")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("公安招警")
                    fragments.add(MyCacheChildFragment.create("公安招警"))
                }
            }

            10 -> {
                if (!categoryTitles.contains("六项人员")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("六项人员")
                    fragments.add(MyCacheChildFragment.create("六项人员"))
                }
            }

            1, 11 -> {
                if (!categoryTitles.contains("公务员")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("公务员")
                    fragments.add(MyCacheChildFragment.create("公务员"))
                }
            }

            12 -> {
                if (!categoryTitles.contains("公务员")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("公务员")
                    fragments.add(MyCacheChildFragment.create("公务员"))
                }
            }

            18 -> {
                if (!categoryTitles.contains("六项人员")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("六项人员")
                    fragments.add(MyCacheChildFragment.create("六项人员"))
                }
            }

            19 -> {
                if (!categoryTitles.contains("军队文职")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("军队文职")
                    fragments.add(MyCacheChildFragment.create("军队文职"))
                }
            }

            183 -> {
                if (!categoryTitles.contains("六项人员")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("六项人员")
                    fragments.add(MyCacheChildFragment.create("六项人员"))
                }
            }

            184 -> {
                if (!categoryTitles.contains("书记员")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("书记员")
                    fragments.add(MyCacheChildFragment.create("书记员"))
                }
            }

            2 -> {
                if (!categoryTitles.contains("事业单位")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("事业单位")
                    fragments.add(MyCacheChildFragment.create("事业单位"))
                }
            }
            20 ->{
                if (!categoryTitles.contains("遴选")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("遴选")
                    fragments.add(MyCacheChildFragment.create("遴选"))
                }
            }

            186 -> {
                if (!categoryTitles.contains("专升本")) {
                    setCurrentCategoryIfUnset(categoryId)
                    categoryTitles.add("专升本")
                    fragments.add(MyCacheChildFragment.create("专升本"))
                }
            }

            190 -> {
                if (!categoryTitles.contains("研究生")) {
                    setCurrentCategoryIfUnset(categoryId)

                    categoryTitles.add("研究生")
                    fragments.add(MyCacheChildFragment.create("研究生"))
                }
            }


        }
        // After this method the titles hold at least "全部", so content state is shown; an
        // offscreenPageLimit equal to the page count keeps every page created.
        if (categoryTitles.isNotEmpty()) {
            showContentState()
            subBinding.magicIndicator.navigator.notifyDataSetChanged()
            cacheAdapter?.notifyDataSetChanged()
            subBinding.viewpager.offscreenPageLimit = fragments.size
        } else {
            showEmptyState()
        }
    }

    /**
     * 设置缓存分类状态
     */
    fun setCurrentCategoryIfUnset(categoryId: Int) {
        // -1 means no category chosen yet; only the first call sets it, and later calls leave it
        // unchanged.
        if (mViewModel.currentCategoryId == -1) {
            mViewModel.currentCategoryId = categoryId
        }
    }

    fun loadPdfCategories() {
        // Each entry name in this folder is treated as a course id. A null from
        // getExternalFilesDir, or from File.list for a missing directory, adds nothing.
        val path = AppGlobals.application.getExternalFilesDir("Download/pdf")?.path
        val files = path?.let { File(it).list() }
        files?.let { list ->
            if (list.isNotEmpty()) {
                for (courseId in list) {
                    val result = categoryIdRepository.findByCourseId(courseId)
                    if (result != null) {
                        val categoryIdStr = result.categoryIdStr
                        // Example: "6,13" adds the tabs for 6 and 13. toInt throws
                        // NumberFormatException on any non-numeric piece, including an empty one.
                        val ids = categoryIdStr.split(",")
                        ids.forEach {
                            addCategoryTab(it.toInt())
                        }
                    }
                }
            }
        }
        // Runs even when no file produced a tab, and that is how the empty state appears when the
        // folder yields nothing.
        if (categoryTitles.isNotEmpty()) {
            showContentState()
            subBinding.magicIndicator.navigator.notifyDataSetChanged()
            cacheAdapter?.notifyDataSetChanged()
            subBinding.viewpager.offscreenPageLimit = fragments.size
        } else {
            showEmptyState()
        }
    }

    /**
     * 缓存分类集合
     */
    fun loadCategoriesFromCache() {
        // Course ids come from the lesson table. No UI refresh happens here beyond what each
        // addCategoryTab does, so with no lessons the state left by loadPdfCategories stands.
        val realCourseCategoryList =
            App.cacheDatabase.chapterLessonDao().getDistinctCourseIds()
        if (realCourseCategoryList.isNotEmpty()) {
            for (courseId in realCourseCategoryList) {
                val result = categoryIdRepository.findByCourseId(courseId)
                result?.let {
                    val categoryIdStr = it.categoryIdStr
                    val ids = categoryIdStr.split(",")
                    ids.forEach {
                        addCategoryTab(it.toInt())
                    }
                }
            }
        }
    }

    fun removeCategoryTab(title: String) {
        var shouldUpdate = false
        // Walks backwards so removeAt does not shift indices not yet visited. The same index is
        // removed through the adapter from the shared fragments list, keeping titles and pages
        // aligned.
        for (i in categoryTitles.indices.reversed()) {
            if (categoryTitles[i] == title) {
                categoryTitles.removeAt(i)
                cacheAdapter?.removeFragment(i)
                shouldUpdate = true
            }
        }
        //重置导航器
        if (shouldUpdate) {
            // Only the indicator is refreshed here; the pager is refreshed inside removeFragment.
            subBinding.magicIndicator.navigator.notifyDataSetChanged()
            if (categoryTitles.isEmpty()) {
                showEmptyState()
            } else {
                showContentState()
            }
        }
    }

    /**
     * 显示空状态
     */
    private fun showEmptyState() {
        // With no tabs the edit button is hidden, since there is nothing to select.
        subBinding.include.let { viewBinding ->
            setGone(viewBinding.rightBtn)
        }
        com.library.common.ext.setVisible(subBinding.emptyInclude.emptyContainer)
        subBinding.emptyInclude.emptyIv.setImageResource(R.drawable.empty_page_icon)
        subBinding.emptyInclude.emptyTv.text = "暂无缓存"
    }

    /**
     * 显示内容状态
     */
    private fun showContentState() {
        subBinding.include.let { viewBinding ->
            com.library.common.ext.setVisible(viewBinding.rightBtn)
        }
        setGone(subBinding.emptyInclude.emptyContainer)
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityMyCacheBinding {
        return ActivityMyCacheBinding.inflate(inflater)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> {//返回
                finish()
            }

            R.id.right_btn -> {//编辑
                // Toggles edit mode and publishes the new state through clickEditBtnEvent for the
                // pages that observe it; leaving edit mode also resets the bottom bar labels.
                if (mViewModel.currentEditState) {
                    subBinding.include.rightBtn.text = "编辑"
                    subBinding.selectedAllTv.text = "全选"
                    subBinding.deleteTv.text = "删除"
                    setGone(subBinding.bottomContainer)
                    mViewModel.currentEditState = false
                    AppGlobals.eventViewModel.clickEditBtnEvent.value = false
                } else {
                    subBinding.include.rightBtn.text = "取消"
                    com.library.common.ext.setVisible(subBinding.bottomContainer)
                    mViewModel.currentEditState = true
                    AppGlobals.eventViewModel.clickEditBtnEvent.value = true
                }
            }

            R.id.selected_all_tv -> {//全选
                // The label text itself is the select-all state: true is sent to select everything
                // and false to clear, and the label flips to match.
                val tv = subBinding.selectedAllTv.text
                if (tv == "全选") {
                    subBinding.selectedAllTv.text = "取消全选"
                    AppGlobals.eventViewModel.cacheSelectedAllEvent.value = true//选择全部
                } else if (tv == "取消全选") {
                    subBinding.selectedAllTv.text = "全选"
                    AppGlobals.eventViewModel.cacheSelectedAllEvent.value = false//不选择全部
                }
            }

            R.id.delete_tv -> {//删除 100代表课程页面，101代表讲义页面
                val eventViewModel = AppGlobals.eventViewModel
                val viewModel = mViewModel
                // 100 is the course page and 101 the handout page; any other value does nothing.
                // An empty selection only shows a toast.
                when (viewModel.currentEditPageType) {
                    100 -> {
                        if (viewModel.videoCacheDeleteList.isEmpty()) {
                            ToastUtils.showShort("请先选择要删除的课程")
                        } else {
                            eventViewModel.deleteCacheDataEvent.value = 100
                            eventViewModel.cacheCourseDownloadPageEditEvent.value = true
                        }
                    }
                    101 -> {
                        if (viewModel.selectedHandoutThirdNodeList.isEmpty()) {
                            ToastUtils.showShort("请先选择要删除的讲义")
                        } else {
                            eventViewModel.deleteCacheDataEvent.value = 101
                            // For handouts the success toast appears as soon as the delete event
                            // is posted.
                            ToastUtils.showShort("删除成功")
                            eventViewModel.cacheCourseDownloadPageEditEvent.value = true
                        }
                    }
                }
            }

            R.id.tv_all_pause -> {
                // The loading dialog covers the whole pause. The buttons swap only after
                // pauseAllTask returns, because both run in the same coroutine.
                pauseScope.launch(Dispatchers.Main) {
                    showLoading("正在暂停中...")
                    CourseTaskDownloader.pauseAllTask()
                    subBinding.let {
                        setGone(it.tvAllPause)
                        com.library.common.ext.setVisible(it.tvAllContinue)
                    }
                    dismissLoading()
                }
            }

            R.id.tv_all_continue -> {
                // Network is checked before launching, so no loading dialog appears while offline.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    continueScope.launch(Dispatchers.Main) {
                        showLoading("即将开始继续下载...")
                        // This must finish before addTasks, so the downloader gets the current set
                        // of unfinished lessons rather than the set loaded in onCreate.
                        loadNotCompleteLessons() //重新加载未完成下载数据
                        //添加未下载完成的课程
                        CourseTaskDownloader.addTasks(notCompleteLessons)
                        // 启动存在的所有下载任务
                        CourseTaskDownloader.startAllDownloadTask()
                        subBinding.let {
                            com.library.common.ext.setVisible(it.tvAllPause)
                            setGone(it.tvAllContinue)
                        }
                        dismissLoading()
                    }
                } else {
                    ToastUtils.showShort("当前无网络，请检查你的网络设置")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch on Main is dispatched, so the block runs after onCreate has returned.
        initScope.launch(Dispatchers.Main) {
            loadNotCompleteLessons() //加载未完成下载数据
            //如果没有未完成下载数据，隐藏全部暂停和全部继续按钮
            if (notCompleteLessons.size == 0) {
                subBinding.let {
                    setGone(it.layoutAllPauseContinue)
                }
            } else {
                subBinding.let {
                    com.library.common.ext.setVisible(it.layoutAllPauseContinue)
                    com.library.common.ext.setVisible(it.tvAllContinue)
                }
            }
            // When nothing is queued, the view model marks every cached item as paused through
            // pauseAllDataNoNet.
            if (CourseTaskDownloader.downloadingQueue.size == 0) {
                //缓存页没有数据正在下载
                mViewModel.pauseAllDataNoNet()
            }
            // Starts polling only if something is queued and no task is already running.
            if (CourseTaskDownloader.downloadingQueue.isNotEmpty() && !netSpeedRunning) {
                netSpeedRunning = true
                netSpeedTask = NetSpeedTask()
                timer.schedule(netSpeedTask, 0, 1000L)
            }
        }
    }

    /**
     * 1.更新下载状态
     * 2.刷新下载速度
     */
    inner class NetSpeedTask : TimerTask() {
        override fun run() {
            // run executes on the Timer thread, so all view and LiveData work is posted to the UI
            // thread.
            runOnUiThread {
                updateDownloadingStatus()
                //创建一个 HashMap 用于存储每个课程本次统计的下载量
                val courseMap = HashMap<String, Long>()
                val downloadingQueue = CourseTaskDownloader.downloadingQueue
                // An empty queue ends polling: this task is cancelled and the flag cleared, so a
                // later updateNetSpeedEvent schedules a fresh task. The merged speed event is
                // still sent once.
                if (downloadingQueue.isEmpty()) {
                    AppGlobals.eventViewModel.updateHeBingNetSpeedEvent.value = true
                    netSpeedRunning = false
                    netSpeedTask?.cancel()
                    return@runOnUiThread
                }
                // For each queued lesson, the growth since the last tick is currentSize minus
                // currentPreSize, summed per courseId. currentPreSize then catches up, so the next
                // tick counts only new growth. Example: two lessons of course X grow by 2000 and
                // 1000, so courseMap[X] is 3000.
                downloadingQueue.forEach { chapterLessonEntity ->
                    val courseId = chapterLessonEntity.courseId
                    if (courseMap.containsKey(courseId)) {
                        val currentSize = courseMap[courseId]
                        val lastSize = chapterLessonEntity.currentSize
                        val preSize = chapterLessonEntity.currentPreSize

                        // 更新 HashMap 中对应的课程的下载量
                        currentSize?.let {
                            val sub: Long = lastSize - preSize

                            courseMap[courseId] = it + sub
                        }
                        chapterLessonEntity.currentPreSize = chapterLessonEntity.currentSize
                    } else {
                        val lastSize = chapterLessonEntity.currentSize
                        val preSize = chapterLessonEntity.currentPreSize
                        val sub: Long = lastSize - preSize

                        // 如果 HashMap 中不存在该课程的记录，则添加新的记录
                        courseMap[courseId] = sub
                        chapterLessonEntity.currentPreSize = chapterLessonEntity.currentSize
                    }
                }

                // 遍历每个课程的信息
                var allCourseDownloadSpeed: Long = 0
                // Each course's formatted figure is stored in courseNetSpeedMap under its course
                // id, and the raw values are summed for the header line.
                for (course in courseMap.keys) {
                    val currentSpeed = courseMap[course]
                    val speedStr = currentSpeed?.let {
                        allCourseDownloadSpeed += it
                        SpeedFormatUtils.formatSpeed(it)
                    }
                    mViewModel.courseNetSpeedMap[course] = speedStr.toString()
                }
                //所有课程的下载速度总和
                if (allCourseDownloadSpeed > 0) {
                    // The summed growth is compared with 1048576 (1024 × 1024) to pick the
                    // alternate label; a total of zero or less shows the plain label with no
                    // figure.
                    if (allCourseDownloadSpeed > 1048576L) {
                        subBinding.tvDownloadingSpeed.text =
                            "极速下载中 ${SpeedFormatUtils.formatSpeed(allCourseDownloadSpeed)}"
                    } else {
                        subBinding.tvDownloadingSpeed.text =
                            "下载中 ${SpeedFormatUtils.formatSpeed(allCourseDownloadSpeed)}"
                    }
                } else {
                    subBinding.tvDownloadingSpeed.text = "下载中"
                }
                // Fired after courseNetSpeedMap is filled, so listeners read this tick's speeds.
                AppGlobals.eventViewModel.updateHeBingNetSpeedEvent.value = true
            }
        }
    }


    /**
     * 更新下载状态
     */
    fun updateDownloadingStatus() {
        // Tasks in state 2 give the downloading count; a null task list counts as 0.
        val downloadingCount = CourseTaskDownloader.getTaskList().value?.let { list ->
            list.count { it.state == 2 }
        } ?: 0
        // all is true for an empty list, so an empty task list hides the row just as an
        // all-state-4 list does. A null list leaves false, so the row stays visible.
        var allComplete = false
        CourseTaskDownloader.getTaskList().value?.let { list ->
            allComplete = list.all { it.state == 4 }
        }
        if (allComplete) {
            subBinding.let {
                setGone(it.layoutAllPauseContinue)
            }
        } else {
            subBinding.let {
                com.library.common.ext.setVisible(it.layoutAllPauseContinue)
                // With any task in state 2, the pause button, count and speed line are shown;
                // otherwise only the continue button is shown.
                if (downloadingCount > 0) {
                    com.library.common.ext.setVisible(it.tvAllPause)
                    setGone(it.tvAllContinue)
                    com.library.common.ext.setVisible(it.tvDownloadingTitle)
                    com.library.common.ext.setVisible(it.tvDownloadingNum)
                    com.library.common.ext.setVisible(it.tvDownloadingSpeed)
                    subBinding.tvDownloadingNum.text = downloadingCount.toString()
                } else {
                    com.library.common.ext.setVisible(it.tvAllContinue)
                    setGone(it.tvAllPause)
                    setGone(it.tvDownloadingTitle)
                    setGone(it.tvDownloadingNum)
                    setGone(it.tvDownloadingSpeed)
                }
            }
        }
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // Republishes availability on the shared event so other screens and pages can react.
        if (netState.isAvailable) {
            AppGlobals.eventViewModel.networkEvent.value = true
        } else {
            AppGlobals.eventViewModel.networkEvent.value = false
        }
    }

    fun resetEditState() {
        // Does nothing outside edit mode. Besides the labels it zeroes handoutsTotalNum and tells
        // the pages to leave edit mode.
        if (mViewModel.currentEditState) {
            subBinding.selectedAllTv.text = "全选"
            subBinding.deleteTv.text = "删除"
            subBinding.include.rightBtn.text = "编辑"
            setGone(subBinding.bottomContainer)
            mViewModel.currentEditState = false
            mViewModel.handoutsTotalNum = 0
            AppGlobals.eventViewModel.clickEditBtnEvent.value = false
        }
    }

    override fun onDestroy() {
        // The flag is cleared and the task and timer cancelled before the scopes, so no further
        // tick or pending launch runs once the activity is torn down.
        mViewModel.courseNetSpeedMap.clear()
        netSpeedRunning = false
        netSpeedTask?.cancel()
        timer.cancel()
        continueScope.cancel()
        pauseScope.cancel()
        initScope.cancel()
        super.onDestroy()
    }

    /**
     * Serves fragments straight from the given list. Ids come from each fragment's hashCode, so
     * after a removal FragmentStateAdapter can tell which pages still exist instead of matching
     * them by position.
     */
    class CacheViewPagerAdapter(
        activity: FragmentActivity,
        var fragments: ArrayList<Fragment>
    ) : FragmentStateAdapter(activity) {

        // 缓存 Fragment 的 ID
        private val itemIds: List<Long> get() = fragments.map { it.hashCode().toLong() }

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun getItemId(position: Int): Long {
            return fragments[position].hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return itemIds.contains(itemId)
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the stored instance; no new fragment is created here.
            return fragments[position]
        }

        /**
         * 创建一个删除方法
         */
        fun removeFragment(position: Int) {
            // Removes from the list shared with the activity; the caller removes the matching
            // title. The range notification is followed by a full data set refresh.
            fragments.removeAt(position)
            //刷新界面
            notifyItemRangeChanged(position, fragments.size)
            notifyDataSetChanged()
        }
    }

}
