package com.valrelia.xtjonline.ui.activity

import android.Manifest
import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.media3.common.util.UnstableApi
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.isEnableBackgroundPlay
import com.library.common.ext.setEnableBackgroundPlay
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.CollectCourseBean
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.data.model.bean.StarCourseBean
import com.valrelia.xtjonline.data.model.bean.WatchCourseScheduleReqBean
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.fragment.LiveLessonInteractFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonIntroduceFragment
import com.valrelia.xtjonline.utils.AnalyticsTracker
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.valrelia.xtjonline.viewmodel.LiveViewModel
import kotlinx.coroutines.CoroutineScope

@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>() ,
    View.OnClickListener {

    private var playPosition:Long = 0L

    val constraintSet2 = ConstraintSet()

    private var fragments = ArrayList<Fragment>()
    private var courseId = ""

    private var courseId2:Long = 0L

    private var courseName = ""

    private var lessonId:Long = 0L

    var courseInfo: CourseInfoSearch? = null

    var introduceFragment: LiveLessonIntroduceFragment? = null

    var currentLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null

    /**
     *播放按钮状态 1开始学习 2继续学习
     */
    private var playButtonState  = 0

    private var lessonMode  = 0

    private var courseIndex = 0

    val interactFragment = LiveLessonInteractFragment()

    private fun onWatchScheduleLoaded(
        activity: LiveLessonActivity,
        model: LiveLessonViewModel,
        it: WatchCourseScheduleReqBean,
    ) {
        // Only modes 101 and 100 are handled; any other lessonMode leaves the cover, positions and
        // video request untouched.
        when (activity.lessonMode) {
            101 -> {
                activity.subBinding.videoCoverContainer.setGone()
                if (it.data.watchCourseScheduleReq.scheduleList.isEmpty()) {
                    // With no saved progress, both values are reset so an earlier lesson's
                    // position does not carry over.
                    activity.durationSeconds = 0L
                    activity.scheduleStartPosition = 0L
                } else {
                    val schedule = it.data.watchCourseScheduleReq.scheduleList[0]
                    // Schedule duration is in seconds and the start position in milliseconds, so a
                    // saved 90 becomes 90000.
                    activity.scheduleStartPosition = schedule.duration.toLong() * 1000
                    activity.durationSeconds = schedule.duration.toLong()
                }
                activity.viewModel.getCourseVideo(
                    model.courseId,
                    activity.lessonId.toString()
                )
            }

            // Cover and button state are only decided once course data has loaded; before that,
            // only the first scheduled lessonId is kept.
            100 ->
                if (activity.viewModel.courseDataBeanResult.value != null) {
                // Status 1 hides the cover, status 4 depends on fee type and purchase, and every
                // other status shows it.
                val liveStatus = activity.getLiveStatus2()
                if (liveStatus == 1) {
                    activity.subBinding.videoCoverContainer.setGone()
                } else if (liveStatus == 4) {
                    if (activity.courseInfo?.feeType == 3) {
                        val log = model.allBuyLogResult.value
                        // While the buy log has not loaded, the cover is left as it is for feeType
                        // 3.
                        if (log != null) {
                            if (log.data.userCourseBuyLog.buyInfo.isBuy) {
                                // 已购买
                                if (DateUtil.isBeforeNow(activity.courseInfo?.firstOpenTime)) {
                                    activity.subBinding.videoCoverContainer.setVisible()
                                } else {
                                    activity.subBinding.videoCoverContainer.setGone()
                                    activity.subBinding.videoPlayer.O0()
                                    AppGlobals.eventViewModel.noLivePlayCourseEvent.value = activity.courseInfo?.firstOpenTime
                                }
                            } else {
                                // 未购买
                                activity.subBinding.videoCoverContainer.setGone()
                                activity.subBinding.videoPlayer.O0()
                            }
                        }
                    } else {
                        if (DateUtil.isBeforeNow(activity.courseInfo?.firstOpenTime)) {
                            activity.subBinding.videoCoverContainer.setVisible()
                        } else {
                            // A null or empty firstOpenTime changes nothing here, so the cover
                            // keeps its current state.
                            if (!activity.courseInfo?.firstOpenTime.isNullOrEmpty()) {
                                AppGlobals.eventViewModel.noLivePlayCourseEvent.value = activity.courseInfo?.firstOpenTime
                                activity.subBinding.videoCoverContainer.setGone()
                            }
                        }
                    }
                } else {
                    activity.subBinding.videoCoverContainer.setVisible()
                }
                // 以下逻辑处理播放按钮和位置
                if (it.data.watchCourseScheduleReq.scheduleList.isEmpty()) {
                    // With no watch history, the video is requested without a lessonId and the
                    // button offers a fresh start.
                    activity.viewModel.getCourseVideo(model.courseId)
                    activity.subBinding.videoCoverBtn.text = "开始学习"
                    activity.playButtonState = 1
                    activity.durationSeconds = 0L
                } else {
                    // This runs before the getCourseVideo call below, which reads
                    // activity.lessonId.
                    activity.setLessonIdInt(it.data.watchCourseScheduleReq.scheduleList[0].lessonId)

                    // Set only on the first load; later schedule results leave an existing value
                    // alone.
                    if (model.checkIfLiveLessonCourseHasSet.value == null) {
                        model.checkIfLiveLessonCourseHasSet.value = true
                    }
                    val schedule2 = it.data.watchCourseScheduleReq.scheduleList[0]
                    activity.subBinding.videoCoverBtn.text = "继续学习"
                    // Converted from seconds to milliseconds like scheduleStartPosition, so 45
                    // resumes at 45000.
                    activity.lastPlayPosition = schedule2.duration.toLong() * 1000
                    activity.playButtonState = 2
                    activity.durationSeconds = schedule2.duration.toLong()
                    activity.viewModel.getCourseVideo(model.courseId, activity.lessonId.toString())
                }
            } else {
                // courseDataBeanResult 为空，只记录 lessonId
                it.data.watchCourseScheduleReq.scheduleList?.let {
                    if (it.isNotEmpty()) {
                        activity.setLessonIdInt(it[0].lessonId)
                    }
                }
            }
        }
    }

    private fun onFullScreenToggled(
        activity: LiveLessonActivity,
        it: Boolean?,
    ) {
        // Each call flips the background-play setting; the passed value is not consulted.
        setEnableBackgroundPlay(!isEnableBackgroundPlay())
        activity.subBinding.videoPlayer.realPlayer.F()
    }

    private fun onStarCourseLoaded(
        activity: LiveLessonActivity,
        model: LiveLessonViewModel,
        it: StarCourseBean,
    ) {
        // Any status code other than "0" leaves the collect state and icon unchanged.
        if (it.data.starCourse.status.code == "0") {
            // isAuditionMode holds the collect state here, so a successful call toggles it and the
            // icon together.
            if (activity.isAuditionMode) {
                activity.isAuditionMode = false
                activity.subBinding.videoPlayer.setCollectCourseIcon(false)
                ToastUtils.W("已取消收藏")
            } else {
                activity.isAuditionMode = true
                activity.subBinding.videoPlayer.setCollectCourseIcon(true)
                ToastUtils.W("收藏成功")
                AnalyticsTracker.trackCollectCourse(
                    model.courseId,
                    model.getCourseName(activity.courseName),
                    activity.lessonId
                )

            }
        }
    }

    private fun onScreenshotPermissionResult(
        activity: LiveLessonActivity,
        permitted: Boolean?,
    ) {
        // From API 33 on, WRITE_EXTERNAL_STORAGE no longer grants storage access, so capture runs
        // without asking.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.subBinding.videoPlayer.realPlayer.X()
        } else {
            PermissionUtils.requestPermissions(
                activity,
                activity.supportFragmentManager,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                "截屏", object : PermissionUtils.PermissionCallback{
                    override fun onPermissionsGranted(requestCode: Int) {
                        activity.subBinding.videoPlayer.realPlayer.X()
                    }

                    override fun onPermissionsDenied(
                        requestCode: Int,
                        deniedPermissions: MutableList<String>,
                    ) {
                        ToastUtils.W("截屏需要获取存储权限")
                    }
                })
        }
    }

    /**
     * Mirrors the server's star flag into isAuditionMode and the icon, so later toggles start from
     * the real state.
     */
    private fun onCollectStatusLoaded(activity: LiveLessonActivity, it: CollectCourseBean) {
        if (it.data.isStarCourse.isStar) {
            activity.isAuditionMode = true
            activity.subBinding.videoPlayer.setCollectCourseIcon(true)
        } else {
            activity.isAuditionMode = false
            activity.subBinding.videoPlayer.setCollectCourseIcon(false)
        }
    }

    /**
     * Nothing happens when no lesson is selected.
     */
    private fun onAuditionChecked(activity: LiveLessonActivity, it: Boolean?) {
        val lesson = activity.currentLesson
        if (lesson != null) {
            // 检查当前课程是否为试听课
            if (lesson.isAudition == 1) {
                // 如果是试听课，检查用户是否已购买该课程
                val log = activity.viewModel.allBuyLogResult.value
                // An audition lesson is cached only when the buy log has loaded and shows a
                // purchase; otherwise a toast is shown.
                if (log != null) {
                    if (log.data?.userCourseBuyLog?.buyInfo?.isBuy == true) {
                        // 已购买，缓存当前课程
                        activity.cacheCurrentLesson()
                    } else {
                        // 未购买
                        ToastUtils.W("试听课暂不支持缓存~")
                    }
                } else {
                    // 没有购买记录
                    ToastUtils.W("试听课暂不支持缓存~")
                }
            } else {
                // 如果不是试听课，直接缓存
                activity.cacheCurrentLesson()
            }
        }
    }

    /**
     * Kept in seconds, unlike the millisecond positions below.
     */
    var durationSeconds: Long = 0L

    private var lastPlayPosition:Long = 0L

    private var scheduleStartPosition: Long = 0L

    var isAuditionMode = false

    lateinit var coroutineScope2: CoroutineScope

}
