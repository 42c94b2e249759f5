package com.valrelia.xtjonline.ui.activity

import android.Manifest
import android.app.PictureInPictureParams
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.util.UnstableApi

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.library.common.ext.getDownloadPathType
import com.library.common.ext.getVisibleHeight
import com.library.common.ext.isLandscape
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.db.download.CourseTaskDownloader
import com.valrelia.xtjonline.service.VideoPlayerNotificationService
import com.valrelia.xtjonline.utils.AnimUtils
import com.valrelia.xtjonline.utils.AppInstallUtils
import com.valrelia.xtjonline.utils.CourseDownloadHelper
import com.valrelia.xtjonline.utils.LocalVideoManager
import com.valrelia.xtjonline.utils.NumberFormatUtils
import com.valrelia.xtjonline.utils.PipPermissionUtils
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.valrelia.xtjonline.viewmodel.LiveViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import network.NetworkUtils2

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

@UnstableApi
class LiveLessonActivity :
    BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(),
    View.OnClickListener {

    var lessonId: Long = 0L
    var videoWidth = 0
    var videoHeight = 0
    var cachedLesson: ChapterLessonBean? = null
    var auditionLocked = false
    var courseInfo: CourseInfoSearch? = null
    var liveStatus = 0
    var isSmallWindowSuppressed = false
    var currentLesson: ChapterLessonBean? = null
    val constraintSet: ConstraintSet = ConstraintSet()

    val viewModelDelegate: Lazy<LiveLessonViewModel> = viewModels()

    lateinit var courseId: String
    lateinit var categoryId: String
    lateinit var courseName: String
    var selectedTab = 0

    lateinit var coroutineScope: CoroutineScope
    lateinit var storagePermissionLauncher: ActivityResultLauncher<String>

    val downloadHandler: HideControlsHandler = HideControlsHandler(this)

    /**
     * The price is held in cents and shown in yuan with two decimals, so 1999 becomes "19.99"; a
     * missing price shows as zero.
     */
    fun getPriceText(): String = NumberFormatUtils.formatToTwoDecimals(
        (getViewModel()
            .courseInfoSearchResult
            .value
            ?.data
            ?.courseInfoSearch
            ?.price ?: 0) * 1.0 / 100
    )

    fun cacheCurrentLesson() {
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils.W(StringUtils.getString(R.string.string_download_net_error))
            return
        }
        currentLesson ?.let { lesson ->
            val downloaded = findCurrentLessonInList()
            val status = downloaded?.state
            // Only states 1, 3 and 5 are handled; any other state of a downloaded lesson does
            // nothing.
            when {
                downloaded == null -> {
                    if (CourseDownloadHelper.isM3u8Only(lesson)) {
                        ToastUtils.W("暂无资源，无法缓存")
                    } else {
                        // The status reset and the toast run before the path-type check, so they
                        // happen even when nothing ends up enqueued here.
                        scheduleDownloadStatusReset()
                        ToastUtils.S("${lesson.name}    开始缓存")
                        getViewModel().getCourseFenLeiData(courseId)
                        // With path type "119", enqueueing happens here only on API 33 and up;
                        // below that, the storage permission is requested instead. Path type "121"
                        // enqueues without asking, and any other value enqueues nothing.
                        if (getDownloadPathType() == "119") {
                            if (Build.VERSION.SDK_INT >= 33) {
                            CourseDownloadHelper.enqueueCourseDownload(
                                list = listOf(lesson),
                                courseName = getViewModel().getCourseName(courseName),
                                coverImg = getViewModel().getCoverImg(courseInfo?.coverImg ?: ""),
                                courseType = categoryId,
                                courseId = courseId,
                                qualityType = CacheCourseActivity.qualityTypes[(getSubBinding() as ActivityLiveLessonBinding).videoPlayer.realPlayer.multiDefinitionUrlsPosition],
                                context = this
                            )
                        } else {
                            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    } else if (getDownloadPathType() == "121") {
                            CourseDownloadHelper.enqueueCourseDownload(
                                list = listOf(lesson),
                                courseName = getViewModel().getCourseName(courseName),
                                coverImg = getViewModel().getCoverImg(courseInfo?.coverImg ?: ""),
                                courseType = categoryId,
                                courseId = courseId,
                                qualityType = CacheCourseActivity.qualityTypes[(getSubBinding() as ActivityLiveLessonBinding).videoPlayer.realPlayer.multiDefinitionUrlsPosition],
                                context = this
                            )
                        }
                    }
                }

                status == 1 -> {
                    ToastUtils.S("${lesson.name}    已加入缓存列表")
                }

                status == 3 || status == 5 -> {
                    CourseTaskDownloader.resumeTask(downloaded)
                    scheduleDownloadStatusReset()
                }
            }
        }
    }

    /**
     * Clearing any pending message 28 first means repeated calls leave one reset pending, due 5000
     * ms after the latest call. Status 2 is shown at once.
     */
    fun scheduleDownloadStatusReset() {
        downloadHandler.removeMessages(28)
        downloadHandler.sendEmptyMessageDelayed(28, 5000L)
        (getSubBinding() as ActivityLiveLessonBinding)
            .videoPlayer
            .realPlayer
            .setCourseDownloadStatus(2)
    }

    fun hideTrialBadge() {
        // This runs only while audition is locked on an unbought course, and clearing the flag
        // makes later calls return early. Tab 1 must be a BadgePagerTitleView, or the cast throws.
        if (getViewModel().courseIsBuy || !auditionLocked) return
        val navigator = (getSubBinding() as ActivityLiveLessonBinding).magicIndicator.navigator as CommonNavigator
        val badgeTitleView = navigator.getPagerTitleView(1) as BadgePagerTitleView
        val badgeView = badgeTitleView.badgeView
        val label = badgeView.findViewById<TextView>(R.id.tv_type)
        label.setText("试听")
        AnimUtils.pulse(label)
        setVisible(badgeView)
        auditionLocked = false
    }

    fun enterPictureInPicture() {
        // A zero size means the video has not loaded yet, so no PiP window can be sized from it.
        if (videoWidth == 0 || videoHeight == 0) {
            ToastUtils.W("视频正在加载中，请稍候~")
            return
        }
        if (!packageManager.hasSystemFeature("android.software.picture_in_picture")) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        if (!PipPermissionUtils.isPipPermissionGranted()) {
            ToastUtils.W("请开启画中画权限")
            return
        }
        AppGlobals.getEventViewModel().setClickPipNotLoadComplete(true)
        // The fullscreen state is recorded before the layout below changes it.
        isSmallWindowSuppressed = (getSubBinding() as ActivityLiveLessonBinding).videoPlayer.realPlayer.isIfCurrentIsFullscreen
        if (isScrollAboveThreshold()) {
            setupTabletLayout()
        }
        // Prebuilt params are used only when they exist and liveStatus is not 1; otherwise the
        // window gets the actions alone.
        if (buildPipParams() != null && liveStatus != 1) {
            buildPipParams()?.let { pipParams ->
                enterPictureInPictureMode(pipParams)
            }
        } else {
            enterPictureInPictureMode(
                PictureInPictureParams.Builder()
                    .setActions(buildPipActions())
                    .build()
            )
        }
    }

    fun checkMoneyCourseOutOfDate() {
        // coroutineScope must be initialised before this is called, or the lateinit access throws.
        coroutineScope.launch(Dispatchers.IO) {
            getViewModel().getIsMoneyTypeCourseOutOfDate(courseId)
        }
    }

    fun setupVideoControls() {
        setGone((getSubBinding() as ActivityLiveLessonBinding).layoutNotVideoPlayer)
        setGone((getSubBinding() as ActivityLiveLessonBinding).include.root)
        (getSubBinding() as ActivityLiveLessonBinding).videoPlayer.setBackButtonVisibility(true)
        (getSubBinding() as ActivityLiveLessonBinding).videoPlayer.tabletBackButton.setOnClickListener { view -> onPlaybackClick(this, view) }
        (getSubBinding() as ActivityLiveLessonBinding).videoPlayer.fullscreenButton.setImageResource(R.drawable.video_close_fullscreen_icon)
    }

    fun getViewModel(): LiveLessonViewModel = viewModelDelegate.value

    fun getLiveStatus2(): Int? {
        // The lessonId Long is narrowed to Int for the comparison. A matching currentLesson wins
        // even if its liveStatus is null, and that null is returned without trying the fallbacks.
        if (currentLesson?.takeIf { lesson -> lesson.id == lessonId.toInt() } != null) {
            return currentLesson?.liveStatus
        }
        // Next comes cachedLesson if its id matches; otherwise the liveStatus field is used.
        return cachedLesson.takeIf { lesson -> lesson != null && lesson.id == lessonId.toInt() }?.liveStatus
            ?: liveStatus
    }

    fun hideTitleBar() {
        (getSubBinding() as ActivityLiveLessonBinding).include.title.c()
    }

    /**
     * Returns null when nothing is downloaded, when no entry matches, and also when more than one
     * entry has the same id, since singleOrNull gives null for duplicates. Any of these sends the
     * caller down the "not downloaded" branch.
     */
    fun findCurrentLessonInList(): ChapterLessonBean? {
        return App.instance().downloadRepository().getAllLessons()
            .filterNot { lesson -> LocalVideoManager.isOutsideDownloadDir(lesson) }
            .takeIf { it.isNotEmpty() }
            ?.singleOrNull { lesson -> lesson.id == currentLesson?.id }
    }

    fun setupTabletLayout() {
        // A tablet already in landscape keeps its current layout.
        if (AppGlobals.getEventViewModel().isTablet && isLandscape(this)) return
        (getSubBinding() as ActivityLiveLessonBinding).rootView.setBackgroundColor(getColor(R.color.black))
        setGone((getSubBinding() as ActivityLiveLessonBinding).layoutNotVideoPlayer)
        setGone((getSubBinding() as ActivityLiveLessonBinding).include.root)
        (getSubBinding() as ActivityLiveLessonBinding).videoPlayer.setBackButtonVisibility(true)
        (getSubBinding() as ActivityLiveLessonBinding).videoPlayer.tabletBackButton.setOnClickListener { view -> onFullScreenToggleClick(this, view) }
        (getSubBinding() as ActivityLiveLessonBinding).videoPlayer.fullscreenButton.setImageResource(R.drawable.video_close_fullscreen_icon)
        setVideoPlayerHeight(getVisibleHeight(this))
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityLiveLessonBinding = ActivityLiveLessonBinding.inflate(inflater)

    fun unlockCourseByWechat(price: Long) {
        if (!AppInstallUtils.isWeChatInstalled(AppGlobals.getApplication())) {
            ToastUtils.W("未安装微信")
            return
        }
        getViewModel().apply {
            when (unLockType) {
                // Type 102 unlocks the current lesson and type 103 passes 0 as the lesson id;
                // other types send no request. courseId must parse as a Long.
                102 -> unLockCourseByCashWxParam(courseId.toLong(), lessonId, price)
                103 -> unLockCourseByCashWxParam(courseId.toLong(), 0L, price)
                else -> Unit
            }
        }
    }

    fun sendPlayerNotification(action: String) {
        val service = Intent(this, VideoPlayerNotificationService::class.java).apply {
            this.action = action
            putExtra("courseName", getViewModel().getCourseName((getSubBinding() as ActivityLiveLessonBinding).videoPlayer.realPlayer.courseName))
            putExtra("lessonName", (getSubBinding() as ActivityLiveLessonBinding).videoPlayer.realPlayer.currentChapterLessonNameFromPlayer)
            putExtra("imageCover", (getSubBinding() as ActivityLiveLessonBinding).videoPlayer.realPlayer.currentLessonCoverImgUrl)
        }
        // On API 26 and up, the service is started as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundServiceSafely(service)
        } else {
            startService(service)
        }
    }
}
