/*
 * Shows one course's chapters and lessons as an expandable tree in a RecyclerView and decides
 * whether a tapped, next or first lesson may play. Taps, auto-advance and app-wide events all go
 * through gates for network, login, fee type, purchase and live status before switchAndPlay
 * publishes switchCourseEvent and marks the lesson as playing. Course data arriving from the
 * activity-scoped LiveLessonViewModel is rebuilt into the tree by initChapterList, which also
 * picks the lesson the host activity asked for. Later progress, buy-log and unlock results then
 * patch lessons in place, mostly those under currentChapter. currentPosition, currentLesson,
 * currentChapter and lastLesson are the shared state these handlers read and move.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.core.bean.CourseDataBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.library.common.core.viewmodel.EventViewModel
import com.library.common.ext.setGone
import com.library.common.ext.isLogin
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseHomeworkBean
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.LessonHomeworkBean
import com.valrelia.xtjonline.data.model.bean.UnlockCourseByPoint
import com.valrelia.xtjonline.data.model.bean.UnlockCourseByVoucher
import com.valrelia.xtjonline.data.model.bean.UserCourseBuyLog
import com.valrelia.xtjonline.data.model.bean.UserCourseChapterBuyLog
import com.valrelia.xtjonline.data.model.bean.WatchCourseScheduleReqBean
import com.valrelia.xtjonline.databinding.LiveLessonCourseFragmentBinding
import com.valrelia.xtjonline.db.download.CourseTaskDownloader
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.CacheCourseActivity
import com.valrelia.xtjonline.ui.activity.CourseCacheDownloadActivity
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.adapter.tree.CourseNodeTreeAdapter
import com.valrelia.xtjonline.ui.adapter.tree.provider.CourseSecondProvider
import com.valrelia.xtjonline.ui.dialogfragment.NoLiveMianFeiPlayDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NoLivePlayDialogFragment
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.LocalVideoManager
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import kotlinx.coroutines.launch
import network.NetworkUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.valrelia.xtjonline.widget.gsy.subtitle.ExoSubtitleVideoManager

/**
 * Observers are registered with the fragment itself as lifecycle owner, and the adapter lives as
 * long as the fragment instance, so the tree survives view re-creation.
 */
@UnstableApi
class LiveLessonCourseFragment : BaseVmFragment<LiveLessonViewModel, LiveLessonCourseFragmentBinding>(), View.OnClickListener {
    internal var playPosition: Long = 0
    /**
     * Chapter whose lessons receive watch-progress and buy-log results; set by loadCurrentChapter
     * and onChapterProgressUpdated.
     */
    private var currentChapter: ChapterBean? = null
    /**
     * Lesson last marked as playing or recorded for unlocking; also the fallback for the ids sent
     * to the download page.
     */
    private var currentLesson: ChapterLessonBean? = null
    /**
     * Flat adapter index of the chapter whose title is pinned in the ceiling banner; sent to
     * hideCourseCeiling when the banner is tapped.
     */
    private var ceilingPosition = 0

    // 课程列表中的最后一节课
    private var lastLesson: ChapterLessonBean? = null

    /**
     * These three stay empty unless the arguments hold non-empty values; courseId is parsed with
     * toLong before buy-log requests, so it must be numeric when set.
     */
    private var courseId: String = ""
    private var courseCategoryId: String = ""
    private var courseName: String = ""

    /**
     * Shared with the host activity, so data loaded there reaches this fragment through the same
     * LiveData.
     */
    private val viewModelDelegate: LiveLessonViewModel by activityViewModels()

    /**
     * Index into the flat adapter data (chapter rows plus the lesson rows of expanded chapters),
     * not a lesson id. switchToFirstLesson sets it to -1 so the first step of switchToNextLesson
     * lands on index 0.
     */
    private var currentPosition = 1

    /**
     * Walks upward from the given row to the nearest chapter row. Example: rows [Chapter 0, Lesson
     * 1, Lesson 2] and position 2 check 2, 1, then 0, so ceilingPosition becomes 0. The loop stops
     * at the first chapter even when its banner is not shown. If no chapter lies above, nothing
     * changes.
     */
    private fun showChapterTagAt(position: Int) {
        for (index in position downTo 0) {
            val node = courseAdapter().data[index]
            if (node is ChapterBean) {
                ceilingPosition = index
                if (node.isExpanded && node.showChapterTag) {
                    var chapterTag = node.chapterTag
                    // A missing or empty tag falls back to the chapter name for the banner text.
                    if (chapterTag == null || chapterTag.isEmpty()) {
                        chapterTag = node.chapterName
                    }
                    val audition = node.isAudition
                    val living = node.hasLivingLesson
                    showCeilingTitle(chapterTag!!, audition, living)
                }
                break
            }
        }
    }

    private val liveLessonViewModel: LiveLessonViewModel
        get() = viewModelDelegate

    /**
     * Lazy, so the adapter is built on the first courseAdapter() call, after itemClickListener and
     * downloadListener below have been initialised. An eager initializer here would run before
     * those two properties exist.
     */
    internal val adapterDelegate: CourseNodeTreeAdapter by lazy {
        CourseNodeTreeAdapter(
            this,
            itemClickListener,
            liveLessonViewModel,
            downloadListener
        )
    }
    /**
     * Opens the cache-download page for this course when the download-error control in a lesson
     * row is tapped.
     */
    private val downloadListener: CourseSecondProvider.OnClickDownloadingErrorListener =
        object : CourseSecondProvider.OnClickDownloadingErrorListener {
            override fun onClick() {
                activity?.launchWithExtras(
                    CourseCacheDownloadActivity::class.java,
                    Bundle().apply {
                        putString("courseId", courseId)
                        putString("courseName", courseName)
                    }
                )
            }
        }
    /**
     * Three branches. First, the tapped lesson is the one the host activity holds and the player
     * is playing: a toast shows only for manual taps. Second, an audition lesson that is not in
     * live status 2 skips playLesson's fee checks and switches directly once network and login
     * pass. Third, any other lesson goes through playLesson. A non-lesson node compares as id -1
     * and ends in the last branch doing nothing.
     */
    private val itemClickListener: CourseSecondProvider.SecondProviderClickListener =
        object : CourseSecondProvider.SecondProviderClickListener {
            override fun onItemClick(data: BaseNode, isAutoPlay: Boolean) {
                val extra = (data as? ChapterLessonBean)
                if ((activityLessonId() == (extra?.id ?: -1))
                    && ExoSubtitleVideoManager.instance().isPlaying) {
                    if (!isAutoPlay)
                    ToastUtils.showShort("当前课程正在播放")
                } else if (extra != null && extra.isAudition == 1 && extra.liveStatus != 2) {
                    // Runs before the gate, so the last-video flag follows the tapped lesson even
                    // when playback is then refused.
                    updateLastVideoFlag(extra)
                    if (!canPlayLesson(extra.id)) return

                    // 通知关闭下一节提示
                    AppGlobals.eventViewModel.closeNextEvent.value = true
                    currentLesson = extra
                    switchAndPlay(extra, true)
                } else {
                    updateLastVideoFlag(extra)
                    if (extra != null && !canPlayLesson(extra.id)) return

                    // 通知关闭下一节提示
                    AppGlobals.eventViewModel.closeNextEvent.value = true
                    if (extra != null) {
                        playLesson(extra, true)
                    }
                }
            }
        }

