package com.valrelia.xtjonline.ui.activity

import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.media3.common.util.UnstableApi
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.data.model.bean.TaskShareBean
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.db.download.CourseTaskDownloader
import com.valrelia.xtjonline.viewmodel.LiveViewModel

/**
 * Opts the activity in to Media3 APIs marked unstable; code that references this class must opt in
 * as well.
 */
@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(),
    View.OnClickListener {

    /**
     * Starts at the first course until a different index is assigned.
     */
    private var courseIndex = 0
    /**
     * Assumes a full battery until a real reading replaces this value.
     */
    private var batteryLevel = 100
    /**
     * A single ConstraintSet is kept and reused for every layout change instead of creating a new
     * one each time.
     */
    private val constraintSet = ConstraintSet()

    /**
     * Null until a lesson is assigned, so every reader must handle the null case.
     */
    private var selectedLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null
    private var dragStartX = 0

    /**
     * Both observers must be assigned before initObserver runs. Reading an unassigned lateinit
     * field throws UninitializedPropertyAccessException.
     */
    private lateinit var taskShareObserver: Observer<TaskShareBean>
    private lateinit var signInTaskObserver: Observer<SignInTaskBean>

    /**
     * Callers must be running on API 26 or higher before this method is invoked.
     */
    @RequiresApi(26)
    override fun initObserver() {
        getViewModel().loadingEvent.e(this) { onLoadingChanged(it) }
        getViewModel().clickLessonOutlineEvent.observe(this) { onLessonOutlineClicked(it) }
        getViewModel().courseGroupAndDiscountInfoResult.observe(this) { onCourseGroupAndDiscountInfo(it) }
        getViewModel().jumpToHomeWorkMiniCodeEvent.observe(this) { onJumpToHomeworkMiniCode(it) }
        getViewModel().showIndicatorLiveStatusEvent.observe(this) { onShowIndicatorLiveStatus(it) }
        getViewModel().writeExamingBeanLiveData.observe(this) { onWriteExamingBean(it) }

        // This is a global downloader stream, but it is tied to the activity lifecycle, so the
        // observer is removed automatically when the activity is destroyed.
        CourseTaskDownloader.getCurrentLessonLiveData().observe(this) { onDownloadLessonChanged(it) }

        getViewModel().clockInStudyGroupBeanResult.observe(this) { onClockInStudyGroupResult(it) }
        getViewModel().uploadNoteResultBean.observe(this) { onUploadNoteResult(it) }
        getViewModel().myNoteCourseBean.observe(this) { onMyNoteCourseResult(it) }

        // Inside this apply block, `this` is the event view model, so the activity must be named
        // explicitly as the lifecycle owner.
        AppGlobals.getEventViewModel().apply {
            courseNextEvent.e(this@LiveLessonActivity) { onCourseNext(it) }
            clickSummaryEvent.e(this@LiveLessonActivity) { onClickSummary(it) }
            fullScreenPlayNextLessonFailEvent.e(this@LiveLessonActivity) { onFullScreenPlayNextLessonFail(it) }
            clickLiveLessonStartPlayEvent.e(this@LiveLessonActivity) { onClickLiveLessonStartPlay(it) }
            getRefreshLiveCourseListEvent.e(this@LiveLessonActivity) { onRefreshLiveCourseList(it) }
            closeGetPointViewEvent.e(this@LiveLessonActivity) { onCloseGetPointView(it) }
            deleteLocalLivelessonReoladNetEvent.e(this@LiveLessonActivity) {
                // Here `this` passes the event view model, not the activity.
                onDeleteLocalLessonReloadNet(this, it)
            }
            dragSeekBarOrTouchScreenCurrentPositionEvent.e(this@LiveLessonActivity) {
                onDragSeekBarOrTouchScreenPosition(it)
            }
            screenShotMediaPathEvent.e(this@LiveLessonActivity) { onScreenShotMediaPath(it) }
            startDoodleEvent.e(this@LiveLessonActivity) { onStartDoodle(it) }
            startAddNoteEvent.e(this@LiveLessonActivity) { onStartAddNote(it) }
            showSetEnableVibratorDialogEvent.e(this@LiveLessonActivity) { onShowSetEnableVibratorDialog(it) }
            showFeedbackDialogEvent.e(this@LiveLessonActivity) { onShowFeedbackDialog(it) }
            changeBackgroundPlayEnableEvent.e(this@LiveLessonActivity) { onChangeBackgroundPlayEnable(it) }
            startScreenShotEvent.e(this@LiveLessonActivity) { onStartScreenShot(it) }
            downloadSelectLessonEvent.e(this@LiveLessonActivity) { onDownloadSelectLesson(it) }
            showHandoutViewEvent.e(this@LiveLessonActivity) { onShowHandoutView(it) }
            handoutLoadingViewIsShowEvent.e(this@LiveLessonActivity) { onHandoutLoadingViewIsShow(it) }
            handoutLoadingProgressContentEvent.e(this@LiveLessonActivity) { onHandoutLoadingProgress(it) }
            handoutLocalPathEvent.e(this@LiveLessonActivity) { onHandoutLocalPath(it) }
            liveLoginEvent.e(this@LiveLessonActivity) { onLiveLogin(it) }
            closeNextEvent.e(this@LiveLessonActivity) { onCloseNext(it) }
            cacheCourseDialogEvent.e(this@LiveLessonActivity) { onCacheCourseDialog(it) }
            cacheHandoutDialogEvent.e(this@LiveLessonActivity) { onCacheHandoutDialog(it) }
            onlineCourseFrontLaterEvent.e(this@LiveLessonActivity) { onOnlineCourseFrontLater(it) }
            onlineCoursePauseEvent.e(this@LiveLessonActivity) { onOnlineCoursePause(it) }
            closePiPRealEvent.e(this@LiveLessonActivity) { onClosePiPReal(it) }
            videoFastReverseEvent.e(this@LiveLessonActivity) { onVideoFastReverse(it) }
            activeCourseMaEvent.e(this@LiveLessonActivity) { onActiveCourseMa(it) }
            zeroIntegralUnLockCourseEvent.e(this@LiveLessonActivity) { onZeroIntegralUnLockCourse(it) }
            coursePayResultEvent.e(this@LiveLessonActivity) { onCoursePayResult(it) }
            confirmUnLockCourseCashEvent.e(this@LiveLessonActivity) { onConfirmUnLockCourseCash(it) }
            joinQunLiaoErWerMaEvent.e(this@LiveLessonActivity) { onJoinQunLiaoErWerMa(it) }
            joinSpecialQunLiaoErWerMaEvent.e(this@LiveLessonActivity) { onJoinSpecialQunLiaoErWerMa(it) }
            noLivePlayCourseEvent.e(this@LiveLessonActivity) { onNoLivePlayCourse(it) }
            unLockCourseCashEvent.e(this@LiveLessonActivity) { onUnLockCourseCash(it) }
            confirmUnLockCourseCouponEvent.e(this@LiveLessonActivity) { onConfirmUnLockCourseCoupon(it) }
            confirmUnLockCourseEvent.e(this@LiveLessonActivity) { onConfirmUnLockCourse(it) }
            unLockCourseCouponEvent.e(this@LiveLessonActivity) { onUnLockCourseCoupon(it) }
            unLockCourseIntergralEvent.e(this@LiveLessonActivity) { onUnLockCourseIntegral(it) }
            unLockCourseEvent.e(this@LiveLessonActivity) { onUnLockCourse(it) }
            livePageRefresh.e(this@LiveLessonActivity) { onLivePageRefresh(it) }
            videoShareEvent.e(this@LiveLessonActivity) { onVideoShare(it) }
            showOrHideJoinCourseEvent.e(this@LiveLessonActivity) { onShowOrHideJoinCourse(it) }
            collectCourseEvent.e(this@LiveLessonActivity) { onCollectCourse(it) }
            switchCourseEvent.e(this@LiveLessonActivity) { onSwitchCourse(it) }
            updateCourseName.e(this@LiveLessonActivity) { onUpdateCourseName(it) }
            miniProgramShareEvent.e(this@LiveLessonActivity) { onMiniProgramShare(it) }
            videoPointHideEvent.e(this@LiveLessonActivity) { onVideoPointHide(it) }
            videoPointSelectEvent.e(this@LiveLessonActivity) { onVideoPointSelect(it) }
            videoPointMoveEvent.e(this@LiveLessonActivity) { onVideoPointMove(it) }
            videoPointResetToStartEvent.e(this@LiveLessonActivity) { onVideoPointResetToStart(it) }
            liveVideoHeatEvent.e(this@LiveLessonActivity) { onLiveVideoHeat(it) }
            updateViewPager2SelectedPageEvent.e(this@LiveLessonActivity) { onUpdateViewPager2SelectedPage(it) }
            enterPipModeEvent.e(this@LiveLessonActivity) { onEnterPipMode(it) }
            isSwitchToLastVideo.e(this@LiveLessonActivity) { onSwitchToLastVideo(it) }
            shoppingSelectedAddressEvent.e(this@LiveLessonActivity) { onShoppingSelectedAddress(it) }
        }

        // Inside this block, `this` is the LiveViewModel. Handlers that receive `this` get the
        // view model.
        getViewModel().apply {
            courseIsSupportAshoreClockInResult.observe(this@LiveLessonActivity) {
                onCourseIsSupportAshoreClockInResult(it)
            }
            cacheCourseDownloadPageEditEvent.e(this@LiveLessonActivity) { onCacheCourseDownloadPageEdit(it) }
            courseCategoryIdResult.observe(this@LiveLessonActivity) { onCourseCategoryIdResult(this, it) }
            starGloablCourseResult.observe(this@LiveLessonActivity) { onStarGlobalCourseResult(it) }
            collectGlobalCourseResult.observe(this@LiveLessonActivity) { onCollectGlobalCourseResult(it) }
            showNextCourseTitle.observe(this@LiveLessonActivity) { onShowNextCourseTitle(it) }
            unLockCourseByCashWxParamResult.observe(this@LiveLessonActivity) {
                onUnLockCourseByCashWxParamResult(it)
            }
            paymentDistributionCourseResult.observe(this@LiveLessonActivity) {
                onPaymentDistributionCourseResult(this, it)
            }
            buyCourseIsNeedAddressResult.observe(this@LiveLessonActivity) { onBuyCourseIsNeedAddressResult(it) }
            taskShareCourseResult.observe(this@LiveLessonActivity) { onTaskShareCourseResult(it) }
            shareCourseTaskResult.observe(this@LiveLessonActivity) { onShareCourseTaskResult(it) }
            allBuyLogResult.observe(this@LiveLessonActivity) { onAllBuyLogResult(this, it) }
            unlockCourseByVoucherResult.observe(this@LiveLessonActivity) {
                onUnlockCourseByVoucherResult(this, it)
            }
            unLockCourseByPointResult.observe(this@LiveLessonActivity) { onUnLockCourseByPointResult(this, it) }
            // 这两个结果不随页面生命周期解绑
            taskShareResult.observeForever(taskShareObserver)
            taskResult.observeForever(signInTaskObserver)
            banHanMyCourseResult.observe(this@LiveLessonActivity) { onBaoHanMyCourseResult(it) }
            courseUnlockInfoResult.observe(this@LiveLessonActivity) { onCourseUnlockInfoResult(it) }
            getIsMoneyTypeCourseOutOfDateResult.observe(this@LiveLessonActivity) {
                onMoneyTypeCourseOutOfDateResult(it)
            }
            courseInfoSearchResult.observe(this@LiveLessonActivity) { onCourseInfoSearchResult(this, it) }
            addMyCourseResult.observe(this@LiveLessonActivity) { onAddMyCourseResult(this, it) }
            getCourseVideoResult.observe(this@LiveLessonActivity) { onCourseVideoResult(this, it) }
            watchCourseScheduleReqResult.observe(this@LiveLessonActivity) {
                onWatchCourseScheduleReqResult(this, it)
            }
            starCourseResult.observe(this@LiveLessonActivity) { onStarCourseResult(this, it) }
            collectCourseResult.observe(this@LiveLessonActivity) { onCollectCourseResult(it) }
            courseDataBeanResult.observe(this@LiveLessonActivity) { onCourseDataBeanResult(this, it) }
        }

        mViewModel.rollingNoticeResult.observe(this) { onRollingNoticeResult(it) }
    }
}
