/*
 * Plays a downloaded lesson video from a local file path given in the launch intent, resumes it
 * from a position saved in onPause, and writes the position back on each pause. While the video
 * plays, GSY progress callbacks post one-second messages to progressHandler, which counts watch
 * seconds and reports a watch record every 60 of them; play, pause and seek events from broadcasts
 * and the player listener report records too. A note editor beside or below the player loads
 * screenshots and doodles, compresses the image and uploads the note through the view model.
 * Orientation changes swap two ConstraintSets, picture-in-picture uses broadcast-backed remote
 * actions, and background play is handed to VideoPlayerNotificationService through intent actions.
 */
package com.valrelia.xtjonline.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.ForegroundServiceStartNotAllowedException
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Rational
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.base.bean.LocalVideoPlayingTimeBean
import com.library.common.ext.getUser
import com.library.common.ext.getVersionName
import com.library.common.ext.getVisibleScreenHeight
import com.library.common.ext.getVisibleScreenWidth
import com.library.common.ext.setGone
import com.library.common.ext.hideActivityKeyboard
import com.library.common.ext.isEnableBackgroundPlay
import com.library.common.ext.setEnableBackgroundPlay
import com.library.common.ext.isLandscape
import com.library.common.ext.isLogin
import com.library.common.ext.isNoteSaveSuccessDialogDoNotShowAgain
import com.library.common.ext.isVisible
import com.library.common.ext.getLocalVideoPlayingDatas
import com.library.common.ext.setLocalVideoPlayingDatas
import com.library.common.ext.setHasShowedEnableVibrator
import com.library.common.ext.setLastWatchChapterId
import com.library.common.ext.setLastWatchCourseId
import com.library.common.ext.setLastWatchLessonId
import com.library.common.ext.setVisible
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.data.model.bean.SignInTaskBeanResult
import com.valrelia.xtjonline.data.model.bean.TaskShareBean
import com.valrelia.xtjonline.databinding.ActivityLocalPlayingBinding
import com.valrelia.xtjonline.service.VideoPlayerNotificationService
import com.valrelia.xtjonline.ui.dialogfragment.EnableVibrateHintDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SaveNoteSuccessDialogFragment
import com.valrelia.xtjonline.utils.AnimUtils
import com.valrelia.xtjonline.utils.AppInstallUtils
import com.valrelia.xtjonline.utils.GetDoodlePathFromDoodleActivity
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.utils.PipPermissionUtils
import com.valrelia.xtjonline.utils.UriFileCopier
import com.valrelia.xtjonline.viewmodel.LocalPlayingViewModel
import com.valrelia.xtjonline.widget.gsy.LandlayoutPlayer
import com.valrelia.xtjonline.widget.gsy.subtitle.ExoSubtitleVideoManager
import id.zelory.compressor.Compressor
import java.io.File
import kotlin.math.roundToLong
import kotlinx.coroutines.launch
import network.NetState
import network.NetworkUtils
import okhttp3.internal.toLongOrDefault
import app.player.EmptyVideoCallback

/**
 *
 * 已经下载的视频 ----- 播放页面
 */