    /**
     * Login is demanded only when the user is logged out and the login-timeout event is not true.
     * While that event is true, this returns true even when logged out. On failure it opens login
     * with type 101.
     */
    private fun ensureLoggedIn(): Boolean {
        val needLogin = !isLogin() && AppGlobals.eventViewModel.isLoginOutofTimeEvent.value != true
        if (needLogin) {
            OneKeyLoginUtil.switchLoginType(101)
            return false
        }
        return true
    }

    /**
     * Fails only when there is no network and the lesson has not been downloaded; a downloaded
     * lesson may play offline.
     */
    private fun isNetworkOkFor(lessonId: Int): Boolean {
        // 判断是否有本地已经下载的资源，如果有则让其播放
        return if (!NetworkUtils.isNetworkAvailable(AppGlobals.application) &&
            !LocalVideoManager.hasDownloadedLesson(
                lessonId
            )
        ) {
            // 如果没有网络并且没有下载的资源，那么直接提示即可，如果有则让其播放
            ToastUtils.showShort("请开启网络")
            false
        } else true
    }

    private fun canPlayLesson(lessonId: Int): Boolean {
        // Network is checked first, and && short-circuits, so an offline user without a downloaded
        // copy sees only the network toast and no login prompt.
        return isNetworkOkFor(lessonId) && ensureLoggedIn()
    }

    /**
     * Wires every data source to a private handler. ViewModel results rebuild or patch the list,
     * and EventViewModel events drive lesson switching, progress and refreshes.
     */
    override fun initObserver() {
        super.initObserver()
        val courseHasSetObserver =
            liveLessonViewModel.checkIfLiveLessonCourseHasSet
        courseHasSetObserver.observe(this) { isFirst: Boolean? ->
            onCheckCourseHasSet(
                isFirst
            )
        }
        //删除本地下载课程后，刷新在线学习中心
        val cacheCourseResetOnLineStudyEvent = AppGlobals.eventViewModel.deleteLocalLivelessonReoladNetEvent
        cacheCourseResetOnLineStudyEvent.observe(this) { bool ->
                onLocalCourseDeleted(bool)
            }
        // Download-driven lesson changes only move the playing highlight; they publish no
        // switchCourseEvent.
        val switchLessonDownloadTask = CourseTaskDownloader.getCurrentLesson()
        switchLessonDownloadTask.observe(this) {
                dataBean ->
                onDownloadTaskUpdated(dataBean)
        }
        val courseLivelessonViewModel = liveLessonViewModel
        courseLivelessonViewModel.courseDataBeanResult.observe(
            this
        ) { bean ->
                onCourseDataLoaded(
                    bean
                )
            }
        courseLivelessonViewModel.courseRefreshDataBeanResult.observe(
            this
        ) { bean ->
                onCourseDataRefreshed(
                    bean
                )
            }
        courseLivelessonViewModel.courseHomeworkBeanLiveData.observe(
            this
        ) { bean ->
                onCourseHomeworkLoaded(
                    courseLivelessonViewModel, bean
                )
            }
        courseLivelessonViewModel.watchCourseScheduleItemResult.observe(
            this
        ) { bean ->
                onWatchScheduleLoaded(
                    courseLivelessonViewModel, bean
                )
            }
        courseLivelessonViewModel.chapterBuyLogResult.observe(
            this
        ) { bean ->
                onChapterBuyLogLoaded(
                    bean
                )
            }
        courseLivelessonViewModel.notShowTagChapterBuyLogResult.observe(
            this
        ) { bean ->
                onNotShowTagBuyLogLoaded(
                    bean
                )
            }
        // 绑定用券解锁课程的数据更新
        courseLivelessonViewModel.unlockCourseByVoucherResult.observe(
            this
        ) { bean ->
                onVoucherUnlocked(
                    bean
                )
            }
        courseLivelessonViewModel.unLockCourseByPointResult.observe(
            this
        ) { bean ->
                onPointUnlocked(
                    bean
                )
            }
        val eventViewModel: EventViewModel = AppGlobals.eventViewModel
        // 创建切换课程观察者监听器
        eventViewModel.switchChapterLessonBeanDataEvent.observe(
            this
        ) { bean: ChapterLessonBean? ->
                onSwitchChapterLesson(
                    bean!!
                )
            }
        eventViewModel.updateLessonPlayingLessonAndRefreshAdapterEvent.observe(
            this
        ) { bean: ChapterLessonBean? ->
                onUpdateLessonPlaying(
                    bean!!
                )
            }
        eventViewModel.getNextCourseTitleEvent.observe(this) { aBoolean: Boolean? ->
            onNextCourseTitle(
                aBoolean
            )
        }
        eventViewModel.courseNextEvent.observe(
            this
        ) { bool: Boolean? ->
                onCourseNext(
                    bool
                )
            }
        eventViewModel.switchFirstCourseEvent.observe(
            this
        ) { bool: Boolean? ->
                onSwitchFirstCourse(
                    bool
                )
            }
        eventViewModel.courseCashPayResultUpdateItemEvent.observe(
            this
        ) { bool: Boolean? ->
                onCashPayResult(
                    bool
                )
            }
        eventViewModel.updateCourseItemProgressEvent.observe(
            this
        ) { bean: ChapterBean? ->
                onChapterProgressUpdated(
                    bean!!
                )
            }
        eventViewModel.switchPreCourseEvent.observe(
            this
        ) { bean: ChapterLessonBean ->
                onSwitchPreCourse(
                    bean
                )
            }
        eventViewModel.refreshLessonCourseAdapterEvent.observe(
            this
        ) { bool: Boolean? ->
                onRefreshAdapter(
                    bool
                )
            }
    }

