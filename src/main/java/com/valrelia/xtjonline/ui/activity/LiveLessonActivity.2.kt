package com.valrelia.xtjonline.ui.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.media3.common.util.UnstableApi
import com.library.common.core.bean.CourseDataBean
import com.library.common.core.viewmodel.EventViewModel
import com.library.common.ext.getUser
import com.library.common.ext.setGone
import com.library.common.ext.setHasShowedEnablePointGet
import com.library.common.ext.setVisible
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.BaoHanAddMyCourseBean
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.data.model.bean.GetCourseVideo
import com.valrelia.xtjonline.data.model.bean.MyCourseUnlockInfo
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.data.model.bean.TaskShareBean
import com.valrelia.xtjonline.data.model.bean.UnlockInfo
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.adapter.RollingNoticeAdapter
import com.valrelia.xtjonline.ui.adapter.RvCourseOutlineAdapter
import com.valrelia.xtjonline.ui.dialog.AuditionTimeUpDialog
import com.valrelia.xtjonline.ui.dialogfragment.EnableGetPointHintDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.FeedbackDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NoLivePlayDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ShareFullScreenPopupWindow
import com.valrelia.xtjonline.ui.dialogfragment.VideoShareDialogFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonInteractFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonIntroduceFragment
import com.valrelia.xtjonline.utils.GetDoodlePathFromDoodleActivity
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.valrelia.xtjonline.viewmodel.LiveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.ArrayList

