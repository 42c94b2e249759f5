package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.media3.common.util.UnstableApi
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.bean.WriteExamingBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.library.common.ext.gone
import com.library.common.ext.isLandscape
import com.library.common.ext.isLogin
import com.library.common.ext.isNoteSaveSuccessDialogDoNotShowAgain
import com.library.common.ext.isVisible
import com.library.common.ext.visible
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ClockInStudyGroupBean
import com.valrelia.xtjonline.data.model.bean.MyNoteCourseBean
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.data.model.bean.TaskShareBean
import com.valrelia.xtjonline.data.model.bean.UploadNoteResultBean
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.adapter.RvCourseOutlineAdapter
import com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmCashDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.CacheHandoutDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoSuccessDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoSuccessSpecialDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NoLivePlayDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SaveNoteSuccessDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ShareFullScreenPopupWindow
import com.valrelia.xtjonline.ui.fragment.LiveLessonInteractFragment
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.viewmodel.LiveViewModel

/**
* 直播/录播页面
*/
@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(), View.OnClickListener {

    var currentLesson: ChapterLessonBean? = null
    val interactFragment = LiveLessonInteractFragment()
    lateinit var courseId: String
    lateinit var courseName: String

    var lastPlayPosition = 0L
    var autoPlay = false
    var totalDuration = 0L
    var dragStartX = 0
    var pendingPosition = 0
    var orientationUtils: OrientationUtils? = null
    val downloadHandler = HideControlsHandler(this)
    var noLivePlayDialog: NoLivePlayDialogFragment? = null
    var shareWindow: ShareFullScreenPopupWindow? = null
    var courseOutlineAdapter: RvCourseOutlineAdapter? = null

    companion object {
        @JvmField
        var lessonDuration = 0L
        @JvmField
        var endTimeStamp = 0L
    }

    fun onFullScreenToggleClick(fv: View) {
        exitFullVideoLayout()
    }

    fun onLessonReload(event: Boolean) {
        showCourseNewVersionAlert()
    }

    fun updateLiveIcon(needPlay: Boolean?) {
        if (needPlay == true) {
            ImageUtils.loadGifDrawableImage(R.drawable.gif_lesson_playing_live, subBinding.ivLiving)
            subBinding.ivLiving.visible()
        } else {
            subBinding.ivLiving.gone()
        }
    }

    fun showCacheHandout(it: Int?) {
        // A null count throws here because of the non-null assertion; the dialog is never shown in
        // that case.
        CacheHandoutDialogFragment.newInstance(it!!).show(supportFragmentManager,"")

    }

    fun onBuyConfirmed(event: Boolean) {
        val model = lessonViewModel
        // Any unLockType other than 102 or 103 does nothing, as does 102 with no current lesson.
        when (model.unLockType) {
            102 -> {
                currentLesson?.let {
                    // Prices arrive in hundredths, and multiplying by 1.0 keeps the fraction: 1990
                    // becomes 19.9 rather than 19.
                    BuyConfirmCashDialogFragment.newInstance((it.price * 1.0) / 100, it.name)
                        .show(supportFragmentManager, "")
                }
            }

            103 -> {
                model.allBuyLogResult.value?.let {
                    BuyConfirmCashDialogFragment.newInstance((it.data.userCourseBuyLog.buyInfo.needPrice * 1.0) / 100, model.getCourseName(
                        courseName
                    )).show(supportFragmentManager,"")
                }
            }
        }
    }

    fun openExamPage(it: WriteExamingBean) {
        // Opens the report only when a log id exists and log_status is 5; otherwise opens the
        // writing page.
        if (it.data.log_id.isNullOrEmpty() || it.data.log_status != 5) {
            val intent = Intent(this, ExamingWriteActivity::class.java)
            intent.putExtra("reviewId", it.data.review_id)
            startActivity(intent)
        } else {
            val intent = Intent(this, WriteExamReportActivity::class.java)
            intent.putExtra("logId", it.data.log_id)
            intent.putExtra("reviewId", it.data.review_id)
            startActivity(intent)
        }
    }

    fun refreshLessonState(it: Boolean) {
        when {
            // Equal values fall through to state 3. The parameter is not read.
            endTimeStamp > lessonDuration -> {
                onLessonStateChange(2)
            }

            else -> {
                onLessonStateChange(3)
            }
        }
    }

    fun onUnlockResult(code: Int?) {
        // Codes -1 and -2 give the same toast; any other code, including null, is silent.
        when (code) {
            0 -> {
                ToastUtils.W("开通成功")
                // Throws if courseId is not numeric. The unlock info is refreshed only for a
                // logged-in user.
                lessonViewModel.getAllCourseBuyLog(courseId.toLong())
                if (isLogin()) {
                    lessonViewModel.myCourseUnlockInfo(courseId)
                }

                AppGlobals.eventViewModel.courseCashPayResultUpdateItemEvent.value = true
            }

            -1 -> {
                ToastUtils.W("开通失败")
            }

            -2 -> {
                ToastUtils.W("开通失败")
            }
        }
    }

    fun showJoinQunQrCode(it: ClockInStudyGroupBean?) {
        // dataT wins over data. If both are missing or empty, nothing is posted.
        val qrCodeV1 = it?.dataT?.qr_code ?: ""
        val qrCodeV2 = it?.data?.qr_code ?: ""
        val qrCode = when {
            qrCodeV1.isNotEmpty() -> qrCodeV1
            qrCodeV2.isNotEmpty() -> qrCodeV2
            else -> ""
        }
        if (qrCode.isNotEmpty()) {
            if (courseId == "4115") {
                AppGlobals.eventViewModel.joinSpecialQunLiaoErWerMaEvent.value = qrCode
            } else {
                AppGlobals.eventViewModel.joinQunLiaoErWerMaEvent.value = qrCode
            }
        }
    }

    fun showJoinQunDialog(qrCode: String?) {
        JoinQunLiaoSuccessDialogFragment.newInstance(qrCode!!).show(supportFragmentManager,"")
    }

    fun showJoinQunSpecialDialog(qrCode: String?) {
        JoinQunLiaoSuccessSpecialDialogFragment.newInstance(qrCode!!).show(supportFragmentManager,"")
    }

    fun showNoLivePlayDialog(tip: String?) {
        // The dialog is built once, so a later tip is ignored while the first instance is reused.
        // A null tip throws on the first call.
        if (noLivePlayDialog == null) {
            noLivePlayDialog = NoLivePlayDialogFragment.newInstance(tip!!)
        }
        noLivePlayDialog?.show(supportFragmentManager, "")
    }

    fun onSignInTaskResult(it: SignInTaskBean) {
        // Only the first result is read, and an empty result list throws.
        it.result[0].apply {

            // Throws if target_value is 0. The tip appears only at exact multiples: user_value 6
            // with target 3 shows it, 7 does not.
            if (user_value % target_value == 0) {
                subBinding.videoPlayer.realPlayer.showTaskPointsTip(
                    target_value,
                    points
                )
            }
        }
    }

    fun onTaskShared(it: TaskShareBean) {
        lessonViewModel.getTask("1")
    }

    fun onVideoStateChange(event: Boolean) {
        if (event) {
            // A true event maps playing to 0 and paused to 1, and leaves other states unchanged. A
            // false event always maps to 0.
            when (subBinding.videoPlayer.currentState) {
                GSYVideoView.CURRENT_STATE_PLAYING -> {
                    onLessonStateChange(0)
                }

                GSYVideoView.CURRENT_STATE_PAUSE -> {
                    onLessonStateChange(1)
                }
            }
        } else {
            onLessonStateChange(0)
        }
    }

    fun closeActivity(event: Boolean?) {
        // Finishes only while picture-in-picture is showing.
        if (AppGlobals.eventViewModel.isShowPipNow.value == true) {
            finish()
        }
    }

    fun onNoteUploaded(result: UploadNoteResultBean) {
        if (result.code == 1) {
            if (!isNoteSaveSuccessDialogDoNotShowAgain()) {
                SaveNoteSuccessDialogFragment.newInstance().show(supportFragmentManager,"")

            }
            // The editor is reset after every successful upload, whether or not the dialog was
            // suppressed.
            resetNoteEditor()
        } else {
            ToastUtils.W("笔记上传失败，请稍后重试")
        }
    }

    fun seekToPreviousPosition(event: Boolean) {
        val lastPosition = subBinding.videoPlayer.curPlayer.gsyVideoManager.currentPosition
        // Rewinds 3000 ms, so 10000 ms seeks to 7000 ms.
        subBinding.videoPlayer.curPlayer.gsyVideoManager.seekTo(lastPosition - 3000)
    }

    fun updateDownloadStatus(it: ChapterLessonBean) {
        if (currentLesson?.id != it.id) return
        subBinding.videoPlayer.realPlayer.setCourseDownloadStatus(it.state)
    }

    fun onPlayProgress(it: Long,position:Long,currentPosition:Long,duration:Long) {
        // Once audition time is up, none of the progress handling below runs.
        if (handleAuditionTimeUp(currentPosition)) return

        onVideoWidthChanged(subBinding.videoPlayer.realPlayer.currentVideoWidth, subBinding.videoPlayer.realPlayer.currentVideoHeight)

        updateChapterSelection(currentPosition)
        subBinding.liveDefaultIcon.gone()
        subBinding.tvLiveNotStartTimeHint.gone()



        subBinding.clipUploadLayout.gone()
        val videoPosition = currentPosition
        AppGlobals.eventViewModel.videoCurrentPositionEvent.value = videoPosition
        // Stored in whole seconds, and only when not auto-playing: 65432 ms is stored as 65.
        if (!autoPlay) {
            lastPlayPosition = currentPosition / 1000
            totalDuration = duration / 1000
        }

        // 打点听课功能：
            if (subBinding.videoPlayer.realPlayer.ifHasVideoPoints) {

                subBinding.videoPlayer.realPlayer.updateVideoPointsProgress(currentPosition / 1000)
            }

        if (isVideoPlaying() && isLogin()) {
            // Queues message 32 one second after each progress tick, but only while playing and
            // logged in.
            downloadHandler.sendEmptyMessageDelayed(32, 1000)
        }

        if (isFullscreenMode()) {
            // The hide countdown is cancelled before message 986 is queued again.
            cancelHideCountdown()
            downloadHandler.sendEmptyMessageDelayed(986, 1000)
        }
    }

    fun scrollOutlineToTop(view: View) {
        subBinding.layoutShowSummary.rvCourseOutline.scrollToPosition(0)
    }

    fun scrollToSelectedChapter(view: View) {
        // Scrolls to the first selected chapter only; the return leaves the method at that match.
        courseOutlineAdapter?.chapterList?.let { list ->
            list.forEachIndexed { index, chapter ->
                if (chapter.isSelect) {
                    subBinding.layoutShowSummary.rvCourseOutline.scrollToPosition(index)
                    return
                }
            }
        }
    }

    fun onVideoAreaClick(fv: View) {
        if (isScrollAboveThreshold() && !isLandscape()) {
            if (subBinding.layoutNotVideoPlayer.isVisible()) {
                setupTabletLayout()
            } else {
                exitFullVideoLayout()
            }
        } else {
            if (AppGlobals.eventViewModel.isTablet) {
                if (subBinding.layoutNotVideoPlayer.isVisible()) {
                    if (!isLandscape()) {
                        // 1、如果当前是竖屏
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        // Controls are set up 200 ms after the landscape request rather than
                        // immediately.
                        subBinding.videoPlayer.postDelayed({
                            onLandscapeRequested()
                        }, 200L)

                    } else {
                        // 2、如果是横屏状态
                        setupVideoControls()
                    }
                } else {
                    showTabletVideoLayout()
                }
            } else {
                subBinding.videoPlayer.startWindowFullscreen(
                    this,
                    true,
                    true
                )?.let {
                    // Orientation is resolved only when a fullscreen player was returned.
                    orientationUtils?.resolveByClick()
                }
            }
        }
    }

    fun onLandscapeRequested() {
        setupVideoControls()
    }

    fun onDelayedLayoutRefresh() {
        refreshPlayerLayout()
    }

    fun loadPaymentDistribution(event: Boolean?) {
        val model = lessonViewModel
        model.getPaymentDistributionCourse(model.courseId)
    }

    fun onCloseClick(fv: View) {
        finish()
    }

    fun setDefaultNoteTitle(noteList: MyNoteCourseBean?) {
        // Sums course_count across courses and titles the note one higher: counts 2 and 3 give
        // "笔记6", and a null list gives "笔记1".
        var noteCount = 0
        noteList?.data?.let {
            for (course in it) {
                noteCount += course.course_count
            }
        }
        subBinding.layoutEditNote.etNoteTitle.setText("笔记${noteCount + 1}")
    }

    fun onVideoFocusChange(view: View, focus: Boolean) {
        orientationUtils?.run {
            // Orientation following is off while the view has focus and back on when it loses
            // focus.
            isEnable = !focus
        }

        // Cancelling first restarts the dismiss timer from zero.
        subBinding.videoPlayer.realPlayer.cancelDismissControlViewTimer()
        subBinding.videoPlayer.realPlayer.startDismissControlViewTimer()
    }

    fun unlockCourseByPoint(flag: Boolean) {
        val model = lessonViewModel
        // Throws if courseId is not numeric.
        model.unLockCourseByPoint(model.courseId.toLong(), 0, 0)
    }

}