    /**
     * Steps one flat row forward. A lesson row is played directly. For a chapter row, the chapter
     * is expanded if collapsed, and its progress is requested through
     * updateCourseItemProgressEvent, which this fragment observes. Then the step moves once more
     * onto its first lesson. Example: rows [A, L1, L2, B(collapsed)] with currentPosition 2 moves
     * to 3 (B), expands B, and lands on B's first lesson at 4. A chapter without lessons recurses
     * to the next row. At the end of the list it returns without playing.
     */
    fun switchToNextLesson() {
        AppGlobals.eventViewModel.closeNextEvent.value = true

        if (currentPosition + 1 >= courseAdapter().data.size) return
        currentPosition++
        val firstNode = courseAdapter().data[currentPosition]
        var extra: ChapterLessonBean? = null
        if (firstNode is ChapterBean) {
            if (!firstNode.isExpanded) {
                AppGlobals.eventViewModel.updateCourseItemProgressEvent.value = firstNode
                courseAdapter().expand(
                    currentPosition, true, true,
                    CourseNodeTreeAdapter.limit
                )
            }
            courseAdapter().notifyDataSetChanged()
            // currentPosition has already moved onto the chapter, so returning here leaves it
            // there.
            if (currentPosition + 1 >= courseAdapter().data.size) return
            if (firstNode.chapterLesson.isNullOrEmpty()) {
                switchToNextLesson()
                return
            } else {
                currentPosition++
                val nextLesson = courseAdapter().data[currentPosition]
                if (nextLesson is ChapterLessonBean) {
                    extra = nextLesson
                }
            }
        } else if (firstNode is ChapterLessonBean) {
            extra = firstNode
        }
        // With no lesson found, extra is null and the flag is true only when lastLesson is also
        // null.
        updateLastVideoFlag(extra)
        if (extra != null && !canPlayLesson(extra.id)) return
        if (extra != null) {
            // isAutoPlay is false, so updatePlayingLesson also scrolls to the new lesson.
            playLesson(extra, false)
        }
    }

