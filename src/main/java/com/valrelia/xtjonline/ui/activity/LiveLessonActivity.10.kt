package com.valrelia.xtjonline.ui.activity

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.util.UnstableApi
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.isLandscape
import com.library.common.ext.setGone
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.CourseVideo
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.dialog.AuditionTimeUpDialog
import com.valrelia.xtjonline.ui.dialogfragment.ActiveCourseMaDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.FreeCourseAddDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.GroupBuyToMiniCodeHintDialogFragment
import com.valrelia.xtjonline.utils.AnimUtils
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.SafeIntParser
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.LiveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.math.abs

@UnstableApi
class LiveLessonActivity :
    BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(),
    View.OnClickListener {
    private var lessonId = 0L
    private var selectedLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? =
        null
    var currentLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null
    private var orientationUtils: OrientationUtils? = null
    private var inPipMode = false
    private var dragStartX = 0
    private var dragStartY = 0
    private var dragStartHeight = 0
    private var maxVideoHeight = 0
    private var landscapeHeight = 0
    private var playerMidHeight = 0
    private var videoWidth = 0
    private var videoHeight = 0
    private var courseId = ""
    private var auditionDialog: AuditionTimeUpDialog? = null
    private var courseInfo: CourseInfoSearch? = null
    private var liveStatus: Int = 0
    private val constraintSet = ConstraintSet()
    /**
     * SupervisorJob keeps one failed load from cancelling the other loads in the same scope.
     */
    private val buyScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val combinedScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun isAuditionTimeUp(
        currentPositionMs: Long,
        lesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean?
    ): Boolean {
        // With no buy log loaded, the lesson counts as bought, so the audition limit never applies
        // until buy data arrives.
        val isLessonBuy =
            viewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo?.isBuy
                ?: true
        // Only an unbought audition lesson with an audition end time can time out; every other
        // case returns false.
        if (!isLessonBuy && lesson?.isAudition == 1 && !lesson.auditionEndTime.isNullOrEmpty()) {
            val auditionDuration: Int = SafeIntParser.toIntOrDefault(lesson.auditionDuration)

            // 计算剩余时间（秒）
            val timeLeftSeconds: Int =
                DateUtil.getSecondsUntil(lesson.auditionEndTime)

            // A live lesson measures wall-clock time since openTime. A replay measures playback
            // position, so seeking back gives audition time back.
            val isAuditionTimeUp = if (lesson.liveStatus == 1) {
                val timeIntervalSeconds = DateUtil.getSecondsSince(lesson.openTime)
                // An auditionDuration of 0 disables the minute limit, leaving only the end time.
                // For example, a duration of 10 expires once 600 seconds have passed since
                // openTime.
                val isTimeUp = (timeIntervalSeconds >= auditionDuration * 60 && auditionDuration != 0) || timeLeftSeconds <= 0
                // A live lesson with feeType 1 is never cut off, whatever the time.
                if (viewModel.feeType == 1) {
                    return false
                } else {
                    isTimeUp
                }
            } else {
                // Whole minutes, rounded down: 90_000 ms gives 1, so a 1-minute audition ends at
                // 60 s of playback.
                val auditionMinute = currentPositionMs / 1000 / 60
                val isTimeUp = (auditionMinute >= auditionDuration && auditionDuration != 0) || timeLeftSeconds <= 0
                // A replay with feeType 1 is exempt only when the lesson itself is bought.
                if (viewModel.feeType == 1 && lesson.isBuy) {
                    return false
                } else {
                    isTimeUp
                }
            }
            return isAuditionTimeUp
        }
        return false
    }


    fun setTitleBarTheme(isFullScreen: Boolean) {
        if (isFullScreen) {
            subBinding.include.title.setTextColor(getColorById(R.color.white))
            subBinding.include.backBtn.setColorFilter(getColorById(R.color.white))
            subBinding.include.commonTitleContainer.setBackgroundColor(getColorById(R.color.black))
        } else {
            subBinding.include.title.setTextColor(getColorById(R.color.black))
            subBinding.include.backBtn.setColorFilter(getColorById(R.color.black))
            subBinding.include.commonTitleContainer.setBackgroundColor(getColorById(R.color.white))
        }
    }

    fun handleAuditionTimeUp(currentPositionMs: Long): Boolean {
        if (isAuditionTimeUp(currentPositionMs, currentLesson)) {
            // A live stream keeps playing behind the dialog, while a replay is paused. Both first
            // leave fullscreen so the dialog is visible.
            if (liveStatus == 1) {
                resumeVideo()
                if (subBinding.videoPlayer.isIfCurrentIsFullscreen && orientationUtils != null) {
                    orientationUtils?.backToProtVideo()
                }
                cancelHideCountdown()
                showAuditionTimeUpDialog()
            } else {
                pauseVideo()
                if (subBinding.videoPlayer.isIfCurrentIsFullscreen && orientationUtils != null) {
                    orientationUtils?.backToProtVideo()
                }
                showAuditionTimeUpDialog()
            }
            return true
        } else {
            return false
        }

    }

    fun setVideoKeyframes(course: CourseVideo, liveStatus: Int) {

        // Live streams never show keyframe points. An empty list clears points left from a
        // previous lesson.
        if (liveStatus != 1) {
            if (!course.keyFrame?.keyframeDesc.isNullOrEmpty()) {
                subBinding.videoPlayer.realPlayer.setVideoPointList(course.keyFrame?.keyframeDesc)
            } else {
                subBinding.videoPlayer.realPlayer.setVideoPointList(ArrayList())
            }
        } else {
            subBinding.videoPlayer.realPlayer.setVideoPointList(ArrayList())
        }
    }

    fun handleTitleVideoDrag(event: MotionEvent) {
        if (AppGlobals.eventViewModel.isTablet() && isLandscape(this)) {
            return
        }
        // Drag-resizing applies only to videos whose size is known and that are not wider than
        // tall.
        if (videoWidth == 0 || videoHeight == 0 || videoWidth > videoHeight) {
            return
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragStartY = event.rawY.toInt()
                dragStartX = event.rawX.toInt()
                dragStartHeight = subBinding.layoutTitleAndVideoPlayer.height
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = (event.rawX - dragStartX).toInt()
                val deltaY = (event.rawY - dragStartY).toInt()
                // Mostly horizontal moves are ignored so they don't resize the player.
                if (abs(deltaX) > abs(deltaY)) {
                    return
                }
                val newHeight = (dragStartHeight + (event.rawY - dragStartY)).toInt()
                // Heights outside landscapeHeight..maxVideoHeight are dropped rather than clamped,
                // so the player stays at its last in-range height.
                if (newHeight > maxVideoHeight || landscapeHeight > newHeight) return
                setVideoPlayerHeight(newHeight)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val targetHeight = maxVideoHeight
                val landHeight = landscapeHeight
                val currentHeight =
                    (subBinding.layoutTitleAndVideoPlayer.layoutParams as ConstraintLayout.LayoutParams).height
                // Only a height inside the range snaps. At or above playerMidHeight it expands to
                // maxVideoHeight, otherwise it shrinks to landscapeHeight.
                if (currentHeight !in landHeight..targetHeight) return
                if (currentHeight >= playerMidHeight) {
                    setVideoPlayerHeight(targetHeight)
                } else {
                    setVideoPlayerHeight(landHeight)
                }
            }
        }
    }

    fun selectTab(index: Int) {
        // The indicator and the pager are set together so the tab highlight matches the visible
        // page.
        subBinding.magicIndicator.c(index)
        subBinding.viewpager.currentItem = index
    }

    fun updateSubTitle(srtIsOpen: Int, srtPath: String) {
        // Subtitles need both the open flag set to 1 and a non-empty path. Otherwise the subtitle
        // is cleared and its button hidden.
        if (srtIsOpen == 1 && srtPath.isNotEmpty()) {
            subBinding.videoPlayer.realPlayer.settingSrtButtonVisibleAndStatus(true, true)
            subBinding.videoPlayer.realPlayer.setSubTitle(srtPath)
        } else {
            subBinding.videoPlayer.realPlayer.setSubTitle("")
            subBinding.videoPlayer.realPlayer.settingSrtButtonVisibleAndStatus(false, false)
        }
    }

    fun setViewWidth(textView: View, widthInDp: Float) {
        val layoutParams = textView.layoutParams
        layoutParams.width = (widthInDp).dpToPx()
        textView.layoutParams = layoutParams
    }

    fun enterPipMode() {
        inPipMode = true
        //标记当前处于pip模式
        AppGlobals.eventViewModel.isShowPipNow().value = true
        subBinding.include.commonTitleContainer.setGone()
        subBinding.videoCoverContainer.setGone()
        subBinding.magicIndicator.setGone()
        subBinding.viewpager.setGone()
        subBinding.bottomJoinCourseContainer.setGone()
        subBinding.videoPlayer.realPlayer.resetUi()
        orientationUtils?.setEnable(false)
        subBinding.ivToggleNotNotPlayerVisible.setGone()
        // On tablets the player is reloaded 200 ms after the layout change.
        if (AppGlobals.eventViewModel.isTablet()) {
            val activity = this
            subBinding.videoPlayer.postDelayed({
                retryLoad(activity)
            }, 200)
        }
    }


    fun showContactDialog() {
        courseInfo?.let {
            ActiveCourseMaDialogFragment.newInstance(it.wxPersonSrc, it.wxPersonPhone)
                .show(supportFragmentManager, "")
        }
    }

    override fun initToolbar() {
    }

    fun showAuditionTimeUpDialog() {
        // The dialog is built once and reused. Its click either unlocks through the global event
        // (feeType 1) or starts joining the course.
        if (auditionDialog == null) {
            auditionDialog = AuditionTimeUpDialog(this).apply {
                setOnClickNormalMsgListener(object : AuditionTimeUpDialog.OnNormalMsgClickListener {
                    override fun onNormalMsgClick() {
                        if (viewModel.feeType == 1) {
                            AppGlobals.eventViewModel.unLockCourseEvent.value = 102
                        } else {
                            handleJoinCourse()
                        }
                    }
                })
            }
        }
        // Never shown twice, and never while picture-in-picture is active.
        if (auditionDialog?.isShowing != true && AppGlobals.eventViewModel.isShowPipNow().value != true) {
            auditionDialog?.show()
        }
    }


    /**
     * 协程加载课程数据
     */
    fun loadCombinedCourseDate(
        isRefreshLiveCourseList: Boolean,
        isSearchCourseWithKeyFrame: Boolean
    ) {
        combinedScope.launch(Dispatchers.IO) {
            viewModel.getCombinedCourseDate(
                courseId,
                isRefreshLiveCourseList,
                false
            )
        }
    }


    fun showFreeCourseAddDialog() {
        FreeCourseAddDialogFragment.newInstance().apply {
            show(supportFragmentManager, "")
            setOnClickSureListener(object : FreeCourseAddDialogFragment.OnClickSureListener {
                override fun onClickSure() {
                    viewModel.addMyCourse(courseId)
                }
            })
        }
    }


    /**
     * 购买拼团课
     */
    fun showGroupBuyDialog(item: CourseInfoSearchBean) {
        // courseInfoSearch must be non-null here, or this throws.
        val reminderDialogFragment = GroupBuyToMiniCodeHintDialogFragment.newInstance(
            item.data.courseInfoSearch!!.price,
            item.data.courseInfoSearch!!.groupPrice
        )
        reminderDialogFragment.setListener(object :
            GroupBuyToMiniCodeHintDialogFragment.ActionListener {
            override fun onConfirm() {
                WxMiniProgramShare.openCoursePlay(courseId)
            }

            // Declining the group-buy route falls back to the normal buy-and-unlock check.
            override fun onCancel() {
                checkBuyAndUnlock()
            }
        })
        reminderDialogFragment.show(supportFragmentManager, "")
    }

    /**
     * 协程加载优惠价和拼团状态
     */
    fun loadCourseDiscountAndGroupBuyInfo(courseId: String) {
        buyScope.launch(Dispatchers.IO) {
            viewModel.getCourseDiscountAndGroupBuyInfo(courseId)
        }
    }

    fun showSummaryLayout() {
        val rootView = subBinding.layoutShowSummary.root
        AnimUtils.slideInFromBottom(rootView)
    }

}