@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(), View.OnClickListener {

    companion object {
        /**
         * These companion fields are static and shared by every instance of this activity. They
         * outlive any single instance until they are reassigned.
         */
        @JvmField
        var currentActivity: Activity? = null
        @JvmField
        var isNextCourseShown = false
        @JvmField
        var hasJoinedCourse = false
        @JvmField
        var isAutoPlayEnabled = false
        @JvmField
        var lessonDuration: Long = 0
        @JvmField
        var endTimeStamp: Long = 0
        @JvmField
        var lastPlayPosition2: Long = 0

        const val COURSE_PLAY = 0
        const val COURSE_PAUSE = 1
        const val COURSE_NEXT = 2
        const val COURSE_PRE = 3
        const val COURSE_SWITCH = 4

        const val VIEW_TYPE_NORMAL = 2
        const val VIEW_TYPE_SEARCH = 3
        const val COURSE_INIT = 100
        const val LESSON_HAS_BEAN_SWITCHED = 101
        const val UNLOCKSECTION = 102 // 解锁当前节
        const val UNLOCKALL = 103
        const val COUPONUNLOCK = 104 // 卡券解锁
        const val JIFENUNLOCK = 105 // 积分解锁
        const val BUYONLINE = 106 // 线上开通

        @JvmStatic
        fun hideNewVersionAlert(activity: LiveLessonActivity, it: View?) {
            activity.subBinding.layoutCourseNewVersionInfoAlert.setGone()
        }

        @JvmStatic
        fun showEnableGetPointHint(activity: LiveLessonActivity, it: Boolean?) {
            // The flag is recorded before the dialog is shown, not after it closes.
            setHasShowedEnablePointGet(true)
            EnableGetPointHintDialogFragment.newInstance().show(activity.supportFragmentManager, "")
        }

        @JvmStatic
        fun updateJoinCourseButton(
            activity: LiveLessonActivity,
            baoHanAddMyCourseBean: BaoHanAddMyCourseBean
        ) {
            with(activity.subBinding) {
                openCourse.setGone()
                bottomJoinCourse.setVisible()
                // Joining also writes the companion flag hasJoinedCourse. The button is disabled
                // once the course is joined, so it can't be pressed again.
                if (baoHanAddMyCourseBean.data.isMyCourse.isAdd()) {
                    hasJoinedCourse = true
                    bottomJoinCourse.setBackgroundResource(R.drawable.drawable_ea_18)
                    bottomJoinCourse.setTextColor(ContextCompat.getColor(activity, R.color.color_B9B9B9))
                    bottomJoinCourse.text = "已加入我的课程"
                    bottomJoinCourse.isEnabled = false
                } else {
                    hasJoinedCourse = false
                    bottomJoinCourse.setBackgroundResource(R.drawable.drawable_blue_18)
                    bottomJoinCourse.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    bottomJoinCourse.text = "加入我的课程"
                    bottomJoinCourse.isEnabled = true
                }
            }
        }

        @JvmStatic
        fun postSwitchCourseEvent(activity: LiveLessonActivity, model: EventViewModel, it: Boolean?) {
            // Inside let, `it` is currentLesson, not the Boolean parameter, so the event carries
            // the lesson. Nothing is posted when no lesson is current.
            activity.currentLesson?.let {
                model.switchCourseEvent.value = it
            }
        }

        @JvmStatic
        fun onMyCourseUnlockInfo(activity: LiveLessonActivity, it: MyCourseUnlockInfo) {
            val course = activity.courseInfo
            // Only the first entry of unlockInfoList is read; an empty list throws. A null course
            // falls into the else branch with a null feeType and changes nothing.
            when (course?.courseType) {
                3, 4 -> {
                    if ((it.data.myCourseUnlockInfo.unlockInfoList[0] as UnlockInfo).value.isUnlock() == 1) {
                        activity.subBinding.openCourse.setVisible()
                        activity.updateOpenCourseButton(false, false)
                    } else {
                        activity.subBinding.openCourse.setVisible()
                        activity.updateOpenCourseButton(true, true)
                    }
                }
                else -> {
                    // Feed types other than 1 and 3 leave openCourse as it was. Type 1 hides it
                    // while locked, while type 3 still shows it with different flags.
                    when (course?.feeType) {
                        1 -> {
                            if ((it.data.myCourseUnlockInfo.unlockInfoList[0] as UnlockInfo).value.isUnlock() == 1) {
                                activity.subBinding.openCourse.setVisible()
                                activity.updateOpenCourseButton(false, false)
                            } else {
                                activity.subBinding.openCourse.setGone()
                            }
                        }
                        3 -> {
                            if ((it.data.myCourseUnlockInfo.unlockInfoList[0] as UnlockInfo).value.isUnlock() == 1) {
                                activity.subBinding.openCourse.setVisible()
                                activity.updateOpenCourseButton(false, false)
                            } else {
                                activity.subBinding.openCourse.setVisible()
                                activity.updateOpenCourseButton(true, false)
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun refreshCourseState(activity: LiveLessonActivity, it: Int?) {
            activity.seekToTouchPosition()
        }
    }

    var orientationUtils: OrientationUtils? = null
    var courseId2: Long = 0
    var dragStartHeight: Int = 0
    var courseId: String = ""
    private var lessonId: Long = 0
    var videoWidth: Int = 0
    var videoHeight: Int = 0
    var cachedLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null
    var courseIndex: Int = 0
    var maxVideoHeight: Int = 0
    var viewType: Int = VIEW_TYPE_NORMAL
    var landscapeHeight: Int = 0
    var durationSeconds: Long = 0
    var playerMidHeight: Int = 0
    var lastActiveMillis: Long = 0
    var auditionLocked: Boolean = false
    var lastPlayPosition: Long = 0
    var courseOutlineAdapter: RvCourseOutlineAdapter? = null
    var durationMillis: Long = 0
    var totalDuration: Long = 0
    var courseVideoInfo: GetCourseVideo? = null
    var courseInfo: CourseInfoSearch? = null
    var dragStartX: Int = 0
    var isAuditionMode: Boolean = false
    var isCollected: Boolean = false
    var auditionDialog: AuditionTimeUpDialog? = null
    var liveStatus: Int = 0
    var isInPipMode: Boolean = false
    @JvmField
    var lessonMode: Int = COURSE_INIT
    @JvmField
    var playMode: Int = 1
    var isSmallWindowSuppressed: Boolean = false
    var inPipMode: Boolean = false

    val startConstraintSet = ConstraintSet()
    val endConstraintSet = ConstraintSet()

    /**
     * Lazy: the view model is created on first access, which must happen after the activity is
     * attached.
     */
    private val viewModel: LiveLessonViewModel by viewModels()
    var introduceFragment: LiveLessonIntroduceFragment? = null
    var videoShareDialog: VideoShareDialogFragment? = null
    var shareWindow: ShareFullScreenPopupWindow? = null

    var currentLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null
    var pendingSeekTime: Long = 0
    var lessonBean: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null
    private var rollingNoticeAdapter: RollingNoticeAdapter? = null
    var feedbackDialog: FeedbackDialogFragment? = null
    var autoPlay: Boolean = false
    var hideTickCount: Int = 0
    var hideScheduled: Boolean = false
    var noLivePlayDialog: NoLivePlayDialogFragment? = null
    var playPosition: Long = 0
    var batteryLevel: Int = 100
    var deviceType: Int = 0
    var broadcastReceiver: BroadcastReceiver? = null
    var watchSeconds: Long = 0
    var categoryId: String = ""
    var courseName: String = ""
    @JvmField
    var lessonId2: Long = -1
    var noteScreenshotUrl: String = ""

    var tabTitles = ArrayList<String>(listOf("介绍", "课程", "讲义", "互动"))
    var fragments = ArrayList<Fragment>()
    private val interactFragment: LiveLessonInteractFragment = LiveLessonInteractFragment.newInstance()

    /**
     * The DAO is obtained when the activity object is constructed, before onCreate runs.
     */
    private val courseCategoryDao = App.instance.courseCategoryDao()
    val auditionLessons = ArrayList<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>()
    /**
     * These scopes run on the IO dispatcher, so views must not be touched from them. They aren't
     * tied to the activity lifecycle, so their jobs run until the scope is cancelled.
     */
    private var coroutineScope = CoroutineScope(Dispatchers.IO)
    private var buyScope = CoroutineScope(Dispatchers.IO)
    private var combinedScope = CoroutineScope(Dispatchers.IO)
    private var coroutineScope2 = CoroutineScope(Dispatchers.IO)

    /**
     * AndroidX requires launchers to be registered before the activity reaches STARTED.
     * Registering them as property initializers meets that rule.
     */
    private val permissionLauncher = registerForActivityResult(GetDoodlePathFromDoodleActivity()) {
        onStringEvent(this, it)
    }

    private var cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onScreenshotStoragePermission(this, it)
    }

    private var storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onCacheStoragePermission(this, it)
    }

    // 28: download status polling, 32: watch-time counter, 986: fullscreen retry ticker
    private val downloadHandler = object : Handler(Looper.getMainLooper()) {
        // super runs first so that Runnables posted to this handler still execute. Those carry
        // what == 0, so they never reach the branches below. Everything here runs on the main
        // thread, which is why views are touched directly.
        override fun dispatchMessage(msg: Message) {
            super.dispatchMessage(msg)
            when (msg.what) {
                28 -> {
                    // If the current lesson isn't found, nothing is rescheduled and the download
                    // polling stops until message 28 is sent again.
                    val lesson = findCurrentLessonInList()
                    lesson?.let {
                        subBinding.videoPlayer.realPlayer.setCourseDownloadStatus(it.state)
                        // State 4 ends the polling. Any other state is checked again 5000 ms
                        // later.
                        if (it.state == 4) {
                            removeMessages(28)
                        } else {
                            sendEmptyMessageDelayed(28, 5000)
                        }
                    }
                }
                32 -> {
                    // This branch never reschedules 32 itself. The counter only advances for ticks
                    // that arrive while playing, and any tick while paused clears the pending
                    // ticks and restarts the count from zero.
                    if (isVideoPlaying()) {
                        watchSeconds++
                        if (watchSeconds % 60 == 0L) {
                            viewModel.getTaskShare("watching_class")
                            // The string templates turn a null user field into the literal text
                            // "null". Any liveStatus other than 1 is sent as "2".
                            viewModel.uploadLookCourseRecord(
                                "${getUser()?.data?.loginByAccount?.adCode}",
                                "${getUser()?.data?.loginByAccount?.guid}",
                                courseId,
                                "${courseId2}",
                                "${getLessonId()}",
                                "102",
                                "$lastPlayPosition",
                                "${if (liveStatus != 1) 2 else 1}"
                            )
                            saveWatchRecord(fromTimer = true)
                        }
                    } else {
                        removeMessages(32)
                        watchSeconds = 0
                    }
                }
                986 -> {
                    // The counter is bumped before the fullscreen check, but leaving fullscreen
                    // resets it and stops the loop.
                    hideTickCount++
                    if (!isFullscreenMode()) {
                        hideTickCount = 0
                        hideScheduled = false
                        removeMessages(986)
                        return
                    }
                    // The loop is rescheduled before the threshold check, so it keeps ticking
                    // every 1000 ms while fullscreen.
                    sendEmptyMessageDelayed(986, 1000)
                    // The third consecutive fullscreen tick is the first to act. hideScheduled
                    // limits the orientation change and showLiveNotStarted to once per run.
                    // startPlayLogic is retried on every tick from then on.
                    if (hideTickCount >= 3) {
                        if (!hideScheduled) {
                            hideScheduled = true
                            if (subBinding.videoPlayer.isIfCurrentIsFullscreen) {
                                orientationUtils?.resolveByClick()
                            }
                            showLiveNotStarted()
                        }
                        subBinding.videoPlayer.startPlayLogic()
                    }
                }
            }
        }
    }

    private var taskShareObserver = Observer<TaskShareBean> {
        onTaskShared(this, it)
    }

    private var signInTaskObserver = Observer<SignInTaskBean> {
        onSignInTaskResult(this, it)
    }

    private val pipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Null intents and any other action are ignored.
            if (intent == null || intent.action != "pip_watch_control") return
            // A missing extra reads as 0, and 0 matches no branch, so it does nothing.
            when (intent.getIntExtra("pip_control_type", 0)) {
                91 -> subBinding.videoPlayer.realPlayer.onPipControl(true)
                92 -> subBinding.videoPlayer.realPlayer.onPipControl(false)
                93 -> {
                    if (isVideoPlaying()) {
                        pauseVideo()
                    } else {
                        subBinding.videoPlayer.realPlayer.onVideoResume()
                    }
                    // The PiP params are rebuilt after toggling, so they follow the new play/pause
                    // state.
                    buildPipParams()
                }
            }
        }
    }

}