@UnstableApi
class LocalPlayingActivity :
    BaseVmActivity<LocalPlayingViewModel, ActivityLocalPlayingBinding>(), View.OnClickListener {


    /**
     * Created in setupVideoPlayer, switched off while the player is locked or in
     * picture-in-picture, and its listener is released in onDestroy.
     */
    var orientationUtils: OrientationUtils? = null
    /**
     * The message code that setupVideoPlayer posts to progressHandler and that progressHandler
     * removes; messages with any other what value are not counted.
     */
    private val progressMessageWhat = 0x20

    //观看时间
    private var watchSeconds = 0L


    /**
     * State codes for uploadLookRecord: PLAY, PAUSE and EVERY_MINIUTE report the current position
     * in seconds with end -1, while NEXT and PRE report the seek start and end held in
     * cacheDragFront and cacheDragLater.
     */
    companion object {
        //缓存课程播放
        const val CACHE_COURSE_PLAY = 0

        //缓存课程暂停
        const val CACHE_COURSE_PAUSE = 1

        //缓存课程下一个视频
        const val CACHE_COURSE_NEXT = 2

        //缓存课程上一个视频
        const val CACHE_COURSE_PRE = 3

        //缓存课程每分钟
        const val CACHE_COURSE_EVERY_MINIUTE = 4
    }


    //视频的宽度
    private var videoWidth = 0

    //视频的高度
    private var videoHeight = 0

    //拖动条的最大高度
    private var maxVideoHeight = 0

    //拖动条的最小高度
    private var minVideoHeight = 0

    //拖动条的中间高度
    private var midVideoHeight = 0

    //视频高度记录的变量
    private var touchStartHeight = 0
    /**
     * Raw screen coordinates captured on ACTION_DOWN in the note title touch listener; each later
     * MOVE event is measured against them together with touchStartHeight.
     */
    private var touchStartY = 0

    private var touchStartX = 0

    /**
     * Path of the image shown in the note editor. loadScreenshot sets it, clearNoteEditor empties
     * it, and it is read when opening the doodle screen and when uploading a note; empty means
     * there is no screenshot to open.
     */
    private var screenshotPath = ""

    /**
     * Incremented each time the save success dialog is shown.
     */
    private var noteSaveCount = 1

    /**
     * Kept so that onDestroy can dismiss a success dialog that is still showing.
     */
    private var saveSuccessFragment: SaveNoteSuccessDialogFragment? = null

    /**
     * Path of the downloaded video; besides feeding the player, it is the key that matches this
     * video to its saved record in the local playing data list.
     */
    private var localPath = ""
    private var subtitleUrl = ""
    /**
     * Subtitles are turned on only when this is 1 and subtitleUrl is not empty; only the last path
     * segment of subtitleUrl is used, to find the .srt file on local storage.
     */
    private var subtitleState = 0
    private var imageCover = ""


    //快进快退前后的播放位置
    var cacheDragFront: Long = 0
    /**
     * Set by the seek listener in initListener. When the end is at or after the start, the seek is
     * reported as NEXT, otherwise as PRE; both values are passed unchanged, without the division
     * by 1000 used for PLAY.
     */
    var cacheDragLater: Long = 0

    //清晰度
    private var videoClarity = 1

    //课程id
    private var courseId = ""
    /**
     * Ids are kept as intent strings; uploadLookRecord turns them into Int for the record and
     * skips the upload while courseId is empty, and onPause saves them as the last watched lesson.
     */
    private var chapterId = ""
    private var lessonId = ""
    private var lessonName = ""
    private var courseName = ""


    //横屏竖屏切换的约束
    val landscapeConstraintSet = ConstraintSet()
    /**
     * Both sets are cloned from the root layout in initView, and only the landscape one gets
     * applySplitConstraints, so portrait keeps the constraints of the layout file.
     */
    val portraitConstraintSet = ConstraintSet()


    /**
     * Sets the player up for the local file, seeks to the saved position, starts playback, then
     * attaches the completion, error and progress hooks. Needs localPath and lessonName, so
     * initView reads the intent extras first.
     */
    private fun setupVideoPlayer() {
        if (!File(localPath).exists()) {
            ToastUtils.showLong("$lessonName" + "缓存文件不存在，请删除缓存记录后重新缓存")
            finish()
        }
        subBinding.videoPlayer.setNeedLockFull(true)
        //返回按钮
        subBinding.videoPlayer.backButton.setVisible()
        //设置当前章节课名称
        subBinding.videoPlayer.setCurrentChapterLessonNameFromPlayer(lessonName)
        subBinding.videoPlayer.setUp(localPath, false, "")

        subBinding.videoPlayer.isIfCurrentIsFullscreen = true
        // Controls hide 5000 ms after the last interaction.
        subBinding.videoPlayer.dismissControlTime = 5000//5s dismiss
        orientationUtils = OrientationUtils(this, subBinding.videoPlayer)
        subBinding.videoPlayer.fullscreenButton.setGone()
        //设置相关手势比如左右滑动生效
        subBinding.videoPlayer.setIsTouchWiget(true)
        subBinding.videoPlayer.backButton?.setOnClickListener {
            finish()
        }
        subBinding.videoPlayer.setShowDragProgressTextOnSeekBar(true)
        // Locking stops orientation tracking; restarting the dismiss timer hides the controls 5 s
        // after each lock toggle.
        subBinding.videoPlayer.setLockClickListener { _, lock ->
            orientationUtils?.isEnable = !lock
            subBinding.videoPlayer.cancelDismissControlViewTimer()
            subBinding.videoPlayer.startDismissControlViewTimer()
        }

        // singleOrNull gives null when no saved record matches this path, and also when more than
        // one does.
        val target =
            getLocalVideoPlayingDatas().singleOrNull { it.localPath == localPath }
        target?.let {
            //设置seek的位置
            subBinding.videoPlayer.setSeekOnStart(it.playingPosition.toLongOrDefault(0))
        }
        // setSeekOnStart is called before this so that the saved position applies to this start.
        subBinding.videoPlayer.startPlayLogic()

        subBinding.videoPlayer.setVideoAllCallBack(object : EmptyVideoCallback() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // When the video ends during picture-in-picture, the window actions are replaced
                // by the list from createPipActions.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (AppGlobals.eventViewModel.isShowPipNow.value == true) {
                        setPictureInPictureParams(
                            PictureInPictureParams.Builder().setActions(createPipActions()).build()
                        )
                    }
                }
                // The notification service is told about completion only when the activity is not
                // in the foreground and not in picture-in-picture.
                if (lifecycle.currentState != Lifecycle.State.RESUMED && AppGlobals.eventViewModel.isShowPipNow.value != true) {
                    sendServiceAction("COURSE_PLAY_COMPLETE")
                }
            }

            override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
                super.onClickResumeFullscreen(url, *objects)
                uploadLookRecord(CACHE_COURSE_PLAY)
            }

            // Errors are forwarded to the notification service only when the activity is not
            // resumed.
            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                    sendServiceAction("COURSE_PLAY_FAIL")
                }
            }

            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
            }


        })
        // On each progress tick the current video size is recorded for the drag and
        // picture-in-picture logic, and while playing and logged in one delayed tick is posted to
        // progressHandler; the watch-second counting is done there.
        subBinding.videoPlayer.setGSYVideoProgressListener { _, secProgress, _, _ ->
            setVideoSize(
                subBinding.videoPlayer.currentVideoWidth,
                subBinding.videoPlayer.currentVideoHeight
            )
            if (isVideoPlaying() && isLogin()) {
                progressHandler.sendEmptyMessageDelayed(progressMessageWhat, 1000)
            }

        }
    }

    /**
     * Reads the playing flag of the shared GSY video manager, not of the view.
     */
    private fun isVideoPlaying() =
        subBinding.videoPlayer.gsyVideoManager.isPlaying

    /**
     * Returns true when startForegroundService returned without throwing; any exception is printed
     * and false is returned.
     */
    private fun startForegroundSafely(
        intent: Intent
    ): Boolean {
        return try {
            ContextCompat.startForegroundService(this, intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                e is ForegroundServiceStartNotAllowedException
            }
            false
        }
    }


    /**
     * Until the first battery broadcast arrives, level is 100 and charging is 0; both are copied
     * into every watch record.
     */
    var batteryReceiver: BroadcastReceiver? = null
    var batteryLevel: Int = 100
    var batteryCharging = 0
    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current state at
     * once and later changes keep the two fields current until onDestroy unregisters the receiver.
     */
    private fun registerBatteryReceiver() {
        batteryReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing extra gives -1.
                batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                // Only BATTERY_STATUS_CHARGING gives 1; full, discharging and unknown states all
                // give 0.
                batteryCharging =
                    if (status == BatteryManager.BATTERY_STATUS_CHARGING) 1 else 0
            }
        }

        // 注册电池状态变化广播
        registerReceiver(
            batteryReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
    }

    /**
     * Registered in initListener and unregistered in onDestroy; turns the player's start and pause
     * broadcasts into PLAY and PAUSE watch records.
     */
    private var exoPlayReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "ExoPlayMangerActionStart" -> {
                    uploadLookRecord(CACHE_COURSE_PLAY)
                }

                "ExoPlayMangerActionPause" -> {
                    uploadLookRecord(CACHE_COURSE_PAUSE)
                }
            }

        }

    }


    override fun getViewBinding(inflater: LayoutInflater): ActivityLocalPlayingBinding =
        ActivityLocalPlayingBinding.inflate(inflater)

    override fun initToolbar() {
    }

    /**
     * Closes other picture-in-picture playback, reads the intent extras, sets up subtitles and the
     * player, registers receivers, then applies the starting orientation layout. Subtitles are set
     * before setupVideoPlayer, which starts playback.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //假设有画中画播放的视频，这个时候进入视频播放这里，则需要关闭其他页面的画中画播放
        AppGlobals.eventViewModel.isShowPipNow.value = false
        // Finishing the current LiveLessonActivity, if there is one, leaves this activity as the
        // only player.
        LiveLessonActivity.getCurrentActivity()?.finish()
        // Sizes must exist before the touch listener can clamp drags against them.
        calcVideoSizes()
        setupEditTouchListener()
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoNetworkToast()
        }
        intent.getStringExtra("courseId")?.let {
            courseId = it
        }
        intent.getStringExtra("chapterId")?.let {
            chapterId = it
        }
        intent.getStringExtra("lessonId")?.let {
            lessonId = it
        }
        intent.getStringExtra("localPath")?.let {
            localPath = it
        }
        subtitleState = intent.getIntExtra("subtitleState", 0)
        videoClarity = intent.getIntExtra("videoClarity", 1)
        intent.getStringExtra("subtitleUrl")?.let {
            subtitleUrl = it
        }
        intent.getStringExtra("lessonName")?.let {
            lessonName = it
        }
        intent.getStringExtra("courseName")?.let {
            courseName = it
        }
        intent.getStringExtra("imageCover")?.let {
            imageCover = it
        }


        // Only the file name of the URL is used and .srt is added when missing: a URL ending in
        // lessons/l1 maps to l1.srt, while one ending in sub.srt is kept as is.
        if (subtitleState == 1 && subtitleUrl.isNotEmpty()) { //有字幕文件
            var subtitleFileName = subtitleUrl.substring(subtitleUrl.lastIndexOf("/") + 1)
            if (!subtitleFileName.endsWith(".srt")) {
                subtitleFileName = "$subtitleFileName.srt"
            }

            // Subtitle files are looked up in the app's external downloads folder under srt.
            val subtitlePath = AppGlobals.application
                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + "/srt")?.path + "/" + subtitleFileName
            subBinding.videoPlayer.setSubTitle(subtitlePath)
            subBinding.videoPlayer.setSubtitleEnabled(true, true)


        } else {
            subBinding.videoPlayer.setSubtitleEnabled(false, false)
        }
        setupVideoPlayer()
        // With ADJUST_PAN the keyboard pans the window instead of resizing it, so the note editor
        // keyboard does not change the player layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        registerBatteryReceiver()
        // On Android 13 and later this registerReceiver overload needs an explicit export flag;
        // this receiver handles the broadcasts sent by the picture-in-picture actions built in
        // createPipAction.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(
                pipBroadcastReceiver,
                IntentFilter("pip_watch_control"),
                Context.RECEIVER_EXPORTED
            )
        } else {
            this.registerReceiver(pipBroadcastReceiver, IntentFilter("pip_watch_control"))
        }

        // Both sets start from the same inflated layout; only the landscape copy is then changed
        // to the side-by-side split.
        landscapeConstraintSet.clone(subBinding.rootView)
        portraitConstraintSet.clone(subBinding.rootView)
        applySplitConstraints(landscapeConstraintSet)


        // onConfigurationChanged only covers later rotations, so the starting orientation is
        // applied here.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeConstraintSet.applyTo(subBinding.rootView)
            subBinding.videoPlayer.setIvOrientationContent(true)
        } else {
            portraitConstraintSet.applyTo(subBinding.rootView)
            subBinding.videoPlayer.setIvOrientationContent(false)
        }
        updateVideoLayout()
        updatePipScreenshotButton()

    }

    /**
     * Builds a watch record from the current playback, battery, brightness, speed, clarity and
     * network state and sends it through the view model. For PLAY, PAUSE and EVERY_MINIUTE the
     * start is the position rounded to whole seconds: 65500 ms gives 65.5, which roundToLong makes
     * 66.
     */
    fun uploadLookRecord(state: Int) {
        val adcode = com.library.common.ext.getUser()?.data?.loginByAccount?.adCode.toString()
        val bid = com.library.common.ext.getUser()?.data?.loginByAccount?.guid.toString()
        // Speed comes from the global speed event and defaults to 1f, sent as the string "1.0".
        var times = AppGlobals.eventViewModel.videoPlaySpeedEvent.value ?: 1f
        var speed = times.toString()
        val clarity = videoClarity
        // 0 only when the mobile connection is active; any other state, including no network at
        // all, gives 1.
        var wifi =
            if (NetworkUtils.isMobileConnected(AppGlobals.application)) 0 else 1

        //如果是拖动更新
        val starttime: Long
        val endtime: Long
        when (state) {
            CACHE_COURSE_PLAY, CACHE_COURSE_PAUSE -> {
                starttime = (subBinding.videoPlayer.gsyVideoManager.currentPosition
                    .toDouble() / 1000).roundToLong()
                endtime = -1
            }

            CACHE_COURSE_NEXT, CACHE_COURSE_PRE -> {
                starttime = cacheDragFront
                endtime = cacheDragLater

            }


            CACHE_COURSE_EVERY_MINIUTE -> {
                starttime = (subBinding.videoPlayer.gsyVideoManager.currentPosition
                    .toDouble() / 1000).roundToLong()
                endtime = -1
            }

            else -> {
                starttime = 0
                endtime = -1
            }

        }

        // All values are computed first, but nothing is sent while no course id was passed in.
        if (courseId.isEmpty()) {
            return
        }

        // The state code goes in as given, except EVERY_MINIUTE, which is sent as 0 together with
        // rt 0; every other state sends rt 1.
        mViewModel.uploadLookCourseRecordNew(
            "1_" + getVersionName(AppGlobals.application),
            a = if (state == CACHE_COURSE_EVERY_MINIUTE) 0 else state,
            j = endtime,
            bid,
            p = "102",
            c = courseId.toInt(),
            cp = chapterId.toInt(),
            l = lessonId.toInt(),
            speed,
            starttime,
            t = 2,
            e = batteryLevel,
            ch = batteryCharging,
            d = 1,
            br = AppInstallUtils.getScreenBrightnessPercent(this, AppGlobals.application),
            adcode,
            rl = clarity,
            nt = wifi,
            cc = 1,
            rt = if (CACHE_COURSE_EVERY_MINIUTE == state) 0 else 1
        )
    }


    /**
     * Counts watch seconds on the main thread. Each message with the progress code adds one second
     * while the video plays, and every 60th second fetches the watching_class share task and sends
     * a per-minute record. If the video is not playing, pending messages are removed and the count
     * goes back to 0, so a pause restarts the minute: 59 seconds, then a pause, then 60 more sends
     * the first record only at the end.
     */
    private val progressHandler = object : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            super.dispatchMessage(msg)
            if (msg.what == progressMessageWhat) {
                if (!isVideoPlaying()) {
                    this.removeMessages(progressMessageWhat)
                    watchSeconds = 0
                } else {
                    watchSeconds++
                    if (watchSeconds % 60 == 0L) {
                        mViewModel.getTaskShare("watching_class")
                        uploadLookRecord(CACHE_COURSE_EVERY_MINIUTE)
                    }
                }
            }
        }
    }


    /**
     * Pending ticks are cleared before the player is released so that progressHandler does not
     * touch a released player. The two observers added with observeForever are not tied to the
     * lifecycle and must be removed here.
     */
    override fun onDestroy() {
        progressHandler.removeCallbacksAndMessages(null)
        subBinding.videoPlayer.release()
        orientationUtils?.releaseListener()
        mViewModel.taskResult.removeObserver(taskObserver)
        mViewModel.taskShareResult.removeObserver(taskShareObserver)
        stopPlaybackService()
        saveSuccessFragment?.dismiss()
        batteryReceiver?.let { unregisterReceiver(it) }
        unregisterReceiver(exoPlayReceiver)
        // unregisterReceiver throws for a receiver that is not registered; the catch makes sure
        // super.onDestroy still runs.
        try {
            unregisterReceiver(pipBroadcastReceiver)
        } catch (_: Exception) {

        }

        super.onDestroy()
    }


    /**
     * Losing the connection only shows a toast; playback of the local file continues.
     */
    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        if (!netState.isConnected()) {
            showNoNetworkToast()
        }
    }


    /**
     * Lets a vertical drag on the note title resize the player, but only in portrait and only when
     * the video is taller than it is wide. The listener returns true for every event, so the title
     * always consumes its touches. With min 607, max 1430 and mid 1018, letting go at 1100 snaps
     * to 1430 and letting go at 900 snaps to 607.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupEditTouchListener() {
        subBinding.layoutEditNote.editNoteTitle.setOnTouchListener { _, event ->
            // 只有在视频高度大于宽度时才处理拖动
            if (videoWidth != 0 && videoHeight != 0 && videoHeight > videoWidth) {
                // 竖屏状态下，视频高度大于宽度时才拦截
                if (!isLandscape(this)) {

                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            touchStartY = event.rawY.toInt()
                            touchStartX = event.rawX.toInt()
                            touchStartHeight = subBinding.videoPlayer.height
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val moveX = (event.rawX - touchStartX).toInt()
                            val moveY = (event.rawY - touchStartY).toInt()

                            // 如果水平滑动的距离大于垂直滑动的距离，则认为是水平滑动，不做处理
                            if (Math.abs(moveX) > Math.abs(moveY)) {
                                return@setOnTouchListener true
                            }

                            // 否则认为是垂直滑动，拖动视频高度
                            val newHeight = (touchStartHeight + (event.rawY - touchStartY)).toInt()

                            // 限制视频高度在合理范围内
                            val minHeight = minVideoHeight
                            val maxHeight = maxVideoHeight

                            if (newHeight in minHeight..maxHeight) {
                                setVideoHeight(newHeight)
                            }
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            val layoutParams = subBinding.videoPlayer.layoutParams
                            val params = layoutParams as ConstraintLayout.LayoutParams

                            // On release the height snaps to max at or above the midpoint and to
                            // min below it; a height outside the range, for example one set by
                            // updateVideoLayout, is left unchanged.
                            val targetHeight =
                                if (params.height in minVideoHeight..maxVideoHeight) {
                                    if (params.height >= midVideoHeight) {
                                        // 高度大于中间值，则向上拉到最大值
                                        maxVideoHeight
                                    } else {
                                        // 高度小于中间值，则向下缩到最小值
                                        minVideoHeight
                                    }
                                } else {
                                    // 如果高度不在合理范围内，不做处理
                                    params.height
                                }

                            // 如果是需要设置的高度，调用 setVideoHeight
                            if (params.height in minVideoHeight..maxVideoHeight) {
                                if (targetHeight == maxVideoHeight) {
                                    setVideoHeight(maxVideoHeight)
                                } else {
                                    setVideoHeight(minVideoHeight)
                                }
                            }
                        }
                    }
                }
            }
            true
        }
    }

    /**
     * Changes only the height in the player's ConstraintLayout params and reassigns them so that
     * the new size takes effect.
     */
    private fun setVideoHeight(height: Int) {
        val layoutParams = subBinding.videoPlayer.layoutParams
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.height = height
        subBinding.videoPlayer.layoutParams = params
    }

    /**
     * Makes the note editor root visible and then recomputes the player size, which depends on
     * whether the editor is visible.
     */
    fun hideNoteEditor() {
        subBinding.layoutEditNote.root.setVisible()
        updateVideoLayout()
    }

    fun showNoNetworkToast() {
        ToastUtils.showShort("无网络下观看，不进行积分奖励")
    }

    /**
     * A granted permission takes the screenshot right away; a refusal shows a hint dialog about
     * the storage permission instead.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                subBinding.videoPlayer.takeScreenshot()
            } else {
                //需要去设置
                val permissionDismissHintDialogFragment =
                    RequestPermissionHintDialogFragment.newInstance(
                        "保存截图，需要您同意读写手机存储权限"
                    )
                permissionDismissHintDialogFragment.show(this.supportFragmentManager, "")
            }
        }

    /**
     * A non-null doodle result replaces the editor's screenshot with the edited image; a null
     * result keeps the current one.
     */
    private val doodleLauncher =
        registerForActivityResult(GetDoodlePathFromDoodleActivity()) { result ->
            result?.let {
                loadScreenshot(it)
            }
        }
    /**
     * Any share task result triggers a fetch of task "1", whose result reaches taskObserver.
     */
    private val taskShareObserver = Observer<TaskShareBean> {
        mViewModel.getTask("1")
    }
    /**
     * Reads only the first task result and shows the reward tip when user_value is an exact
     * multiple of target_value: with target 5, user values 5 and 10 show it and 7 does not.
     */
    private val taskObserver = Observer<SignInTaskBean> { it ->
        val signInTaskBeanResult = it.result[0]
        if (signInTaskBeanResult.user_value % signInTaskBeanResult.target_value == 0) {
            subBinding.videoPlayer.showTaskRewardTip(
                signInTaskBeanResult.target_value,
                signInTaskBeanResult.points
            )
        }
    }

    /**
     * Each call builds a new intent for the notification service with the course name, lesson
     * name, cover and a cached-video flag; from Android O onward it starts as a foreground service
     * through startForegroundSafely.
     */
    private fun sendServiceAction(action: String) {
        val intent = Intent(this, VideoPlayerNotificationService::class.java).apply {
            this.action = action
            putExtra("courseName", courseName)
            putExtra("lessonName", lessonName)
            putExtra("imageCover", imageCover)
            putExtra("isCacheVideo", true)
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundSafely(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * Handles the picture-in-picture buttons from createPipAction: 92 comes from the backward
     * action and 91 from the forward action, and both go to fastForwardOrRewind. 93 toggles play
     * and pause and then rebuilds the window params so the middle button shows the new state. A
     * missing extra gives 0, which matches nothing.
     */
    private val pipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "pip_watch_control") {
                when (intent.getIntExtra("pip_control_type", 0)) {
                    92 -> {
                        subBinding.videoPlayer.fastForwardOrRewind(false)
                    }

                    91 -> {
                        subBinding.videoPlayer.fastForwardOrRewind(true)
                    }

                    93 -> {//开始-暂停
                        if (isVideoPlaying()) {
                            subBinding.videoPlayer.onVideoPause()
                        } else {
                            subBinding.videoPlayer.onVideoResume()
                        }
                        buildPipParams()
                    }
                }
            }
        }
    }

    /**
     * Closing is sent as a service action like any other, so it also goes through the foreground
     * start path.
     */
    private fun stopPlaybackService() {
        sendServiceAction("CLOSE_SERVICE_ACTION")
    }

    /**
     * Ties global app events and view model results to this screen; most observers follow the
     * lifecycle, while the two task observers are added with observeForever and removed in
     * onDestroy.
     */
    override fun initObserver() {
        super.initObserver()
        subBinding.apply {
            AppGlobals.eventViewModel.let { eventViewModel ->
                eventViewModel.cacheCourseChangeScreenOrientationEvent.observe(this@LocalPlayingActivity) {
                    // Requests the opposite of the current orientation, so each event flips
                    // between portrait and landscape.
                    requestedOrientation = if (resources.configuration.orientation ==
                        Configuration.ORIENTATION_LANDSCAPE
                    ) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }

                // A screenshot taken by the player arrives here as a file path and is shown in the
                // note editor.
                eventViewModel.screenShotMediaPathEvent.observe(this@LocalPlayingActivity) {
                    loadScreenshot(it!!)
                }
                eventViewModel.startDoodleEvent.observe(this@LocalPlayingActivity) {
                    doodleLauncher.launch(it!!)
                }
                // Requests the note counts used for the default title when there is a course id,
                // then shows the editor.
                eventViewModel.startAddNoteEvent.observe(this@LocalPlayingActivity) {
                    courseId.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        mViewModel.getMyNoteCourse(1, it)
                    }
                    hideNoteEditor()
                }
                eventViewModel.showSetEnableVibratorDialogEvent.observe(this@LocalPlayingActivity) {
                    // Records that the vibration hint was shown before the dialog opens.
                    setHasShowedEnableVibrator(true)
                    EnableVibrateHintDialogFragment.newInstance()
                        .show(supportFragmentManager, "")

                }
                eventViewModel.closePiPRealEvent.observe(this@LocalPlayingActivity) {
                    // Finishes only while picture-in-picture is showing; otherwise the event is
                    // ignored.
                    if (AppGlobals.eventViewModel.isShowPipNow.value == true)
                        finish()
                }
                eventViewModel.enterPipModeEvent.observe(this@LocalPlayingActivity) {
                    enterPip()
                }
                eventViewModel.changeBackgroundPlayEnableEvent.observe(this@LocalPlayingActivity) {
                    // Flips the saved background play setting, which onStop and onResume read to
                    // decide whether to pause playback or hand it to the notification service.
                    setEnableBackgroundPlay(isEnableBackgroundPlay().not())
                    /**
                     * true:后台播放
                     * false:暂停播放
                     * */
                    videoPlayer.refreshBackgroundPlay()
                }
                eventViewModel.startScreenShotEvent.observe(this@LocalPlayingActivity) {
                    // From Android 13 the screenshot is taken without asking for storage
                    // permission; earlier versions show the hint dialog first and, once confirmed,
                    // send the system request through permissionLauncher.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        videoPlayer.takeScreenshot()
                    } else {
                        PermissionUtils.requestPermissions(
                            this@LocalPlayingActivity,
                            supportFragmentManager,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            "截屏",
                            object : PermissionUtils.PermissionRequestListener {
                                override fun onConfirmed() {
                                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                }
                            }
                        )
                    }
                }

                // Jumps back 3000 ms from the current position: at 10000 ms it seeks to 7000 ms.
                eventViewModel.videoFastReverseEvent.observe(this@LocalPlayingActivity) {
                    videoPlayer.let {
                        val progress =
                            it.getCurPlayer().gsyVideoManager.currentPosition
                        it.getCurPlayer().gsyVideoManager.seekTo(progress - 3000)
                    }
                }
            }
            mViewModel.let { viewModel ->
                viewModel.myNoteCourseBean.observe(this@LocalPlayingActivity) {
                    var number = 0
                    it?.data?.forEach { itdata ->
                        number += itdata.course_count
                    }
                    layoutEditNote.etNoteTitle.setText("笔记${number + 1}")
                }
                // observeForever keeps these observers active outside the lifecycle, which is why
                // onDestroy removes them explicitly.
                viewModel.taskShareResult.observeForever(taskShareObserver)
                viewModel.taskResult.observeForever(taskObserver)
                // A code of 1 counts as success: the success dialog is shown unless the user
                // turned it off, and the editor hides when the dialog closes or right away. The
                // editor is cleared in both success paths, while a failure keeps the content and
                // shows a toast.
                viewModel.uploadNoteResultBean.observe(this@LocalPlayingActivity) {
                    if (it.code == 1) {
                        if (isNoteSaveSuccessDialogDoNotShowAgain().not()) {
                            saveSuccessFragment =
                                SaveNoteSuccessDialogFragment.create()

                            saveSuccessFragment?.onDismissListener =
                                object :
                                    SaveNoteSuccessDialogFragment.OnDismissListener {
                                    override fun onDismiss() {
                                        hideEditNote()
                                    }
                                }
                            saveSuccessFragment?.show(supportFragmentManager, "")
                            noteSaveCount++
                        } else {
                            hideEditNote()
                        }
                        clearNoteEditor()
                    } else {
                        ToastUtils.showShort("笔记上传失败，请稍后重试")
                    }
                }
            }

        }
    }

    /**
     * Stores the path before loading so that doodling and uploading use the image being shown.
     */
    private fun loadScreenshot(path: String) {
        screenshotPath = path
        Glide.with(this@LocalPlayingActivity)
            .load(path)
            .into(subBinding.layoutEditNote.ivNoteScreenshot)
    }

    /**
     * Resets everything a saved note used, including the screenshot path, so the next note starts
     * empty.
     */
    private fun clearNoteEditor() {
        screenshotPath = ""
        subBinding.layoutEditNote.etNoteTitle.setText("")
        subBinding.layoutEditNote.etNoteContent.setText("")
        subBinding.layoutEditNote.ivNoteScreenshot.setImageDrawable(null)
    }

    /**
     * Hides the editor and recomputes the player size, which then fills the parent.
     */
    fun hideEditNote() {
        subBinding.layoutEditNote.root.setGone()
        updateVideoLayout()
    }

    /**
     * Registers the player start and pause receiver, wires the editor buttons to onClick, and sets
     * the seek listener. RECEIVER_NOT_EXPORTED restricts the receiver to broadcasts from this app
     * and the system.
     */
    override fun initListener() {
        super.initListener()
        val filter = IntentFilter()
        filter.addAction("ExoPlayMangerActionPause")
        filter.addAction("ExoPlayMangerActionStart")
        ContextCompat.registerReceiver(
            this,
            exoPlayReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        );

        subBinding.apply {
            layoutEditNote.layoutMarkScreenshot.setOnClickListener(this@LocalPlayingActivity)
            layoutEditNote.tvSaveEditNote.setOnClickListener(this@LocalPlayingActivity)
            layoutEditNote.tvCloseEditNote.setOnClickListener(this@LocalPlayingActivity)
            // The seek start and end are stored so that uploadLookRecord can report both: seeking
            // from 120000 to 130000 reports NEXT, and from 130000 back to 120000 reports PRE.
            videoPlayer.onFastForwardOrRewindListener = object :
                LandlayoutPlayer.OnFastForwardOrRewindListener {
                override fun onSeekStarted(currentPosition: Long) {
                    cacheDragFront = currentPosition
                }

                override fun onSeekFinished(newPosition: Long) {
                    cacheDragLater = newPosition
                    if (cacheDragLater >= cacheDragFront) {
                        uploadLookRecord(CACHE_COURSE_NEXT)
                    } else {
                        uploadLookRecord(CACHE_COURSE_PRE)
                    }
                }
            }
        }
    }

    /**
     * Handles the three note editor buttons; any other view id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_mark_screenshot -> {
                // Doodling goes through the global event, whose observer in initObserver launches
                // doodleLauncher, and only when a screenshot exists.
                if (screenshotPath.isNotEmpty()) {
                    AppGlobals.eventViewModel.startDoodleEvent.value = screenshotPath
                }
            }

            R.id.tv_save_edit_note -> {
                // 提取标题和内容并验证
                val etNoteTitle = subBinding.layoutEditNote.etNoteTitle
                val titleText =
                    etNoteTitle.text
                // The title is checked before the content; the first empty field gets focus and an
                // error message, and nothing is uploaded.
                if (titleText == null || titleText.isEmpty()) {
                    etNoteTitle.requestFocus()
                    etNoteTitle.error = "请输入标题"
                    return
                }

                val etNoteContent = subBinding.layoutEditNote.etNoteContent
                val contentText = etNoteContent.text
                if (contentText == null || contentText.isEmpty()) {
                    etNoteContent.requestFocus()
                    etNoteContent.error = "请输入内容"
                    return
                }

                // 隐藏键盘、隐藏编辑界面
                hideActivityKeyboard()
                val rootView = subBinding.layoutEditNote.root
                // The editor slides out and the player is resized before the upload starts, so the
                // screen does not wait for the network.
                AnimUtils.slideOutDown(rootView)
                updateVideoLayout()

                // The screenshot is copied to a temporary file and compressed before upload; the
                // title and content are read inside the coroutine, before clearNoteEditor runs on
                // a successful result.
                lifecycleScope.launch {
                    val resultUriSandBox = Uri.fromFile(File(screenshotPath))
                    val localFile =
                        UriFileCopier.copyUriToTempFile(
                            this@LocalPlayingActivity, resultUriSandBox
                        )
                    val canonicalPath =
                        Compressor.compress(this@LocalPlayingActivity, localFile).path


                    mViewModel.uploadNote(
                        canonicalPath,
                        courseId,
                        chapterId,
                        lessonId,
                        subBinding.layoutEditNote.etNoteTitle.text.toString(),
                        subBinding.layoutEditNote.etNoteContent.text.toString(),
                    )
                }
            }

            // Closing throws away the note: the fields and screenshot are cleared before the
            // editor is hidden.
            R.id.tv_close_edit_note -> {
                hideActivityKeyboard()
                val rootView = subBinding.layoutEditNote.root
                AnimUtils.slideOutDown(rootView)
                updateVideoLayout()

                clearNoteEditor() // 清空所有编辑内容
                hideEditNote()
            }


        }
    }

    /**
     * Drag limits come from the visible screen: on a 1080 by 2200 screen, max is 0.65 × 2200 =
     * 1430, min is 1080 × 9 / 16 = 607 after truncation, and mid is (1430 + 607) / 2 = 1018.
     */
    private fun calcVideoSizes() {
        maxVideoHeight = (0.65f * getVisibleScreenHeight(this)).toInt()
        minVideoHeight =
            (9f * (getVisibleScreenWidth(this)) / 16).toInt()
        midVideoHeight = (maxVideoHeight + minVideoHeight) / 2
    }

    /**
     * Only tablets resize the button, with separate sizes for landscape and portrait; on phones
     * nothing changes.
     */
    private fun updatePipScreenshotButton() {
        if (AppGlobals.eventViewModel.isTablet) {
            if (isLandscape(this)) {
                subBinding.videoPlayer.setEnterPipScreenShotButtonWidthAndHeight(true)
            } else {
                subBinding.videoPlayer.setEnterPipScreenShotButtonWidthAndHeight(false)
            }
        }
    }

    /**
     * Applies the set for the new orientation, then recomputes the drag limits from the new screen
     * size before the player layout, because updateVideoLayout and the touch listener use the
     * current screen size.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeConstraintSet.applyTo(subBinding.rootView)
            subBinding.videoPlayer.setIvOrientationContent(true)
        } else {
            portraitConstraintSet.applyTo(subBinding.rootView)
            subBinding.videoPlayer.setIvOrientationContent(false)
        }
        calcVideoSizes()
        updatePipScreenshotButton()
        updateVideoLayout()


    }

    override fun initStatusBar() {
    }

    /**
     * Saves the playback position as a millisecond string with the seek bar progress for this
     * file, adding a record when none matches, and also stores the last watched course, chapter
     * and lesson. For an existing record a progress of 0 is saved as -1, while a new record keeps
     * the raw progress.
     */
    override fun onPause() {
        super.onPause()
        val playingDatas = getLocalVideoPlayingDatas()
        var target =
            playingDatas.singleOrNull { it.localPath == localPath }
        if (target == null) {
            playingDatas.add(
                LocalVideoPlayingTimeBean(
                    localPath,
                    subBinding.videoPlayer.gsyVideoManager.currentPosition.toString(),
                    subBinding.videoPlayer.seekBarLessonProgress.progress
                )
            )
        } else {
            target.playingPosition =
                subBinding.videoPlayer.gsyVideoManager.currentPosition.toString()
            if (subBinding.videoPlayer.seekBarLessonProgress.progress == 0) {
                target.playingPercent = -1
            } else {
                target.playingPercent =
                    subBinding.videoPlayer.seekBarLessonProgress.progress
            }
        }
        setLocalVideoPlayingDatas(playingDatas)
        setLastWatchCourseId(courseId)
        setLastWatchChapterId(chapterId)
        setLastWatchLessonId(lessonId)
    }


    /**
     * Resumes playback when background play is off, which matches the pause in onStop, then closes
     * the notification service and makes the player UI match whether the shared manager is
     * playing.
     */
    override fun onResume() {
        super.onResume()
        if (!isEnableBackgroundPlay()) {
            subBinding.videoPlayer.getCurrentPlayer().onVideoResume()
        }
        stopPlaybackService()
        if (!ExoSubtitleVideoManager.instance().isPlaying) {
            subBinding.videoPlayer.setStateAndUi(GSYVideoView.CURRENT_STATE_PAUSE)
        } else {
            subBinding.videoPlayer.setStateAndUi(GSYVideoView.CURRENT_STATE_PLAYING)
        }
    }

    /**
     * With background play off the video pauses; with it on, playback continues and the
     * notification service gets the course data to show.
     */
    override fun onStop() {

        super.onStop()
        if (!isEnableBackgroundPlay()) {
            subBinding.videoPlayer.getCurrentPlayer().onVideoPause()
        } else {
            sendServiceAction(
                "INIT_COURSE_DATA"
            )
        }

    }

    /**
     * Zero sizes and repeated values are ignored. The stored size decides whether the title drag
     * can resize the player and sets the picture-in-picture aspect ratio.
     */
    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        // **如果宽高未初始化或未更改，忽略回调**
        if (videoWidth == 0 || videoHeight == 0) return
        if (this.videoWidth == videoWidth && this.videoHeight == videoHeight) return

        this.videoWidth = videoWidth
        this.videoHeight = videoHeight
    }


    /**
     * Picture-in-picture needs the system feature, Android O or later, and the permission checked
     * by PipPermissionUtils; without that permission only a toast is shown.
     */
    private fun enterPip() {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // 检查是否有画中画权限
                if (PipPermissionUtils.isPipPermissionGranted()) {
                    if (buildPipParams() != null) {
                        val params = buildPipParams()
                        if (params != null) {
                            enterPictureInPictureMode(params)
                        }
                    } else {
                        val paramsBuilder =
                            PictureInPictureParams.Builder().setActions(createPipActions())
                        enterPictureInPictureMode(paramsBuilder.build())
                    }
                } else {
                    ToastUtils.showShort("请开启画中画权限")
                }
            }
        }
    }

    /**
     * Builds three actions in the order backward, play or pause, forward, where the middle one
     * reflects whether the video is playing at call time. The aspect ratio is the video's own size
     * or 16:9 before the size is known, so 1080 by 1920 gives 1080/1920. The params are also set
     * on the window, so later automatic changes use them.
     */
    private fun buildPipParams(): PictureInPictureParams? {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val actionData = listOf(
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
                )
            )
            val aspectRatio =
                if (videoWidth != 0 && videoHeight != 0) {
                    Rational(videoWidth, videoHeight)
                } else {
                    Rational(16, 9)
                }
            val param =
                PictureInPictureParams.Builder().setActions(actionData).setAspectRatio(aspectRatio)
                    .build()
            setPictureInPictureParams(param)
            return param
        }

        return null
    }

    /**
     * Each action sends a pip_watch_control broadcast carrying its control type. Distinct request
     * codes (94, 95, 96) keep the PendingIntents apart, because intents that differ only in extras
     * would otherwise match and share one PendingIntent. Returns null below Android O.
     */
    private fun createPipAction(
        @DrawableRes resId: Int,
        @StringRes title: Int,
        requestCode: Int,
        controlType: Int
    ): RemoteAction? {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return RemoteAction(
                Icon.createWithResource(this, resId),
                getString(title),
                getString(title),
                PendingIntent.getBroadcast(
                    this,
                    requestCode,
                    Intent("pip_watch_control").putExtra(
                        "pip_control_type",
                        controlType
                    ),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        return null
    }

    /**
     * Returns one action with a transparent icon, empty title and description, and a broadcast
     * PendingIntent for an empty intent.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createPipActions(): List<RemoteAction> {
        val actions: MutableList<RemoteAction> = ArrayList()
        val intent = Intent()
        val flags = PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getBroadcast(this, 0, intent, flags)

        // Create the action
        val action = RemoteAction(
            Icon.createWithResource(this, R.drawable.divider_transparent),
            "",
            "",
            pendingIntent
        )
        actions.add(action)
        return actions
    }

    /**
     * Entering picture-in-picture sets the global flag, resets the player UI, hides both editor
     * views and stops orientation tracking. Leaving it resets the flag and orientation icon. A
     * CREATED state at that moment means the activity is already stopped, as happens when the
     * picture-in-picture window is closed instead of expanded, and the task is then finished.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        if (isInPictureInPictureMode) {
            AppGlobals.eventViewModel.isShowPipNow.value = true
            subBinding.videoPlayer.resetUi()
            subBinding.layoutEditNoteRoot.setGone()
            subBinding.layoutEditNote.root.setGone()
            orientationUtils?.setEnable(false)

        } else {
            resetPipState()
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                finishAndRemoveTask()
            }

        }

        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

    }

    /**
     * Clears the global flag and restores the orientation icon from the player's own orientation.
     */
    private fun resetPipState() {
        AppGlobals.eventViewModel.isShowPipNow.value = false
        subBinding.videoPlayer.setIvOrientationContent(subBinding.videoPlayer.isLandscape())
    }

    /**
     * Puts the player and the note editor side by side in one horizontal chain: their facing edges
     * connect to each other, widths of 0 let the constraints decide the size, and the weights
     * split the width 65/35, so a 2400 px wide screen gives 1560 and 840. Clearing the dimension
     * ratio lets the player stretch to full height.
     */
    private fun applySplitConstraints(set: ConstraintSet) {
        set.setDimensionRatio(R.id.video_player, "")
        set.connect(
            R.id.video_player,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        set.connect(
            R.id.video_player,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        set.connect(
            R.id.video_player,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        set.connect(
            R.id.video_player,
            ConstraintSet.END,
            R.id.layout_edit_note_root,
            ConstraintSet.START
        )
        set.constrainWidth(R.id.video_player, 0)
        set.constrainHeight(R.id.video_player, 0)
        set.setHorizontalWeight(R.id.video_player, 0.65f)

        set.connect(
            R.id.layout_edit_note_root,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        set.connect(
            R.id.layout_edit_note_root,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        set.connect(
            R.id.layout_edit_note_root,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        set.connect(
            R.id.layout_edit_note_root,
            ConstraintSet.START,
            R.id.video_player,
            ConstraintSet.END
        )
        set.constrainWidth(R.id.layout_edit_note_root, 0)
        set.constrainHeight(R.id.layout_edit_note_root, 0)
        set.setHorizontalWeight(R.id.layout_edit_note_root, 0.35f)
    }

    /**
     * With the editor visible, landscape gives the player the full visible height and a width of
     * screen width × 9 / 16 (2400 gives 1350), and portrait gives 0.4 × visible height (2200 gives
     * 880) at full width. Without the editor, the player fills the parent. This replaces any
     * height set by dragging.
     */
    fun updateVideoLayout() {
        if (subBinding.layoutEditNote.root.isVisible()) {
            val layoutParams = subBinding.videoPlayer.layoutParams
            val params = layoutParams as ConstraintLayout.LayoutParams
            if (isLandscape(this)) {
                params.height =
                    getVisibleScreenHeight(this)
                params.width =
                    (9.0 * getVisibleScreenWidth(
                        this
                    ) / 16).toInt()
            } else {
                params.height =
                    (0.4 * getVisibleScreenHeight(this)).toInt()
                params.width = getVisibleScreenWidth(this)
            }
            subBinding.videoPlayer.layoutParams = params
        } else {
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            subBinding.videoPlayer.layoutParams = params
        }
    }


}
