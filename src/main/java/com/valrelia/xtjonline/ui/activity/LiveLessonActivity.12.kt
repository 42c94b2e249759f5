package com.valrelia.xtjonline.ui.activity

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.media3.common.util.UnstableApi
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.adapter.RvCourseOutlineAdapter
import com.valrelia.xtjonline.ui.dialogfragment.ShareFullScreenPopupWindow
import com.valrelia.xtjonline.ui.dialogfragment.VideoShareDialogFragment
import com.valrelia.xtjonline.utils.AnalyticsTracker
import com.valrelia.xtjonline.utils.AnimUtils
import com.valrelia.xtjonline.viewmodel.LiveViewModel
import app.player.EmptyVideoCallback

@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(),
    View.OnClickListener {

    private val constraintSet = ConstraintSet()
    private var fragments = arrayListOf<Fragment>()

    private var playSource = 0 //播放视频的页面来源

    @JvmField
    var courseInfo: CourseInfoSearch? = null

    private var videoShareDialog: VideoShareDialogFragment? = null
    private var shareFullScreenPopupWindow: ShareFullScreenPopupWindow? = null
    private var orientationUtils: OrientationUtils? = null

    private var wasPlayingBeforeSwitch = false //标识切换章节的时候是否处于播放状态

    private lateinit var courseId: String
    private lateinit var courseTitle: String

    private var lessonId: Long = 0L
    private var chapterId: Long = 0L

    private var courseOutlineAdapter: RvCourseOutlineAdapter? = null

    private var currentLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null

    private var seekOnStartPosition: Long = 0L
    private var recordTime: Long = 0L

    // 播放出错时延时重试
    private val retryHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Any other message code is ignored.
            if (msg.what == 986) {
                startPlay()
            }
        }
    }

    fun hideClockInEntry() {
        // The check-in entry is hidden when any of the three combined purchase layouts is visible.
        if (subBinding.groupDiscountOriginalBuyRoot.isVisible || subBinding.groupOriginalDiscountGroupBuyRoot.isVisible || subBinding.groupGroupOriginalBuy.isVisible) {
            //组合成团购买时主界面隐藏签到入口
            subBinding.bottomClockInActivity.setGone()
        }
    }

    fun refreshTitleView() {
        subBinding.include.title.refresh()
    }

    fun hideSummaryLayout() {
        // Only slides out when visible, so a hidden layout is never animated.
        if (subBinding.layoutShowSummary.root.isVisible) {
            AnimUtils.slideOutDown(subBinding.layoutShowSummary.root)
        }
    }

    //播放视频
    fun playVideo() {
        subBinding.videoCoverContainer.setGone()
        // The seek has to be set before startPlayLogic so playback opens at the saved position.
        subBinding.videoPlayer.curPlayer.setSeekOnStart(seekOnStartPosition)
        subBinding.videoPlayer.curPlayer.startPlayLogic()

        currentLesson?.run {
            updateSubTitle(subtitleState, subtitleUrl)
        }
    }

    fun continuePlay(position: Long) {
        // With no definition URLs nothing plays; only the network-error toast is shown.
        if (!subBinding.videoPlayer.realPlayer.multiDefinitionUrl.isNullOrEmpty()) {
            // A zero or negative position skips both the seek and the refresh event, but playback
            // still starts and the lesson state still gets the position.
            if (position > 0) {
                subBinding.videoPlayer.curPlayer.setSeekOnStart(position)
                AppGlobals.eventViewModel.refreshLessonCourseAdapterEvent.value = true
            }
            subBinding.videoCoverContainer.setGone()
            subBinding.videoPlayer.startPlayLogic()

            currentLesson?.run {
                updateSubTitle(subtitleState, subtitleUrl)
            }

            updateLessonState(l = position)
        } else {
            ToastUtils.W(com.blankj.utilcode.util.f2_2.d(R.string.string_continue_look_course_net_error))
        }
    }

    fun seekToProgress() {
        subBinding.videoPlayer.realPlayer.run {
            // Multiplying before dividing keeps integer division from truncating; progress 40 with
            // duration 600000 gives 240000, while dividing 40 by 100 first would give 0.
            handleAuditionTimeUp(seekBarLessonProgress.progress * duration / 100)
        }
    }

    /**
     * RemoteAction needs API 26, so callers guard with an SDK check.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun buildPipActions(): MutableList<RemoteAction> {
        // The mutability flag must be given explicitly on Android 12 and later, or getBroadcast
        // throws.
        val pendingIntent = PendingIntent.getBroadcast(
            this@LiveLessonActivity,
            0,
            Intent(),
            PendingIntent.FLAG_IMMUTABLE
        )
        return arrayListOf<RemoteAction>().apply {
            add(
                RemoteAction(
                    Icon.createWithResource(this@LiveLessonActivity, R.drawable.divider_transparent),
                    "",
                    "",
                    pendingIntent
                )
            )
        }
    }

    fun trackCourseView(eventName: String) {
        AnalyticsTracker.trackCourseView(
            courseId,
            viewModel.getCourseName(courseTitle),
            lessonId,
            eventName,
            playSource,
            chapterId
        )
    }

    fun startPlay() {
        subBinding.videoCoverContainer.setGone()
        subBinding.videoPlayer.startPlayLogic()
    }

    fun initVideoPlayer() {
        orientationUtils = OrientationUtils(this, subBinding.videoPlayer).apply {
            // Rotation stays off until onPrepared turns it on, so the screen does not turn before
            // a video is ready.
            setEnable(false)
        }
        val imageView = ImageView(this)
        // Tablets fit the whole thumbnail; phones crop it to fill.
        imageView.scaleType = if (AppGlobals.eventViewModel.isTablet()) {
            ImageView.ScaleType.FIT_CENTER
        } else {
            ImageView.ScaleType.CENTER_CROP
        }
        val builder = GSYVideoOptionBuilder()
        builder.setThumbImageView(imageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setAutoFullWithSize(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setDismissControlTime(5000)
            .setNeedLockFull(true)
            .setCacheWithPlay(false)
            .setShowPauseCover(false)
            .setShowDragProgressTextOnSeekBar(true)
            .setVideoAllCallBack(object : EmptyVideoCallback() {
                override fun onAutoComplete(s1: String?, vararg objects: Any?) {
                    super.onAutoComplete(s1, *objects)

                    clearSummarySelection()

                    subBinding.videoPlayer.realPlayer.showPlayComplete()

                    // PictureInPictureParams needs API 26.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // PiP actions are only rebuilt while PiP is showing.
                        if (AppGlobals.eventViewModel.isShowPipNow().value == true) {
                            setPictureInPictureParams(
                                PictureInPictureParams.Builder()
                                    .setActions(buildPipActions())
                                    .build()
                            )
                        }
                    }

                    // For playSource 1 there is no next-lesson prompt and no completion
                    // notification.
                    if (playSource != 1) {
                        if (subBinding.videoPlayer.isIfCurrentIsFullscreen) {
                            if (subBinding.videoPlayer.realPlayer.thumbImageView == null) {
                                val imageView = ImageView(this@LiveLessonActivity)
                                imageView.scaleType = ImageView.ScaleType.FIT_XY
                                imageView.adjustViewBounds = true
                                val imageUrl = viewModel.getCoverImg(courseInfo?.coverImg ?: "")
                                imageView.load(imageUrl)
                                subBinding.videoPlayer.realPlayer.thumbImageView = imageView
                            }
                            // Resetting to the normal state shows the thumbnail again in place of
                            // the finished frame.
                            subBinding.videoPlayer.realPlayer.setUiState(
                                GSYVideoView.CURRENT_STATE_NORMAL
                            )

                            //当前处于全屏模式,则提示下一节课
                            AppGlobals.eventViewModel.getNextCourseTitleEvent.value = true
                        } else {
                            //提示下一节课
                            AppGlobals.eventViewModel.getNextCourseTitleEvent.value = true
                        }

                        // Notify only when the player cannot be seen: not resumed and not in PiP.
                        if (lifecycle.currentState != Lifecycle.State.RESUMED &&
                            AppGlobals.eventViewModel.isShowPipNow().value != true
                        ) {
                            sendPlayerNotification("COURSE_PLAY_COMPLETE")
                        }
                    }
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)
                }

                override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                    // The flag is set before the base handling runs, so it is already true during
                    // that call.
                    AppGlobals.eventViewModel.fullScreenPlayCompleteClickRePlayOrPlayNextEvent = true
                    super.onClickStartThumb(url, *objects)
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    // Dialogs and popups are closed before the base class switches to fullscreen.
                    AppGlobals.eventViewModel.closeLiveAwardDialogEvent.value = true
                    videoShareDialog?.dismiss()
                    shareFullScreenPopupWindow?.dismiss()
                    //进入全屏
                    super.onEnterFullscreen(url, *objects)
                    // The back button is shown only in fullscreen; onQuitFullscreen hides it
                    // again.
                    subBinding.videoPlayer.backButton.setVisible()
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    super.onPlayError(url, *objects)

                    if (isFullscreenMode()) {
                        // This message code is the one retryHandler checks; it calls startPlay
                        // once after 1000 ms, and only when the error hits in fullscreen.
                        retryHandler.sendEmptyMessageDelayed(986, 1000L)
                        showLiveNotStarted()
                    } else {
                        subBinding.liveDefaultIcon.setGone()
                        subBinding.tvLiveNotStartTimeHint.setGone()
                        subBinding.videoPlayer.realPlayer.showPlayError()
                    }

                    if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                        // A failure notification is sent only when a definition URL exists.
                        if (!subBinding.videoPlayer.realPlayer.multiDefinitionUrl.isNullOrEmpty()) {
                            sendPlayerNotification("COURSE_PLAY_FAIL")
                        }
                    }
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)

                    url?.run {
                        // Only m3u8 URLs, matched case-insensitively, get an availability check.
                        if (contains("m3u8", true)) {
                            mViewModel.getM3u8Available(url)
                        }
                    }

                    // The non-null check comes first so that a missing adapter and a missing
                    // lesson (null == null) do not count as a match.
                    if (rvCourseOutlineAdapter?.maxChapterCount != null && rvCourseOutlineAdapter?.maxChapterCount == currentLesson?.id) {
                        updateChapterDurations()
                    }

                    // Preparation is done, so the saved playing state from the chapter switch is
                    // cleared.
                    wasPlayingBeforeSwitch = false

                    //准备完成后可以屏幕旋转
                    orientationUtils?.setEnable(true)

                    subBinding.videoPlayer.realPlayer.afterPrepared()
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    videoShareDialog?.dismiss()
                    shareFullScreenPopupWindow?.dismiss()

                    super.onQuitFullscreen(url, *objects)

                    if (orientationUtils != null) {
                        orientationUtils?.backToProtVideo()
                    }

                    subBinding.videoPlayer.backButton.setGone()

                    // A next-lesson prompt held back during fullscreen is sent again after leaving
                    // it, and the flag is cleared so it fires once.
                    if (isNextCourseShown) {
                        AppGlobals.eventViewModel.getNextCourseTitleEvent.value = true
                        isNextCourseShown = false
                    }
                }

                override fun onTouchScreenSeekPosition(s: String?, vararg objects: Any?) {
                    seekToProgress()
                    super.onTouchScreenSeekPosition(s, *objects)
                }
            })
            .setGSYVideoProgressListener { l1, l2, l3, l4 ->
                this@LiveLessonActivity.onPlayProgress(l1, l2, l3, l4)
            }.setLockClickListener { view, lock ->
                this@LiveLessonActivity.onVideoFocusChange(view, lock)
            }
        builder.build(subBinding.videoPlayer)

        subBinding.videoPlayer.fullscreenButton.setOnClickListener { view ->
            this@LiveLessonActivity.onVideoAreaClick(view)
        }
    }

    fun clearSummarySelection() {
        // Top-level and nested chapters are both cleared, and the adapter is refreshed only when
        // an outline value exists.
        viewModel.clickLessonOutlineEvent.value?.run {
            summary_json?.run {
                chapters?.forEach { chapter ->
                    chapter.setSelect(false)

                    chapter.chapters?.forEach {
                        it.setSelect(false)
                    }
                }
            }
            courseOutlineAdapter?.notifyDataSetChanged()
        }
    }
}