    /**
     * -1 plus the increment in switchToNextLesson gives index 0, so the first chapter is expanded
     * if needed and its first lesson played.
     */
    private fun switchToFirstLesson() {
        currentPosition = -1
        switchToNextLesson()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LiveLessonCourseFragmentBinding {
        return LiveLessonCourseFragmentBinding.inflate(inflater)
    }

    private fun courseAdapter(): CourseNodeTreeAdapter {
        return adapterDelegate
    }

    /**
     * Lesson id the host LiveLessonActivity was opened with, narrowed from Long with toInt. It is
     * 0 when the host is another activity or the fragment is detached.
     */
    private fun activityLessonId(): Int {
        return ((activity as? LiveLessonActivity)?.lessonId ?: 0L).toInt()
    }

    /**
     * Pull-to-refresh only raises an event; the refreshed data returns through
     * courseRefreshDataBeanResult. The scroll listener keeps the pinned chapter banner in step
     * with the first visible row.
     */
    private fun setupListeners() {
        binding.smartRefreshLayout.setOnRefreshListener {
            onRefreshRequested()
        }
        binding.ceilingContainer.setOnClickListener(this)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    binding.recyclerView.layoutManager
                val firstVisibleItemPosition =
                    (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                firstVisibleItemPosition?.let { position ->
                    if (position >= 0) {
                        val nodeFirst = courseAdapter().data[position]
                        if (nodeFirst is ChapterBean) {
                            // 表明此时已经是下一节的第一个课程，隐藏概览标题布局
                            binding.ceilingContainer.setGone()
                        } else if (nodeFirst is ChapterLessonBean) {
                            // 向上查找所属的章并显示其标题
                            showChapterTagAt(position)
                        }
                    }
                }
            }
        })
    }

    /**
     * The loading view shows only when the adapter is still empty. A re-created view keeps the
     * existing tree from the fragment-held adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!isAdded) {
            return
        }
        if (courseAdapter().data.size == 0) {
            showLoadingUi()
        }
        arguments?.let {
            it.getString("courseId")?.let { cId ->
                if (cId.isNotEmpty()) {
                    courseId = cId
                }
            }
        }
        arguments?.let {
            it.getString("courseCategoryId")?.let {
                if (!it.isNullOrEmpty()) courseCategoryId = it
            }
        }
        arguments?.let {
            it.getString("courseName")?.let {
                if (!it.isNullOrEmpty()) courseName = it
            }
        }

        binding.downloadIcon.setOnClickListener(this)

        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(context),
            courseAdapter()
        )
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        setupListeners()
    }

    /**
     * Finds the chapter of currentLesson in the loaded course data, stores it as currentChapter,
     * and asks for that chapter's buy log, whose result onChapterBuyLogLoaded applies. If several
     * chapters share the id, as after the tag split in initChapterList, the first one is taken.
     * Nothing happens without a current lesson or loaded data. The request uses the ViewModel's
     * courseId, not this fragment's.
     */
    private fun loadCurrentChapter() {
        var currentData: CourseDataBean.DataBean.ChapterListBean.ChapterBean?
        currentLesson?.let { lesson ->
            val viewModel = liveLessonViewModel
            val data = viewModel.courseDataBeanResult.value
            if (data != null) {
                for (i in data.data.chapterList.chapter.indices) {
                    currentData = data.data.chapterList.chapter[i]
                    if (currentData!!.id == lesson.chapterId) {
                        currentChapter = currentData
                        if (viewModel.courseId.isNotEmpty()) {
                            viewModel.getChapterBuyLog(
                                viewModel.courseId.toLong(),
                                lesson.chapterId.toLong()
                            )
                            return
                        } else {
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据课程数据构建章节列表
     */
    private fun initChapterList(dataBean: CourseDataBean) {
        // 如果没有上级章标签，按课程标签将章拆分为多个节列表
        val chapters: MutableList<ChapterBean> = mutableListOf()
        // The tag split below runs only when no chapter carries a parent tag.
        val parentChapterTagCount = dataBean.data.chapterList.chapter.filter {
            !it.parentChapterTag.isNullOrEmpty()
        }.size
        if (parentChapterTagCount == 0) {
            // A chapter with a tag becomes one chapter per distinct lessonTag, in first-seen
            // order. Example: tag T and lessons tagged [a, b, a] give two chapters. The first has
            // parent tag T, tag a and lessons 1 and 3. The second has an empty parent tag, tag b
            // and lesson 2. Each copy keeps the original chapter id, course id and flags.
            dataBean.data.chapterList.chapter.forEach {
                if (!it.chapterTag.isNullOrEmpty()) {
                    // 按课程标签将当前章拆分为多个章
                    val set = mutableSetOf<String>()
                    it.chapterLesson.forEach { lesson ->
                        set.add(lesson.lessonTag)
                    }
                    set.forEachIndexed { index, lessonTag ->
                        val chapterBean = ChapterBean()
                        chapterBean.parentChapterTag = if (index == 0) it.chapterTag else ""
                        chapterBean.chapterTag = lessonTag
                        chapterBean.hasHandout = it.hasHandout
                        chapterBean.isAudition = it.isAudition
                        chapterBean.chapterName = it.chapterName
                        chapterBean.courseId = it.courseId
                        chapterBean.createdAt = it.createdAt
                        chapterBean.deletedAt = it.deletedAt
                        chapterBean.id = it.id
                        chapterBean.sort = it.sort
                        chapterBean.updatedAt = it.updatedAt
                        val lessonList: MutableList<ChapterLessonBean> = mutableListOf()
                        lessonList.addAll(it.chapterLesson.filter {
                            it.lessonTag == lessonTag
                        })
                        chapterBean.chapterLesson = lessonList
                        // 只有一个标签并且只有一节课时不显示章标签
                        chapterBean.showChapterTag = set.size != 1 || lessonList.size > 1
                        if (!chapterBean.showChapterTag) {
                            chapterBean.isExpanded = true
                        }
                        chapters.add(chapterBean)
                    }
                }else {
                    // Untagged chapters are kept unchanged.
                    chapters.add(it)
                }
            }
            // The split list replaces the original one in the bean itself, so later readers of
            // this bean see the split chapters.
            if (chapters.isNotEmpty()) {
                dataBean.data.chapterList.chapter = chapters
            }
        }
        // Homework is requested per chapter only while no homework is cached. Split chapters share
        // course and chapter ids, so each split piece sends the same request.
        if (liveLessonViewModel.lessonHomeworkBeans.isEmpty()) {
            dataBean.data?.chapterList?.chapter?.forEach {
                liveLessonViewModel.getHomeworks(it.courseId.toString(), it.id.toString())
            }
        }
        // Chapter holding the lesson the activity was opened with; if several match, the last one
        // wins.
        var pendingExpandedEntry: ChapterBean? = null
        for (i in dataBean.data.chapterList.chapter.indices) {
            val currentEntry: ChapterBean =
                dataBean.data.chapterList.chapter[i]
            val currentList: MutableList<ChapterLessonBean> = mutableListOf()
            // Every lesson inherits its chapter's name, and the chapter's handout flag when it is
            // 1. The last lesson of the last chapter becomes lastLesson; if the activity opened on
            // it, the last-video event is raised.
            for (j in currentEntry.chapterLesson.indices) {
                val currentBean: ChapterLessonBean? =
                    currentEntry.chapterLesson[j]
                currentBean?.chapterName = currentEntry.chapterName
                if (currentEntry.hasHandout == 1 && currentBean != null) {
                    currentBean.hasHandout = 1
                }
                if (i == dataBean.data.chapterList.chapter.size - 1 && j == currentEntry.chapterLesson.size - 1) {
                    lastLesson = currentBean
                    if (activityLessonId().toString() == lastLesson?.id.toString()) {
                        AppGlobals.eventViewModel.isSwitchToLastVideo.value = true
                    }
                }
                if (currentBean != null) {
                    currentList.add(currentBean)
                }
                // 将子节点存入数组列表中
                currentEntry.nodeList = currentList
                if (currentBean?.id == activityLessonId()) {
                    currentEntry.isExpanded = true
                    pendingExpandedEntry = currentEntry
                }
            }
        }
        // Rows are built from the current expanded state, so only the chapters expanded above show
        // their lessons now.
        courseAdapter().setList(dataBean.data.chapterList.chapter)
        // Chapters whose tag row is hidden get their buy log here; the result updates rows one by
        // one in onNotShowTagBuyLogLoaded.
        dataBean.data.chapterList.chapter.forEach {
            if (it.showChapterTag == false) {
                liveLessonViewModel.getNotShowTagChapterBuyLog(it.courseId.toLong(), it.id.toLong())
            }
        }
        // 如果Activity中传递了ID，那么该课程所在的章需要加载
        if (pendingExpandedEntry != null) {
            //更新当前展开的章的进度框
            AppGlobals.eventViewModel.updateCourseItemProgressEvent.value = pendingExpandedEntry
        }
        // 标记正在播放的课程
        for (nodeIndex in 0 until courseAdapter().data.size) {
            val currentExpandedEntries =
                courseAdapter().data[nodeIndex] as? ChapterBean
            val matchingLesson =
                currentExpandedEntries?.childNode?.takeIf { it.isNotEmpty() }
            if (matchingLesson != null) {
                for (childIndex in matchingLesson.indices) {
                    val activityMatchingLesson = matchingLesson[childIndex] as ChapterLessonBean
                    if (activityMatchingLesson.id == activityLessonId()) {
                        currentPosition = courseAdapter().getItemPosition(
                            activityMatchingLesson
                        )
                        activityMatchingLesson.playing = true
                        AppGlobals.eventViewModel.updateCourseName.value = activityMatchingLesson
                        currentLesson = activityMatchingLesson
                    } else {
                        activityMatchingLesson.playing = false
                    }
                }
            }
        }
        courseAdapter().notifyDataSetChanged()
        showSuccessUi()
        // 延时滚动到当前课程
        binding.recyclerView.postDelayed({
            scrollToCurrentLesson()
        }, 50)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Expanding the pinned chapter is left to whoever observes hideCourseCeiling; here the
            // banner is only hidden.
            R.id.ceiling_container -> {
                // 这里选择在点击后对当前的章进行展开
                liveLessonViewModel.hideCourseCeiling.value = ceilingPosition
                binding.ceilingContainer.setGone()
            }

            R.id.download_icon -> {
                // The access check runs only when both the buy info and the course info are
                // loaded. When either is missing, the cache page opens without it. Fee type 3 or
                // course type 4 without purchase is refused with a toast.
                if (isLogin()) {
                    val buyInfo = liveLessonViewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo
                    if (buyInfo != null) {
                        val isBuy = buyInfo.isBuy
                        val courseInfo = liveLessonViewModel.courseInfoSearchResult.value
                        if (courseInfo != null) {
                            if (courseInfo.data.courseInfoSearch.feeType == 3
                                &&
                                !isBuy
                            ) {
                                ToastUtils.showShort("您未开通此课程")
                                return
                            }
                            if (courseInfo.data.courseInfoSearch.courseType == 4
                                &&
                                !isBuy
                            ) {
                                ToastUtils.showShort("您未开通此课程")
                                return
                            }
                        }
                    }
                    activity?.launchWithExtras(
                        CacheCourseActivity::class.java,
                        Bundle().apply {
                            // The lesson the ViewModel says is being watched takes priority over
                            // currentLesson; "0" is sent when neither exists.
                            putString(
                        "nowWatchingLessonId",
                        (if (liveLessonViewModel.nowWatchChapterLessonBean == null) currentLesson?.id ?: 0
                        else
                            liveLessonViewModel.nowWatchChapterLessonBean?.id ?: 0).toString()
                    )
                    putString(
                        "nowWatchingChapterId",
                        (if (liveLessonViewModel.nowWatchChapterLessonBean == null) currentLesson?.chapterId ?: 0
                        else
                            liveLessonViewModel.nowWatchChapterLessonBean?.chapterId ?: 0).toString()
                    )
                    putString("courseId", courseId)
                    putString("courseCategoryId", courseCategoryId)
                    putString("courseName", courseName)
                    putBoolean("isBuy", LiveLessonActivity.isBuy)
                    putString(
                        "courseCoverImg",
                        liveLessonViewModel.courseInfoSearchResult.value?.data?.courseInfoSearch?.coverImg
                    )
                    putInt("innerType", 103)
                }
                    )
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }
        }
    }

    /**
     * The events are set before super.onResume. A pending edit flag from the cache page is
     * refreshed into the list, forwarded to the ViewModel, then cleared to null so it is handled
     * once.
     */
    override fun onResume() {
        AppGlobals.eventViewModel.showOrHideJoinCourseEvent.value = true
        AppGlobals.eventViewModel.hideKeyboardEvent.value = true
        if (AppGlobals.eventViewModel.cacheCourseDownloadPageEditEvent.value == true) {
            courseAdapter().notifyDataSetChanged()
            liveLessonViewModel.cacheCourseDownloadPageEditEvent.value = true
            AppGlobals.eventViewModel.cacheCourseDownloadPageEditEvent.value = null
        }
        super.onResume()
    }

    companion object {
        /**
         * 创建新的Fragment页面
         *
         * @param courseId 课程Id
         * @param courseCategoryId 课程分类Id
         * @param courseName 课程名字
         * @return 包含参数的课程节列表页面
         */
        fun newInstance(
            courseId: String,
            courseCategoryId: String,
            courseName: String
        ): LiveLessonCourseFragment {
            // initView reads these keys back and ignores empty values.
            val fragment = LiveLessonCourseFragment()
            val args = Bundle()
            args.putString("courseId", courseId)
            args.putString("courseCategoryId", courseCategoryId)
            args.putString("courseName", courseName)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * isFirst is not used. The playing state is only recomputed when the activity named a lesson
     * and the list is already built.
     */
    private fun onCheckCourseHasSet(isFirst: Boolean?) {
        if (activityLessonId() != 0) {
            val data: MutableList<BaseNode> = courseAdapter().data
            if (data.isNotEmpty()) {
                updatePlayingState()
            }
        }
    }

    /**
     * Raised where a lesson needs the course to be opened first, as in playLesson for live course
     * types.
     */
    private fun notifyActiveCourse() {
        AppGlobals.eventViewModel.activeCourseMaEvent.value = true
    }

    /**
     * 更新position条目，以及所需要播放的条目
     */
    private fun updatePlayingState() {
        // Finds the first top-level row whose children contain exactly one lesson with the
        // activity's id. singleOrNull also gives null for two matches, which leaves that row
        // unmatched.
        var foundMatchingNode = false
        var matchingNodePosition = -1

        for ((index: Int, node: BaseNode) in courseAdapter().data.withIndex()) {
            if (node.childNode == null) continue
            val matchingLesson =
                node.childNode?.singleOrNull { it is ChapterLessonBean && it.id == activityLessonId() }
            // 只有恰好存在一个匹配子项的时候才更新
            if (matchingLesson != null) {
                // 更新Position
                foundMatchingNode = true
                matchingNodePosition = index
                break
            }
        }

        if (!foundMatchingNode) {
            matchingNodePosition = -1
        }

        // Re-publishing currentChapter makes onChapterProgressUpdated reload its progress and buy
        // log.
        currentChapter?.let { AppGlobals.eventViewModel.updateCourseItemProgressEvent.value = it }
        var activityMatchingLesson: ChapterLessonBean? = null
        // Same marking pass as in initChapterList: only the activity's lesson is set as playing,
        // and currentPosition, currentLesson and the course-name event follow it.
        for (i in 0 until courseAdapter().data.size) {
            val currentExpandedEntries =
                courseAdapter().data[i] as? ChapterBean
            val matchingLesson =
                currentExpandedEntries?.childNode?.takeIf { it.isNotEmpty() }
            if (matchingLesson != null) {
                for (j in matchingLesson.indices) {
                    activityMatchingLesson = matchingLesson[j] as ChapterLessonBean
                    if (activityMatchingLesson.id == activityLessonId()) {
                        currentPosition = courseAdapter().getItemPosition(
                            activityMatchingLesson
                        )
                        activityMatchingLesson.playing = true
                        AppGlobals.eventViewModel.updateCourseName.value = activityMatchingLesson
                        currentLesson = activityMatchingLesson
                    } else {
                        activityMatchingLesson.playing = false
                    }
                }
            }
        }
        courseAdapter().notifyDataSetChanged()
        if (matchingNodePosition != -1) {
            // Expanding inserts the chapter's lessons into the flat list, shifting every later
            // row.
            courseAdapter().expand(
                matchingNodePosition,
                true,
                true,
                CourseNodeTreeAdapter.limit
            )
        }
        // Position is taken again after expansion. Example: a collapsed chapter at row 3 whose
        // second lesson plays shows that lesson at row 5 once expanded. A result of -1 keeps the
        // old value.
        if (currentLesson != null) {
            // 展开后重新获取当前课程的位置
            val currentLesson = currentLesson!!
            val newPosition = courseAdapter().getItemPosition(currentLesson)
            if (newPosition != -1) {
                currentPosition = newPosition
            }
        }
        showSuccessUi()
        // 延时滚动到当前课程
        binding.recyclerView.postDelayed({
            scrollToCurrentLesson()
        }, 50)
    }

    /**
     * Places the row before the current lesson 60 px below the top so the previous row stays in
     * view. Example: currentPosition 5 puts row 4 at offset 60. Nothing happens for positions 0 or
     * below.
     */
    private fun scrollToCurrentLesson() {
        if (currentPosition > 0) {
            val layoutManager =
                binding.recyclerView.layoutManager
            layoutManager?.let {
                val linearLayoutManager = it as LinearLayoutManager
                linearLayoutManager.scrollToPositionWithOffset(currentPosition - 1, 60)
            }
        }
    }

    /**
     * Icons are appended after the text: the audition icon only while the course is not bought,
     * then the live icon. With no icons the plain tag is shown.
     */
    private fun showCeilingTitle(nodeTag: String, isAudition: Int, living: Boolean) {
        binding.ceilingContainer.setVisible()
        binding.ceilingTitle.text = nodeTag
        val list: ArrayList<Int> = arrayListOf()
        // 显示试听状态或者直播状态
        if (isAudition == 1 && !liveLessonViewModel.courseIsBuy) {
            list.add(R.mipmap.icon_is_audition)
        }
        if (living) {
            list.add(R.mipmap.liveing_icon)
        }
        if (list.isEmpty()) {
            binding.ceilingTitle.text = nodeTag
        } else {
            binding.ceilingTitle.text = SpannableUtil.buildImageTextSuffix(
                    nodeTag, list
            )
        }
    }

    /**
     * Rebinds every row so lesson rows are redrawn after local downloads were deleted.
     */
    private fun onLocalCourseDeleted(bool: Boolean?) {
        courseAdapter().notifyDataSetChanged()
    }

    /**
     * True when the lesson's id equals lastLesson's id. Example: lastLesson id 42 and a tapped id
     * 42 set it true. When both are null it is also true.
     */
    private fun updateLastVideoFlag(chapterLesson: ChapterLessonBean?) {
        val isSwitchToLastVideo = AppGlobals.eventViewModel.isSwitchToLastVideo
        val newValue = lastLesson?.id == chapterLesson?.id
        isSwitchToLastVideo.value = newValue
    }

    /**
     * Nothing shows without an open time. A past open time with live status 2 is replaced by a
     * placeholder label.
     */
    private fun showFreePlayDialog(openTime: String?, liveStatus: Int) {
        openTime ?: return
        val time = if (DateUtil.isPastTime(openTime) && liveStatus == 2) "待定" else openTime
        val dialogFragment = NoLiveMianFeiPlayDialogFragment.newInstance(time)
        dialogFragment.show(childFragmentManager, "")
    }

    /**
     * Same time rule as showFreePlayDialog, used for the non-free dialog.
     */
    private fun showNoLivePlayDialog(openTime: String?, liveStatus: Int) {
        openTime ?: return
        val time = if (DateUtil.isPastTime(openTime) && liveStatus == 2) "待定" else openTime
        val dialogFragment = NoLivePlayDialogFragment.create(time)
        dialogFragment.show(childFragmentManager, "")
    }

    /**
     * 播放课程
     */
    private fun playLesson(lessonData: ChapterLessonBean, isAutoPlay: Boolean) {
        // 在免费状态下是可以不进行验证的
        if (AppGlobals.eventViewModel.isLoginOutofTimeEvent.value == true &&
            (liveLessonViewModel.feeType == 0 ||
                    lessonData.isAudition == 1)
        ) {
            switchAndPlay(lessonData, isAutoPlay)
            return
        }
        val bean: UserCourseBuyLog? =
            liveLessonViewModel.allBuyLogResult.value
        val payFlag = bean?.data?.userCourseBuyLog?.buyInfo?.isBuy == true

        val value: CourseInfoSearchBean? =
            liveLessonViewModel.courseInfoSearchResult.value
        if (value != null) {
            val feeType = value.data.courseInfoSearch.feeType
            when (feeType) {
                // Fee type 0 blocks only unbought courses of type 3 or 4. A lesson in live status
                // 2 shows the schedule dialog; any other opens the course-activation flow.
                0 -> {
                    val courseType = value.data.courseInfoSearch.courseType
                    if ((courseType == 3 || courseType == 4) &&
                        !payFlag
                    ) {
                        // 检测直播状态
                        if (lessonData.liveStatus == 2) {
                            showNoLivePlayDialog(lessonData.openTime, lessonData.liveStatus)
                        } else {
                            // 跳转到开通直播课程
                            notifyActiveCourse()
                        }
                        AppGlobals.eventViewModel.fullScreenPlayNextLessonFailEvent.value = true
                        return
                    }
                }

                // Fee type 3 without course purchase: the lesson is refused only when the lesson
                // itself is not bought. An unbought lesson not in live status 2 asks for
                // unlocking, or activation for course types 3 and 4.
                3 -> {
                    if (!payFlag) {
                        if (lessonData.liveStatus == 2) {
                            showNoLivePlayDialog(lessonData.openTime, lessonData.liveStatus)
                        } else {
                            if (!lessonData.isBuy) {
                                val courseType = value.data.courseInfoSearch.courseType
                                // 只有在非直播课的情况才能进入购买
                                if (courseType != 3 && courseType != 4) {
                                    requestUnlockCourse()
                                } else {
                                    notifyActiveCourse()
                                }
                            }
                        }
                        // 如果当前课程没有被购买
                        if (!lessonData.isBuy) {
                            AppGlobals.eventViewModel.fullScreenPlayNextLessonFailEvent.value = true
                            return
                        }
                    }
                }

                else -> {
                    if (value.data.courseInfoSearch.courseType == 4 && !payFlag) {
                        if (lessonData.liveStatus == 2) {
                            showNoLivePlayDialog(lessonData.openTime, lessonData.liveStatus)
                        } else {
                            requestUnlockCourse()
                        }
                        AppGlobals.eventViewModel.fullScreenPlayNextLessonFailEvent.value = true
                        return
                    }
                }
            }
        }

        // 2. 检测直播状态
        if (lessonData.liveStatus == 2) {
            val courseInfoSearch =
                liveLessonViewModel.courseInfoSearchResult.value
            if (courseInfoSearch != null) {
                if (courseInfoSearch.data.courseInfoSearch.feeType == 1) {
                    showFreePlayDialog(lessonData.openTime, lessonData.liveStatus)
                } else {
                    showNoLivePlayDialog(lessonData.openTime, lessonData.liveStatus)
                }
            }
            AppGlobals.eventViewModel.fullScreenPlayNextLessonFailEvent.value = true
            return
        }
        currentPosition = courseAdapter().getItemPosition(lessonData)
        // 如果不收费的情况
        if (lessonData.point <= 0) {
            switchAndPlay(lessonData, isAutoPlay)
        } else {
            // 收费课程的情况,需要使用优惠券或者积分进行解锁
            if (lessonData.isBuy) {
                switchAndPlay(lessonData, isAutoPlay)
            } else {
                if (courseId.isNotEmpty()) {
                    liveLessonViewModel.getChapterBuyLog(
                        courseId.toLong(),
                        lessonData.chapterId.toLong()
                    )
                }
                // 记录待解锁的课程
                currentLesson = lessonData
                switchAndPlay(lessonData, isAutoPlay)
            }
        }
    }

    /**
     * 102 is the same code onPointUnlocked and onCashPayResult treat as a chapter-level unlock.
     */
    private fun requestUnlockCourse() {
        // 请求解锁课程
        AppGlobals.eventViewModel.unLockCourseEvent.value = 102
    }

    /**
     * Read on each access from the ViewModel. onPointUnlocked and onCashPayResult branch on it:
     * 102 reloads the current chapter's buy log, 103 marks every lesson bought.
     */
    private val unLockType: Int
        /**
         * @return 解锁类型
         */
        get() = liveLessonViewModel.unLockType

    /**
     * Only lessons under top-level rows are visited, and exactly those whose id matches are set to
     * playing; all others are cleared. Manual switches also scroll, while automatic ones keep the
     * user's scroll position.
     */
    private fun updatePlayingLesson(lessonData: ChapterLessonBean, autoPlay: Boolean) {
        for (i in 0 until courseAdapter().data.size) {
            val childNode = courseAdapter().data[i].childNode ?: continue
            for (j in childNode.indices) {
                val lesson = childNode[j] as? ChapterLessonBean
                if (lesson == null || lesson.id != lessonData.id) {
                    lesson?.playing = false
                } else {
                    lesson.playing = true
                }
            }
        }
        // 更新页面
        courseAdapter().notifyDataSetChanged()
        if (!autoPlay) {
            // 滚动到对应的条目位置
            scrollToCurrentLesson()
        }
    }

    /**
     * 切换课程操作
     *
     * @param lessonData 节类型信息
     * @param isAutoPlay 是否是自动切换
     */
    private fun switchAndPlay(lessonData: ChapterLessonBean, isAutoPlay: Boolean) {
        // The position is stored before the event is published, so handlers reacting to
        // switchCourseEvent and the later scroll see the new row.
        currentPosition = courseAdapter().getItemPosition(lessonData)
        AppGlobals.eventViewModel.switchCourseEvent.value = lessonData
        updatePlayingLesson(lessonData, isAutoPlay)
    }

    private fun onRefreshRequested() {
        // 请求更新直播的课表
        AppGlobals.eventViewModel.getRefreshLiveCourseListEvent.value = true
    }

    /**
     * Runs in the fragment's lifecycle scope, so the highlight update is dropped once the fragment
     * is destroyed.
     */
    private fun onDownloadTaskUpdated(dataBean: ChapterLessonBean) {
        lifecycleScope.launch {
            switchAndPlayOfDownload(dataBean)
        }
    }

    /**
     * Only moves the playing highlight, without scrolling and without publishing a switch.
     */
    private fun switchAndPlayOfDownload(lessonData: ChapterLessonBean) {
        updatePlayingLesson(lessonData, true)
    }

    private fun onCourseDataLoaded(bean: CourseDataBean?) {
        initChapterList(bean!!)
    }

    /**
     * After the rebuild, currentLesson holds the lesson matched to the activity if one was found.
     * It is published again, possibly as null, to restart that lesson.
     */
    private fun onCourseDataRefreshed(bean: CourseDataBean?) {
        initChapterList(bean!!)
        binding.smartRefreshLayout.finishRefresh()
        // 刷新完成之后切换课程
        AppGlobals.eventViewModel.switchCourseEvent.value = currentLesson
    }

    /**
     * The homework map goes from lesson id to homework id. Lessons already cached keep their
     * entry. The button name is set only when exactly one homeworkName entry has the same key.
     */
    private fun onCourseHomeworkLoaded(
        viewModel: LiveLessonViewModel,
        bean: CourseHomeworkBean
    ) {
        val homeworks = bean.data.data.courseHomework.homework
        if (homeworks != null) {
            for (homework in homeworks) {
                val filterList = viewModel.lessonHomeworkBeans.filter {
                    it.lessonId == homework.key
                }
                if (filterList.isEmpty()) {
                    // 开始为其分配ID
                    val lessonHomeworkBean = LessonHomeworkBean()
                    lessonHomeworkBean.lessonId = homework.key
                    lessonHomeworkBean.homeworkId = homework.value
                    val forEach =
                        bean.data.data.courseHomework.homeworkName.singleOrNull { it.key == homework.key }

                    if (forEach != null) {
                        lessonHomeworkBean.homeworkButtonName = forEach.value
                    }
                    viewModel.lessonHomeworkBeans.add(lessonHomeworkBean)
                }
            }
        }
    }

    /**
     * Only lessons of currentChapter are touched. An empty schedule resets their progress to 0.
     * Otherwise a lesson matching course, chapter and lesson id gets duration/totalDuration as a
     * percentage. Example: 90 of 120 gives 0.75 times 100, so 75.
     */
    private fun onWatchScheduleLoaded(
        viewModel: LiveLessonViewModel,
        bean: WatchCourseScheduleReqBean
    ) {
        val scheduleList = bean.data.watchCourseScheduleReq.scheduleList
        if (scheduleList.isEmpty()) {
            currentChapter?.childNode?.forEach {
                val lesson = it as? ChapterLessonBean ?: return@forEach
                lesson.progressNum = 0
            }
        } else {
            for (scheduleBean in bean.data.watchCourseScheduleReq.scheduleList) {
                currentChapter?.childNode?.forEach { nodejs ->
                    val lessonData = nodejs as? ChapterLessonBean
                    if (lessonData != null) {
                        if (scheduleBean.courseId.toString() == viewModel.courseId &&
                            scheduleBean.chapterId == lessonData.chapterId &&
                            scheduleBean.lessonId == lessonData.id
                        ) {
                            lessonData.progressNum =
                                ((scheduleBean.duration.toFloat() / scheduleBean.totalDuration) * 100).toInt()
                        }
                    }
                }
            }
        }
        courseAdapter().notifyDataSetChanged()
    }

    /**
     * Buy states are applied only to lessons of currentChapter, matched by lesson id, then all
     * rows are rebound.
     */
    private fun onChapterBuyLogLoaded(bean: UserCourseChapterBuyLog) {
        bean.data.userCourseChapterBuyLog.chapterBuyInfo.forEach { chapterBuyInfo ->
            currentChapter?.childNode?.forEach {
                val lessonData = it as? ChapterLessonBean
                val lesson = chapterBuyInfo.lessonId
                if (lessonData != null && lesson == lessonData.id) {
                    lessonData.isBuy = chapterBuyInfo.isBuy
                }
            }
        }
        courseAdapter().notifyDataSetChanged()
    }

    /**
     * Searches the children of every top-level row for the lesson. A row is skipped when none or
     * more than one child matches. Only the changed row is refreshed, by its flat position.
     */
    private fun onNotShowTagBuyLogLoaded(bean: UserCourseChapterBuyLog) {
        bean.data.userCourseChapterBuyLog.chapterBuyInfo.forEach { chapterBuyInfo ->
            val lesson = chapterBuyInfo.lessonId
            courseAdapter().data.forEach {
                it.childNode?.singleOrNull { item -> item is ChapterLessonBean && item.id == lesson }
                    ?.let { node ->
                        val lessonData = node as ChapterLessonBean
                        lessonData.isBuy = chapterBuyInfo.isBuy
                        val pos = courseAdapter().getItemPosition(node)
                        courseAdapter().notifyItemChanged(pos)
                    }
            }
        }
    }

    /**
     * The result itself is not read; the current chapter's buy log is requested again to pick up
     * the new state.
     */
    private fun onVoucherUnlocked(bean: UnlockCourseByVoucher?) {
        // 使用优惠券解锁后需要刷新购买状态
        loadCurrentChapter()
    }

    private fun onPointUnlocked(bean: UnlockCourseByPoint?) {
        when (unLockType) {
            102 -> loadCurrentChapter()
            103 -> markAllLessonsBought()
            else -> {}
        }
    }

    /**
     * Chapter rows keep their childNode list while collapsed, so lessons in collapsed chapters are
     * marked as well.
     */
    private fun markAllLessonsBought() {
        // 将所有课程标记为已购买
        courseAdapter().data.forEach {
            it.childNode?.forEach { node ->
                val lesson = node as? ChapterLessonBean
                lesson?.isBuy = true
            }
        }
        courseAdapter().notifyDataSetChanged()
    }

    /**
     * Played as a manual switch, so the list scrolls to the lesson when it plays.
     */
    private fun onSwitchChapterLesson(bean: ChapterLessonBean) {
        playLesson(bean, false)
    }

    /**
     * Moves the highlight only; no switch event and no scroll.
     */
    private fun onUpdateLessonPlaying(bean: ChapterLessonBean) {
        updatePlayingLesson(bean, true)
    }

    /**
     * Peeks at the row after currentPosition without moving it. A chapter row yields its first
     * lesson, even when collapsed. Past the end nothing is published, and with no lesson an empty
     * title is published.
     */
    private fun onNextCourseTitle(bool: Boolean?) {
        val nextLessonPosition = currentPosition + 1
        if (nextLessonPosition >= courseAdapter().data.size) return
        val node = courseAdapter().data[nextLessonPosition]
        val lessonData = when (node) {
            is ChapterBean -> node.chapterLesson?.takeIf { it.isNotEmpty() }?.get(0)
            is ChapterLessonBean -> node
            else -> null
        }
        liveLessonViewModel.showNextCourseTitle.value = lessonData?.name.orEmpty()
    }

    private fun onCourseNext(bool: Boolean?) {
        switchToNextLesson()
    }

    private fun onSwitchFirstCourse(bool: Boolean?) {
        switchToFirstLesson()
    }

    private fun onCashPayResult(bool: Boolean?) {
        when (unLockType) {
            102 -> loadCurrentChapter()
            103 -> markAllLessonsBought()
            else -> {}
        }
    }

    /**
     * Chapters without lessons are ignored and currentChapter stays as it was. Otherwise the first
     * lesson's chapter id drives the progress request and, when courseId is set, the buy-log
     * request.
     */
    private fun onChapterProgressUpdated(data: ChapterBean) {
        val childItemList = data.chapterLesson
        if (childItemList.isNotEmpty()) {
            currentChapter = data
            liveLessonViewModel.watchCourseScheduleReqItem(
                chapterId = childItemList[0].chapterId.toLong()
            )
            if (courseId.isNotEmpty()) {
                liveLessonViewModel.getChapterBuyLog(
                    courseId.toLong(),
                    childItemList[0].chapterId.toLong()
                )
            }
        }
    }

    /**
     * Copies the returned lesson's progress onto every listed lesson with the same id.
     */
    private fun onSwitchPreCourse(lessonData: ChapterLessonBean) {
        for (i in 0 until courseAdapter().data.size) {
            val childNode = courseAdapter().data[i].childNode ?: continue
            for (j in childNode.indices) {
                val preBackChapterLessonBean = childNode[j] as? ChapterLessonBean
                if (preBackChapterLessonBean == null || preBackChapterLessonBean.id != lessonData.id) {
                    continue
                }
                preBackChapterLessonBean.progressNum = lessonData.progressNum
            }
        }
        courseAdapter().notifyDataSetChanged()
    }

    /**
     * Clears the first-entry flag and rebinds every row.
     */
    private fun onRefreshAdapter(bool: Boolean?) {
        AppGlobals.eventViewModel.isFirstTimeEnterLiveLessonEvent.value = false
        courseAdapter().notifyDataSetChanged()
    }
}
