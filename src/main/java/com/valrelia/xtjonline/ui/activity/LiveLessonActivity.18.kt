package com.valrelia.xtjonline.ui.activity

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.media3.common.util.UnstableApi
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.isEnableBackgroundPlay
import com.library.common.ext.isLogin
import com.library.common.ext.isLandscape
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.ext.setOnlineBrightness
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.data.model.bean.TaskShareBean
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.dialog.AuditionTimeUpDialog
import com.valrelia.xtjonline.ui.dialogfragment.ShareFullScreenPopupWindow
import com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment
import com.valrelia.xtjonline.utils.FlowerCountResetter
import com.valrelia.xtjonline.utils.HandoutVideoCache
import com.valrelia.xtjonline.viewmodel.LiveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import network.NetState
import player.ExoSubtitleVideoManager

@StabilityInferred(parameters = 0)
@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(),
    View.OnClickListener {

    var orientationUtils: OrientationUtils? = null

    lateinit var coroutineScope: CoroutineScope

    lateinit var buyScope: CoroutineScope

    lateinit var combinedScope: CoroutineScope
    var courseId2: Long = 0


    var lessonId: Long = 0
    var durationSeconds = 0L
    var lastActiveMillis = 0L
    var lastPlayPosition = 0L
    var totalDuration = 0L
    var courseInfo: CourseInfoSearch? = null

    var auditionDialog: AuditionTimeUpDialog? = null

    var liveStatus = 0 // 直播状态
    var isInPipMode = false
    var inPipMode = false
    var shareWindow: ShareFullScreenPopupWindow? = null

    var currentLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? =
        null


    lateinit var downloadHandler: HideControlsHandler
    var broadcastReceiver: BroadcastReceiver? = null
    lateinit var courseId: String
    var viewType = 0

    lateinit var coroutineScope2: CoroutineScope

    lateinit var taskShareObserver: Observer<TaskShareBean>
    lateinit var signInTaskObserver: Observer<SignInTaskBean>


    override fun onDestroy() {
        // 离开界面关闭讲义
        AppGlobals.getEventViewModel().closeHandoutEvent.value = true
        AppGlobals.getEventViewModel().isOnlyLookTeacherEvent.value = false

        cancelHideCountdown()
        // A null token removes every pending callback and message on the handler.
        downloadHandler.removeCallbacksAndMessages(null)


        shareWindow?.dismiss()
        auditionDialog?.dismiss()
        // All four scopes are lateinit, so each must be assigned before onDestroy runs or cancel
        // throws.
        coroutineScope.cancel()
        combinedScope.cancel()
        buyScope.cancel()
        coroutineScope2.cancel()

        // Watch duration is reported only for a logged-in user whose buy log says the course is
        // not bought. The feeType and courseType checks are independent, so a course matching both
        // triggers two reports.
        if (isLogin()) {
            if (courseInfo?.feeType == 3) {
                val allBuyLogResult = getViewModel().allBuyLogResult.value
                if (allBuyLogResult?.data?.userCourseBuyLog?.buyInfo?.isBuy == false) {
                    reportWatchDuration()
                }
            }
            if (courseInfo?.courseType == 4) {
                val allBuyLogResult = getViewModel().allBuyLogResult.value
                if (allBuyLogResult?.data?.userCourseBuyLog?.buyInfo?.isBuy == false) {
                    reportWatchDuration()
                }
            }
        }

        setOnlineBrightness(false)

        // A local copy lets the nullable var be smart-cast for unregisterReceiver.
        val receiver = broadcastReceiver
        if (receiver != null){
            unregisterReceiver(receiver)
        }

        // unregisterReceiver throws if the receiver was never registered. That exception is
        // swallowed so the rest of the teardown still runs.
        try{
            unregisterReceiver(pipBroadcastReceiver)
        } catch (e: Exception){

        }


        // Recorded lessons report lastPlayPosition minus durationSeconds, and only when both
        // position and total duration are known. Live lessons report the whole seconds since
        // lastActiveMillis. For example, 90500 ms elapsed gives "90". The liveStatus checks make
        // the two reports mutually exclusive.
        val totalDuration1 = lastPlayPosition
        val totalDuration2 = totalDuration
        if (totalDuration1 > 0 && totalDuration2 > 0 && liveStatus != 1){
            reportPlayEvent((totalDuration1 - durationSeconds).toString())
        }
        if (liveStatus == 1){
            reportPlayEvent(((System.currentTimeMillis() - lastActiveMillis) / 1000).toString())
        }

        FlowerCountResetter.resetFlowerCounts()

        getSubBinding().videoPlayer.getRealPlayer().release()
        orientationUtils?.releaseListener()

        closeService()

        getViewModel().taskResult.removeObserver(signInTaskObserver)
        getViewModel().taskShareResult.removeObserver(taskShareObserver)



        super.onDestroy()
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // Network changes are ignored until a lesson is loaded, the player has definition URLs,
        // and playback has moved past position 0.
        if (courseId.isNotEmpty() && currentLesson != null){
            if (getSubBinding().videoPlayer.getRealPlayer().multiDefinitionUrl?.isNotEmpty() == true){

                if (getSubBinding().videoPlayer.getRealPlayer().gsyVideoManager.currentPosition > 0){

                    if (netState.isConnected) { // 有网
                        ToastUtils.W("网络连接成功")

                        if (liveStatus == 1){
                            getSubBinding().videoPlayer.getRealPlayer().onVideoResume()
                        } else {
                            getSubBinding().videoPlayer.getRealPlayer().onVideoResume(false)
                        }

                        getSubBinding().videoPlayer.getRealPlayer().hideClickRetry()
                        setGone(getSubBinding().videoCoverContainer)
                    } else {  // 无网
                        ToastUtils.W("网络连接失败") // 播放本地的

                        // With no network, playback switches to the cached local file chosen by
                        // HandoutVideoCache. -1 means no local copy exists, and nothing changes.
                        if (getSubBinding().videoPlayer.getMultiDefinitionUrls().isNotEmpty()){
                            val lesson = HandoutVideoCache.selectClosestLocalVideoIndex(
                                getSubBinding().videoPlayer.getMultiDefinitionUrls(), lessonId.toInt()
                            )
                            if (lesson != -1){
                                getSubBinding().videoPlayer.setUpDefinitionUrls(
                                    getSubBinding().videoPlayer.getMultiDefinitionUrls(), false, "", lesson)

                                //默认设置为联网播放的播放跳转时间
                                getSubBinding().videoPlayer.getRealPlayer().setSeekOnStart(getSubBinding().videoPlayer.gsyVideoManager.currentPosition)

                                // Playback restarts on the local source after the start position
                                // has been set.
                                getSubBinding().videoPlayer.getRealPlayer().startPlayLogic()
                            }

                        }

                    }
                }
            }
        }
    }
    /**
     * An intent that carries extras is treated as a different lesson. This activity finishes and a
     * fresh instance is started with the same bundle. An intent without extras reuses this
     * instance: the player is reset, then the activity re-initialises from the new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val bundle = intent?.extras
        if (bundle != null) {
            finish()

            val intent1 = Intent(this, LiveLessonActivity::class.java)
            intent1.putExtras(bundle)
            startActivity(intent1)
            return
        }

        cancelHideCountdown()

        // 首先重置视频播放状态
        getSubBinding().videoPlayer.getRealPlayer().resetCourseNext()

        // 更新Intent并重新初始化
        setIntent(intent)
        // courseId2 is cleared before initFromIntent so the previous course's value does not carry
        // over.
        courseId2 = 0
        initFromIntent()

    }

    override fun onPause() {
        super.onPause()
        // A visible alert is hidden when the screen leaves the foreground.
        if (getSubBinding().layoutCourseNewVersionInfoAlert.isVisible) {
            setGone(getSubBinding().layoutCourseNewVersionInfoAlert)
        }
        if (getSubBinding().combinePdfView.isVisible) {
            getSubBinding().combinePdfView.savePlayPosition()
        }

        // isInPictureInPictureMode exists only from API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            isInPipMode = isInPictureInPictureMode
        }
        // 直播不上报
        if (lastPlayPosition > 0 && totalDuration > 0 && liveStatus != 1){
            getViewModel().addWatchCourseHistory(
                courseId.toLong(),
                courseId2,
                lessonId,
                lastPlayPosition,
                totalDuration,
                0
            )
        }
    }

    /**
     * On leaving PiP, a lifecycle state of CREATED means the activity is stopped rather than back
     * in the foreground. The task is then removed instead of returning to the full screen.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        if (isInPictureInPictureMode) {
            // 画中画模式下的处理
            enterPipMode()
            AppGlobals.getEventViewModel().isClickPipNotLoadComplete = false
        } else {
            // 退出画中画模式时的处理
            resumePlayer()
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                finishAndRemoveTask()
            }
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun onResume() {
        super.onResume()
        if (getSubBinding().combinePdfView.isVisible) {
            getSubBinding().combinePdfView.setLastTimeWatchPositionHint(true)
        }

        if (Build.VERSION.SDK_INT >= 24) {
            isInPipMode = isInPictureInPictureMode
        }
        
        if (getSubBinding().videoPlayer.getRealPlayer().multiDefinitionUrl?.isNotEmpty() == true  && !getSubBinding().videoCoverContainer.isVisible && (isLogin() || AppGlobals.getEventViewModel().isLoginOutofTimeEvent.value == true)){

            // inPipMode skips the resume for one onResume only; it is cleared just below on every
            // resume.
            if (!inPipMode){
                if (liveStatus == 1){
                    getSubBinding().videoPlayer.getRealPlayer().onVideoResume()
                } else {
                    getSubBinding().videoPlayer.getRealPlayer().onVideoResume(false)
                }
                // 恢复后检查播放状态
                if (ExoSubtitleVideoManager.instance().currentPosition >= ExoSubtitleVideoManager.instance().duration && ExoSubtitleVideoManager.instance().duration > 0){
                    getSubBinding().videoPlayer.onAutoCompletion()
                }
                if (!ExoSubtitleVideoManager.instance().isPlaying){
                    getSubBinding().videoPlayer.getRealPlayer().showPausedState()
                } else {
                    getSubBinding().videoPlayer.getRealPlayer().showPlayingState()
                }

            }
        }
        inPipMode = false


        // The share reward is requested only for share type 100 with a successful result. Both
        // flags are reset so the same share is not claimed again.
        if (AppGlobals.getEventViewModel().shareType == 100 && AppGlobals.getEventViewModel().shareResult){
            getViewModel().getTaskShareCourse("share_class")
            AppGlobals.getEventViewModel().shareType = 0
            AppGlobals.getEventViewModel().shareResult = false
        }

        closeService()
    }

    /**
     * These keys hold the state needed to rebuild the lesson after the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {

        outState.putString("courseId", courseId)
        outState.putLong("lessonId", lessonId)
        outState.putInt("viewType", viewType)
        super.onSaveInstanceState(outState)

    }


    override fun onStart() {
        super.onStart()

        hideTitleBar()
    }

    override fun onStop() {
        super.onStop()

        hideTitleBar2()
        // With background play off, the video pauses on stop. With it on, a loaded video keeps
        // playing and a player notification is sent.
        if (!isEnableBackgroundPlay()) {
            // 没开启后台播放暂停播放
            pauseVideo()
        } else {
            // 开启了后台播放
            if (getSubBinding().videoPlayer.getRealPlayer().multiDefinitionUrl?.isNotEmpty() == true) {
                sendPlayerNotification("INIT_COURSE_DATA")
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 横屏时隐藏导航栏
        if (hasFocus && 2 == getResources().configuration.orientation) {
            CommonUtil.hideNavKey(this)
        }
    }



    /**
     * Dialog code 102 is passed with the current lessonId.
     */
    fun showUnlockCourseDialog2() {
        UnlockCourseDialogFragment.newInstance(
            102, lessonId.toString()
        ).show(supportFragmentManager, "")
    }



    fun resumeVideo() {
        if (getSubBinding().videoPlayer.getRealPlayer().currentState == 2) {
            getSubBinding().videoPlayer.getRealPlayer().pausePlaybackIfPlaying()
        }
    }

    // 关闭讲义
    fun closeHandout(){
        AppGlobals.getEventViewModel().closeHandoutEvent.value = true
        setGone(getSubBinding().combinePdfView)
        // The PDF position is saved before the PDF is closed.
        getSubBinding().combinePdfView.savePlayPosition()
        getSubBinding().combinePdfView.closePdf()
    }

    /**
     * 暂停播放
     */
    fun pauseVideo() {
        if (getSubBinding().videoPlayer.getRealPlayer().currentState == 2) {
            getSubBinding().videoPlayer.getRealPlayer().onVideoPause()
        }
    }

    /**
     * The player area and the side panel link to each other start-to-end, forming a horizontal
     * chain. Both use MATCH_CONSTRAINT, so the weights split the width 0.65 to 0.35. For example,
     * 1000 px gives 650 px and 350 px.
     */
    fun applyLayoutConstraints(constraintSet: ConstraintSet) {
        // 设置布局需要的约束
        constraintSet.connect(
            R.id.include,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.include,
            ConstraintSet.END,
            R.id.layout_not_video_player,
            ConstraintSet.START
        )
        constraintSet.constrainWidth(
            R.id.layout_title_and_video_player,
            ConstraintSet.MATCH_CONSTRAINT
        )
        constraintSet.constrainHeight(
            R.id.layout_title_and_video_player,
            ConstraintSet.MATCH_CONSTRAINT
        )
        constraintSet.constrainWidth(
            R.id.layout_not_video_player,
            ConstraintSet.MATCH_CONSTRAINT
        )
        constraintSet.constrainHeight(
            R.id.layout_not_video_player,
            ConstraintSet.MATCH_CONSTRAINT
        )
        constraintSet.setDimensionRatio(
            R.id.layout_title_and_video_player,
            ""
        )
        constraintSet.connect(
            R.id.layout_title_and_video_player,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.layout_title_and_video_player,
            ConstraintSet.TOP,
            R.id.include,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            R.id.layout_title_and_video_player,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            R.id.layout_title_and_video_player,
            ConstraintSet.END,
            R.id.layout_not_video_player,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.layout_not_video_player,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.connect(
            R.id.layout_not_video_player,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            R.id.layout_not_video_player,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            R.id.layout_not_video_player,
            ConstraintSet.START,
            R.id.layout_title_and_video_player,
            ConstraintSet.END
        )

        constraintSet.setHorizontalWeight(R.id.layout_title_and_video_player, 0.65f)
        constraintSet.setHorizontalWeight(R.id.layout_not_video_player, 0.35f)

        // In landscape the title bar switches theme and the panel toggle becomes visible.
        if (isLandscape(this)) {
            setTitleBarTheme(true)
            setVisible(getSubBinding().ivToggleNotNotPlayerVisible)
        }
    }



}
