package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Rational
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.media3.common.util.UnstableApi
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.hasShowTimeValidForCourse
import com.library.common.ext.isLogin
import com.library.common.ext.isLandscape
import com.library.common.ext.isRecommend
import com.library.common.ext.launchClearTop
import com.library.common.ext.setOnlineBrightness
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.data.model.bean.GetCourseVideo
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ext.bindBadgeCountIndicator
import com.valrelia.xtjonline.ext.setupFragmentPagerNoSave
import com.valrelia.xtjonline.ui.adapter.RvCourseOutlineAdapter
import com.valrelia.xtjonline.ui.fragment.LiveLessonCourseFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonInformationFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonInteractFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonIntroduceFragment
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.viewmodel.LiveViewModel
import com.valrelia.xtjonline.widget.MyMagicIndicator
import java.io.File

@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(), View.OnClickListener {

    @JvmField
    var lessonId: Long = 0L
    @JvmField
    var videoWidth: Int = 0
    @JvmField
    var videoHeight: Int = 0
    @JvmField
    var maxVideoHeight: Int = 0
    @JvmField
    var landscapeHeight: Int = 0
    @JvmField
    var auditionLocked: Boolean = false
    @JvmField
    var courseOutlineAdapter: RvCourseOutlineAdapter? = null
    @JvmField
    var courseVideoInfo: GetCourseVideo? = null
    @JvmField
    var courseInfo: CourseInfoSearch? = null
    @JvmField
    var liveStatus: Int = 0
    @JvmField
    var introduceFragment: LiveLessonIntroduceFragment? = null
    @JvmField
    var currentLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null
    @JvmField
    var pendingSeekTime: Long = 0L
    @JvmField
    var selectedLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null
    // Countdown before the hide message fires.
    @JvmField
    var hideTickCount: Int = 0
    @JvmField
    var hideScheduled: Boolean = false
    @JvmField
    var broadcastReceiver: BroadcastReceiver? = null
    @JvmField
    val constraintSet: ConstraintSet = ConstraintSet()

    lateinit var fragments: ArrayList<Fragment>
    lateinit var tabTitles: ArrayList<String>

    var courseId: String = ""
    var categoryId: String = ""
    var courseName: String = ""
    @JvmField
    var lessonId2: Long = 0L
    @JvmField
    var viewType: Int = 0
    @JvmField
    val interactFragment: LiveLessonInteractFragment = LiveLessonInteractFragment()
    @JvmField
    val downloadHandler: Handler = Handler(Looper.getMainLooper())

    fun initViewPager() {
        val id = courseId
        if (id.isEmpty()) {
            // With no courseId nothing else can load, so the user is sent to MainActivity and none
            // of the requests below run.
            launchClearTop(MainActivity::class.java)
            return
        }
        // Pages are built only once; on later calls this block is skipped, but the view-model
        // requests below still run every time.
        if (!::fragments.isInitialized || fragments.isEmpty()) {
            fragments = arrayListOf()
            subBinding.viewpager.setupFragmentPagerNoSave(
                this,
                fragments
            )
            if (!isRecommend()) {
                // Dropping the last title keeps the tab count equal to the page count, since
                // interactFragment is added only when isRecommend() is true.
                tabTitles.removeAt(tabTitles.size - 1)
            }
            this.courseInfo?.let {
                subBinding.magicIndicator.bindBadgeCountIndicator(
                    subBinding.viewpager,
                    tabTitles,
                    true,
                    it.feeType == 0,
                    it.hasAudition == 1 && (liveLessonViewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo?.isBuy == false)
                )
                // auditionLocked is true only when isBuy is null, while the badge flag above
                // requires an explicit false; both depend on allBuyLogResult having arrived before
                // this runs.
                auditionLocked =
                    it.hasAudition == 1 && (liveLessonViewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo?.isBuy == null)
            }
            subBinding.viewpager.isSaveEnabled = true
            initVideoPlayer()
            // Create the tab pages.
            val introduceLessonFragment = LiveLessonIntroduceFragment.newInstance()
            introduceFragment = introduceLessonFragment
            introduceFragment?.also { fragments.add(it) }
            fragments.add(
                LiveLessonCourseFragment.newInstance(
                    courseId,
                    categoryId,
                    liveLessonViewModel.getCourseName(courseName)
                )
            )
            fragments.add(
                LiveLessonInformationFragment.newInstance(
                    courseId,
                    categoryId,
                    liveLessonViewModel.getCourseName(courseName),
                    liveStatus
                )
            )
            if (isRecommend()) {
                fragments.add(interactFragment)
            }
            if (liveStatus == 1) {
                subBinding.videoPlayer.setLiveStatus(1)
            } else {
                subBinding.videoPlayer.setLiveStatus(liveStatus)
            }
            // Setting the limit to the page count keeps every page alive instead of recreating it
            // while swiping.
            subBinding.viewpager.offscreenPageLimit = fragments.size
            subBinding.magicIndicator.navigator.e()
            subBinding.viewpager.adapter?.notifyDataSetChanged()
        }
        liveLessonViewModel.baoHanAddMyCourse(id)
        liveLessonViewModel.collectGlobalCourse(id)
        // toLong() throws NumberFormatException if courseId is not numeric.
        liveLessonViewModel.getAllCourseBuyLog(id.toLong())
        if (isLogin()) {
            liveLessonViewModel.getCourseIsSupportAshoreClockIn(id)
        }
    }

    fun setLessonIdInt(lessonId: Int) {
        this.lessonId = lessonId.toLong()
    }

    // Updates the download state of the player and falls back to the online sources when the local file is gone.
    fun refreshPlayerSource() {
        // The download layout is shown only when the lesson's liveStatus is neither 1 nor 2.
        currentLesson?.let { subBinding.videoPlayer.realPlayer.setShowHideCourseDownloadLayout(it.liveStatus != 1 && it.liveStatus != 2) }

        val matchedChapterBean = findCurrentLessonInList()
        if (matchedChapterBean == null) {
            subBinding.videoPlayer.realPlayer.setCourseDownloadStatus(0)
            // Check current playback URL.
            val url = subBinding.videoPlayer.realPlayer.multiDefinitionUrl ?: return
            if (url.contains("Download/course/") &&
                !File(subBinding.videoPlayer.realPlayer.multiDefinitionUrl).exists()
            ) {
                // Read before switching the source, so playback resumes only if the player was in
                // state 2 beforehand.
                val needPlay = subBinding.videoPlayer.currentState == 2

                // Switch back to the online quality urls.
                courseVideoInfo?.courseVideo?.let {
                    // Qualities are passed low, normal, high.
                    val multiDefinitionUrl = arrayListOf(
                        it.lowQualityUrl,
                        it.normalQualityUrl,
                        it.highQualityUrl
                    )
                    subBinding.videoPlayer.playWithQualities(multiDefinitionUrl, false, "", null)
                    // The new source starts from the position the missing local file had reached.
                    subBinding.videoPlayer.realPlayer.setSeekOnStart(subBinding.videoPlayer.gsyVideoManager.currentPosition)
                    if (needPlay) {
                        subBinding.videoPlayer.realPlayer.startPlayLogic()
                    }
                }
            }
        } else {
            subBinding.videoPlayer.realPlayer.setCourseDownloadStatus(matchedChapterBean.state)
            // State 2 also schedules a later reset of the shown download status.
            if (matchedChapterBean.state == 2) {
                scheduleDownloadStatusReset()
            }
        }
    }

    // Adapts the player height and thumbnail scaling to the video's aspect.
    fun onVideoSizeChanged(width: Int, height: Int, force: Boolean) {
        // On a landscape tablet the size is stored but the layout is left alone. Because the size
        // is already recorded, a later call with the same size returns at the equality check
        // unless force is true.
        if (AppGlobals.eventViewModel.isTablet() && isLandscape()) {
            videoWidth = width
            videoHeight = height
            return
        }
        // Zero sizes are ignored so the layout never switches on an unknown size.
        if (width == 0 || height == 0) return
        if (videoWidth == width && videoHeight == height && !force) return
        videoWidth = width
        videoHeight = height
        // A square video (width == height) takes the portrait branch.
        if (videoWidth > videoHeight) {
            // Landscape
            setVideoPlayerHeight(landscapeHeight)
            subBinding.videoPlayer.realPlayer.mThumbImageViewScaleType =
                ImageView.ScaleType.CENTER_CROP
        } else {
            subBinding.videoPlayer.realPlayer.mThumbImageViewScaleType =
                ImageView.ScaleType.FIT_CENTER
            // Portrait
            subBinding.videoPlayer.realPlayer.backButton.callOnClick()
            setVideoPlayerHeight(maxVideoHeight)
        }
        updateVideoLayout(false)
    }

    // Resets the countdown and drops its pending message.
    fun cancelHideCountdown() {
        // Outside fullscreen the countdown and its flag are left untouched.
        if (isFullscreenMode()) {
            hideTickCount = 0
            hideScheduled = false
            downloadHandler.removeMessages(986)
        }
    }

    // Initialize Activity parameters from intent (courseId / lessonId / viewType).
    fun initFromIntent() {
        setOnlineBrightness(false)
        AppGlobals.eventViewModel.isShowPipNow.value = false
        // An empty courseId shows the toast and leaves initFromIntent entirely, so lessonId,
        // viewType and the battery receiver are never set up on that path.
        intent.getStringExtra("courseId")?.let {
            if (it.isEmpty()) {
                ToastUtils.W("课程加载失败，请重试")
                return
            }
            courseId = it
            liveLessonViewModel.courseId = it
            if (!hasShowTimeValidForCourse(courseId)) {
                // When the show time is not valid for this course, the lesson is reloaded after
                // 1000 ms on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    onLessonReload(
                        this
                    )
                }, 1000L)
            }
            val v = AppGlobals.eventViewModel.courseInfoByAreaBeanItemData.value
            if (v != null) {
                // Every entry is scanned; if several keys match, the last one wins.
                for ((key, value) in v) {
                    if (key == courseId) {
                        liveLessonViewModel.areaCourseInfoBean = value
                    }
                }
            }
            loadCourseDiscountAndGroupBuyInfo(courseId)
            liveLessonViewModel.getWholeCourseVideoInfo(courseId)
            checkMoneyCourseOutOfDate()
            liveLessonViewModel.getAllCourseBuyLog(it.toLong())
            mViewModel.getHomeRollingNotice(courseId)
        }
        intent.getStringExtra("lessonId")?.let {
            if (it.isNotEmpty()) {
                // lessonId2 accepts any Long, but setLessonIdInt goes through toInt(), so a value
                // such as "3000000000" passes toLong() and then throws.
                this.lessonId2 = it.toLong()
                setLessonIdInt(it.toInt())
            }
        }
        // viewType defaults to 2 when the extra is absent.
        viewType = intent.getIntExtra("viewType", 2)
        registerBatteryReceiver()
    }

    // Build PIP params when API 26+; returns null on older devices.
    fun buildPipParams(): PictureInPictureParams? {
        return if (Build.VERSION.SDK_INT >= 26) {
            PictureInPictureParams.Builder().apply {
                // The middle action depends on the current play state, so the params must be
                // rebuilt whenever playback starts or pauses to show the right icon.
                setActions(
                    listOf(
                        createPipAction(
                            R.drawable.quantum_ic_replay_10_white_24,
                            R.string.pip_action_backward_ten,
                            95,
                            92
                        ),
                        if (isVideoPlaying()) {
                            createPipAction(
                                R.drawable.ic_pause_white_36dp,
                                R.string.pip_action_pause,
                                96,
                                93
                            )
                        } else {
                            createPipAction(
                                R.drawable.ic_play_white_36dp,
                                R.string.pip_action_start,
                                96,
                                93
                            )
                        },
                        createPipAction(
                            R.drawable.quantum_ic_forward_10_white_24,
                            R.string.pip_action_forward_ten,
                            94,
                            91
                        ),
                    )
                )
                // Before any size is known the ratio falls back to 16:9. The platform rejects
                // ratios more extreme than about 2.39:1 in either direction.
                setAspectRatio(
                    if (videoWidth != 0 && videoHeight != 0) Rational(
                        videoWidth,
                        videoHeight
                    ) else Rational(16, 9)
                )
            }.build().also {
                // The built params are also applied to the activity, not only returned.
                setPictureInPictureParams(it)
            }
        } else null
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While clickPipNotLoadComplete is set, every touch is consumed here and never reaches any
        // view.
        if (AppGlobals.eventViewModel.clickPipNotLoadComplete) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListeners() {
        subBinding.magicIndicator.setOnDispatchTouchEventListener(object :
            MyMagicIndicator.OnDispatchTouchEventListener {
            override fun dispatchTouchEvent(ev: MotionEvent) {
                handleTitleVideoDrag(ev)
            }
        })

        subBinding.layoutEditNote.editNoteTitle.setOnTouchListener { view, event ->
            onEditNoteTitleTouch(this, view, event)
        }
    }

    // ============================ Chapter Duration Handling ============================
    fun updateChapterDurations() {

        // 🔹 Current summary from view model.
        val summary = liveLessonViewModel.clickLessonOutlineEvent.value ?: return
        val chapters = summary.summary_json?.chapters
        if (chapters.isNullOrEmpty()) return
        summary.summary_json?.chapters?.lastOrNull()?.let { lastChapter ->
            // 🔹 Total playback duration.
            val totalDurationMillis = subBinding.videoPlayer.realPlayer.duration
            val totalDurationStr = DateUtil.formatMillisToHms(totalDurationMillis)

            // 🔹 Compute the last chapter's duration.
            val (durationStr, durationMillis) = DateUtil.formatDuration(
                lastChapter.start_time,
                totalDurationStr
            )
            lastChapter.duration = durationStr
            lastChapter.durationMillSeconds = durationMillis

            // 🔹 Compute duration of nested last section if present.
            lastChapter.chapters?.lastOrNull()?.let { sub ->
                val (subDuration, subMillis) = DateUtil.formatDuration(
                    sub.start_time,
                    totalDurationStr
                )
                sub.duration = subDuration
                sub.durationMillSeconds = subMillis
            }
        }

        // 🔹 Refresh adapter for last item.
        courseOutlineAdapter?.let { adapter ->
            val lastIndex = adapter.chapters2?.size?.minus(1) ?: 0
            // Only the last row changes, so only that item is refreshed instead of the whole list.
            adapter.notifyItemChanged(lastIndex)
        }
    }

}
