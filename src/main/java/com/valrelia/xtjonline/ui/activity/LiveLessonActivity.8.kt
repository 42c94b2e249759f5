package com.valrelia.xtjonline.ui.activity

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.util.UnstableApi
import com.library.common.base.eventViewModel
import com.library.common.core.bean.KeyframeDescType
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.data.model.bean.CourseIsSupportAshoreClockInResultBean
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmCouponDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmIntegralDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ShareFullScreenPopupWindow
import com.valrelia.xtjonline.ui.dialogfragment.UnlockLackOfIntegralDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.VideoShareDialogFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonIntroduceFragment
import com.valrelia.xtjonline.utils.CourseDownloadHelper
import com.valrelia.xtjonline.utils.LocalVideoManager
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.LiveViewModel
import network.NetworkUtils2
import app.util.ClickGuard

@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(),
    View.OnClickListener {
    private var orientationUtils: OrientationUtils? = null
    private var courseId2: Long = 0L
    private var lessonId: Long = 0L
    private var videoWidth = 0
    private var videoHeight = 0
    private var autoPlay: Boolean = false

    /** 缓存的课时数据 */
    private var cachedLesson: ChapterLessonBean? = null
    private var durationSeconds: Long = 0L
    private var lastActiveMillis: Long = 0
    private var lastPlayPosition: Long = 0L
    //总时长
    private var totalDuration: Long = 0L

    var courseInfo: CourseInfoSearch? = null

    /** 是否为试看模式 */
    private var isAuditionMode = false
    var liveStatus = 0

    private val constraintSet = ConstraintSet()
    private var courseId: String = ""
    private var categoryId: String = ""
    private var courseName: String = ""
    private var lessonId2: Long = 0L
    private var lessonMode = 0

    companion object {
        /** 处理视频区域触摸事件 */
        private fun LiveLessonActivity.onVideoTouch(v: View, event: MotionEvent?): Boolean {
            // Returning true consumes every touch on the video area. The `!!` throws if a null
            // event ever arrives.
            handleTitleVideoDrag(event!!)
            return true
        }

        /** 优惠券解锁结果回调处理 */
        private fun LiveLessonActivity.onCouponUnlockResult(confirmed: Boolean?) {
            viewModel.openCourseByCoupon(viewModel.courseId, lessonId.toString())
        }

        /** 更新加入课程按钮容器可见性 */
        private fun LiveLessonActivity.updateJoinCourseVisibility(it: Boolean?) {
            // When the flag is true but there is no network, the container's visibility is left as
            // it was, not hidden.
            if (it == true) {
                //联网才显示
                if (NetworkUtils2.isNetworkConnected(this))
                    subBinding.bottomJoinCourseContainer.setVisible()
            } else {
                subBinding.bottomJoinCourseContainer.setGone()
            }
        }

        /** 按积分解锁结果回调处理（根据解锁类型调用对应方法） */
        private fun LiveLessonActivity.onUnlockByPoint(confirmed: Boolean?) {
            // Type 102 spends the current lesson's points on that lesson; 103 spends the course's
            // needPoint with lesson id 0. Other values do nothing.
            when (viewModel.unLockType) {
                102 -> {
                    currentLesson?.let {
                        val point = it.point
                        viewModel.unLockCourseByPoint(
                            courseId.toLong(),
                            lessonId, point
                        )
                    }
                }

                103 -> {
                    // The `!!` throws if any link from allBuyLogResult down to needPoint is null.
                    viewModel.unLockCourseByPoint(
                        viewModel.courseId.toLong(),
                        0L,
                        viewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo?.needPoint!!
                    )
                }
            }
        }

        /** 收藏课程结果回调处理 */
        private fun LiveLessonActivity.starCourseIfConfirmed(isStar: Boolean?) {
            if (isStar == true) {
                viewModel.starCourse(lessonId.toString())
            }
        }

        /** 显示优惠券购买确认对话框 */
        private fun LiveLessonActivity.showBuyCouponDialog(it: Boolean?) {
            // Nothing is shown when no lesson is current.
            currentLesson?.let { lesson ->
                BuyConfirmCouponDialogFragment
                    .newInstance(
                        lesson.name
                    ).show(supportFragmentManager, "")
            }
        }

        /** 章节课时切换事件回调处理 */
        private fun LiveLessonActivity.onChapterLessonChanged(chapterLesson: ChapterLessonBean) {
            // Drop the previous lesson's cached data and video size before anything reads them for
            // the new lesson.
            lessonId2 = -1L
            cachedLesson = null
            //重置视频宽高
            videoHeight = 0
            videoWidth = 0
            //切换课程自动播放
            autoPlay = true

            cancelHideCountdown()

            viewModel.setNowWatchChapterLessonBean(
                chapterLesson
            )
            currentLesson = chapterLesson
            refreshPlayerSource()

            lessonMode = 101
            //更新字幕
            updateSubTitle(chapterLesson.subtitleState, chapterLesson.subtitleUrl)

            //重置播放过渡动画
            subBinding.videoPlayer.hideClickRetry()

            //进度不为0时上传记录
            if (lastPlayPosition > 0L && totalDuration > 0L) {

                //直播时不上传记录
                if (liveStatus != 1) {
                    // At this point lessonId and courseId2 still belong to the lesson being left.
                    // They are replaced further down, so this upload must stay above those
                    // updates.
                    reportPlayEvent((lastPlayPosition - durationSeconds).toString())
                    viewModel.addWatchCourseHistory(
                        courseId.toLong(),
                        courseId2,
                        lessonId,
                        lastPlayPosition,
                        totalDuration,
                        0
                    )

                    val bean = ChapterLessonBean().apply {
                        this.id = lessonId.toInt()
                        // For example, position 30 of duration 120 gives progressNum 25.
                        this.progressNum =
                            ((lastPlayPosition.toFloat() / totalDuration) * 100).toInt()
                    }
                    eventViewModel.switchPreCourseEvent.value = bean
                }

                // Clear both values so the next lesson's check starts from zero, even when the
                // upload was skipped because the lesson was live.
                lastPlayPosition = 0L
                totalDuration = 0L

            }


            //直播时上报一次播放时长
            if (liveStatus == 1) {
                // Uses the old liveStatus, so it must run before liveStatus is overwritten. For
                // example, 90000 ms since lastActiveMillis reports "90".
                reportPlayEvent(((System.currentTimeMillis() - lastActiveMillis) / 1000).toString())
            }
            //判断是否是直播
            liveStatus = chapterLesson.liveStatus
            if (liveStatus == 1) {
                // Start timing the new live lesson. The next switch reports seconds elapsed from
                // here.
                lastActiveMillis = System.currentTimeMillis()
            }
            subBinding.videoPlayer.setLiveStatus(liveStatus)

            //更新课时id
            setLessonIdInt(chapterLesson.id)

            //更新章节id
            this.courseId2 = chapterLesson.chapterId.toLong()

            subBinding.videoCoverTitle.setText(chapterLesson.name)
            currentLesson?.name?.let {
                subBinding.videoPlayer.curPlayer.setCurrentChapterLessonNameFromPlayer(it)
            }
            currentLesson?.id?.let {
                subBinding.videoPlayer.setCurrentChapterLessonId(it)
            }
            viewModel.watchCourseScheduleReq(
                courseId.toLong(),
                lessonId,
                courseId2,
                chapterLesson.isAudition == 1
            )
            //课时切换,上传课程学习记录
            uploadWatchRecord(4)

            //网络断开时尝试播放本地缓存
            if (!NetworkUtils2.isNetworkConnected(this)) {
                // When offline, a non-empty downloaded path replaces the source set by
                // refreshPlayerSource. Otherwise that source is left unchanged.
                val downloadedPath =
                    LocalVideoManager.findDownloadedPath(chapterLesson.id)
                //设置本地播放
                if (downloadedPath?.isNotEmpty() == true) {
                    val urls = arrayListOf(downloadedPath).toMutableList()
                    subBinding.videoPlayer.setUpUrls(
                        urls,
                        false,
                        "",
                        null
                    )
                    subBinding.videoPlayer.realPlayer.startPlayLogic()
                    subBinding.videoPlayer.realPlayer.hideClickRetry()
                }
            }
        }

        /** 显示解锁课程对话框（根据解锁类型选择对应解锁方式） */
        private fun LiveLessonActivity.showUnlockDialog(itemId: Boolean) {
            // A false value means there are not enough points, so only the shortage dialog is
            // shown.
            if (itemId) {
                when (viewModel.unLockType) {
                    102 -> {
                        currentLesson?.let {
                            val point = it.point
                            val name = it.name
                            BuyConfirmIntegralDialogFragment
                                .newInstance(
                                    point,
                                    name
                                ).show(supportFragmentManager, "")
                        }
                    }

                    103 -> {
                        //弹出dialog
                        viewModel.allBuyLogResult.value?.let {
                            BuyConfirmIntegralDialogFragment
                                .newInstance(
                                    it.data.userCourseBuyLog.buyInfo.needPoint,

                                    viewModel.getCourseName(courseName)
                                )
                                .show(supportFragmentManager, "")
                        }
                    }
                }

            } else {
                //弹出提示积分不足的页面
                UnlockLackOfIntegralDialogFragment
                    .newInstance().show(supportFragmentManager, "")

            }
        }

        /** 章节课时被选中事件回调处理（更新课程信息和播放状态） */
        private fun LiveLessonActivity.onChapterLessonSelected(it: ChapterLessonBean?) {
            // A null lesson is ignored and all current state is kept.
            it?.let { chapterLesson ->
                // 更新课程信息
                currentLesson = chapterLesson
                this@onChapterLessonSelected.courseId2 = chapterLesson.chapterId.toLong()
                subBinding.videoCoverTitle.setText(chapterLesson.name)
                subBinding.videoPlayer.curPlayer.setCurrentChapterLessonNameFromPlayer(chapterLesson.name)
                currentLesson?.id?.let {
                    subBinding.videoPlayer.setCurrentChapterLessonId(it)
                }

                //更新字幕
                updateSubTitle(
                    subtitleState = chapterLesson.subtitleState,
                    subtitleUrl = chapterLesson.subtitleUrl
                )

                // 刷新播放器状态
                refreshPlayerSource()
            }
        }

        /** 解锁类型变化事件回调处理（根据类型显示对应解锁对话框） */
        private fun LiveLessonActivity.onUnlockTypeChanged(integer: Int?) {
            // Repeated events in quick succession are dropped, so only one unlock dialog opens.
            if (ClickGuard.isFastClick()) return
            //如果当前播放器是全屏，需要退出全屏。
            if (subBinding.videoPlayer.isIfCurrentIsFullscreen) {
                // Leave full screen first so the dialog is shown in portrait.
                orientationUtils?.backToProtVideo()
            }
            when (integer) {
                102 -> {
                    this.showUnlockCourseDialog()
                }

                103 -> {
                    this.showUnlockCourseDialog2()
                }
            }
        }

        /** 分享请求事件回调处理（根据分享类型调用对应分享方法） */
        private fun LiveLessonActivity.onShareRequested(it: Int?) {
            // Only 101 triggers a share here. null and 100 are accepted and ignored.
            when (it) {
                null -> {}
                100 -> {}
                101 -> {
                    WxMiniProgramShare
                        .shareCourse(
                            courseId,
                            viewModel.getCourseName(courseName),
                            lessonId,
                            courseInfo,
                            viewModel.courseWxShareImg
                        )
                }
            }
        }

        /** 课程信息加载完成事件回调处理 */
        private fun LiveLessonActivity.onCourseInfoLoaded(it: Boolean?) {
            // 检查金额课程到期状态
            checkMoneyCourseOutOfDate()

            if (liveStatus == 1) {
                subBinding.videoPlayer.setLiveStatus(1)
            } else {
                subBinding.videoPlayer.setLiveStatus(liveStatus)
            }

            viewModel.courseInfoSearch(courseId)
            //获取保函状态
            viewModel.baoHanAddMyCourse(courseId)
        }

        /** 延迟处理播放器事件回调 */
        private fun LiveLessonActivity.resumePlayerDelayed(it: Boolean?) {
            //延迟2S
            subBinding.videoPlayer.postDelayed({
                startRealPlayer()
            }, 2000L)

        }

        /** 显示分享界面（根据分享类型显示对应界面） */
        private fun LiveLessonActivity.showShareUi(it: Int?) {
            when (it) {
                100 -> {
                    videoShareDialog = VideoShareDialogFragment.newInstance()
                    videoShareDialog?.show(supportFragmentManager, "")
                }

                101 -> {
                    // The popup is anchored to the bottom of the player view.
                    shareWindow = ShareFullScreenPopupWindow(this)
                    shareWindow?.showAtLocation(subBinding.videoPlayer, Gravity.BOTTOM, 0, 0)
                }

                else -> {}
            }
        }

        /** 隐藏课时打点界面 */
        private fun LiveLessonActivity.startRealPlayer() {
            subBinding.videoPlayer.realPlayer.hideLessonDotScreen()
        }

        /**
         * 打卡支持列表的数据结果
         */
        private fun LiveLessonActivity.onClockInSupportResult(it: CourseIsSupportAshoreClockInResultBean?) {
            // Shown only when data is exactly true. Null data or a null result hides it.
            if (it?.data == true) {
                subBinding.bottomClockInActivity.setVisible()
            } else {
                subBinding.bottomClockInActivity.setGone()
            }
            hideBottomClockInView()
        }

        /** 缓存课程存储权限回调处理 */
        private fun LiveLessonActivity.onCacheStoragePermission(isGranted: Boolean) {
            if (isGranted) {
                // currentLesson must be set before permission is granted, or `!!` throws.
                // multiDefinitionUrlsPosition must be a valid index into QUALITY_TYPES.
                val list = mutableListOf(currentLesson!!)
                //加入下载队列
                CourseDownloadHelper.enqueueCourseDownload(
                    list,
                    viewModel.getCourseName(courseName),
                    viewModel.getCoverImg(courseInfo?.coverImg ?: ""),
                    categoryId,
                    courseId,
                    CacheCourseActivity.QUALITY_TYPES[subBinding.videoPlayer.realPlayer.multiDefinitionUrlsPosition],
                    this
                )
            } else {
                // Skip the hint once the activity is finishing or destroyed.
                if (!isFinishing && !isDestroyed) {
                    try {
                        // show throws IllegalStateException when the state is already saved. It is
                        // swallowed, so a denial then just shows no dialog.
                        RequestPermissionHintDialogFragment.newInstance(
                            "缓存课程到存储卡，需要您同意读写手机存储权限"
                        ).show(supportFragmentManager, "")
                    } catch (e: IllegalStateException) {
                    }
                }
            }
        }

        /** 关键帧描述选中事件回调处理（跳转到指定时间点并选中对应点） */
        private fun LiveLessonActivity.onKeyframeSelected(keyframeDescType: KeyframeDescType?) {
            // time is treated as seconds. The dot is shown, the matching point is selected, and
            // then playback seeks to it.
            subBinding.videoPlayer.realPlayer.showLessonDot(keyframeDescType!!)
            subBinding.videoPlayer.realPlayer.selectPointByTime(
                keyframeDescType.time.toLong()
            )
            subBinding.videoPlayer.realPlayer.seekToSeconds(
                keyframeDescType.time.toLong()
            )
        }

        /** 刷新播放器状态 */
        private fun LiveLessonActivity.refreshPlayerState(it: Boolean?) {
            refreshPlayerSource()
        }

        /** 截图存储权限回调处理 */
        private fun LiveLessonActivity.onScreenshotStoragePermission(isGranted: Boolean) {
            if (isGranted) {
                subBinding.videoPlayer.realPlayer.updateScreenShotState()
            } else {
                // Same guard and swallowed exception as the cache permission path.
                if (!isFinishing && !isDestroyed)
                    try {
                        RequestPermissionHintDialogFragment.newInstance(
                            "保存截图，需要您同意读写手机存储权限"
                        )
                            .show(supportFragmentManager, "")
                    } catch (e: IllegalStateException) {
                    }
            }
        }
    }

    private var introduceFragment: LiveLessonIntroduceFragment? = null

    private var videoShareDialog: VideoShareDialogFragment? = null
    private var shareWindow: ShareFullScreenPopupWindow? = null

    private var currentLesson: ChapterLessonBean? = null
}
