/*
 * Plays a course's live streams and replays, and handles buying, unlocking, notes, handouts,
 * sharing and picture-in-picture around them. onCreate, initView and initFromIntent store the
 * course id and send the view-model requests. initObserver passes each result and global event to
 * a handler, and the handlers form a chain: course data picks a lesson, the watch schedule picks a
 * resume position, and the course video result loads the player URLs and starts playback. State is
 * shared through mutable fields such as courseId, lessonId, currentLesson, liveStatus, lessonMode
 * and lastPlayPosition, and through companion fields that the player reaches statically.
 */
package com.valrelia.xtjonline.ui.activity

import android.Manifest
import android.content.res.ColorStateList
import androidx.core.widget.TextViewCompat
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.library.common.base.eventViewModel
import com.library.common.ext.launchNewTask
import com.valrelia.xtjonline.data.model.bean.LessonHomeworkBean
import com.valrelia.xtjonline.ui.dialogfragment.BuyCourseNeedAddressNoticeFragment
import com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalHintDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressDialogFragment
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.widget.CombinePdfView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import rxhttp.wrapper.param.RxHttp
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
import java.util.ArrayList
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.isGone
import com.library.common.ext.isLogin
import com.library.common.ext.setHasShowedEnableVibrator
import com.valrelia.xtjonline.data.model.bean.AddMyCourseBean
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.ui.dialogfragment.EnableVibrateHintDialogFragment
import com.valrelia.xtjonline.utils.AnalyticsTracker
import com.library.common.base.AppGlobals
import com.library.common.ext.getWatchCourseVideoDefinitionType
import com.library.common.ext.isRecommend
import com.valrelia.xtjonline.utils.HandoutVideoCache
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import android.os.Build
import com.library.common.ext.isEnableBackgroundPlay
import com.library.common.ext.setEnableBackgroundPlay
import com.valrelia.xtjonline.data.model.bean.CollectCourseBean
import com.valrelia.xtjonline.data.model.bean.StarCourseBean
import com.valrelia.xtjonline.data.model.bean.WatchCourseScheduleReqBean
import com.valrelia.xtjonline.utils.DateUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.library.common.ext.dismissLoading
import com.library.common.ext.getHandoutBgColor
import com.library.common.ext.showLoading
import com.valrelia.xtjonline.data.model.bean.CourseGroupAndDiscountInfo
import com.valrelia.xtjonline.data.model.bean.RollingNoticeBean
import com.valrelia.xtjonline.data.model.bean.RollingNoticeItemBean
import com.valrelia.xtjonline.data.model.bean.Summary
import com.valrelia.xtjonline.data.model.bean.UserCourseBuyLog
import com.valrelia.xtjonline.ui.dialogfragment.CacheCourseDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.RollingNoticeUtils
import android.content.pm.ActivityInfo
import com.library.common.base.bean.WriteExamingBean
import com.library.common.ext.isLandscape
import com.library.common.ext.isNoteSaveSuccessDialogDoNotShowAgain
import com.library.common.ext.isVisible
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.valrelia.xtjonline.data.model.bean.ClockInStudyGroupBean
import com.valrelia.xtjonline.data.model.bean.MyNoteCourseBean
import com.valrelia.xtjonline.data.model.bean.UploadNoteResultBean
import com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmCashDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.CacheHandoutDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoSuccessDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoSuccessSpecialDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SaveNoteSuccessDialogFragment
import com.valrelia.xtjonline.utils.ImageUtils
import android.view.Gravity
import android.view.MotionEvent
import com.library.common.core.bean.KeyframeDescType
import com.valrelia.xtjonline.data.model.bean.CourseIsSupportAshoreClockInResultBean
import com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmCouponDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmIntegralDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.UnlockLackOfIntegralDialogFragment
import com.valrelia.xtjonline.utils.CourseDownloadHelper
import com.valrelia.xtjonline.utils.LocalVideoManager
import network.NetworkUtils
import app.util.ClickGuard
import androidx.constraintlayout.widget.ConstraintLayout
import app.lesson.db.CourseCategoryIdDao
import com.library.common.base.bean.ShoppingAddressBeanResult
import com.library.common.core.bean.CourseCategoryIdBean
import com.library.common.core.bean.NewCourse
import com.valrelia.xtjonline.data.model.bean.BuyCourseIsNeedAddressBean
import com.valrelia.xtjonline.data.model.bean.CourseFenLei
import com.valrelia.xtjonline.data.model.bean.CoursePayWxBean
import com.valrelia.xtjonline.data.model.bean.PaymentDistributionCourseBean
import com.valrelia.xtjonline.data.model.bean.UnlockCourseByPoint
import com.valrelia.xtjonline.data.model.bean.UnlockCourseByVoucher
import com.valrelia.xtjonline.ui.dialogfragment.SuccessfulDialogFragment
import com.valrelia.xtjonline.utils.AnimUtils
import com.valrelia.xtjonline.ui.activity.wxapi.WXPayEntryActivity
import kotlinx.coroutines.launch
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.data.model.bean.CourseVideo
import com.valrelia.xtjonline.ui.dialogfragment.ActiveCourseMaDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.FreeCourseAddDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.GroupBuyToMiniCodeHintDialogFragment
import com.valrelia.xtjonline.utils.SafeIntParser
import kotlinx.coroutines.SupervisorJob
import kotlin.math.abs
import kotlin.math.roundToLong
import android.app.PictureInPictureParams
import android.view.LayoutInflater
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.library.common.ext.getDownloadPathType
import com.library.common.ext.getVisibleScreenHeight
import com.valrelia.xtjonline.db.download.CourseTaskDownloader
import com.valrelia.xtjonline.service.VideoPlayerNotificationService
import com.valrelia.xtjonline.utils.AppInstallUtils
import com.valrelia.xtjonline.utils.NumberFormatUtils
import com.valrelia.xtjonline.utils.PipPermissionUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.drawable.Icon
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import app.player.EmptyVideoCallback
import android.annotation.SuppressLint
import android.util.Rational
import com.library.common.ext.hasShowTimeValidForCourse
import com.library.common.ext.launchClearTop
import com.library.common.ext.setOnlineBrightness
import com.valrelia.xtjonline.ext.bindBadgeCountIndicator
import com.valrelia.xtjonline.ext.setupFragmentPagerNoSave
import com.valrelia.xtjonline.ui.fragment.LiveLessonCourseFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonInformationFragment
import com.valrelia.xtjonline.widget.MyMagicIndicator
import java.io.File
import androidx.viewpager2.widget.ViewPager2
import com.library.common.ext.getVersionName
import com.library.common.ext.getVisibleScreenWidth
import com.valrelia.xtjonline.ui.dialogfragment.LiveLoginDialogFragment
import android.app.ForegroundServiceStartNotAllowedException
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.BatteryManager
import android.provider.Settings
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.library.common.ext.getPermissionShowNum
import com.valrelia.xtjonline.data.model.bean.BuyInfo
import com.valrelia.xtjonline.ui.dialogfragment.BuyZeroIntegralDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.PushDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment
import com.valrelia.xtjonline.utils.NotificationUtils
import app.util.TimeUtil
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.library.common.ext.hideActivityKeyboard
import com.library.common.ext.launchNewTask
import com.valrelia.xtjonline.ui.compose.CommonQuestionComposeActivity
import com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoAddressDialogFragment
import com.valrelia.xtjonline.utils.UriFileCopier
import id.zelory.compressor.Compressor
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.valrelia.xtjonline.utils.FlowerCountResetter
import kotlinx.coroutines.cancel
import network.NetState
import com.valrelia.xtjonline.widget.gsy.subtitle.ExoSubtitleVideoManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.library.common.base.bean.LocalCourseHasNewVersionBean
import com.library.common.ext.saveCourseHasNewVersion

/**
 * Receives the handout PDF view's button clicks. Back closes the handout through the activity,
 * share does nothing, and fullscreen opens PreviewCombinePDFActivity with the path and title held
 * by the global event view model.
 */
private class PdfViewCallback(
    private val activity: LiveLessonActivity
) : CombinePdfView.ClickButtonListener {
    override fun onBackClick() {
        activity.closeHandout()
    }

    override fun onShareClick() {

    }

    override fun onFullscreenClick() {
        // The path event is the only source for the file to preview, so with no path there is
        // nothing to open.
        if (eventViewModel.handoutLocalPathEvent.value.isNullOrEmpty()) {
            return
        }

        //全屏预览
        val isPlay = activity.subBinding.videoPlayer.realPlayer.gsyVideoManager.isPlaying
        // A playing video is moved into picture-in-picture before the preview activity is
        // launched, so playback stays visible in a small window.
        if (isPlay) {
            //进入了画中画显示
            activity.enterPictureInPicture()
        }
        launchNewTask(PreviewCombinePDFActivity::class.java, Bundle().also {
            it.putString("path", eventViewModel.handoutLocalPathEvent.value)
            it.putString("title", eventViewModel.handoutLocalTitleEvent.value)
        })
    }

}

/**
 * When the address notice is confirmed, the address picker opens. The activity's observer of
 * shoppingSelectedAddressEvent later passes an address id on to unlockCourseByWechat.
 */
private class AddressNoticeListener(
    private val activity: LiveLessonActivity
) : BuyCourseNeedAddressNoticeFragment.OnSureListener {
    override fun onSure() {
        val shippingAddressDialog = SelectedAddressDialogFragment.newInstance()
        shippingAddressDialog.show(activity.supportFragmentManager, "")
    }
}
/**
 * 自定义微信小程序跳转
 */
private class JumpProgramListener(
    private val homeworkBean: LessonHomeworkBean
) : JumpMiniProgramDialogFragment.JumpMiniSureListener {
    /**
     * Opens the homework mini program with the id and button name of the homework that was tapped.
     */
    override fun onSure() {
        WxMiniProgramShare.openHomework(homeworkBean.homeworkId, homeworkBean.homeworkButtonName)
    }
}
private class HintDismissListener(
    private val activity: LiveLessonActivity
) : NormalHintDialogFragment.OnDismissListener {
    /**
     * Finishing on dismiss means closing this hint also leaves the lesson screen.
     */
    override fun dismiss() {
        activity.finish()
    }
}
private class StoragePermissionCallback(
    private val activity: LiveLessonActivity
) : PermissionUtils.PermissionRequestListener {
    /**
     * Runs only after the user accepts the explanation dialog. The runtime result goes to
     * storagePermissionLauncher's callback, onCacheStoragePermission.
     */
    override fun onConfirmed() {
        activity.storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
/**
 * This and the next two producers give the same inputs viewModels() uses by default: the
 * activity's default factory, its own ViewModelStore, and the given extras or else the default
 * creation extras.
 */
private class DefaultFactoryProducer(
    private val componentActivity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
private class DefaultStoreProducer(
    private val componentActivity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
private class DefaultExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val componentActivity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Caller-supplied extras take precedence, and the activity's defaults are used only when none
     * are given or the producer returns null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: componentActivity.defaultViewModelCreationExtras
    }
}
/**
 * Checks whether a stream URL answers by sending a HEAD request with connect, read and write
 * timeouts of 200. It runs on backgroundMessageScope through onBackgroundMessage, so the network
 * call stays off the main thread.
 */
private suspend fun LiveLessonActivity.checkLiveUrl(url: String) {
    var available = false
    try {
        val response: Response? = RxHttp.head(url)
            .connectTimeout(200L)
            .readTimeout(200L)
            .writeTimeout(200L)
            .execute()
        // A null response becomes code 0, so it counts as unavailable just like any status other
        // than 200, such as a 404.
        available = (response?.code ?: 0) == 200
    } catch (e: Exception) {
        available = false
    }
    // Views may only be touched on the main thread, so the result is handed to Main. An available
    // stream leaves the UI as it is, and an unavailable one shows the not-started placeholder.
    withContext(Dispatchers.Main) {
        if (!available) {
            showLiveNotStarted()
        }
    }
}

/**
 * Implements View.OnClickListener so onClick can serve the bottom bar, the cover button, the
 * no-network refresh button and the note editor, which initListener all register with this.
 */
@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(), View.OnClickListener {

    /**
     * These statics are shared by the whole process and outlive any one instance, so values such
     * as isBuy or hasJoinedCourse stay set from the last screen until they are written again. The
     * player side reads and writes them through the JvmStatic accessors.
     */
    companion object {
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
        @JvmField
        var isBuy = false

        // The player reports seek and resume positions here in seconds: the start of a drag
        // (or the resume position) is lessonDuration, its end is endTimeStamp.
        @JvmStatic
        fun setLessonDuration(seconds: Long) { lessonDuration = seconds }
        /**
         * Writes the same field as setLessonDuration, so whichever runs last wins.
         * refreshLessonState then compares that value with endTimeStamp to decide whether a drag
         * went forward.
         */
        @JvmStatic
        fun setSeekStartTime(seconds: Long) { lessonDuration = seconds }
        @JvmStatic
        fun getSeekStartTime() = lessonDuration
        @JvmStatic
        fun setSeekEndTime(seconds: Long) { endTimeStamp = seconds }
        @JvmStatic
        fun getSeekEndTime() = endTimeStamp
        @JvmStatic
        fun setIsNextCourseShown(shown: Boolean) { isNextCourseShown = shown }
        @JvmStatic
        fun getCurrentActivity() = currentActivity
        /**
         * lessonMode holds COURSE_INIT or LESSON_HAS_BEAN_SWITCHED, and unLockType holds
         * UNLOCKSECTION or UNLOCKALL. Much of the class compares with the literal numbers 100,
         * 101, 102 and 103 rather than these names, so changing a value here means changing those
         * literals too.
         */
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
        /**
         * Stored in coverState when the video cover is turned into an open-course prompt for a
         * paid lesson that has not been bought.
         */
        private const val COVER_STATE_UNLOCK = 3

        /**
         * Hides the alert at once, without animation, for the close icon. The private overload
         * that takes a ConstraintLayout slides it out instead, and Kotlin picks between them by
         * the argument types.
         */
        @JvmStatic
        fun hideNewVersionAlert(activity: LiveLessonActivity, view: View?) {
            activity.subBinding.layoutCourseNewVersionInfoAlert.setGone()
        }

        @JvmStatic
        fun showEnableGetPointHint(activity: LiveLessonActivity, event: Boolean?) {
            // The shown flag is stored before the dialog appears. The event value is not read, so
            // any emission shows the dialog.
            setHasShowedEnablePointGet(true)
            EnableGetPointHintDialogFragment.newInstance().show(activity.supportFragmentManager, "")
        }

        /**
         * Always hides openCourse and shows the join button. A course already in the user's list
         * gets a grey, disabled button, and one that is not gets a blue, enabled one. The static
         * hasJoinedCourse is updated to match.
         */
        @JvmStatic
        fun updateJoinCourseButton(
            activity: LiveLessonActivity,
            baoHanAddMyCourseBean: BaoHanAddMyCourseBean
        ) {
            with(activity.subBinding) {
                openCourse.setGone()
                bottomJoinCourse.setVisible()
                if (baoHanAddMyCourseBean.data.isMyCourse.isAdd) {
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
        fun postSwitchCourseEvent(activity: LiveLessonActivity, model: EventViewModel, event: Boolean?) {
            // Runs the full lesson switch again for the current lesson through the
            // switchCourseEvent observer, onChapterLessonChanged. Nothing happens when no lesson
            // is current.
            activity.currentLesson?.let {
                model.switchCourseEvent.value = it
            }
        }

        @JvmStatic
        fun onMyCourseUnlockInfo(activity: LiveLessonActivity, it: MyCourseUnlockInfo) {
            val course = activity.courseInfo
            // For course types 3 and 4 the button is always shown: disabled when unlocked, and
            // enabled with the enrol wording when locked. For other types it depends on feeType.
            // Type 1 shows a disabled button when unlocked and hides it when locked, type 3 shows
            // either a disabled or an enabled open-course button, and any other feeType leaves the
            // button as it is.
            when (course?.courseType) {
                3, 4 -> {
                    if ((it.data.myCourseUnlockInfo.unlockInfoList[0] as UnlockInfo).value.isUnlock == 1) {
                        activity.subBinding.openCourse.setVisible()
                        activity.updateOpenCourseButton(false, false)
                    } else {
                        activity.subBinding.openCourse.setVisible()
                        activity.updateOpenCourseButton(true, true)
                    }
                }
                else -> {
                    when (course?.feeType) {
                        1 -> {
                            if ((it.data.myCourseUnlockInfo.unlockInfoList[0] as UnlockInfo).value.isUnlock == 1) {
                                activity.subBinding.openCourse.setVisible()
                                activity.updateOpenCourseButton(false, false)
                            } else {
                                activity.subBinding.openCourse.setGone()
                            }
                        }
                        3 -> {
                            if ((it.data.myCourseUnlockInfo.unlockInfoList[0] as UnlockInfo).value.isUnlock == 1) {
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
        fun refreshCourseState(activity: LiveLessonActivity, position: Int?) {
            // The position argument is ignored. Only the audition limit is checked again, against
            // the seek bar's current percentage.
            activity.seekToProgress()
        }

        /** 处理视频区域触摸事件 */
        private fun LiveLessonActivity.onVideoTouch(v: View, event: MotionEvent?): Boolean {
            // Returning true consumes the touch, so the note title view gets no default handling
            // for it. The event must not be null.
            handleTitleVideoDrag(event!!)
            return true
        }

        /** 优惠券解锁结果回调处理 */
        private fun LiveLessonActivity.onCouponUnlockResult(confirmed: Boolean?) {
            // Unlocks the current lessonId with a coupon whatever value the event carries.
            viewModel.openCourseByCoupon(viewModel.courseId, lessonId.toString())
        }

        /** 更新加入课程按钮容器可见性 */
        private fun LiveLessonActivity.updateJoinCourseVisibility(isShow: Boolean?) {
            // Null and false hide the container. True shows it only while a network is connected,
            // so true while offline leaves it unchanged.
            if (isShow == true) {
                //联网才显示
                if (NetworkUtils.isNetworkConnected(this))
                    subBinding.bottomJoinCourseContainer.setVisible()
            } else {
                subBinding.bottomJoinCourseContainer.setGone()
            }
        }

        /** 按积分解锁结果回调处理（根据解锁类型调用对应方法） */
        private fun LiveLessonActivity.onUnlockByPoint(confirmed: Boolean?) {
            // 102 unlocks just the current lesson at its own point price, and needs currentLesson.
            // 103 unlocks the whole course by passing lesson 0 and needPoint from the buy log,
            // which must already be loaded. Any other type does nothing.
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
            // Starring happens only for an explicit true; null or false is ignored.
            if (isStar == true) {
                viewModel.starCourse(lessonId.toString())
            }
        }

        /** 显示优惠券购买确认对话框 */
        private fun LiveLessonActivity.showBuyCouponDialog(it: Boolean?) {
            // Shows nothing when no lesson is current, because the dialog needs the lesson name.
            currentLesson?.let { lesson ->
                BuyConfirmCouponDialogFragment
                    .newInstance(
                        lesson.name
                    ).show(supportFragmentManager, "")
            }
        }

        /** 章节课时切换事件回调处理 */
        private fun LiveLessonActivity.onChapterLessonChanged(chapterLesson: ChapterLessonBean) {
            // Clearing intentLessonId and cachedLesson stops getLiveStatus2 and handleCourseData
            // from pointing at the launch lesson. Setting the size to 0 lets the next real size
            // pass onVideoSizeChanged's same-size check.
            intentLessonId = -1L
            cachedLesson = null
            //重置视频宽高
            videoHeight = 0
            videoWidth = 0
            //切换课程自动播放
            autoPlay = true

            // Runs while liveStatus still describes the previous lesson, so a pending live retry
            // ticker is stopped before the switch.
            cancelHideCountdown()

            // currentLesson must be set before refreshPlayerSource, which reads it for the
            // download layout and for the lookup of a local copy.
            viewModel.nowWatchChapterLessonBean = chapterLesson
            currentLesson = chapterLesson
            refreshPlayerSource()

            // 101 (LESSON_HAS_BEAN_SWITCHED) sends the later schedule and video results down their
            // lesson-switch branches, not the first-load ones.
            lessonMode = 101
            //更新字幕
            updateSubTitle(chapterLesson.subtitleState, chapterLesson.subtitleUrl)

            //重置播放过渡动画
            subBinding.videoPlayer.hideClickRetry()

            //进度不为0时上传记录
            if (lastPlayPosition > 0L && totalDuration > 0L) {

                //直播时不上传记录
                if (liveStatus != 1) {
                    // At this point lessonId and lessonChapterId still belong to the lesson being left.
                    // They are replaced further down, so this upload must stay above those
                    // updates.
                    trackCourseView((lastPlayPosition - durationSeconds).toString())
                    // lastPlayPosition and totalDuration are in seconds here, because
                    // onPlayProgress divides the player's milliseconds by 1000.
                    viewModel.addWatchCourseHistory(
                        courseId.toLong(),
                        lessonChapterId,
                        lessonId,
                        lastPlayPosition,
                        totalDuration,
                        0
                    )

                    // Builds a small bean carrying the old lesson id and its percentage, e.g. 300
                    // of 1200 seconds gives 25. It is posted on switchPreCourseEvent for whatever
                    // observes the progress of the lesson being left.
                    val bean = ChapterLessonBean().apply {
                        this.id = lessonId.toInt()
                        this.progressNum =
                            ((lastPlayPosition.toFloat() / totalDuration) * 100).toInt()
                    }
                    eventViewModel.switchPreCourseEvent.value = bean
                }

                // Zeroing stops onPause, saveWatchRecord and the next switch from reporting the
                // old position under the new lesson id.
                lastPlayPosition = 0L
                totalDuration = 0L

            }


            //直播时上报一次播放时长
            if (liveStatus == 1) {
                // Reports the seconds spent on the live lesson being left. It has to run before
                // liveStatus is overwritten with the new lesson's status below.
                trackCourseView(((System.currentTimeMillis() - lastActiveMillis) / 1000).toString())
            }
            //判断是否是直播
            liveStatus = chapterLesson.liveStatus
            // The live clock starts again only when the new lesson is live. onDestroy and the next
            // switch measure from this time.
            if (liveStatus == 1) {
                lastActiveMillis = System.currentTimeMillis()
            }
            subBinding.videoPlayer.setLiveStatus(liveStatus)

            //更新课时id
            setLessonIdInt(chapterLesson.id)

            //更新章节id
            this.lessonChapterId = chapterLesson.chapterId.toLong()

            // The cover title and the player's lesson name and id follow the new lesson, so
            // notifications and history refer to it.
            subBinding.videoCoverTitle.setText(chapterLesson.name)
            currentLesson?.name?.let {
                subBinding.videoPlayer.curPlayer.setCurrentChapterLessonNameFromPlayer(it)
            }
            currentLesson?.id?.let {
                subBinding.videoPlayer.setCurrentChapterLessonId(it)
            }
            // The schedule result reaches onWatchScheduleLoaded. In mode 101 that sets the resume
            // position and then requests this lesson's video, which onCourseVideoLoaded finally
            // plays.
            viewModel.watchCourseScheduleReq(
                courseId.toLong(),
                lessonId,
                lessonChapterId,
                chapterLesson.isAudition == 1
            )
            //课时切换,上传课程学习记录
            uploadWatchRecord(4)

            //网络断开时尝试播放本地缓存
            if (!NetworkUtils.isNetworkConnected(this)) {
                // The offline fallback looks for a downloaded file for this lesson id. When
                // online, playback continues through the schedule and video requests instead.
                val downloadedPath =
                    LocalVideoManager.findDownloadedPath(chapterLesson.id)
                //设置本地播放
                if (downloadedPath?.isNotEmpty() == true) {
                    // A single-element URL list, so the local file is definition 0 and no quality
                    // switch is offered.
                    val urls = arrayListOf(downloadedPath).toMutableList()
                    subBinding.videoPlayer.setUpMultiDefinition(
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
            // True means the user has enough points and gets a confirmation dialog with the price.
            // False shows the not-enough-points dialog whatever the unlock type is.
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
                            // For the whole course the point price comes from the buy log. If the
                            // log has not arrived, no dialog is shown.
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
        private fun LiveLessonActivity.onChapterLessonSelected(lesson: ChapterLessonBean?) {
            // A lighter update than onChapterLessonChanged. It moves the titles, chapter id,
            // subtitles and download state to the selected lesson but leaves lessonId, liveStatus,
            // playback and watch records alone. A null lesson is ignored.
            lesson?.let { chapterLesson ->
                // 更新课程信息
                currentLesson = chapterLesson
                this@onChapterLessonSelected.lessonChapterId = chapterLesson.chapterId.toLong()
                subBinding.videoCoverTitle.setText(chapterLesson.name)
                subBinding.videoPlayer.curPlayer.setCurrentChapterLessonNameFromPlayer(chapterLesson.name)
                currentLesson?.id?.let {
                    subBinding.videoPlayer.setCurrentChapterLessonId(it)
                }

                //更新字幕
                updateSubTitle(
                    chapterLesson.subtitleState,
                    chapterLesson.subtitleUrl
                )

                // 刷新播放器状态
                refreshPlayerSource()
            }
        }

        /** 解锁类型变化事件回调处理（根据类型显示对应解锁对话框） */
        private fun LiveLessonActivity.onUnlockTypeChanged(integer: Int?) {
            // Taps that ClickGuard counts as too fast are dropped. A fullscreen player returns to
            // portrait first, so the dialog appears over the normal layout.
            if (ClickGuard.isFastClick()) return
            //如果当前播放器是全屏，需要退出全屏。
            if (subBinding.videoPlayer.isIfCurrentIsFullscreen) {
                orientationUtils?.backToProtVideo()
            }
            // 102 opens showUnlockCourseDialog and 103 opens showUnlockCourseDialog2, and other
            // values do nothing.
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
        private fun LiveLessonActivity.onShareRequested(shareType: Int?) {
            // Only 101 acts, by sharing the course and current lesson to the mini program with the
            // course's share image. Null and 100 are accepted and ignored.
            when (shareType) {
                null -> {}
                100 -> {}
                101 -> {
                    WxMiniProgramShare
                        .shareCourse(
                            courseId,
                            viewModel.getCourseName(courseName),
                            lessonId,
                            courseInfo,
                            viewModel.getCourseWxShareImg()
                        )
                }
            }
        }

        /** 课程信息加载完成事件回调处理 */
        private fun LiveLessonActivity.onCourseInfoLoaded(it: Boolean?) {
            // 检查金额课程到期状态
            checkMoneyCourseOutOfDate()

            // Both branches pass the current liveStatus to the player.
            if (liveStatus == 1) {
                subBinding.videoPlayer.setLiveStatus(1)
            } else {
                subBinding.videoPlayer.setLiveStatus(liveStatus)
            }

            // Both requests flow back through observers: courseInfoSearchResult to the member
            // onCourseInfoLoaded(model, bean), which is a different overload from this one, and
            // banHanMyCourseResult to updateJoinCourseButton.
            viewModel.courseInfoSearch(courseId)
            //获取保函状态
            viewModel.baoHanAddMyCourse(courseId)
        }

        /** 延迟处理播放器事件回调 */
        private fun LiveLessonActivity.resumePlayerDelayed(event: Boolean?) {
            //延迟2S
            subBinding.videoPlayer.postDelayed({
                // After the 2000 ms delay only the keyframe dot screen is hidden; despite its
                // name, startRealPlayer does nothing else.
                startRealPlayer()
            }, 2000L)

        }

        /** 显示分享界面（根据分享类型显示对应界面） */
        private fun LiveLessonActivity.showShareUi(shareType: Int?) {
            // Both windows are kept in fields so they can be dismissed later. onDestroy closes
            // shareWindow, and the fullscreen callbacks close videoShareDialog.
            when (shareType) {
                100 -> {
                    videoShareDialog = VideoShareDialogFragment.newInstance()
                    videoShareDialog?.show(supportFragmentManager, "")
                }

                101 -> {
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
        private fun LiveLessonActivity.onClockInSupportResult(result: CourseIsSupportAshoreClockInResultBean?) {
            // Only data == true shows the clock-in entry, and null results hide it.
            // hideClockInEntry runs afterwards so a visible group-buy panel still hides it again.
            if (result?.data == true) {
                subBinding.bottomClockInActivity.setVisible()
            } else {
                subBinding.bottomClockInActivity.setGone()
            }
            hideClockInEntry()
        }

        /** 缓存课程存储权限回调处理 */
        private fun LiveLessonActivity.onCacheStoragePermission(isGranted: Boolean) {
            if (isGranted) {
                // Requires a current lesson. The quality is looked up in QUALITY_TYPES with the
                // player's current definition index, so the order of both lists must match.
                val list = mutableListOf(currentLesson!!)
                //加入下载队列
                CourseDownloadHelper.enqueueCourseDownload(
                    list,
                    viewModel.getCourseName(courseName),
                    viewModel.getCoverImg(courseInfo?.coverImg ?: ""),
                    categoryId,
                    courseId,
                    CacheCourseActivity.QUALITY_TYPES[subBinding.videoPlayer.realPlayer.getMultiDefinitionUrlsPosition()],
                    this
                )
            } else {
                // After a denial the hint is shown only while the activity is alive. An
                // IllegalStateException from showing after the state has been saved is dropped.
                if (!isFinishing && !isDestroyed) {
                    try {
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
            // Shows the keyframe's dot, selects the matching point and seeks to its time, in that
            // order. The event must not be null.
            subBinding.videoPlayer.realPlayer.showLessonDot(keyframeDescType!!)
            subBinding.videoPlayer.realPlayer.selectPointByTime(
                keyframeDescType.time
            )
            subBinding.videoPlayer.realPlayer.seekToSeconds(
                keyframeDescType.time
            )
        }

        /** 刷新播放器状态 */
        private fun LiveLessonActivity.refreshPlayerState(event: Boolean?) {
            // Re-reads the local download state and may switch back to online URLs when a cached
            // file has gone.
            refreshPlayerSource()
        }

        /** 截图存储权限回调处理 */
        private fun LiveLessonActivity.onScreenshotStoragePermission(isGranted: Boolean) {
            // A grant takes the screenshot at once. A denial only shows a hint, guarded the same
            // way as in the cache handler.
            if (isGranted) {
                subBinding.videoPlayer.realPlayer.takeScreenshot()
            } else {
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


    // 视频全屏管理实体
    var orientationUtils: OrientationUtils? = null

    /**
     * The chapter of the lesson being played, sent with every watch record. onNewIntent clears it
     * before the screen is set up again.
     */
    var lessonChapterId: Long = 0
    /**
     * Height of the title-and-player block when a drag starts, used as the base for resizing while
     * moving.
     */
    var dragStartHeight: Int = 0
    /**
     * Comes from the intent or the saved state. Many methods return early while it is empty, and
     * others convert it with toLong or toInt, so it is expected to hold digits only.
     */
    var courseId: String = ""

    /**
     * Stored as Long but always written through setLessonIdInt with an Int, so values beyond Int
     * range cannot be held.
     */
    @JvmField
    var lessonId: Long = 0

    /**
     * The last video size seen by onVideoSizeChanged, 0 while unknown. Picture-in-picture and drag
     * resizing are refused until both values are set.
     */
    @JvmField
    var videoWidth: Int = 0

    @JvmField
    var videoHeight: Int = 0

    /** 缓存的课时数据 */
    var cachedLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null

    var courseIndex: Int = 0

    /**
     * Tallest player height, 65 percent of the visible screen height; e.g. a 2000 px screen gives
     * 1300. calculatePlayerSize sets it together with landscapeHeight and playerMidHeight.
     */
    @JvmField
    var maxVideoHeight: Int = 0

    /**
     * Taken from the intent and sent with the preview-duration reports in startPreviewTimer and
     * reportWatchDuration.
     */
    @JvmField
    var viewType: Int = VIEW_TYPE_NORMAL

    /**
     * Player height for a 16:9 frame at full width, e.g. 607 for 1080 px. It is also the smallest
     * height a drag may reach.
     */
    @JvmField
    var landscapeHeight: Int = 0

    /**
     * The resume position in seconds from the watch schedule. Tracking reports lastPlayPosition
     * minus this value, e.g. resumed at 120 and left at 300 gives 180 seconds watched.
     */
    var durationSeconds: Long = 0
    var playerMidHeight: Int = 0
    /**
     * Wall-clock millis when the current live lesson started being watched. Live time is reported
     * as the seconds since this value.
     */
    var lastActiveMillis: Long = 0

    /**
     * True when the course has audition lessons and the buy status was not known while the tabs
     * were built. hideTrialBadge consumes it once by showing the audition badge.
     */
    @JvmField
    var auditionLocked: Boolean = false

    // 非首节课时继续播放的位置
    var lastPlayPosition: Long = 0

    /**
     * Built by bindSummaryOutline from the outline of the current lesson. Progress callbacks
     * update its selection on every tick.
     */
    @JvmField
    var courseOutlineAdapter: RvCourseOutlineAdapter? = null
    var durationMillis: Long = 0

    //总时长
    var totalDuration: Long = 0

    /**
     * The last getCourseVideo result. refreshPlayerSource falls back to its three quality URLs
     * when a local file has disappeared.
     */
    @JvmField
    var courseVideoInfo: GetCourseVideo? = null

    @JvmField
    var courseInfo: CourseInfoSearch? = null
    var dragStartX: Int = 0

    /** 是否为试看模式 */
    var isAuditionMode: Boolean = false

    //默认是否收藏
    var isCollected: Boolean = false
    /**
     * Created on first use and reused, so its click listener is set only once.
     */
    var auditionDialog: AuditionTimeUpDialog? = null

    /**
     * The lesson's live status. The value 1 is treated as live throughout this class: no history
     * upload, timed live reporting and live-only retries. 3 and 4 take the replay branch in
     * onCourseVideoLoaded.
     */
    @JvmField
    var liveStatus: Int = 0
    /**
     * A snapshot of isInPictureInPictureMode taken in onPause and onResume. onConfigurationChanged
     * uses it to avoid relayout while in picture-in-picture.
     */
    var isInPipMode: Boolean = false

    /**
     * COURSE_INIT until the first lesson switch, then LESSON_HAS_BEAN_SWITCHED. The video and
     * schedule handlers branch on it.
     */
    @JvmField
    var lessonMode: Int = COURSE_INIT

    @JvmField
    var playMode: Int = 1
    /**
     * Whether the player was fullscreen when picture-in-picture was entered.
     * onConfigurationChanged skips the player's configuration handling in that case.
     */
    var isSmallWindowSuppressed: Boolean = false
    /**
     * Set by onPipStateChanged to true only on the first tab or after the note editor closes.
     * onEnterPictureInPicture refuses to act while it is false.
     */
    var isPipAllowed: Boolean = true
    /**
     * Set by enterPipMode and cleared at the end of onResume, so the resume that follows a
     * picture-in-picture entry does not restart the player.
     */
    @JvmField
    var inPipMode: Boolean = false
    val startConstraintSet = ConstraintSet()
    val endConstraintSet = ConstraintSet()

    /**
     * Renaming the getter to lazyViewModel avoids a JVM clash with the getViewModel() method
     * below. viewModelDelegate is a second viewModels() Lazy and resolves to the same instance
     * from this activity's store.
     */
    @get:JvmName("lazyViewModel")
    val viewModel: LiveLessonViewModel by viewModels()

    @JvmField
    var introduceFragment: LiveLessonIntroduceFragment? = null
    var videoShareDialog: VideoShareDialogFragment? = null
    var shareWindow: ShareFullScreenPopupWindow? = null

    /**
     * The lesson currently selected or playing. Lesson switches, outline selection, unlocks,
     * caching and audition checks all read it.
     */
    @JvmField
    var currentLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null

    /**
     * Holds the wall-clock millis at which startPreviewTimer ran. reportWatchDuration sends the
     * seconds elapsed since then.
     */
    @JvmField
    var pendingSeekTime: Long = 0
    var lessonBean: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null
    var rollingNoticeAdapter: RollingNoticeAdapter? = null
    var feedbackDialog: FeedbackDialogFragment? = null
    /**
     * True from a lesson switch until onPrepared. While true, onPlayProgress does not overwrite
     * lastPlayPosition and totalDuration, so the values from the old lesson cannot leak into the
     * new one.
     */
    var autoPlay: Boolean = false

    // Countdown before the hide message fires.
    @JvmField
    var hideTickCount: Int = 0

    /**
     * Makes sure the not-started placeholder and the orientation reset happen once per countdown,
     * while the play retries continue every second.
     */
    @JvmField
    var hideScheduled: Boolean = false
    /**
     * Created with the first tip and reused afterwards, so later tips show the text that was
     * passed first.
     */
    var noLivePlayDialog: NoLivePlayDialogFragment? = null

    //笔记
    var playPosition: Long = 0

    /**
     * Raw battery level from the battery broadcast, 100 until the first broadcast arrives. It is
     * sent with each watch record.
     */
    var batteryLevel: Int = 100
    /**
     * 1 while the battery reports charging, otherwise 0. It is sent as the device type in watch
     * records.
     */
    var deviceType: Int = 0

    /**
     * The battery receiver made by registerBatteryReceiver; onDestroy unregisters it when it is
     * set.
     */
    @JvmField
    var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Seconds counted by handler message 32 while the video plays. Every full minute triggers an
     * upload, and a pause resets it to 0.
     */
    var watchSeconds: Long = 0
    var categoryId: String = ""
    var courseName: String = ""

    /**
     * -1 means the intent named no lesson. handleCourseData then falls through to live or
     * schedule-based selection.
     */
    @JvmField
    var intentLessonId: Long = -1

    /**
     * Local file path of the note screenshot. The doodle step and the note upload both read it,
     * and resetNoteEditor clears it.
     */
    var noteScreenshotUrl: String = ""
    /**
     * Four titles for four pages. When isRecommend is false the last title is removed and
     * initViewPager adds no interact page, so titles and pages stay the same length.
     */
    var tabTitles = ArrayList<String>(listOf("介绍", "课程", "讲义", "互动"))
    /**
     * Created in initViewPager. onCourseVideoLoaded reads its size to select the last tab, so it
     * must be set up before a video result arrives.
     */
    lateinit var fragments: ArrayList<Fragment>

    @JvmField
    val interactFragment: LiveLessonInteractFragment = LiveLessonInteractFragment.newInstance()

    private val courseCategoryDao = App.instance.courseCategoryIdDao()
    /**
     * Audition lessons still open to a buyer-less user, collected in handleCourseData. Only its
     * first element is used, as selectedLesson.
     */
    val auditionLessons = ArrayList<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>()

    /**
     * These IO scopes are not bound to the lifecycle. onDestroy cancels each of them so pending
     * requests stop with the screen.
     */
    var coroutineScope = CoroutineScope(Dispatchers.IO)

    var buyScope = CoroutineScope(Dispatchers.IO)
    var combinedScope = CoroutineScope(Dispatchers.IO)
    var backgroundMessageScope = CoroutineScope(Dispatchers.IO)

    /**
     * Despite the name, this launches the doodle contract with a screenshot path. The returned
     * path goes through onStringEvent into the note screenshot.
     */
    private val permissionLauncher = registerForActivityResult(GetDoodlePathFromDoodleActivity()) {
        onStringEvent(it)
    }
    /**
     * Launched from onScreenshotPermissionResult below API 33 with the storage permission. A grant
     * takes the screenshot.
     */
    private var cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onScreenshotStoragePermission(it)
    }
    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires.
     * It is public so StoragePermissionCallback can launch it.
     */
    var storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onCacheStoragePermission(it)
    }

    // 28: download status polling, 32: watch-time counter, 986: fullscreen retry ticker
    val downloadHandler = object : Handler(Looper.getMainLooper()) {
        // Calls super first, then dispatches on what. With no handleMessage override, all three
        // codes are handled only here.
        override fun dispatchMessage(msg: Message) {
            super.dispatchMessage(msg)
            when (msg.what) {
                // Polls the local database every 5000 ms and shows the lesson's download state in
                // the player. It stops at state 4, and also stops, without a new post, when the
                // lesson is no longer found.
                28 -> {
                    val lesson = findCurrentLessonInList()
                    lesson?.let {
                        subBinding.videoPlayer.realPlayer.setCourseDownloadStatus(it.state)
                        if (it.state == 4) {
                            removeMessages(28)
                        } else {
                            sendEmptyMessageDelayed(28, 5000)
                        }
                    }
                }
                // Each message adds one second while playing. Every multiple of 60, e.g. the 60th
                // and 120th tick, triggers the task, record and history uploads. A paused player
                // removes pending ticks and restarts the count.
                32 -> {
                    if (isVideoPlaying()) {
                        watchSeconds++
                        if (watchSeconds % 60 == 0L) {
                            viewModel.getTaskShare("watching_class")
                            viewModel.uploadLookCourseRecord(
                                "${com.library.common.ext.getUser()?.data?.loginByAccount?.adCode}",
                                "${com.library.common.ext.getUser()?.data?.loginByAccount?.guid}",
                                courseId,
                                "${lessonChapterId}",
                                "${lessonId}",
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
                    // onPlayProgress removes this message and posts it again on every progress
                    // callback, so the count grows only while no progress arrives. After three
                    // silent seconds the placeholder is shown once and startPlayLogic retries
                    // every second. A non-live lesson stops the ticker.
                    hideTickCount++
                    if (!isFullscreenMode()) {
                        hideTickCount = 0
                        hideScheduled = false
                        removeMessages(986)
                        return
                    }
                    sendEmptyMessageDelayed(986, 1000)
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

    /**
     * Kept as fields because they are registered with observeForever; onDestroy removes these same
     * instances.
     */
    var taskShareObserver = Observer<TaskShareBean> {
        onTaskShared(it)
    }
    var signInTaskObserver = Observer<SignInTaskBean> {
        onSignInTaskResult(it)
    }
    /**
     * Handles the picture-in-picture actions built by buildPipParams: 91 skips forward, 92 skips
     * back and 93 toggles play and pause. After a toggle the parameters are built again, so the
     * middle icon matches the new state.
     */
    private val pipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null || intent.action != "pip_watch_control") return
            when (intent.getIntExtra("pip_control_type", 0)) {
                91 -> subBinding.videoPlayer.realPlayer.fastForwardOrRewind(true)
                92 -> subBinding.videoPlayer.realPlayer.fastForwardOrRewind(false)
                93 -> {
                    if (isVideoPlaying()) {
                        pauseVideo()
                    } else {
                        subBinding.videoPlayer.realPlayer.onVideoResume()
                    }
                    buildPipParams()
                }
            }
        }
    }
    private var pageIndex: Int = 0

    /**
     * The first audition lesson chosen by handleCourseData. onCourseVideoLoaded plays it in mode
     * 100 and then sets it back to null.
     */
    @JvmField
    var selectedLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null
    private var stateFlag = false

    /**
     * On tablets, onCreate clones the portrait layout into this set before any change.
     * onConfigurationChanged reapplies it when returning to portrait.
     */
    @JvmField
    val constraintSet = ConstraintSet()
    private val secondConstraintSet = ConstraintSet()
    private var coverState = 0
    /**
     * A copy of the original layout with applyLayoutConstraints applied, used for the side-by-side
     * landscape layout on tablets.
     */
    val landscapeConstraintSet = ConstraintSet()

    /**
     *播放按钮状态 1开始学习 2继续学习
     */
    private var playButtonState  = 0
    /**
     * Resume position in milliseconds from the schedule on a lesson switch, e.g. 95 seconds gives
     * 95000.
     */
    private var scheduleStartPosition: Long = 0L
    var currentIndex = 0
    var pendingPosition = 0
    var currentPosition = 0
    private var dragStartY = 0
    val viewModelDelegate: Lazy<LiveLessonViewModel> = viewModels()
    var selectedTab = 0
    /**
     * onAutoComplete skips the next-lesson prompt and the completion notification when this is 1.
     */
    private var playSource = 0 //播放视频的页面来源
    private var shareFullScreenPopupWindow: ShareFullScreenPopupWindow? = null
    private lateinit var courseTitle: String
    private var chapterId: Long = 0L
    private var seekOnStartPosition: Long = 0L
    private var recordTime: Long = 0L

    // 播放出错时延时重试
    private val retryHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 986) {
                startPlay()
            }
        }
    }
    private var reserved = 0
    var startTime = 0L
    var isStarted = false

    // 1、2 需要判断购买状态  3 直接解锁
    var lessonPlayType = 0

    /**
     * Only a true value acts. Dismissing the hint finishes the activity, so an off-shelf course
     * cannot stay open.
     */
    private fun showOffShelfHint(isOffShelf: Boolean) {
        if (isOffShelf) {
            val fragment = NormalHintDialogFragment.create(
                "此课程已下架，当前无法购买，如有疑问请咨询客服",
                false
            )
            fragment.show(supportFragmentManager, "")
            fragment.onDismissListener = object : NormalHintDialogFragment.OnDismissListener {
                override fun dismiss() {
                    finish()
                }
            }
        }
    }

    /**
     * 记录当前播放位置
     */
    private fun savePositionAndPlay(timeRange: String?) {
        // Stores the player position in milliseconds for the note, then shows the screenshot. The
        // event must carry a non-null path.
        playPosition = subBinding.videoPlayer.curPlayer.getGSYVideoManager().currentPosition
        setNoteScreenshot(timeRange!!)
    }

    /**
     * Order matters here. courseInfo, categoryId, courseName and liveStatus must be set before
     * initViewPager, which reads all four to build the tabs and fragments.
     */
    private fun onCourseInfoLoaded(model: LiveLessonViewModel, it: CourseInfoSearchBean) {
        if (!isLogin()) updatePriceTexts()
        updatePageState()
        courseInfo = it.data.courseInfoSearch
        courseInfo?.let {
            model.feeType=it.feeType
            // For guests, a free course (feeType 0) offers joining and any other fee type offers
            // opening. Logged-in users get these buttons from the buy-log and join-status handlers
            // instead.
            if (!isLogin()) {
                when (model.feeType) {
                    0 -> {
                        subBinding.bottomJoinCourse.setVisible()
                        subBinding.openCourse.setGone()
                    }
                    else -> {
                        subBinding.bottomJoinCourse.setGone()
                        subBinding.openCourse.setVisible()
                    }
                }
            }
        }
        categoryId = it.data.courseInfoSearch.categoryId.toString()
        courseName = model.getCourseName(it.data.courseInfoSearch.courseName)
        liveStatus = it.data.courseInfoSearch.liveStatus
        initViewPager()
        // 课程浏览量上报
        AnalyticsTracker.trackViewCourse(model.getCourseName(courseName), model.courseId)

        // Unlock info is requested only for logged-in users, and its result sets the open button
        // through onMyCourseUnlockInfo.
        if (isLogin()) {
            viewModel.myCourseUnlockInfo(model.courseId)
        }
        subBinding.videoPlayer.thumbImageView?.apply {
            // The cover is loaded 100 ms later, after the thumbnail view has been attached.
            postDelayed({ loadCoverImage(model) }, 100)

            subBinding.videoPlayer.setCurrentLessonCoverImgUrl(model.getCoverImg(courseInfo?.coverImg ?: ""))
        }
        subBinding.include.title.text = it.data.courseInfoSearch.courseName
        subBinding.videoPlayer.courseName = model.getCourseName(courseName)
        subBinding.videoPlayer.setCourseHour(it.data.courseInfoSearch.courseHour)
        subBinding.videoPlayer.setHeatNum(it.data.courseInfoSearch.watchCount)
        // Fee types 0, 1 and 2 with course type 1, 2 or 5 ask for the join status again. Other
        // combinations rely on the request made in initViewPager.
        when (model.feeType) {
            0,1,2 -> {
                if (courseInfo?.courseType == 1 || courseInfo?.courseType == 2 || courseInfo?.courseType == 5) {
                    viewModel.baoHanAddMyCourse(model.courseId)
                }
            }
        }
    }

    private fun launchPermissionRequest(permission: String) {
        // Receives the screenshot path posted by the mark-screenshot click and opens the doodle
        // screen for it.
        permissionLauncher.launch(permission)
    }

    private fun loadCoverImage(model: LiveLessonViewModel) {
        (subBinding.videoPlayer.thumbImageView as ImageView).load(model.getCoverImg(courseInfo?.coverImg ?: ""))
    }

    /**
     * Despite its name, this opens the note editor. It reloads the note list so
     * setDefaultNoteTitle can number the title, leaves fullscreen, blocks picture-in-picture on
     * the first tab, restores the layout, and then shows the editor.
     */
    private fun onNoteEditClosed(event: Boolean) {
        if (courseId.isNotEmpty()) viewModel.getMyNoteCourse(1, courseId)
        if (subBinding.videoPlayer.isIfCurrentIsFullscreen()) orientationUtils?.backToProtVideo()
        if (subBinding.viewpager.currentItem == 0) {
            onPipStateChanged(false)
        }
        if (isScrollAboveThreshold() && subBinding.layoutNotVideoPlayer.isGone()) updateVideoLayout()
        subBinding.layoutEditNote.root.setVisible()
    }

    private fun onJoinCourseSuccess(model: LiveLessonViewModel, result: AddMyCourseBean) {
        // The button turns grey and disabled right after success, without waiting for a fresh
        // join-status result.
        ToastUtils.showShort("加入成功")
        hasJoinedCourse = true
        subBinding.bottomJoinCourse.apply {
            setBackgroundResource(R.drawable.drawable_ea_18) // 更改为另一个背景
            setTextColor(ContextCompat.getColor(this@LiveLessonActivity, R.color.color_B9B9B9)) // 更改为另一种文本颜色
            text = "已加入我的课程" // 更改按钮文字
            isEnabled = false // 禁用按钮
        }
        AnalyticsTracker.trackAddCourse(model.courseId, model.getCourseName(courseName), lessonId)
    }

    private fun runRefreshViews() {
        refreshViews()
    }

    /**
     * 课程信息已加载：隐藏无网络页，显示底部购买栏
     */
    fun updatePageState() {
        subBinding.layoutNoNet.setGone()
        subBinding.bottomJoinCourseContainer.setVisible()
    }

    /**
     * 刷新标题跑马灯与播放器布局
     */
    fun refreshViews() {
        refreshTitleView()
        refreshPlayerLayout()
    }

    /**
     * 重新计算播放器尺寸并刷新播放器内部布局
     */
    fun refreshPlayerLayout() {
        // The sizes are worked out first so refreshPlayerUi lays out against the new heights.
        calculatePlayerSize()
        subBinding.videoPlayer.realPlayer.refreshPlayerUi()
    }

    /**
     * 是否允许画中画：仅在第一页且未编辑笔记时允许
     */
    fun onPipStateChanged(isAllowed: Boolean) {
        // Called with true when the first tab is selected or the note editor closes, and with
        // false otherwise.
        isPipAllowed = isAllowed
    }

    /**
     * 重新加载当前课节的播放
     */
    fun retryLoad(activity: LiveLessonActivity) {
        // Used 200 ms after a tablet enters picture-in-picture, to start the current URLs again
        // and hide the retry button.
        activity.subBinding.videoPlayer.realPlayer.startPlayLogic()
        activity.subBinding.videoPlayer.realPlayer.hideClickRetry()
    }

    /**
     * 保存看课记录（直播与未开始播放的课节不保存）
     *
     * @param fromTimer 看课计时每满一分钟时的保存
     */
    fun saveWatchRecord(fromTimer: Boolean = false) {
        // Same guard as onPause: there must be a position and a duration in seconds, and live
        // lessons are never saved. The fromTimer flag does not change what is sent.
        if (lastPlayPosition > 0 && totalDuration > 0 && liveStatus != 1) {
            viewModel.addWatchCourseHistory(
                courseId.toLong(),
                lessonChapterId,
                lessonId,
                lastPlayPosition,
                totalDuration,
                0
            )
        }
    }

    private fun showVibrateHint(event: Boolean) {
        // The flag is stored before showing, as with the point hint, so the dialog appears once.
        setHasShowedEnableVibrator(true)
        EnableVibrateHintDialogFragment.newInstance().show(supportFragmentManager, "")
    }

    /**
     * Turns a getCourseVideo result into player state. It sets up chat and collect status, picks
     * the tab, builds the URL list (three replay qualities or one live URL), shows the uploading
     * layout for replays without a URL and chooses a definition index. It then starts playback or
     * leaves it paused, depending on lessonMode, login and purchase.
     */
    private fun onCourseVideoLoaded(
        activity: LiveLessonActivity,
        model: LiveLessonViewModel,
        courseVideoInfo: GetCourseVideo?
    ) {
        // A result without courseVideo only hides the cover container and leaves the player alone.
        if (courseVideoInfo?.courseVideo == null) {
            setGone(activity.subBinding.videoCoverContainer)
        } else {
            activity.selectedLesson?.let { lesson ->
                activity.liveStatus = lesson.liveStatus
                // An audition lesson picked in handleCourseData decides the live status before the
                // rest of the setup reads it.
                activity.subBinding.videoPlayer.setLiveStatus(lesson.liveStatus)
            }
            activity.courseVideoInfo = courseVideoInfo
            when (activity.lessonMode) {
                100 -> {
                    // On first load, collectCourse requests the collect state, which comes back to
                    // onCollectStatusLoaded. Chat is set up only when isRecommend is true.
                    activity.viewModel.collectCourse(activity.lessonId.toString())
                    activity.cachedLesson?.let { activity.subBinding.videoPlayer.setLiveStatus(it.liveStatus) }
                    if (isRecommend()) {
                        activity.interactFragment.setupLesson(model.courseId,activity.lessonId.toString(),courseVideoInfo.courseLive?.avChatRoomId ?: "",activity.liveStatus,
                            courseVideoInfo.courseVideo?.chatHistory ?: "", activity.subBinding.videoPlayer)
                    }
                }
                101 -> {
                    activity.currentLesson?.let { lesson ->
                        if (lesson.point > 0 && !lesson.isBuy) {
                            // A per-lesson paid lesson (point above 0) that has not been bought
                            // gets the open-course cover, and rotation is blocked so the cover
                            // cannot be skipped by going fullscreen.
                            com.library.common.ext.setVisible(activity.subBinding.videoCoverContainer)
                            activity.coverState = COVER_STATE_UNLOCK
                            activity.subBinding.videoCoverBtn.text = "去开通"
                            activity.orientationUtils?.setEnable(false)// 禁止全屏
                        } else {
                            setGone(activity.subBinding.videoCoverContainer)
                            activity.viewModel.collectCourse(activity.lessonId.toString())
                        }
                        if (isRecommend()){
                            courseVideoInfo.courseLive?.avChatRoomId?.let { it1 -> activity.interactFragment.updateAvChatRoomId(it1) }
                        }
                    }
                }
            }
            val playUrlList = ArrayList<String>()
            activity.courseInfo?.let { courseInfo ->
                if (activity.getLiveStatus2() != 1){
                    // On a replay, tab 0 is chosen for a course that has not been bought when
                    // feeType is 3 or courseType is 4; otherwise tab 1. A missing buy log counts
                    // as bought here.
                    val buyInfo = activity.viewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo
                    if (buyInfo != null && !buyInfo.isBuy && (courseInfo.feeType == 3 || courseInfo.courseType == 4)) {
                        activity.selectTab(0)
                    } else {
                        activity.selectTab(1)
                    }
                    //正常回放
                    activity.courseVideoInfo?.let { courseVideoInfo->
                        courseVideoInfo.courseVideo?.let { courseVideo ->
                            playUrlList.add(courseVideo.lowQualityUrl ?: "")
                            // Added in the order low, normal, high, so a definition index means
                            // the same quality here, in QUALITY_TYPES and in the stored definition
                            // setting.
                            playUrlList.add(courseVideo.normalQualityUrl ?: "")
                            playUrlList.add(courseVideo.highQualityUrl ?: "")
                        }
                    }
                    activity.selectedLesson?.let { lesson ->
                        // 选中的课程和当前展示的回放课程一致
                        activity.courseVideoInfo?.courseVideo?.let { courseVideo ->
                            if (lesson.id == courseVideo.lessonId){
                                // When the chosen audition lesson is the one in this result, the
                                // course tab is shown so the lesson is visible in its list.
                                activity.selectTab(1)
                            }
                        }
                    }
                }else{
                    // For live lessons, a buyer or a free-standing course (not course type 3 or 4
                    // and not fee type 3 or 4) lands on the last tab. Other courses go to tab 0 or
                    // 1. Only the live playUrl is added.
                    val buyInfo = activity.viewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo
                    if (buyInfo != null && buyInfo.isBuy) {
                        activity.selectTab(activity.fragments.size - 1)
                    } else if (courseInfo.courseType != 3 && courseInfo.courseType != 4){
                        if (courseInfo.feeType != 3 && courseInfo.feeType != 4) {
                            activity.selectTab(activity.fragments.size - 1)
                        } else {
                            activity.selectTab(0)
                        }
                    } else {
                        activity.selectTab(1)
                    }
                    activity.courseVideoInfo?.let { courseVideoInfo->
                        courseVideoInfo.courseLive?.let { courseLive ->
                            courseLive.playUrl?.let { playUrl -> playUrlList.add(playUrl) }
                        }
                    }
                    // Live time starts counting from the moment the live URL is prepared.
                    activity.lastActiveMillis = System.currentTimeMillis()
                    if (activity.selectedLesson != null && activity.lessonMode == 100) {
                        activity.selectTab(1)
                    }
                }
            }
            activity.currentLesson?.let { lesson ->
                when(lesson.liveStatus){
                    3, 4 -> {//回放
                        // 有回放地址就隐藏上传中的提示
                        val hasReplayUrl = playUrlList.isNotEmpty() && playUrlList.any { it.isNotEmpty() }
                        // Any non-empty entry counts, e.g. ["", "", "x"] has a replay and hides
                        // the uploading layout.
                        if (hasReplayUrl) {
                            setGone(activity.subBinding.clipUploadLayout)
                        }else{
                            // The uploading notice is shown only to users who may watch: lesson
                            // bought, course bought or free course (feeType 0). Its cover replaces
                            // the player, and rotation is blocked.
                            if (lesson.isBuy || model.courseIsBuy || model.feeType == 0){
                                com.library.common.ext.setVisible(activity.subBinding.clipUploadLayout)
                                activity.subBinding.videoPlayer.realPlayer.hideClickRetry()
                                setGone(activity.subBinding.liveDefaultIcon)
                                setGone(activity.subBinding.tvLiveNotStartTimeHint)
                                setGone(activity.subBinding.videoCoverBtn)
                                setGone(activity.subBinding.videoCoverTitle)
                                // 加载课程封面图
                                val coverUrl = activity.courseInfo?.coverImg ?: ""
                                val cover = model.getCoverImg(coverUrl)
                                activity.subBinding.ivClipUploadCourseImg.load(cover)
                                activity.orientationUtils?.setEnable(false)// 禁止全屏
                            }else{
                                setGone(activity.subBinding.clipUploadLayout)
                            }
                        }
                    }
                }
            }
            //获取下最合适的视频
            var index = HandoutVideoCache.selectClosestLocalVideoIndex(
                playUrlList,
                activity.lessonId.toInt()
            )
            // Without a matching local file (-1), the user's definition setting is used when the
            // list is long enough. E.g. setting 2 with three URLs gives 2, while a single live URL
            // keeps -1, which is passed on as it is.
            if (index == -1 && playUrlList.isNotEmpty() && playUrlList.size > getWatchCourseVideoDefinitionType()) {// 没有找到时使用设置的清晰度
                index = getWatchCourseVideoDefinitionType()
            }
            activity.subBinding.videoPlayer.curPlayer.setUpMultiDefinition(playUrlList, false, "", index, false)
            when(activity.lessonMode){
                100->{
                    activity.courseInfo?.let { courseInfo ->
                        if (activity.selectedLesson != null && activity.lessonMode == 100) {
                            // The audition path plays right away for logged-in users, sets
                            // keyframes and clears selectedLesson, so a later result does not take
                            // this branch again.
                            if (isLogin()){
                                activity.subBinding.videoPlayer.startPlayLogic()
                            }else{
                                activity.subBinding.videoPlayer.hideTopAndBottomContainers()
                            }
                            activity.setVideoKeyframes(courseVideoInfo.courseVideo, activity.liveStatus)
                            activity.selectedLesson = null
                            return
                        }
                        // Course types 3 and 4 while live or in status 4, and every course with
                        // feeType 3, stop here for users who have not bought. A buy log that is
                        // still missing lets playback continue.
                        if (
                            ((courseInfo.courseType == 3
                                    || courseInfo.courseType == 4)
                                    && (activity.liveStatus == 1
                                    || activity.liveStatus == 4))
                            || courseInfo.feeType == 3
                        ) {
                            // 未购买时不播放
                            val buyInfo = activity.viewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo
                            if (buyInfo != null && !buyInfo.isBuy){
                                activity.subBinding.videoPlayer.hideTopAndBottomContainers()
                                return
                            }
                        }
                        // On first load only live lessons start by themselves. Replays wait for
                        // the cover button, which calls continuePlay.
                        if (activity.getLiveStatus2() == 1) {
                            if (isLogin()){
                                activity.subBinding.videoPlayer.startPlayLogic()
                            }else{
                                activity.subBinding.videoPlayer.hideTopAndBottomContainers()
                            }
                        }
                    }
                }
                101->{
                    // After a lesson switch a live lesson always plays. A replay plays unless it
                    // is paid, not bought and not an audition. In that case the unlock event opens
                    // a dialog through onUnlockTypeChanged.
                    if (activity.liveStatus == 1){
                        activity.startPlay()
                    }else{
                        activity.currentLesson?.let {lesson ->
                            if (!lesson.isBuy && lesson.point > 0 && lesson.isAudition != 1){//没有试看，需要付费
                                com.library.common.ext.setVisible(activity.subBinding.videoCoverContainer)
                                activity.coverState = COVER_STATE_UNLOCK
                                activity.subBinding.videoCoverBtn.text = "去开通"
                                AppGlobals.getEventViewModel().unLockCourseEvent.value = 102
                                activity.orientationUtils?.setEnable(false)// 禁止全屏
                            }else{
                                activity.startPlay()
                            }
                        }

                    }
                }
            }
            // Keyframes are set only for results that get this far. The paid-gate returns above
            // skip them.
            activity.setVideoKeyframes(courseVideoInfo.courseVideo, activity.liveStatus)
        }
    }

    private fun showFeedbackDialog(activity: LiveLessonActivity, showAsFullScreen: Boolean?) {
        // Guests are sent to login with type 102. Logged-in users need the cached course info
        // search result, or no dialog opens.
        if (!isLogin()) {
            OneKeyLoginUtil.switchLoginType(102)
            return
        }

        activity.viewModel.courseInfoSearchResult.value?.let { courseInfo ->
            courseInfo.data?.courseInfoSearch?.let { courseInfoBean ->
                activity.feedbackDialog = FeedbackDialogFragment.newInstance(courseInfoBean.id,
                    activity.viewModel.getCourseName(courseInfoBean.courseName),
                    activity.viewModel.getCoverImg(courseInfoBean.coverImg)
                )

                activity.feedbackDialog?.show(activity.supportFragmentManager, "")
            }
        }
    }

    /**
     * Handles a watch schedule result. In switch mode it sets the resume position and requests
     * this lesson's video. On first load it decides the cover, the cover button text and
     * lessonPlayType from the live status and purchase, and then requests the video.
     */
    private fun onWatchScheduleLoaded(
        activity: LiveLessonActivity,
        model: LiveLessonViewModel,
        it: WatchCourseScheduleReqBean,
    ) {
        when (activity.lessonMode) {
            101 -> {
                activity.subBinding.videoCoverContainer.setGone()
                // An empty schedule means no earlier watching, so the new lesson starts from 0.
                if (it.data.watchCourseScheduleReq.scheduleList.isEmpty()) {
                    activity.durationSeconds = 0L
                    activity.scheduleStartPosition = 0L
                } else {
                    val schedule = it.data.watchCourseScheduleReq.scheduleList[0]
                    // Schedule durations are in seconds, e.g. 95 gives scheduleStartPosition 95000
                    // ms and durationSeconds 95.
                    activity.scheduleStartPosition = schedule.duration.toLong() * 1000
                    activity.durationSeconds = schedule.duration.toLong()
                }
                activity.viewModel.getCourseVideo(
                    model.courseId,
                    activity.lessonId.toString()
                )
            }

            // Mode 100 acts only once course data exists. Otherwise just the lessonId is stored,
            // and handleCourseData emits this result again later, which brings the full path
            // through here.
            100 ->
                if (activity.viewModel.courseDataBeanResult.value != null) {
                val liveStatus = activity.getLiveStatus2()
                if (liveStatus == 1) {
                    activity.subBinding.videoCoverContainer.setGone()
                } else if (liveStatus == 4) {
                    // With feeType 3 the cover depends on the buy log. A buyer sees the cover once
                    // firstOpenTime has passed. Before that time the controls are hidden and the
                    // open time is posted to noLivePlayCourseEvent, which shows
                    // showNoLivePlayDialog. Without a buy log nothing changes.
                    if (activity.courseInfo?.feeType == 3) {
                        val log = model.allBuyLogResult.value
                        if (log != null) {
                            if (log.data.userCourseBuyLog.buyInfo.isBuy) {
                                // 已购买
                                if (DateUtil.isBeforeNow(activity.courseInfo?.firstOpenTime)) {
                                    activity.subBinding.videoCoverContainer.setVisible()
                                } else {
                                    activity.subBinding.videoCoverContainer.setGone()
                                    activity.subBinding.videoPlayer.hidePlayingControls()
                                    AppGlobals.eventViewModel.noLivePlayCourseEvent.value = activity.courseInfo?.firstOpenTime
                                }
                            } else {
                                // 未购买
                                activity.subBinding.videoCoverContainer.setGone()
                                activity.subBinding.videoPlayer.hidePlayingControls()
                            }
                        }
                    } else {
                        if (DateUtil.isBeforeNow(activity.courseInfo?.firstOpenTime)) {
                            activity.subBinding.videoCoverContainer.setVisible()
                        } else {
                            // An empty firstOpenTime leaves the cover as it was.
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
                    // With no history the course's default video is requested without a lesson id,
                    // and lessonPlayType 1 makes the cover button start from 0.
                    activity.viewModel.getCourseVideo(model.courseId)
                    activity.subBinding.videoCoverBtn.text = "开始学习"
                    activity.lessonPlayType = 1
                    activity.durationSeconds = 0L
                } else {
                    activity.setLessonIdInt(it.data.watchCourseScheduleReq.scheduleList[0].lessonId)

                    // Set only while still null, so repeated schedule results do not notify that
                    // observer again.
                    if (model.checkIfLiveLessonCourseHasSet.value == null) {
                        model.checkIfLiveLessonCourseHasSet.value = true
                    }
                    val schedule = it.data.watchCourseScheduleReq.scheduleList[0]
                    activity.subBinding.videoCoverBtn.text = "继续学习"
                    // Here lastPlayPosition holds milliseconds, because continuePlay passes it to
                    // setSeekOnStart. onPlayProgress later overwrites it with seconds.
                    activity.lastPlayPosition = schedule.duration.toLong() * 1000
                    activity.lessonPlayType = 2
                    activity.durationSeconds = schedule.duration.toLong()
                    activity.viewModel.getCourseVideo(model.courseId, activity.lessonId.toString())
                }
            } else {
                // courseDataBeanResult 为空，只记录 lessonId
                it.data.watchCourseScheduleReq.scheduleList?.let {
                    // Only the first entry is used, and only for its lesson id.
                    if (it.isNotEmpty()) {
                        activity.setLessonIdInt(it[0].lessonId)
                    }
                }
            }
        }
    }

    /**
     * Despite its name, this flips the stored background-play setting, then lets the player
     * refresh its background-play control.
     */
    private fun onFullScreenToggled(
        activity: LiveLessonActivity,
        event: Boolean?,
    ) {
        setEnableBackgroundPlay(!isEnableBackgroundPlay())
        activity.subBinding.videoPlayer.realPlayer.refreshBackgroundPlay()
    }

    private fun onStarCourseLoaded(
        activity: LiveLessonActivity,
        model: LiveLessonViewModel,
        result: StarCourseBean,
    ) {
        // Only status code "0" counts as success. isAuditionMode is flipped here and then follows
        // the player's collect icon. Other codes change nothing.
        if (result.data.starCourse.status.code == "0") {
            if (activity.isAuditionMode) {
                activity.isAuditionMode = false
                activity.subBinding.videoPlayer.setCollectCourseIcon(false)
                ToastUtils.showShort("已取消收藏")
            } else {
                activity.isAuditionMode = true
                activity.subBinding.videoPlayer.setCollectCourseIcon(true)
                ToastUtils.showShort("收藏成功")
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
        // From API 33 the screenshot is taken without asking. Below that, an explanation dialog
        // comes first, then the runtime request, whose result reaches
        // onScreenshotStoragePermission.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.subBinding.videoPlayer.realPlayer.takeScreenshot()
        } else {
            PermissionUtils.requestPermissions(
                activity,
                activity.supportFragmentManager,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                "截屏", object : PermissionUtils.PermissionRequestListener {
                    override fun onConfirmed() {
                        activity.cameraPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                })
        }
    }

    private fun onCollectStatusLoaded(activity: LiveLessonActivity, result: CollectCourseBean) {
        // Sets isAuditionMode and the player's collect icon from the server's star flag.
        // onStarCourseLoaded toggles these same two values.
        if (result.data.isStarCourse.isStar) {
            activity.isAuditionMode = true
            activity.subBinding.videoPlayer.setCollectCourseIcon(true)
        } else {
            activity.isAuditionMode = false
            activity.subBinding.videoPlayer.setCollectCourseIcon(false)
        }
    }

    private fun onAuditionChecked(activity: LiveLessonActivity, it: Boolean?) {
        // Audition lessons can be cached only by buyers. A missing buy log counts as not bought.
        // Other lessons are cached directly, and nothing happens without a current lesson.
        val lesson = activity.currentLesson
        if (lesson != null) {
            // 检查当前课程是否为试听课
            if (lesson.isAudition == 1) {
                // 如果是试听课，检查用户是否已购买该课程
                val log = activity.viewModel.allBuyLogResult.value
                if (log != null) {
                    if (log.data?.userCourseBuyLog?.buyInfo?.isBuy == true) {
                        // 已购买，缓存当前课程
                        activity.cacheCurrentLesson()
                    } else {
                        // 未购买
                        ToastUtils.showShort("试听课暂不支持缓存~")
                    }
                } else {
                    // 没有购买记录
                    ToastUtils.showShort("试听课暂不支持缓存~")
                }
            } else {
                // 如果不是试听课，直接缓存
                activity.cacheCurrentLesson()
            }
        }
    }

    /**
     * Picks the first lesson to play once the course outline arrives. The live indicator reflects
     * whether any chapter has a living lesson. For users who have not bought, open audition
     * lessons come first. Then a lesson named in the intent, then a live lesson for paid-up or
     * free courses, and otherwise the last watch schedule.
     */
    fun handleCourseData(model: LiveLessonViewModel, courseDataBean: CourseDataBean) {
        val hasLiveLesson = courseDataBean.data.chapterList.chapter.count { it.hasLivingLesson } > 0
        val buyLog = viewModel.allBuyLogResult.value as? UserCourseBuyLog
        val buyInfo = buyLog?.data?.userCourseBuyLog?.buyInfo

        viewModel.showIndicatorLiveStatusEvent.value = hasLiveLesson


        // A missing buy log counts as not bought here, while isAuditionTimeUp treats a missing log
        // as bought and so returns false. Position 0 means only the end time or live duration can
        // close an audition.
        if (buyInfo?.isBuy != true) {
            for (chapter in courseDataBean.data.chapterList.chapter) {
                val lessons =
                    chapter.chapterLesson.filter {
                        it.isAudition == 1 && !isAuditionTimeUp(0, it) && it.liveStatus != 2
                    }

                // Chapter buy logs are requested only for chapters that have open audition
                // lessons.
                if (lessons.isNotEmpty()) {
                    viewModel.getChapterBuyLog(model.courseId.toLong(), chapter.id.toLong())
                    auditionLessons.addAll(lessons)
                }
            }

            if (auditionLessons.isNotEmpty()) {
                selectedLesson = auditionLessons.first()
            }
        }


        // selectedLesson may also be left over from an earlier call until onCourseVideoLoaded
        // clears it; either way its video is requested and the rest is skipped.
        selectedLesson?.let { lesson ->
            lessonChapterId = lesson.chapterId.toLong()
            setLessonIdInt(lesson.id)
            model.getCourseVideo(model.courseId, lessonId.toString())
            return
        }

        // The intent lesson is cached so getLiveStatus2 can read its status before it becomes
        // currentLesson. Its schedule result then drives onWatchScheduleLoaded in mode 100.
        if (intentLessonId != -1L) {
            courseDataBean.data.chapterList.chapter.forEach { chapter ->
                val lessons = chapter.chapterLesson.filter { it.id == intentLessonId.toInt() }
                if (lessons.isNotEmpty()) {
                    cachedLesson = lessons.first()
                }
            }
            viewModel.watchCourseScheduleReq(model.courseId.toLong(), intentLessonId, 0)
        } else if (liveStatus == 1) {

            if (model.feeType != 0) {
                // Paid live courses go no further without a buy log or a purchase, so nothing
                // starts playing on its own.
                val logBean = model.allBuyLogResult.value as? UserCourseBuyLog ?: return
                if (logBean.data?.userCourseBuyLog?.buyInfo?.isBuy != true) return
            }

            // forEach is inline, so this return leaves handleCourseData itself. The first chapter
            // that contains a live lesson wins.
            courseDataBean.data.chapterList.chapter.forEach { chapter ->
                val liveLesson = chapter.chapterLesson.find { it.liveStatus == 1 }
                if (liveLesson != null) {
                    lessonChapterId = liveLesson.chapterId.toLong()
                    setLessonIdInt(liveLesson.id)
                    model.getCourseVideo(model.courseId, lessonId.toString())
                    return
                }
            }
        } else {
            // Re-emit the cached schedule result, or request it when there is none yet
            if (viewModel.watchCourseScheduleReqResult.value != null) {
                // Assigning the current value again makes LiveData notify its observers, so
                // onWatchScheduleLoaded runs once more now that course data exists.
                viewModel.watchCourseScheduleReqResult.value =
                    viewModel.watchCourseScheduleReqResult.value
            } else {
                viewModel.watchCourseScheduleReq(model.courseId.toLong(), 0, 0)
            }
        }
    }

    fun onStringEvent(value: String?) {
        // A null result from the doodle screen leaves the current screenshot in place.
        if (value != null) {
            setNoteScreenshot(value)
        }
    }

    /**
     * The flag is not read, so every emission shows the handout view. The background colour comes
     * from the stored handout setting, and the title from the handout title event.
     */
    fun setupCombinePdf(isPdfShowing: Boolean) {
        subBinding.combinePdfView.apply {
            val screenRectF = getHandoutBgColor()
            this.setPdfModeStatus(screenRectF)
            this.setCombinePdfMode(253)
            val path = AppGlobals.eventViewModel.handoutLocalTitleEvent.value
            if (path != null) {
                this.setTitleText(path)
            }
            com.library.common.ext.setVisible(this)
        }
    }

    fun showRollingNotice(value: RollingNoticeBean?) {
        if (value != null && value.data.isNotEmpty()) {
            val rollingNoticeList = value.data
            if (rollingNoticeList.isNotEmpty()) {
                // The cast needs the data list to be an ArrayList at runtime.
                rollingNoticeAdapter = RollingNoticeAdapter(this@LiveLessonActivity, rollingNoticeList as ArrayList<RollingNoticeItemBean>)
                subBinding.rvMarquee.apply {
                    layoutManager = LinearLayoutManager(this@LiveLessonActivity, LinearLayoutManager.HORIZONTAL, false)
                    adapter = rollingNoticeAdapter
                }
                // 判断是否需要多行滚动
                if (RollingNoticeUtils.needsMultiLine(rollingNoticeList, this@LiveLessonActivity)) {
                    // Scrolling starts only when RollingNoticeUtils says the notices need more
                    // than one line.
                    subBinding.rvMarquee.startScroll()
                }
                // The notice bar is shown only on the first tab, and onPageSelected hides or shows
                // it on later tab changes.
                if (subBinding.viewpager.currentItem == 0) com.library.common.ext.setVisible(subBinding.constraintLayoutRollingNotification)
            } else {
                setGone(subBinding.constraintLayoutRollingNotification)
            }
        }
    }

    fun applyPdfFlag(isPdfShowing: Boolean) {
        subBinding.combinePdfView.setProgressVisible(isPdfShowing)
    }

    fun onLoginStateChanged(isLoggedIn: Boolean) {
        // Any loading event, true or false, dismisses the loading dialog.
        dismissLoading()
    }

    fun onPdfPageChanged(pageNumber: Int) {
        subBinding.combinePdfView.setProgress(pageNumber)
    }

    fun onSummaryLoaded(summary: Summary) {
        // The outline is bound only for logged-in users; guests are sent to login with type 102.
        if (isLogin()) {
            bindSummaryOutline()
            subBinding.layoutShowSummary.ivClose.setOnClickListener { onSummaryCloseClick(it) }
        } else {
            OneKeyLoginUtil.switchLoginType(102)
        }
    }

    fun showPdfFile(value: String?) {
        // Null or empty paths are ignored, so the length check below always passes.
        if (value.isNullOrEmpty()) {
            return
        }
        subBinding.combinePdfView.apply {
            if (value.length > 0) {
                openPdf(value)
            } else {
                ToastUtils.showShort("文件路径无效")
            }

            this.clickButtonListener = PdfViewCallback(this@LiveLessonActivity)
        }
    }

    fun onSummaryCloseClick(view: View) {
        hideSummaryLayout()
    }

    fun onSetupTabletLayoutClick(view: View) {
        setupTabletLayout2()
    }

    fun onLoginRequired(isRequired: Boolean) {
        OneKeyLoginUtil.switchLoginType(101)
    }

    fun onGroupDiscountLoaded(it: CourseGroupAndDiscountInfo) {
        // Only guests rebuild the group-buy panel here. Logged-in users get it through
        // updateOpenCourseButton(true, ...).
        if (!isLogin()) {
            this.refreshGroupBuyPanel()
        }
    }

    fun pausePlayer(canPlay: Boolean) {
        subBinding.videoPlayer.realPlayer.pause()
    }

    fun onOnlineCoursePause(isPause: Boolean) {
        // The PiP actions follow the new play/pause state.
        buildPipParams()
    }

    fun onHomeworkClick(homeworkBean: LessonHomeworkBean) {
        // Any paid course (feeType not 0) requires a purchase first, and a missing buy log counts
        // as not bought.
        if (viewModel.feeType!= 0) {
            val buyInfo =
                (viewModel.allBuyLogResult.value as? UserCourseBuyLog)?.data?.userCourseBuyLog?.buyInfo
            if (buyInfo?.isBuy != true) {
                NormalMessageDialogFragment.create("购买课程后可以做专属作业哦~")
                    .show(supportFragmentManager, "")
                return
            }
        }

        // A button name containing the AI keyword, matched case-insensitively, opens the mini
        // program dialog. Everything else loads the exam content, which comes back through
        // writeExamingBeanLiveData to openExamPage.
        if (homeworkBean.homeworkButtonName.contains("面试AI", true)) {
            JumpMiniProgramDialogFragment.newInstance(
                if (homeworkBean.homeworkButtonName.contains(
                    "面试AI",
                    true
                )
                ) 108 else 109
            ).apply {
                show(this@LiveLessonActivity.supportFragmentManager, "")
                onClickSureListener = object : JumpMiniProgramDialogFragment.JumpMiniSureListener {
                    override fun onSure() {
                    }

                }
            }
        } else {
            showLoading("加载中...")
            viewModel.getExamingWriteContent("", homeworkBean.homeworkId)
        }
    }

    fun showCacheCourseDialog(status: Int) {
        CacheCourseDialogFragment.Companion.newInstance(status)
            .show(this.supportFragmentManager, "")
    }

    fun onFullScreenToggleClick(fv: View) {
        updateVideoLayout()
    }

    fun onLessonReload(event: Boolean) {
        showCourseNewVersionAlert()
    }

    fun updateLiveIcon(needPlay: Boolean?) {
        if (needPlay == true) {
            ImageUtils.loadGif(R.drawable.gif_lesson_playing_live, subBinding.ivLiving)
            subBinding.ivLiving.setVisible()
        } else {
            subBinding.ivLiving.setGone()
        }
    }

    fun showCacheHandout(courseNum: Int?) {
        CacheHandoutDialogFragment.newInstance(courseNum!!).show(supportFragmentManager,"")

    }

    fun onBuyConfirmed(event: Boolean) {
        val model = viewModel
        // Prices are in cents and shown in yuan, e.g. 1990 gives 19.9. 102 prices the current
        // lesson, 103 the whole course from the buy log, and any other type shows nothing.
        when (model.unLockType) {
            102 -> {
                currentLesson?.let {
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

    fun openExamPage(examContent: WriteExamingBean) {
        // A missing log id, or a status other than 5, opens the writing page. Only a log with
        // status 5 opens the report.
        if (examContent.data.log_id.isNullOrEmpty() || examContent.data.log_status != 5) {
            val intent = Intent(this, ExamingWriteActivity::class.java)
            intent.putExtra("reviewId", examContent.data.review_id)
            startActivity(intent)
        } else {
            val intent = Intent(this, WriteExamReportActivity::class.java)
            intent.putExtra("logId", examContent.data.log_id)
            intent.putExtra("reviewId", examContent.data.review_id)
            startActivity(intent)
        }
    }

    fun refreshLessonState(event: Boolean) {
        // A drag that ends after it started, e.g. from 100 to 250, is sent as type 2, and any
        // other drag as type 3. Both send lessonDuration and endTimeStamp.
        when {
            endTimeStamp > lessonDuration -> {
                uploadWatchRecord(2)
            }

            else -> {
                uploadWatchRecord(3)
            }
        }
    }

    fun onUnlockResult(code: Int?) {
        // Code 0 refreshes the buy log, which runs handleBuyLog, and the unlock info, and also
        // tells the course list to refresh. -1 and -2 show a toast, and other codes are ignored.
        when (code) {
            0 -> {
                ToastUtils.showShort("开通成功")
                viewModel.getAllCourseBuyLog(courseId.toLong())
                if (isLogin()) {
                    viewModel.myCourseUnlockInfo(courseId)
                }

                AppGlobals.eventViewModel.courseCashPayResultUpdateItemEvent.value = true
            }

            -1 -> {
                ToastUtils.showShort("开通失败")
            }

            -2 -> {
                ToastUtils.showShort("开通失败")
            }
        }
    }

    fun showJoinQunQrCode(studyGroup: ClockInStudyGroupBean?) {
        val qrCodeV1 = studyGroup?.dataT?.qr_code ?: ""
        val qrCodeV2 = studyGroup?.data?.qr_code ?: ""
        // The dataT code is preferred over data. Empty codes post nothing. One course id uses the
        // special dialog event and all others the normal one.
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
        // The dialog is built once with the first tip and shown again on later events. The tip
        // must not be null.
        if (noLivePlayDialog == null) {
            noLivePlayDialog = NoLivePlayDialogFragment.create(tip!!)
        }
        noLivePlayDialog?.show(supportFragmentManager, "")
    }

    fun onSignInTaskResult(signInTask: SignInTaskBean) {
        signInTask.result[0].apply {

            // Only the first result is read. target_value must be non-zero: 10 of 5 shows the
            // reward tip, and 7 of 5 does not.
            if (user_value % target_value == 0) {
                subBinding.videoPlayer.realPlayer.showTaskRewardTip(
                    target_value,
                    points
                )
            }
        }
    }

    fun onTaskShared(result: TaskShareBean) {
        // Requests task 1, whose result reaches onSignInTaskResult through the taskResult
        // observer.
        viewModel.getTask("1")
    }

    fun onVideoStateChange(event: Boolean) {
        // True reports the current state, type 0 when playing and type 1 when paused, and other
        // states send nothing. False sends type 0, which returns early unless the player is
        // playing.
        if (event) {
            when (subBinding.videoPlayer.currentState) {
                GSYVideoView.CURRENT_STATE_PLAYING -> {
                    uploadWatchRecord(0)
                }

                GSYVideoView.CURRENT_STATE_PAUSE -> {
                    uploadWatchRecord(1)
                }
            }
        } else {
            uploadWatchRecord(0)
        }
    }

    fun closeActivity(event: Boolean?) {
        // Finishes only while picture-in-picture is showing, so the close event has no effect on
        // the full screen.
        if (AppGlobals.eventViewModel.isShowPipNow.value == true) {
            finish()
        }
    }

    fun onNoteUploaded(result: UploadNoteResultBean) {
        // Code 1 is success. The editor is cleared only then, so a failed upload keeps the note
        // text for a retry.
        if (result.code == 1) {
            if (!isNoteSaveSuccessDialogDoNotShowAgain()) {
                SaveNoteSuccessDialogFragment.create().show(supportFragmentManager,"")

            }
            resetNoteEditor()
        } else {
            ToastUtils.showShort("笔记上传失败，请稍后重试")
        }
    }

    fun seekToPreviousPosition(event: Boolean) {
        // Steps back 3000 ms from the current position. A position under 3000 gives a negative
        // target, which is passed as it is.
        val lastPosition = subBinding.videoPlayer.curPlayer.gsyVideoManager.currentPosition
        subBinding.videoPlayer.curPlayer.gsyVideoManager.seekTo(lastPosition - 3000)
    }

    fun updateDownloadStatus(lesson: ChapterLessonBean) {
        // Download events for other lessons are ignored.
        if (currentLesson?.id != lesson.id) return
        subBinding.videoPlayer.realPlayer.setCourseDownloadStatus(lesson.state)
    }

    /**
     * Player progress callback, with currentPosition and duration in milliseconds. The audition
     * check runs first and ends processing when time is up. Otherwise the layout, outline,
     * placeholders, saved position, watch counter and live ticker are updated.
     */
    fun onPlayProgress(it: Long,position:Long,currentPosition:Long,duration:Long) {
        if (handleAuditionTimeUp(currentPosition)) return

        onVideoSizeChanged(subBinding.videoPlayer.realPlayer.currentVideoWidth, subBinding.videoPlayer.realPlayer.currentVideoHeight, false)

        updateChapterSelection(currentPosition)
        subBinding.liveDefaultIcon.setGone()
        subBinding.tvLiveNotStartTimeHint.setGone()



        subBinding.clipUploadLayout.setGone()
        val videoPosition = currentPosition
        AppGlobals.eventViewModel.videoCurrentPositionEvent.value = videoPosition
        // Saves whole seconds, e.g. 125300 ms gives 125, except while autoPlay is still set after
        // a switch.
        if (!autoPlay) {
            lastPlayPosition = currentPosition / 1000
            totalDuration = duration / 1000
        }

        // 打点听课功能：
            if (subBinding.videoPlayer.realPlayer.ifHasVideoPoints) {

                subBinding.videoPlayer.realPlayer.updatePointListForPosition(currentPosition / 1000)
            }

        if (isVideoPlaying() && isLogin()) {
            // Message 32 is posted only for logged-in users while playing, so guests never count
            // watch seconds.
            downloadHandler.sendEmptyMessageDelayed(32, 1000)
        }

        // Stops the live ticker and starts it again, so message 986 only counts seconds without
        // progress.
        if (isFullscreenMode()) {
            cancelHideCountdown()
            downloadHandler.sendEmptyMessageDelayed(986, 1000)
        }
    }

    fun scrollOutlineToTop(view: View) {
        subBinding.layoutShowSummary.rvCourseOutline.scrollToPosition(0)
    }

    /**
     * forEachIndexed is inline, so return stops at the first selected chapter and leaves the
     * method.
     */
    fun scrollToSelectedChapter(view: View) {
        courseOutlineAdapter?.getChapterList()?.let { list ->
            list.forEachIndexed { index, chapter ->
                if (chapter.isSelect) {
                    subBinding.layoutShowSummary.rvCourseOutline.scrollToPosition(index)
                    return
                }
            }
        }
    }

    fun onVideoAreaClick(fv: View) {
        // A portrait video in portrait orientation toggles between the player-only layout and the
        // normal layout.
        if (isScrollAboveThreshold() && !isLandscape(this)) {
            if (subBinding.layoutNotVideoPlayer.isVisible()) {
                setupTabletLayout()
            } else {
                updateVideoLayout()
            }
        } else {
            if (AppGlobals.eventViewModel.isTablet) {
                if (subBinding.layoutNotVideoPlayer.isVisible()) {
                    if (!isLandscape(this)) {
                        // 1、如果当前是竖屏
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        // On a portrait tablet the orientation is switched to landscape first, and
                        // the side panel is hidden 200 ms later, after the rotation.
                        subBinding.videoPlayer.postDelayed({
                            onLandscapeRequested()
                        }, 200L)

                    } else {
                        // 2、如果是横屏状态
                        setupVideoControls()
                    }
                } else {
                    setupTabletLayout2()
                }
            } else {
                // Phones use the player's own window fullscreen and let OrientationUtils rotate
                // when that returns a player.
                subBinding.videoPlayer.startWindowFullscreen(
                    this,
                    true,
                    true
                )?.let {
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
        val model = viewModel
        model.getPaymentDistributionCourse(model.courseId)
    }

    fun onCloseClick(fv: View) {
        finish()
    }

    fun setDefaultNoteTitle(noteList: MyNoteCourseBean?) {
        // Numbers the default title one past the total note count, e.g. 2 and 3 notes give number
        // 6.
        var noteCount = 0
        noteList?.data?.let {
            for (course in it) {
                noteCount += course.course_count
            }
        }
        subBinding.layoutEditNote.etNoteTitle.setText("笔记${noteCount + 1}")
    }

    fun onVideoFocusChange(view: View, focus: Boolean) {
        // Locking the player disables rotation. The control-hide timer starts again either way.
        orientationUtils?.run {
            isEnable = !focus
        }

        subBinding.videoPlayer.realPlayer.cancelDismissControlViewTimer()
        subBinding.videoPlayer.realPlayer.startDismissControlViewTimer()
    }

    fun unlockCourseByPoint(flag: Boolean) {
        val model = viewModel
        // Unlocks the whole course with lesson 0 and 0 points.
        model.unLockCourseByPoint(model.courseId.toLong(), 0, 0)
    }

    private fun updateKeyframeDesc(type: KeyframeDescType) {
        subBinding.videoPlayer.realPlayer.showLessonDot(type)
    }

    /**
     * Joins the category ids with commas, e.g. [3, 7, 12] gives "3,7,12". A row is inserted only
     * when the course has none, and an existing row is not updated.
     */
    private fun saveCourseCategory(model: LiveLessonViewModel, courseFenLei: CourseFenLei) {
        // Join the category ids as a comma separated string
        val buffer = StringBuffer()
        val size = courseFenLei.data.size
        for (index in 0 until size) {
            if (index == courseFenLei.data.size - 1) {
                buffer.append(courseFenLei.data[index])
            } else {
                buffer.append(courseFenLei.data[index])
                buffer.append(",")
            }
        }
        if (courseCategoryDao.findByCourseId(model.courseId) == null) {
            val bean = CourseCategoryIdBean()
            bean.courseId = model.courseId
            bean.categoryIdStr = buffer.toString()
            courseCategoryDao.insert(bean)
        }
    }

    private fun onKeyframeDescReset(flag: Boolean) {
        subBinding.videoPlayer.realPlayer.clearPointSelection()
    }

    private fun applyCollectState(collect: CollectCourseBean) {
        // Sets the bottom bar's collect icon and isCollected from the server's star flag.
        // toggleCollect then flips both.
        if (collect.data.isStarCourse.isStar) {
            isCollected = true
            subBinding.courseCollectIv.setImageResource(R.mipmap.course_collect_selected_icon)
        } else {
            isCollected = false
            subBinding.courseCollectIv.setImageResource(R.mipmap.course_collect_normal_icon)
        }
    }

    private fun toggleCollect(collect: StarCourseBean) {
        // Flips the local state on any result, without reading its contents.
        if (isCollected) {
            isCollected = false
            subBinding.courseCollectIv.setImageResource(R.mipmap.course_collect_normal_icon)
            ToastUtils.showShort("取消收藏")
        } else {
            isCollected = true
            subBinding.courseCollectIv.setImageResource(R.mipmap.course_collect_selected_icon)
            ToastUtils.showShort("收藏成功")
        }
    }

    private fun updateLiveHeat(liveData: String) {
        // Heat updates are ignored unless the current lesson is live.
        if (liveStatus == 1) {
            subBinding.videoPlayer.realPlayer.setLiveVideoHeat(liveData)
        }
    }

    // Nothing to do for this event
    private fun ignoreEvent(flag: Boolean) {
    }

    private fun onCloseNext(close: Boolean?) {
        subBinding.videoPlayer.realPlayer.resetCourseNext()
    }

    private fun showNextChapter(title: String) {
        // Rotation is blocked outside fullscreen while the next-lesson prompt is shown.
        subBinding.videoPlayer.realPlayer.setCourseNextTitle("下一节：$title")
        if (!subBinding.videoPlayer.isIfCurrentIsFullscreen) {
            orientationUtils?.isEnable = false
        }
    }

    private fun onEnterPictureInPicture(flag: Boolean) {
        // isPipAllowed is false off the first tab or while the note editor is open.
        if (isPipAllowed) enterPictureInPicture()
    }

    private fun launchWxPay(buyCourseBean: CoursePayWxBean) {
        val data = buyCourseBean.data
        // The pay request takes the fields in this order: prepay id, nonce, time stamp and sign
        // type.
        val infoList =
            arrayListOf(
                data.prepay_id,
                data.nonce_str,
                data.time_stamp.toString(),
                data.sign_type
            )
        WXPayEntryActivity.sendPayRequest(infoList, 100)
    }

    private fun setPlayLastChapter(isPlayLastChapter: Boolean) {
        subBinding.videoPlayer.curPlayer.setIsPlayLastChapterLesson(isPlayLastChapter)
    }

    private fun onDistributionChecked(model: LiveLessonViewModel, bean: PaymentDistributionCourseBean?) {
        // A distributable course goes to the mini program. Otherwise the address check runs and
        // reaches onAddressCheck, which either asks for an address or pays at once with 0.
        if (bean?.data?.distributable == true) {
            showJumpMiniProgramDialog()
        } else {
            viewModel.checkBuyCourseIsNeedAddress(model.courseId)
        }
    }

    private fun onMiniProgramButtonClick(view: View) {
        showJumpMiniProgramDialog()
    }

    private fun onAddressSaved(address: ShoppingAddressBeanResult) {
        // The address id is passed as the Long argument of unlockCourseByWechat, which that method
        // names price.
        unlockCourseByWechat(address.id.toLong())
    }

    private fun onAddressCheck(addressBean: BuyCourseIsNeedAddressBean?) {
        // A null result or a missing gift flag counts as no gift, so payment starts at once with
        // 0.
        if (addressBean?.data?.data?.buyCourseGiftBook?.isGift ?: false) {
            BuyCourseNeedAddressNoticeFragment.newInstance().apply {
                show(this@LiveLessonActivity.supportFragmentManager, "")
                setOnclickSureListener(AddressNoticeListener(this@LiveLessonActivity))
            }
        } else {
            unlockCourseByWechat(0L)
        }
    }

    private fun onMiniProgramTipClick(view: View) {
        showJumpMiniProgramDialog()
    }

    private fun onHideSummary(flag: Boolean) {
        hideSummaryLayout()
    }

    private fun onShareResult(shareCircleLesseon: TaskShareBean) {
        // Only code 0 asks for the share task, and its result reaches onSignInResult.
        if (shareCircleLesseon.code == 0) {
            viewModel.getShareCourseTask("3")
        }
    }

    private fun onSeekRequested(position: Int) {
        var seekPosition = position
        // A position of 0 is moved to 1
        if (seekPosition == 0) {
            seekPosition = 1
        }
        updateChapterSelection(seekPosition.toLong())
        // A playing player seeks straight away. Otherwise the position is kept in durationMillis
        // and playback starts.
        if (subBinding.videoPlayer.realPlayer.isInPlayingState) {
            subBinding.videoPlayer.realPlayer.seekTo(seekPosition.toLong())
        } else {
            // Remember the position until playback starts
            durationMillis = seekPosition.toLong()
            startPlay()
        }
    }

    private fun onSignInResult(signInTask: SignInTaskBean) {
        val result = signInTask.result[0]
        // The success dialog appears only when the user value equals the target exactly.
        if (result.target_value == result.user_value) {
            SuccessfulDialogFragment.newInstance(result.points).show(supportFragmentManager, "")
        }
    }

    private fun onNewCourseClick(course: NewCourse, view: View) {
        // Opens the new course in a new task, with its id passed as a String as initFromIntent
        // expects.
        val bundle = Bundle()
        bundle.putString("courseId", course.to_course.toString())
        launchNewTask(LiveLessonActivity::class.java, bundle)
    }

    private fun exitFullscreen(flag: Boolean) {
        // Leaves fullscreen when playing the next lesson fails.
        if (subBinding.videoPlayer.isIfCurrentIsFullscreen) {
            orientationUtils?.backToProtVideo()
        }
    }

    private fun handleBuyLog(model: LiveLessonViewModel, userCourseBuyLog: UserCourseBuyLog) {
        // Writes the purchase flag both to the view model and to the static isBuy. hideTrialBadge
        // runs after courseIsBuy is set, so a buyer never gets the audition badge.
        viewModel.courseIsBuy = userCourseBuyLog.data.userCourseBuyLog.buyInfo.isBuy
        isBuy = userCourseBuyLog.data.userCourseBuyLog.buyInfo.isBuy
        hideTrialBadge()
        // A buyer sees a disabled open button, shown for feeType 1. Users who have not bought get:
        // course types 3 and 4, the preview timer and the enrol button; feeType 1, the open
        // button; feeType 3, the timer and the open button. Other combinations are left as they
        // are.
        if (userCourseBuyLog.data.userCourseBuyLog.buyInfo.isBuy) {
            courseInfo?.let {
                if (it.feeType == 1) {
                   subBinding.openCourse.setVisible()
                }
            }
            model.courseIsBuy = true
            updateOpenCourseButton(false, false)
        } else {
            model.courseIsBuy = false
            courseInfo?.let { course ->
                when (course.courseType) {
                    3, 4 -> {
                        startPreviewTimer()
                        updateOpenCourseButton(true, true)
                    }
                    else -> {
                        when (course.feeType) {
                            1 -> {
                                updateOpenCourseButton(true, false)
                            }
                            3 -> {
                                startPreviewTimer()
                                updateOpenCourseButton(true, false)
                            }
                        }
                    }
                }
            }
        }

    }

    private fun showNewVersionAlert() {
        val alertLayout = subBinding.layoutCourseNewVersionInfoAlert
        // Slides the alert in, and the private overload slides it out after 5000 ms.
        AnimUtils.slideInFromTop(alertLayout)
        // Hide the alert again after five seconds
        alertLayout.postDelayed({ hideNewVersionAlert(alertLayout) }, 5000L)
    }

    private fun onBackgroundMessage(message: String) {
        // The message is a stream URL from the start-play event. checkLiveUrl probes it in this IO
        // scope, which onDestroy cancels.
        backgroundMessageScope.launch(Dispatchers.IO) {
            checkLiveUrl(message)
        }
    }

    private fun onUnlockedByVoucher(model: LiveLessonViewModel, voucher: UnlockCourseByVoucher) {
        // After an unlock the cover goes away and playback starts at once. The buy log is fetched
        // again so handleBuyLog can update the buttons.
        subBinding.videoCoverContainer.setGone()
        subBinding.videoPlayer.startPlayLogic()
        viewModel.getAllCourseBuyLog(model.courseId.toLong())
    }

    private fun hideNewVersionAlert(layout: ConstraintLayout) {
        AnimUtils.slideOutUp(layout)
    }

    private fun onReloadCourse(flag: Boolean) {
        loadCombinedCourseDate(true, false)
    }

    private fun onUnlockedByPoint(model: LiveLessonViewModel, point: UnlockCourseByPoint) {
        subBinding.videoCoverContainer.setGone()
        subBinding.videoPlayer.startPlayLogic()
        viewModel.getAllCourseBuyLog(model.courseId.toLong())
    }

    /**
     * Fills in each outline entry's duration from its start_time to the next entry's start_time.
     * The last top-level chapter runs to the video's length, e.g. starts 0:00 and 5:00 in a 12:00
     * video give spans 0:00 to 5:00 and 5:00 to 12:00. The adapter is then built and the outline
     * slides in.
     */
    fun bindSummaryOutline() {
        val summary = viewModel.clickLessonOutlineEvent.value

        summary?.let {
            if (summary.summary_json?.chapters != null) {
                summary.summary_json?.chapters?.forEachIndexed { index, result ->
                    // The last chapter ends with the video, the others where the next one starts
                    val nextResult = if (index == summary.summary_json.chapters.size - 1) {
                        // The video length is only known once the player has a duration, so
                        // onPrepared calls updateChapterDurations to fix the last entry
                        // afterwards.
                        DateUtil.formatMillisToHms(subBinding.videoPlayer.realPlayer.duration)
                    } else {
                        summary.summary_json.chapters[index + 1].start_time
                    }
                    val formattedDuration = DateUtil.formatDuration(result.start_time, nextResult)
                    result.duration = formattedDuration.first
                    result.durationMillSeconds = formattedDuration.second
                    // Each sub-chapter runs to the next sibling, and the last one runs to the
                    // parent's end time computed above.
                    result.chapters?.forEachIndexed { timeIndex, timeResult ->
                        if (timeIndex == result.chapters.size - 1) {
                            val timeFormattedDuration =
                                DateUtil.formatDuration(timeResult.start_time, nextResult)
                            timeResult.duration = timeFormattedDuration.first
                            timeResult.durationMillSeconds = timeFormattedDuration.second
                        } else {
                            val timeFormattedDuration = DateUtil.formatDuration(
                                timeResult.start_time,
                                result.chapters[timeIndex + 1].start_time
                            )
                            timeResult.duration = timeFormattedDuration.first
                            timeResult.durationMillSeconds = timeFormattedDuration.second
                        }
                    }
                }
            }
            summary.summary_json?.chapters?.let {
                courseOutlineAdapter = RvCourseOutlineAdapter(it, summary.lesson_id)
                subBinding.layoutShowSummary.rvCourseOutline.adapter =
                    courseOutlineAdapter
                showSummaryLayout()
            }
        }

    }

    /**
     * Decides whether an audition lesson's free time is over. It applies only to a user who has
     * not bought, on an audition lesson with an end time. A missing buy log counts as bought, so
     * the result is false.
     */
    fun isAuditionTimeUp(
        currentPositionMs: Long,
        lesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean?
    ): Boolean {
        val isLessonBuy =
            viewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo?.isBuy
                ?: true
        if (!isLessonBuy && lesson?.isAudition == 1 && !lesson.auditionEndTime.isNullOrEmpty()) {
            // auditionDuration is in minutes. 0 removes the duration limit, so only the end time
            // can close the audition.
            val auditionDuration: Int = SafeIntParser.INSTANCE.parse(lesson.auditionDuration)

            // 计算剩余时间（秒）
            val timeLeftSeconds: Int =
                DateUtil.getSecondsUntil(lesson.auditionEndTime)

            // Live lessons measure from openTime, e.g. duration 5 closes 300 seconds after the
            // start. feeType 1 is exempt during live.
            val isAuditionTimeUp = if (lesson.liveStatus == 1) {
                val timeIntervalSeconds = DateUtil.getSecondsSince(lesson.openTime)
                val isTimeUp = (timeIntervalSeconds >= auditionDuration * 60 && auditionDuration != 0) || timeLeftSeconds <= 0
                if (viewModel.feeType == 1) {
                    return false
                } else {
                    isTimeUp
                }
            } else {
                // Replays compare whole minutes played, e.g. duration 5: 299000 ms gives 4 and
                // still plays, 300000 gives 5 and stops. feeType 1 is exempt only when the lesson
                // itself is bought.
                val auditionMinute = currentPositionMs / 1000 / 60
                val isTimeUp = (auditionMinute >= auditionDuration && auditionDuration != 0) || timeLeftSeconds <= 0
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
        // Fullscreen uses a black bar with white text and back icon, and the normal layout the
        // reverse.
        if (isFullScreen) {
            subBinding.include.title.setTextColor(getColorById(R.color.white))
            TextViewCompat.setCompoundDrawableTintList(subBinding.include.backBtn, ColorStateList.valueOf(getColorById(R.color.white)))
            subBinding.include.commonTitleContainer.setBackgroundColor(getColorById(R.color.black))
        } else {
            subBinding.include.title.setTextColor(getColorById(R.color.black))
            TextViewCompat.setCompoundDrawableTintList(subBinding.include.backBtn, ColorStateList.valueOf(getColorById(R.color.black)))
            subBinding.include.commonTitleContainer.setBackgroundColor(getColorById(R.color.white))
        }
    }

    /**
     * Returns true when the audition is over, so onPlayProgress and seek handlers stop. A live
     * lesson goes through resumeVideo, which pauses a playing player, and the live ticker is
     * stopped. A replay is paused. Both leave fullscreen and show the time-up dialog.
     */
    fun handleAuditionTimeUp(currentPositionMs: Long): Boolean {
        if (isAuditionTimeUp(currentPositionMs, currentLesson)) {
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

        // Keyframe points are shown only for non-live lessons that have them. An empty list clears
        // any points from an earlier lesson.
        if (liveStatus != 1) {
            if (!course.keyFrame?.keyframeDesc.isNullOrEmpty()) {
                subBinding.videoPlayer.realPlayer.setVideoPointList(course.keyFrame?.keyframeDesc!!)
            } else {
                subBinding.videoPlayer.realPlayer.setVideoPointList(ArrayList())
            }
        } else {
            subBinding.videoPlayer.realPlayer.setVideoPointList(ArrayList())
        }
    }

    fun handleTitleVideoDrag(event: MotionEvent) {
        // Dragging is off in landscape tablets, and for landscape or unknown-size videos, so only
        // portrait videos can be resized.
        if (AppGlobals.eventViewModel.isTablet && isLandscape(this)) {
            return
        }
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
                // Mostly horizontal moves are ignored, so horizontal swipes on the indicator do
                // not resize the player.
                if (abs(deltaX) > abs(deltaY)) {
                    return
                }
                val newHeight = (dragStartHeight + (event.rawY - dragStartY)).toInt()
                // The height stays between landscapeHeight and maxVideoHeight, and moves outside
                // that range are dropped.
                if (newHeight > maxVideoHeight || landscapeHeight > newHeight) return
                setVideoPlayerHeight(newHeight)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val targetHeight = maxVideoHeight
                val landHeight = landscapeHeight
                val currentHeight =
                    (subBinding.layoutTitleAndVideoPlayer.layoutParams as ConstraintLayout.LayoutParams).height
                // On release the height snaps to the nearer end, e.g. 607 to 1300 with midpoint
                // 953: 1000 snaps to 1300 and 900 to 607. A height outside the range is left as it
                // is.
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
        // The indicator is moved before the pager, so the tab highlight and the page change
        // together.
        subBinding.magicIndicator.onPageSelected(index)
        subBinding.viewpager.currentItem = index
    }

    fun updateSubTitle(srtIsOpen: Int, srtPath: String) {
        // Subtitles are shown only when turned on with a non-empty path. Otherwise the track is
        // cleared and the subtitle button hidden.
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
        // The width is given in dp and converted to pixels.
        layoutParams.width = (widthInDp).dpToPx()
        textView.layoutParams = layoutParams
    }

    fun enterPipMode() {
        // Marks picture-in-picture in both the activity and the global flag. The back handler, the
        // audition dialog and closeActivity check that flag. Everything except the player is
        // hidden.
        inPipMode = true
        //标记当前处于pip模式
        AppGlobals.eventViewModel.isShowPipNow.value = true
        subBinding.include.commonTitleContainer.setGone()
        subBinding.videoCoverContainer.setGone()
        subBinding.magicIndicator.setGone()
        subBinding.viewpager.setGone()
        subBinding.bottomJoinCourseContainer.setGone()
        subBinding.videoPlayer.realPlayer.resetUi()
        orientationUtils?.setEnable(false)
        subBinding.ivToggleNotNotPlayerVisible.setGone()
        // Tablets restart the current URLs 200 ms after entering.
        if (AppGlobals.eventViewModel.isTablet) {
            val activity = this
            subBinding.videoPlayer.postDelayed({
                retryLoad(activity)
            }, 200)
        }
    }

    fun showContactDialog() {
        // Nothing opens until the course info has arrived.
        courseInfo?.let {
            ActiveCourseMaDialogFragment.newInstance(it.wxPersonSrc, it.wxPersonPhone)
                .show(supportFragmentManager, "")
        }
    }

    override fun initToolbar() {
    }

    fun showAuditionTimeUpDialog() {
        // Built once. Its button unlocks the lesson for feeType 1 and runs the join flow
        // otherwise.
        if (auditionDialog == null) {
            auditionDialog = AuditionTimeUpDialog(this).apply {
                onClickNormalMsgListener = object : AuditionTimeUpDialog.OnNormalMsgClickListener {
                    override fun onClick() {
                        if (viewModel.feeType == 1) {
                            AppGlobals.eventViewModel.unLockCourseEvent.value = 102
                        } else {
                            handleJoinCourse()
                        }
                    }
                }
            }
        }
        // The dialog is not shown twice, and never while in picture-in-picture.
        if (auditionDialog?.isShowing != true && AppGlobals.eventViewModel.isShowPipNow.value != true) {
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
        // Runs in combinedScope, which onDestroy cancels.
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
                    // Confirming adds the course, and the result reaches onJoinCourseSuccess.
                    this@LiveLessonActivity.viewModel.addMyCourse(courseId)
                }
            })
        }
    }

    /**
     * 购买拼团课
     */
    fun showGroupBuyDialog(item: CourseInfoSearchBean) {
        // Both price and groupPrice must be present, because they are read with !!.
        val reminderDialogFragment = GroupBuyToMiniCodeHintDialogFragment.newInstance(
            item.data.courseInfoSearch!!.price,
            item.data.courseInfoSearch!!.groupPrice
        )
        reminderDialogFragment.listener = object :
            GroupBuyToMiniCodeHintDialogFragment.ActionListener {
            // Confirming leaves for the mini program to join a group, and cancelling continues
            // with the normal purchase checks.
            override fun onConfirm() {
                WxMiniProgramShare.openCoursePlay(courseId)
            }

            override fun onCancel() {
                checkBuyAndUnlock()
            }
        }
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

    /**
     * Converts the cached price from cents to yuan with two decimals, e.g. 12900 gives 129.00. A
     * missing price gives 0.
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
        // Caching needs a connection, and the toast is the only effect offline.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils.showShort(StringUtils.getString(R.string.string_download_net_error))
            return
        }
        currentLesson ?.let { lesson ->
            val downloaded = findCurrentLessonInList()
            // The database copy decides the action. No copy starts a download, state 1 is already
            // queued, states 3 and 5 resume, and other states do nothing.
            val status = downloaded?.state
            when {
                downloaded == null -> {
                    // Lessons that only have m3u8 sources cannot be cached.
                    if (CourseDownloadHelper.isM3u8Only(lesson)) {
                        ToastUtils.showShort("暂无资源，无法缓存")
                    } else {
                        scheduleDownloadStatusReset()
                        ToastUtils.showLong("${lesson.name}    开始缓存")
                        getViewModel().getCourseFenLeiData(courseId)
                        // The storage location setting decides the route. With "119", API 33 and
                        // above enqueue directly and older versions ask for storage permission
                        // first, which enqueues from onCacheStoragePermission. "121" enqueues
                        // directly.
                        if (getDownloadPathType() == "119") {
                            if (Build.VERSION.SDK_INT >= 33) {
                            CourseDownloadHelper.enqueueCourseDownload(
                                chapterLessonBeans = listOf(lesson),
                                courseName = getViewModel().getCourseName(courseName),
                                courseImg = getViewModel().getCoverImg(courseInfo?.coverImg ?: ""),
                                courseCategoryId = categoryId,
                                myCourseId = courseId,
                                selectedQuality = CacheCourseActivity.QUALITY_TYPES[subBinding.videoPlayer.realPlayer.getMultiDefinitionUrlsPosition()],
                                context = this
                            )
                        } else {
                            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    } else if (getDownloadPathType() == "121") {
                            CourseDownloadHelper.enqueueCourseDownload(
                                chapterLessonBeans = listOf(lesson),
                                courseName = getViewModel().getCourseName(courseName),
                                courseImg = getViewModel().getCoverImg(courseInfo?.coverImg ?: ""),
                                courseCategoryId = categoryId,
                                myCourseId = courseId,
                                selectedQuality = CacheCourseActivity.QUALITY_TYPES[subBinding.videoPlayer.realPlayer.getMultiDefinitionUrlsPosition()],
                                context = this
                            )
                        }
                    }
                }

                status == 1 -> {
                    ToastUtils.showLong("${lesson.name}    已加入缓存列表")
                }

                status == 3 || status == 5 -> {
                    CourseTaskDownloader.resumeTask(downloaded)
                    scheduleDownloadStatusReset()
                }
            }
        }
    }

    fun scheduleDownloadStatusReset() {
        // Removes any pending poll first so only one chain of message 28 runs. The player shows
        // state 2 at once.
        downloadHandler.removeMessages(28)
        downloadHandler.sendEmptyMessageDelayed(28, 5000L)
        subBinding
            .videoPlayer
            .realPlayer
            .setCourseDownloadStatus(2)
    }

    fun hideTrialBadge() {
        // Runs once at most: only while the course is not bought and auditionLocked is still set.
        if (getViewModel().courseIsBuy || !auditionLocked) return
        // Page 1's title must be a BadgePagerTitleView, as set up by bindBadgeCountIndicator.
        val navigator = subBinding.magicIndicator.navigator as CommonNavigator
        val badgeTitleView = navigator.getPagerTitleView(1) as BadgePagerTitleView
        val badgeView = badgeTitleView.badgeView
        val label = badgeView.findViewById<TextView>(R.id.tv_type)
        label.setText("试听")
        AnimUtils.pulse(label)
        com.library.common.ext.setVisible(badgeView)
        auditionLocked = false
    }

    fun enterPictureInPicture() {
        // Requires a known video size, device support, API 26 or above, and the picture-in-picture
        // permission. Each missing one stops here, some with a toast.
        if (videoWidth == 0 || videoHeight == 0) {
            ToastUtils.showShort("视频正在加载中，请稍候~")
            return
        }
        if (!packageManager.hasSystemFeature("android.software.picture_in_picture")) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        if (!PipPermissionUtils.isPipPermissionGranted()) {
            ToastUtils.showShort("请开启画中画权限")
            return
        }
        // Blocks all touches through dispatchTouchEvent until onPictureInPictureModeChanged clears
        // it.
        AppGlobals.getEventViewModel().clickPipNotLoadComplete = true
        isSmallWindowSuppressed = subBinding.videoPlayer.realPlayer.isIfCurrentIsFullscreen
        if (isScrollAboveThreshold()) {
            setupTabletLayout()
        }
        // Non-live playback enters with the control actions and the video's aspect ratio. Building
        // the parameters also applies them. Live playback uses the single placeholder action from
        // buildPipActions.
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
        // The result reaches showOffShelfHint and is also read by handleJoinCourse.
        coroutineScope.launch(Dispatchers.IO) {
            getViewModel().getIsMoneyTypeCourseOutOfDate(courseId)
        }
    }

    fun setupVideoControls() {
        // Hides the side content and the title bar for the player-only tablet layout. The player's
        // back button restores them through setupTabletLayout2.
        setGone(subBinding.layoutNotVideoPlayer)
        setGone(subBinding.include.root)
        subBinding.videoPlayer.setBackButtonVisibility(true)
        subBinding.videoPlayer.getTabletBackButton().setOnClickListener { view -> onSetupTabletLayoutClick(view) }
        subBinding.videoPlayer.fullscreenButton.setImageResource(R.drawable.video_close_fullscreen_icon)
    }

    /**
     * Reads the second viewModels() Lazy, which holds the same instance as the viewModel property.
     */
    fun getViewModel(): LiveLessonViewModel = viewModelDelegate.value

    /**
     * The current lesson's status wins when it matches lessonId, then the cached launch lesson,
     * and otherwise the stored liveStatus. E.g. lessonId 7 with current lesson 7 in status 1
     * returns 1.
     */
    fun getLiveStatus2(): Int? {
        if (currentLesson?.takeIf { lesson -> lesson.id == lessonId.toInt() } != null) {
            return currentLesson?.liveStatus
        }
        return cachedLesson.takeIf { lesson -> lesson != null && lesson.id == lessonId.toInt() }?.liveStatus
            ?: liveStatus
    }

    fun hideTitleBar() {
        // Marquee text only scrolls while the TextView is selected, so clearing the flag stops the
        // title scrolling.
        subBinding.include.title.isSelected = false
    }

    fun findCurrentLessonInList(): ChapterLessonBean? {
        // Lessons stored outside the download folder are ignored. singleOrNull returns null when
        // there are no matches and also when there is more than one.
        return App.instance.chapterLessonDao().getAllLessons()
            .filterNot { lesson -> LocalVideoManager.isOutsideDownloadDir(lesson) }
            .takeIf { it.isNotEmpty() }
            ?.singleOrNull { lesson -> lesson.id == currentLesson?.id }
    }

    fun setupTabletLayout() {
        // The player-only layout uses the full visible height. It is skipped on landscape tablets,
        // which have their own side-by-side layout.
        if (AppGlobals.getEventViewModel().isTablet && isLandscape(this)) return
        subBinding.rootView.setBackgroundColor(getColor(R.color.black))
        setGone(subBinding.layoutNotVideoPlayer)
        setGone(subBinding.include.root)
        subBinding.videoPlayer.setBackButtonVisibility(true)
        subBinding.videoPlayer.getTabletBackButton().setOnClickListener { view -> onFullScreenToggleClick(view) }
        subBinding.videoPlayer.fullscreenButton.setImageResource(R.drawable.video_close_fullscreen_icon)
        setVideoPlayerHeight(getVisibleScreenHeight(this))
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityLiveLessonBinding = ActivityLiveLessonBinding.inflate(inflater)

    fun unlockCourseByWechat(price: Long) {
        // WeChat must be installed. 102 pays for the current lesson and 103 for the whole course
        // with lesson 0, and the result reaches launchWxPay. Other types do nothing.
        if (!AppInstallUtils.isWeChatInstalled(AppGlobals.getApplication())) {
            ToastUtils.showShort("未安装微信")
            return
        }
        getViewModel().apply {
            when (unLockType) {
                102 -> unLockCourseByCashWxParam(courseId.toLong(), lessonId, price)
                103 -> unLockCourseByCashWxParam(courseId.toLong(), 0L, price)
                else -> Unit
            }
        }
    }

    fun sendPlayerNotification(action: String) {
        // The service receives the action plus the course name, lesson name and cover for its
        // notification.
        val service = Intent(this, VideoPlayerNotificationService::class.java).apply {
            this.action = action
            putExtra("courseName", getViewModel().getCourseName(subBinding.videoPlayer.realPlayer.courseName))
            putExtra("lessonName", subBinding.videoPlayer.realPlayer.currentChapterLessonName)
            putExtra("imageCover", subBinding.videoPlayer.realPlayer.getCurrentLessonCoverImgUrl())
        }
        // API 26 and above use startForegroundServiceSafely, which turns a refused start into a
        // false return value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundServiceSafely(service)
        } else {
            startService(service)
        }
    }

    fun hideClockInEntry() {
        // Any visible group-buy panel hides the clock-in entry.
        if (subBinding.groupDiscountOriginalBuyRoot.isVisible() || subBinding.groupOriginalDiscountGroupBuyRoot.isVisible() || subBinding.groupGroupOriginalBuy.isVisible()) {
            //组合成团购买时主界面隐藏签到入口
            subBinding.bottomClockInActivity.setGone()
        }
    }

    fun refreshTitleView() {
        subBinding.include.title.isSelected = true
    }

    fun hideSummaryLayout() {
        if (subBinding.layoutShowSummary.root.isVisible()) {
            AnimUtils.slideOutDown(subBinding.layoutShowSummary.root)
        }
    }

    //播放视频
    fun playVideo() {
        subBinding.videoCoverContainer.setGone()
        // Seeks to seekOnStartPosition when playback starts and applies the current lesson's
        // subtitles.
        subBinding.videoPlayer.curPlayer.setSeekOnStart(seekOnStartPosition)
        subBinding.videoPlayer.curPlayer.startPlayLogic()

        currentLesson?.run {
            updateSubTitle(subtitleState, subtitleUrl)
        }
    }

    /**
     * Keeps the position playback continues from; the playing record (uploadWatchRecord(0))
     * reports it.
     */
    fun updateLessonState(l: Long) {
        // Kept in the static lastPlayPosition2, which a playing record, type 0, sends as the watch
        // time.
        lastPlayPosition2 = l
    }

    fun continuePlay(position: Long) {
        // Playback starts only when a definition URL is set. Otherwise a network error toast is
        // shown.
        if (!subBinding.videoPlayer.realPlayer.getMultiDefinitionUrl().isNullOrEmpty()) {
            // A position of 0 starts from the beginning and does not refresh the course list.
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
            ToastUtils.showShort(com.blankj.utilcode.util.StringUtils.getString(R.string.string_continue_look_course_net_error))
        }
    }

    fun seekToProgress() {
        // The seek bar holds a percentage, so the checked position is progress times duration over
        // 100, e.g. 40 on a 600000 ms video gives 240000.
        subBinding.videoPlayer.realPlayer.run {
            handleAuditionTimeUp(seekBarLessonProgress.progress * duration / 100)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun buildPipActions(): MutableList<RemoteAction> {
        // The PendingIntent wraps an Intent with no action, so pipBroadcastReceiver ignores it.
        // The single action has a transparent icon and does nothing.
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
        // Callers pass watched seconds as eventName, e.g. "180". playSource and chapterId go with
        // every report.
        AnalyticsTracker.trackCourseView(
            courseId,
            viewModel.getCourseName(courseName),
            lessonId,
            eventName,
            playSource,
            chapterId
        )
    }

    fun startPlay() {
        // Hides the cover and starts the player from its current source.
        subBinding.videoCoverContainer.setGone()
        subBinding.videoPlayer.startPlayLogic()
    }

    fun initVideoPlayer() {
        // Rotation stays off until onPrepared, so a video cannot turn fullscreen before it has
        // loaded.
        orientationUtils = OrientationUtils(this, subBinding.videoPlayer).apply {
            setEnable(false)
        }
        val imageView = ImageView(this)
        // Tablets fit the thumbnail inside the frame, and phones crop it to fill.
        imageView.scaleType = if (AppGlobals.eventViewModel.isTablet) {
            ImageView.ScaleType.FIT_CENTER
        } else {
            ImageView.ScaleType.CENTER_CROP
        }
        // The options are applied to the player by builder.build below. The progress and lock
        // listeners send each callback to the activity.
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

                    // Clears the outline selection and marks the lesson finished. In
                    // picture-in-picture the controls are replaced by the placeholder action,
                    // since there is nothing left to play.
                    clearSummarySelection()

                    subBinding.videoPlayer.realPlayer.updateLastClassFinish()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (AppGlobals.eventViewModel.isShowPipNow.value == true) {
                            setPictureInPictureParams(
                                PictureInPictureParams.Builder()
                                    .setActions(buildPipActions())
                                    .build()
                            )
                        }
                    }

                    // A fullscreen player returns to its normal state with a cover thumbnail. Both
                    // layouts then ask for the next lesson's title.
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
                            subBinding.videoPlayer.realPlayer.setStateAndUi(
                                GSYVideoView.CURRENT_STATE_NORMAL
                            )

                            //当前处于全屏模式,则提示下一节课
                            AppGlobals.eventViewModel.getNextCourseTitleEvent.value = true
                        } else {
                            //提示下一节课
                            AppGlobals.eventViewModel.getNextCourseTitleEvent.value = true
                        }

                        // A completion notification is sent only when the screen is in the
                        // background and not in picture-in-picture.
                        if (lifecycle.currentState != Lifecycle.State.RESUMED &&
                            AppGlobals.eventViewModel.isShowPipNow.value != true
                        ) {
                            sendPlayerNotification("COURSE_PLAY_COMPLETE")
                        }
                    }
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)
                }

                override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                    // The flag is set before super handles the click.
                    AppGlobals.eventViewModel.fullScreenPlayCompleteClickRePlayOrPlayNextEvent = true
                    super.onClickStartThumb(url, *objects)
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    // Entering fullscreen closes the live award dialog and the share windows, then
                    // shows the back button.
                    AppGlobals.eventViewModel.closeLiveAwardDialogEvent.value = true
                    videoShareDialog?.dismiss()
                    shareFullScreenPopupWindow?.dismiss()
                    //进入全屏
                    super.onEnterFullscreen(url, *objects)
                    subBinding.videoPlayer.backButton.setVisible()
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    super.onPlayError(url, *objects)

                    // Live errors retry after 1000 ms through retryHandler and show the
                    // not-started placeholder. Replay errors show the retry button.
                    if (isFullscreenMode()) {
                        retryHandler.sendEmptyMessageDelayed(986, 1000L)
                        showLiveNotStarted()
                    } else {
                        subBinding.liveDefaultIcon.setGone()
                        subBinding.tvLiveNotStartTimeHint.setGone()
                        subBinding.videoPlayer.realPlayer.showClickRetry()
                    }

                    // A background failure is reported in a notification only when there was a URL
                    // to play.
                    if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                        if (!subBinding.videoPlayer.realPlayer.getMultiDefinitionUrl().isNullOrEmpty()) {
                            sendPlayerNotification("COURSE_PLAY_FAIL")
                        }
                    }
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)

                    // m3u8 sources get an extra availability check through the view model.
                    url?.run {
                        if (contains("m3u8", true)) {
                            mViewModel.getM3u8Available(url)
                        }
                    }

                    // When the adapter's getMaxChapterCount equals the current lesson id, the last
                    // outline entry is worked out again now that the duration is known.
                    if (courseOutlineAdapter?.getMaxChapterCount() != null && courseOutlineAdapter?.getMaxChapterCount() == currentLesson?.id) {
                        updateChapterDurations()
                    }

                    // Preparation is done, so the lesson switch's auto-play flag is cleared and
                    // the progress is stored again.
                    autoPlay = false

                    //准备完成后可以屏幕旋转
                    orientationUtils?.setEnable(true)

                    // The fullscreen button appears only once the video is ready.
                    subBinding.videoPlayer.realPlayer.showFullscreenButton()
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    videoShareDialog?.dismiss()
                    shareFullScreenPopupWindow?.dismiss()

                    super.onQuitFullscreen(url, *objects)

                    // Quitting fullscreen also resets OrientationUtils to portrait and closes
                    // share windows.
                    if (orientationUtils != null) {
                        orientationUtils?.backToProtVideo()
                    }

                    subBinding.videoPlayer.backButton.setGone()

                    // A next-lesson prompt that was waiting is shown again in the normal layout,
                    // and the flag is cleared.
                    if (isNextCourseShown) {
                        AppGlobals.eventViewModel.getNextCourseTitleEvent.value = true
                        isNextCourseShown = false
                    }
                }

                override fun onTouchScreenSeekPosition(s: String?, vararg objects: Any?) {
                    // The audition limit is checked before super moves to the new position.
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

        // Replaces the player's default fullscreen action with the layout logic in
        // onVideoAreaClick.
        subBinding.videoPlayer.fullscreenButton.setOnClickListener { view ->
            this@LiveLessonActivity.onVideoAreaClick(view)
        }
    }

    fun clearSummarySelection() {
        // Every chapter and sub-chapter is deselected, and then the adapter redraws.
        viewModel.clickLessonOutlineEvent.value?.run {
            summary_json?.run {
                chapters?.forEach { chapter ->
                    chapter.isSelect = false

                    chapter.chapters?.forEach {
                        it.isSelect = false
                    }
                }
            }
            courseOutlineAdapter?.notifyDataSetChanged()
        }
    }

    fun initViewPager() {
        // An empty course id returns to MainActivity, since nothing could load.
        val id = courseId
        if (id.isEmpty()) {
            launchClearTop(MainActivity::class.java)
            return
        }
        // The pages are built only once. Later calls skip to the requests at the end.
        if (!::fragments.isInitialized || fragments.isEmpty()) {
            fragments = arrayListOf()
            subBinding.viewpager.setupFragmentPagerNoSave(
                this,
                fragments
            )
            if (!isRecommend()) {
                tabTitles.removeAt(tabTitles.size - 1)
            }
            this.courseInfo?.let {
                // The badge is shown only when the buy log says not bought. auditionLocked is set
                // only when the log had not arrived yet, so hideTrialBadge can add the badge
                // later.
                subBinding.magicIndicator.bindBadgeCountIndicator(
                    subBinding.viewpager,
                    tabTitles,
                    true,
                    it.feeType == 0,
                    it.hasAudition == 1 && (viewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo?.isBuy == false)
                )
                auditionLocked =
                    it.hasAudition == 1 && (viewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo?.isBuy == null)
            }
            subBinding.viewpager.isSaveEnabled = true
            initVideoPlayer()
            // Create the tab pages.
            val introduceLessonFragment = LiveLessonIntroduceFragment.newInstance()
            introduceFragment = introduceLessonFragment
            introduceFragment?.also { fragments.add(it) }
            fragments.add(
                LiveLessonCourseFragment.newInstance(
                    courseId,
                    categoryId,
                    viewModel.getCourseName(courseName)
                )
            )
            fragments.add(
                LiveLessonInformationFragment.newInstance(
                    courseId,
                    categoryId,
                    viewModel.getCourseName(courseName),
                    liveStatus
                )
            )
            if (isRecommend()) {
                fragments.add(interactFragment)
            }
            if (liveStatus == 1) {
                subBinding.videoPlayer.setLiveStatus(1)
            } else {
                subBinding.videoPlayer.setLiveStatus(liveStatus)
            }
            // All pages stay in memory, so switching tabs does not rebuild them.
            subBinding.viewpager.offscreenPageLimit = fragments.size
            subBinding.magicIndicator.navigator.notifyDataSetChanged()
            subBinding.viewpager.adapter?.notifyDataSetChanged()
        }
        // These requests run on every call. Their results set the join button, the collect icon,
        // the purchase state and the clock-in entry.
        viewModel.baoHanAddMyCourse(id)
        viewModel.collectGlobalCourse(id)
        viewModel.getAllCourseBuyLog(id.toLong())
        if (isLogin()) {
            viewModel.getCourseIsSupportAshoreClockIn(id)
        }
    }

    fun setLessonIdInt(lessonId: Int) {
        // The only writer of lessonId, so the value always fits in an Int.
        this.lessonId = lessonId.toLong()
    }

    // Updates the download state of the player and falls back to the online sources when the local file is gone.
    fun refreshPlayerSource() {
        // The download control is hidden for lessons in live status 1 or 2.
        currentLesson?.let { subBinding.videoPlayer.realPlayer.setShowHideCourseDownloadLayout(it.liveStatus != 1 && it.liveStatus != 2) }

        val matchedChapterBean = findCurrentLessonInList()
        if (matchedChapterBean == null) {
            subBinding.videoPlayer.realPlayer.setCourseDownloadStatus(0)
            // Check current playback URL.
            val url = subBinding.videoPlayer.realPlayer.getMultiDefinitionUrl() ?: return
            // A URL inside the download folder whose file has gone is replaced by the online
            // qualities at the same position. Playback restarts only if it was playing.
            if (url.contains("Download/course/") &&
                !File(subBinding.videoPlayer.realPlayer.getMultiDefinitionUrl()).exists()
            ) {
                val needPlay = subBinding.videoPlayer.currentState == GSYVideoView.CURRENT_STATE_PLAYING

                // Switch back to the online quality urls.
                courseVideoInfo?.courseVideo?.let {
                    val multiDefinitionUrl = arrayListOf(
                        it.lowQualityUrl ?: "",
                        it.normalQualityUrl ?: "",
                        it.highQualityUrl ?: ""
                    )
                    subBinding.videoPlayer.setUpMultiDefinition(multiDefinitionUrl, false, "", null)
                    subBinding.videoPlayer.realPlayer.setSeekOnStart(subBinding.videoPlayer.gsyVideoManager.currentPosition)
                    if (needPlay) {
                        subBinding.videoPlayer.realPlayer.startPlayLogic()
                    }
                }
            }
        } else {
            // A found copy shows its state. State 2 starts the polling chain, which stops at state
            // 4.
            subBinding.videoPlayer.realPlayer.setCourseDownloadStatus(matchedChapterBean.state)
            if (matchedChapterBean.state == 2) {
                scheduleDownloadStatusReset()
            }
        }
    }

    // Adapts the player height and thumbnail scaling to the video's aspect.
    fun onVideoSizeChanged(width: Int, height: Int, force: Boolean) {
        // Landscape tablets only store the size, because they use a fixed side-by-side layout.
        if (AppGlobals.eventViewModel.isTablet && isLandscape(this)) {
            videoWidth = width
            videoHeight = height
            return
        }
        if (width == 0 || height == 0) return
        // The same size again is ignored unless force is set. calculatePlayerSize forces it after
        // the sizes have changed.
        if (videoWidth == width && videoHeight == height && !force) return
        videoWidth = width
        videoHeight = height
        // Landscape videos use the 16:9 height and a cropped thumbnail. Portrait videos use the
        // tall height and a fitted thumbnail, after a back-button click on the player.
        if (videoWidth > videoHeight) {
            // Landscape
            setVideoPlayerHeight(landscapeHeight)
            subBinding.videoPlayer.realPlayer.setMThumbImageViewScaleType(
                ImageView.ScaleType.CENTER_CROP)
        } else {
            subBinding.videoPlayer.realPlayer.setMThumbImageViewScaleType(
                ImageView.ScaleType.FIT_CENTER)
            // Portrait
            subBinding.videoPlayer.realPlayer.backButton.callOnClick()
            setVideoPlayerHeight(maxVideoHeight)
        }
        // Shows the side content again without changing the height just set.
        updateVideoLayout(false)
    }

    // Resets the countdown and drops its pending message.
    fun cancelHideCountdown() {
        // Only live mode runs the ticker, so there is nothing to cancel otherwise.
        if (isFullscreenMode()) {
            hideTickCount = 0
            hideScheduled = false
            downloadHandler.removeMessages(986)
        }
    }

    // Initialize Activity parameters from intent (courseId / lessonId / viewType).
    fun initFromIntent() {
        // Also called by the refresh button and onNewIntent, so all setup here must be safe to run
        // again.
        setOnlineBrightness(false)
        AppGlobals.eventViewModel.isShowPipNow.value = false
        intent.getStringExtra("courseId")?.let {
            // An empty course id stops here, before the lesson id, view type and battery receiver
            // are read.
            if (it.isEmpty()) {
                ToastUtils.showShort("课程加载失败，请重试")
                return
            }
            courseId = it
            viewModel.courseId = it
            // The new-version alert is offered after 1000 ms when hasShowTimeValidForCourse says
            // it has not been shown.
            if (!hasShowTimeValidForCourse(courseId)) {
                Handler(Looper.getMainLooper()).postDelayed({
                    onLessonReload(
                        true
                    )
                }, 1000L)
            }
            // Takes this course's area info from the global map when present.
            val v = AppGlobals.eventViewModel.courseInfoByAreaBeanItemData.value
            if (v != null) {
                for ((key, value) in v) {
                    if (key == courseId) {
                        viewModel.areaCourseInfoBean = value
                    }
                }
            }
            // These requests run in parallel. Each result comes back through its own observer in
            // initObserver.
            loadCourseDiscountAndGroupBuyInfo(courseId)
            viewModel.getWholeCourseVideoInfo(courseId)
            loadCombinedCourseDate(false, false)
            checkMoneyCourseOutOfDate()
            viewModel.getAllCourseBuyLog(it.toLong())
            mViewModel.getHomeRollingNotice(courseId)
        }
        // An empty lessonId extra keeps intentLessonId at -1.
        intent.getStringExtra("lessonId")?.let {
            if (it.isNotEmpty()) {
                // intentLessonId accepts any Long, but setLessonIdInt goes through toInt(), so a value
                // such as "3000000000" passes toLong() and then throws.
                this.intentLessonId = it.toLong()
                setLessonIdInt(it.toInt())
            }
        }
        viewType = intent.getIntExtra("viewType", VIEW_TYPE_NORMAL)
        // Each call registers a new battery receiver and stores it in broadcastReceiver.
        registerBatteryReceiver()
    }

    // Build PIP params when API 26+; returns null on older devices.
    fun buildPipParams(): PictureInPictureParams? {
        // API 26 and above only; older versions get null. The three actions use separate request
        // codes, because PendingIntents that differ only in extras are otherwise treated as the
        // same one.
        return if (Build.VERSION.SDK_INT >= 26) {
            PictureInPictureParams.Builder().apply {
                setActions(
                    listOf(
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
                        ),
                    )
                )
                // The window follows the video's shape, e.g. 1280x720 gives 1280:720, with 16:9
                // while the size is unknown.
                setAspectRatio(
                    if (videoWidth != 0 && videoHeight != 0) Rational(
                        videoWidth,
                        videoHeight
                    ) else Rational(16, 9)
                )
            }.build().also {
                setPictureInPictureParams(it)
            }
        } else null
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While picture-in-picture is still starting, every touch is consumed and the views get
        // nothing.
        if (AppGlobals.eventViewModel.clickPipNotLoadComplete) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListeners() {
        // Touches on the tab indicator also drive the player-height drag, so users can resize from
        // the tabs.
        subBinding.magicIndicator.onDispatchTouchEventListener = object :
            MyMagicIndicator.OnDispatchTouchEventListener {
            override fun dispatchTouchEvent(ev: MotionEvent) {
                handleTitleVideoDrag(ev)
            }
        }

        // The note title's touch listener is consumed by onVideoTouch, which feeds the same drag
        // handling.
        subBinding.layoutEditNote.editNoteTitle.setOnTouchListener { view, event ->
            onVideoTouch(view, event)
        }
    }

    // ============================ Chapter Duration Handling ============================
    fun updateChapterDurations() {

        // 🔹 Current summary from view model.
        val summary = viewModel.clickLessonOutlineEvent.value ?: return
        // Only the last chapter needs this, because the others end at the next start_time, which
        // is already known.
        val chapters = summary.summary_json?.chapters
        if (chapters.isNullOrEmpty()) return
        summary.summary_json?.chapters?.lastOrNull()?.let { lastChapter ->
            // 🔹 Total playback duration.
            val totalDurationMillis = subBinding.videoPlayer.realPlayer.duration
            val totalDurationStr = DateUtil.formatMillisToHms(totalDurationMillis)

            // 🔹 Compute the last chapter's duration.
            val (durationStr, durationMillis) = DateUtil.formatDuration(
                lastChapter.start_time,
                totalDurationStr
            )
            lastChapter.duration = durationStr
            lastChapter.durationMillSeconds = durationMillis

            // 🔹 Compute duration of nested last section if present.
            lastChapter.chapters?.lastOrNull()?.let { sub ->
                val (subDuration, subMillis) = DateUtil.formatDuration(
                    sub.start_time,
                    totalDurationStr
                )
                sub.duration = subDuration
                sub.durationMillSeconds = subMillis
            }
        }

        // 🔹 Refresh adapter for last item.
        courseOutlineAdapter?.let { adapter ->
            val lastIndex = adapter.getChapterList().size - 1
            // Only the last row is redrawn, since only its duration changed.
            adapter.notifyItemChanged(lastIndex)
        }
    }

    override fun initListener() {
        // Most clicks go through onClick. The outline buttons and the back button use their own
        // lambdas.
        super.initListener()
        subBinding.layoutShowSummary.ivSummaryToTop.setOnClickListener {
            scrollOutlineToTop(it)
        }
        subBinding.layoutShowSummary.ivSummaryLocation.setOnClickListener {
            scrollToSelectedChapter(it)
        }
        subBinding.layoutEditNote.layoutMarkScreenshot.setOnClickListener(this)
        subBinding.layoutEditNote.tvSaveEditNote.setOnClickListener(this)
        subBinding.layoutEditNote.tvCloseEditNote.setOnClickListener(this)
        subBinding.layoutNoNet.findViewById<TextView>(R.id.refresh_btn).setOnClickListener(this)
        subBinding.bottomJoinCourse.setOnClickListener(this)
        subBinding.videoCoverBtn.setOnClickListener(this)
        subBinding.bottomZiXun.setOnClickListener(this)
        subBinding.openCourse.setOnClickListener(this)
        subBinding.bottomJoinQunLiao.setOnClickListener(this)
        subBinding.bottomCourseCollectContainer.setOnClickListener(this)
        subBinding.bottomClockInActivity.setOnClickListener(this)
        subBinding.ivToggleNotNotPlayerVisible.setOnClickListener(this)//切换播放器区域显示
        subBinding.include.backBtn.setOnClickListener {
            onCloseClick(it)
        }
        subBinding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Picture-in-picture is allowed only on the introduce tab.
                onPipStateChanged(position == 0)


                when (position) {
                    0 -> {
                        // The notice bar follows the tab: shown on tab 0 when notices exist,
                        // hidden elsewhere.
                        if (rollingNoticeAdapter?.itemCount ?: 0 > 0) {
                            subBinding.constraintLayoutRollingNotification
                                .setVisible()
                        } else {
                            subBinding.constraintLayoutRollingNotification.setGone()
                        }
                    }

                    else -> {
                        subBinding.constraintLayoutRollingNotification.setGone()
                    }
                }

                // Visiting tab 1 or 2 sets the course list or handout flag to 1 in the view model,
                // and nothing here resets it.
                when (position) {
                    1 -> {//课程列表
                        viewModel.courseList = 1
                    }

                    2 -> {//课程讲义
                        viewModel.handoutList = 1
                    }

                    // Guests opening the interact tab are asked to log in: a live lesson shows the
                    // live login dialog, and any other lesson the normal login.
                    3 -> {
                        if (!isLogin()) {
                            if (liveStatus == 1) {
                                val dialog = LiveLoginDialogFragment.newInstance()
                                dialog.show(supportFragmentManager, "")
                            } else {
                                OneKeyLoginUtil.switchLoginType(101)
                            }
                        }
                    }
                }
            }
        })
    }

    fun handleJoinCourse() {
        // Guests are sent to login. An expired paid course does nothing. A group price above 0
        // offers group buying, and otherwise the purchase checks run. Nothing happens until the
        // course info has loaded.
        if (isLogin()) {
            //付费课程已过期时不做任何处理
            if (viewModel.getIsMoneyTypeCourseOutOfDateResult.value == true) {
                return
            }
            viewModel.courseInfoSearchResult.value?.let {
                it.data?.courseInfoSearch?.groupPrice.let { groupPrice ->
                    if ((groupPrice ?: 0) > 0) {
                        showGroupBuyDialog(it)
                    } else {
                        checkBuyAndUnlock()
                    }
                }
            }
        } else {
            OneKeyLoginUtil.switchLoginType(101)
        }
    }

    /**
     * 更新章节选中状态
     */
    fun updateChapterSelection(currentTimeMillis: Long) {
        // Called with milliseconds on every progress tick. Each entry is selected when the time
        // falls inside its span, and the whole list is redrawn.
        val summary = viewModel.clickLessonOutlineEvent.value ?: return
        // 遍历更新当前播放状态
        summary.summary_json?.chapters?.forEachIndexed { index, chapter ->
            // 检查时间是否在当前区间
            chapter.isSelect =
                DateUtil.isTimeInRange(
                    currentTimeMillis,
                    chapter.start_time,
                    chapter.durationMillSeconds
                )
            // 更新子章节选择状态
            chapter.chapters?.forEachIndexed { _, subChapter ->
                subChapter.isSelect =
                    DateUtil.isTimeInRange(
                        currentTimeMillis,
                        subChapter.start_time,
                        subChapter.durationMillSeconds
                    )
            }
        }
        courseOutlineAdapter?.notifyDataSetChanged()

    }

    /**
     * True when the effective live status is 1. The 986 ticker and the play-error retry rely on
     * it.
     */
    fun isFullscreenMode() = getLiveStatus2() == 1

    /**
     * 计算播放器尺寸，竖屏时按当前视频宽高重新布局
     */
    fun calculatePlayerSize() {
        // 计算播放器尺寸
        maxVideoHeight = (getVisibleScreenHeight(this) * 0.65f).toInt()
        // 16:9 of the visible width, e.g. 1080 gives 607. The midpoint between this and
        // maxVideoHeight is the snap point for drags, e.g. (1300 + 607) / 2 = 953.
        landscapeHeight =
            (getVisibleScreenWidth(this) * 9.0f / 16).toInt()
        playerMidHeight = (maxVideoHeight + landscapeHeight) / 2
        // In portrait the current video size is applied again with force, so the new heights take
        // effect.
        if (!isLandscape(this)) {
            onVideoSizeChanged(videoWidth, videoHeight, true)
        }
    }

    /**
     * True for portrait videos; a 0x0 size gives false.
     */
    fun isScrollAboveThreshold() =
        videoHeight > videoWidth

    /**
     * 上传看课记录
     */
    fun uploadWatchRecord(
        type: Int?,
        elapsedMillis: Long? = null,
        completed: Boolean? = null,
    ) {
        // Collects the shared fields of a watch record: user, video type, speed, definition,
        // network, fullscreen state and battery.
        val adCode = com.library.common.ext.getUser()?.data?.loginByAccount?.adCode.toString()
        val guid = com.library.common.ext.getUser()?.data?.loginByAccount?.guid.toString()
        val videoType = if (liveStatus == 1) 1 else 2
        val currentPlaySpeed =
            AppGlobals.getEventViewModel().videoPlaySpeedEvent.value ?: 1.0f
        val prefinition = subBinding.videoPlayer.realPlayer.definition
        // true means mobile data and false means wifi; the upload below maps this to 1 and 0.
        val netType = !NetworkUtils.isWifi(AppGlobals.getApplication())//false-wifi true-数据
        val isFullScreen =
            subBinding.videoPlayer.isIfCurrentIsFullscreen
        var watchingTime = 0L
        var endTime = -1L
        val currentCanJoin = 0
        // The type decides the watch time and end time sent. 0 playing, 1 paused, 2 and 3 seek
        // drags, 4 lesson switch, and null timed or completed reports.
        when (type) {
            0 -> {
                //如果当前课节处于非播放状态 则不上传数据
                if (subBinding.videoPlayer.currentState != GSYVideoView.CURRENT_STATE_PLAYING) return
                if (liveStatus != 1) {
                    // Type 0 returns unless the player is playing. Replays send the continue
                    // position, and live lessons send 0.
                    watchingTime = lastPlayPosition2
                }

            }

            1 -> {
                watchingTime = lastPlayPosition
            }

            2 -> {
                // Drag records send the start position as the watch time and the drop position as
                // the end time.
                watchingTime = lessonDuration//课节时长
                endTime = endTimeStamp
            }

            3 -> {
                watchingTime =
                    lessonDuration//课节时长
                endTime = endTimeStamp
            }

            4 -> {
                if (liveStatus != 1) {
                    // Uses the first entry of the schedule result stored when this runs; live
                    // lessons send 0.
                    val data = viewModel.watchCourseScheduleReqResult.value
                    if (data != null) {
                        if (data.data.watchCourseScheduleReq.scheduleList.isNotEmpty() == true) {
                            watchingTime = data.data.watchCourseScheduleReq.scheduleList[0].duration.toLong()
                        }
                    }
                }
            }

            null -> {
                if (elapsedMillis != null) {
                    if (liveStatus != 1) {
                        // Elapsed milliseconds are rounded to seconds, e.g. 2500 gives 3; live
                        // lessons send 0.
                        watchingTime = ((elapsedMillis * 1.0) / 1000.0).roundToLong()
                    }
                } else if (completed == true) {//播放完毕上传时间
                    watchingTime = lastPlayPosition
                }
            }
        }

        // No record is sent without a course. The ids are converted with toInt, so they must fit
        // in an Int.
        if (courseId.isEmpty()) return
        // A null type is sent as 0. completed true sends 0 for finished, and anything else sends
        // 1.
        viewModel.uploadLookCourseRecordNew(
            "1_" + getVersionName(AppGlobals.getApplication()),
            type ?: 0,
            endTime,
            guid,
            "102",
            courseId.toInt(),
            lessonChapterId.toInt(),
            lessonId.toInt(),
            currentPlaySpeed.toString(),
            watchingTime,
            videoType,
            batteryLevel,//当前系统剩余电量
            deviceType,//设备类型
            if (isFullScreen) 1 else 0,//1-全屏 0-非全屏
            AppInstallUtils.getScreenBrightnessPercent(this, AppGlobals.getApplication()),
            adCode,
            prefinition,//清晰度标识
            if (netType) 1 else 0,   //0：wifi 1:数据
            currentCanJoin,
            if (completed == true) 0 else 1,   //0：已播放完 1:未播放完
        )
    }

    /**
     * 当前播放器是否在播放中
     */
    fun isVideoPlaying() =
        subBinding.videoPlayer.realPlayer.gsyVideoManager.isPlaying

    /**
     * The observer lambdas that use !! rely on those events never carrying null values.
     */
    @RequiresApi(26)
    override fun initObserver() {
        getViewModel().loadingEvent.observe(this) { onLoginStateChanged(it) }
        getViewModel().clickLessonOutlineEvent.observe(this) { onSummaryLoaded(it) }
        getViewModel().courseGroupAndDiscountInfoResult.observe(this) { onGroupDiscountLoaded(it) }
        getViewModel().jumpToHomeWorkMiniCodeEvent.observe(this) { onHomeworkClick(it) }
        getViewModel().showIndicatorLiveStatusEvent.observe(this) { updateLiveIcon(it) }
        getViewModel().writeExamingBeanLiveData.observe(this) { openExamPage(it) }

        // Reports the lesson being downloaded so the player's download state follows it.
        CourseTaskDownloader.getCurrentLesson().observe(this) { updateDownloadStatus(it) }

        getViewModel().clockInStudyGroupBeanResult.observe(this) { showJoinQunQrCode(it) }
        getViewModel().uploadNoteResultBean.observe(this) { onNoteUploaded(it) }
        getViewModel().myNoteCourseBean.observe(this) { setDefaultNoteTitle(it) }

        // Global events from other screens and dialogs are tied to this activity's lifecycle, so
        // they stop after onDestroy.
        AppGlobals.getEventViewModel().apply {
            courseNextEvent.observe(this@LiveLessonActivity) { onHideSummary(it!!) }
            clickSummaryEvent.observe(this@LiveLessonActivity) { onSeekRequested(it!!) }
            fullScreenPlayNextLessonFailEvent.observe(this@LiveLessonActivity) { exitFullscreen(it) }
            clickLiveLessonStartPlayEvent.observe(this@LiveLessonActivity) { onBackgroundMessage(it!!) }
            getRefreshLiveCourseListEvent.observe(this@LiveLessonActivity) { onReloadCourse(it!!) }
            closeGetPointViewEvent.observe(this@LiveLessonActivity) { showEnableGetPointHint(this@LiveLessonActivity, it) }
            deleteLocalLivelessonReoladNetEvent.observe(this@LiveLessonActivity) {
                postSwitchCourseEvent(this@LiveLessonActivity, this, it)
            }
            dragSeekBarOrTouchScreenCurrentPositionEvent.observe(this@LiveLessonActivity) {
                refreshCourseState(this@LiveLessonActivity, it)
            }
            screenShotMediaPathEvent.observe(this@LiveLessonActivity) { savePositionAndPlay(it) }
            startDoodleEvent.observe(this@LiveLessonActivity) { launchPermissionRequest(it!!) }
            startAddNoteEvent.observe(this@LiveLessonActivity) { onNoteEditClosed(it) }
            showSetEnableVibratorDialogEvent.observe(this@LiveLessonActivity) { showVibrateHint(it) }
            showFeedbackDialogEvent.observe(this@LiveLessonActivity) { showFeedbackDialog(this@LiveLessonActivity, it) }
            changeBackgroundPlayEnableEvent.observe(this@LiveLessonActivity) { onFullScreenToggled(this@LiveLessonActivity, it) }
            startScreenShotEvent.observe(this@LiveLessonActivity) { onScreenshotPermissionResult(this@LiveLessonActivity, it) }
            downloadSelectLessonEvent.observe(this@LiveLessonActivity) { onAuditionChecked(this@LiveLessonActivity, it) }
            showHandoutViewEvent.observe(this@LiveLessonActivity) { setupCombinePdf(it!!) }
            handoutLoadingViewIsShowEvent.observe(this@LiveLessonActivity) { applyPdfFlag(it!!) }
            handoutLoadingProgressContentEvent.observe(this@LiveLessonActivity) { onPdfPageChanged(it!!) }
            handoutLocalPathEvent.observe(this@LiveLessonActivity) { showPdfFile(it) }
            liveLoginEvent.observe(this@LiveLessonActivity) { onLoginRequired(it!!) }
            closeNextEvent.observe(this@LiveLessonActivity) { onCloseNext(it) }
            cacheCourseDialogEvent.observe(this@LiveLessonActivity) { showCacheCourseDialog(it!!) }
            cacheHandoutDialogEvent.observe(this@LiveLessonActivity) { showCacheHandout(it) }
            onlineCourseFrontLaterEvent.observe(this@LiveLessonActivity) { refreshLessonState(it) }
            onlineCoursePauseEvent.observe(this@LiveLessonActivity) { onOnlineCoursePause(it) }
            closePiPRealEvent.observe(this@LiveLessonActivity) { closeActivity(it) }
            videoFastReverseEvent.observe(this@LiveLessonActivity) { seekToPreviousPosition(it!!) }
            activeCourseMaEvent.observe(this@LiveLessonActivity) { ignoreEvent(it) }
            zeroIntegralUnLockCourseEvent.observe(this@LiveLessonActivity) { unlockCourseByPoint(it) }
            coursePayResultEvent.observe(this@LiveLessonActivity) { onUnlockResult(it) }
            confirmUnLockCourseCashEvent.observe(this@LiveLessonActivity) { loadPaymentDistribution(it) }
            joinQunLiaoErWerMaEvent.observe(this@LiveLessonActivity) { showJoinQunDialog(it) }
            joinSpecialQunLiaoErWerMaEvent.observe(this@LiveLessonActivity) { showJoinQunSpecialDialog(it) }
            noLivePlayCourseEvent.observe(this@LiveLessonActivity) { showNoLivePlayDialog(it) }
            unLockCourseCashEvent.observe(this@LiveLessonActivity) { onBuyConfirmed(it) }
            confirmUnLockCourseCouponEvent.observe(this@LiveLessonActivity) { onCouponUnlockResult(it) }
            confirmUnLockCourseEvent.observe(this@LiveLessonActivity) { onUnlockByPoint(it) }
            unLockCourseCouponEvent.observe(this@LiveLessonActivity) { showBuyCouponDialog(it) }
            unLockCourseIntergralEvent.observe(this@LiveLessonActivity) { showUnlockDialog(it) }
            unLockCourseEvent.observe(this@LiveLessonActivity) { onUnlockTypeChanged(it) }
            livePageRefresh.observe(this@LiveLessonActivity) { onCourseInfoLoaded(it) }
            videoShareEvent.observe(this@LiveLessonActivity) { showShareUi(it) }
            showOrHideJoinCourseEvent.observe(this@LiveLessonActivity) { updateJoinCourseVisibility(it) }
            collectCourseEvent.observe(this@LiveLessonActivity) { starCourseIfConfirmed(it) }
            switchCourseEvent.observe(this@LiveLessonActivity) { onChapterLessonChanged(it) }
            updateCourseName.observe(this@LiveLessonActivity) { onChapterLessonSelected(it) }
            miniProgramShareEvent.observe(this@LiveLessonActivity) { onShareRequested(it) }
            videoPointHideEvent.observe(this@LiveLessonActivity) { resumePlayerDelayed(it) }
            videoPointSelectEvent.observe(this@LiveLessonActivity) { onKeyframeSelected(it) }
            videoPointMoveEvent.observe(this@LiveLessonActivity) { updateKeyframeDesc(it!!) }
            videoPointResetToStartEvent.observe(this@LiveLessonActivity) { onKeyframeDescReset(it) }
            liveVideoHeatEvent.observe(this@LiveLessonActivity) { updateLiveHeat(it!!) }
            updateViewPager2SelectedPageEvent.observe(this@LiveLessonActivity) { onVideoStateChange(it!!) }
            enterPipModeEvent.observe(this@LiveLessonActivity) { onEnterPictureInPicture(it!!) }
            isSwitchToLastVideo.observe(this@LiveLessonActivity) { setPlayLastChapter(it) }
            shoppingSelectedAddressEvent.observe(this@LiveLessonActivity) { onAddressSaved(it!!) }
        }

        // View-model results form the loading chain: course info, buy log, schedule, video and
        // course data each reach the handler that moves the screen to the next step.
        getViewModel().apply {
            courseIsSupportAshoreClockInResult.observe(this@LiveLessonActivity) {
                onClockInSupportResult(it)
            }
            cacheCourseDownloadPageEditEvent.observe(this@LiveLessonActivity) { refreshPlayerState(it) }
            courseCategoryIdResult.observe(this@LiveLessonActivity) { saveCourseCategory(this, it) }
            starGloablCourseResult.observe(this@LiveLessonActivity) { toggleCollect(it) }
            collectGlobalCourseResult.observe(this@LiveLessonActivity) { applyCollectState(it) }
            showNextCourseTitle.observe(this@LiveLessonActivity) { showNextChapter(it) }
            unLockCourseByCashWxParamResult.observe(this@LiveLessonActivity) {
                launchWxPay(it)
            }
            paymentDistributionCourseResult.observe(this@LiveLessonActivity) {
                onDistributionChecked(this, it)
            }
            buyCourseIsNeedAddressResult.observe(this@LiveLessonActivity) { onAddressCheck(it) }
            taskShareCourseResult.observe(this@LiveLessonActivity) { onShareResult(it) }
            shareCourseTaskResult.observe(this@LiveLessonActivity) { onSignInResult(it) }
            allBuyLogResult.observe(this@LiveLessonActivity) { handleBuyLog(this, it) }
            unlockCourseByVoucherResult.observe(this@LiveLessonActivity) {
                onUnlockedByVoucher(this, it)
            }
            unLockCourseByPointResult.observe(this@LiveLessonActivity) { onUnlockedByPoint(this, it) }
            // 这两个结果不随页面生命周期解绑
            taskShareResult.observeForever(taskShareObserver)
            taskResult.observeForever(signInTaskObserver)
            banHanMyCourseResult.observe(this@LiveLessonActivity) { updateJoinCourseButton(this@LiveLessonActivity, it) }
            courseUnlockInfoResult.observe(this@LiveLessonActivity) { onMyCourseUnlockInfo(this@LiveLessonActivity, it) }
            getIsMoneyTypeCourseOutOfDateResult.observe(this@LiveLessonActivity) {
                showOffShelfHint(it)
            }
            courseInfoSearchResult.observe(this@LiveLessonActivity) { onCourseInfoLoaded(this, it) }
            addMyCourseResult.observe(this@LiveLessonActivity) { onJoinCourseSuccess(this, it) }
            getCourseVideoResult.observe(this@LiveLessonActivity) { onCourseVideoLoaded(this@LiveLessonActivity, this, it) }
            watchCourseScheduleReqResult.observe(this@LiveLessonActivity) {
                onWatchScheduleLoaded(this@LiveLessonActivity, this, it)
            }
            starCourseResult.observe(this@LiveLessonActivity) { onStarCourseLoaded(this@LiveLessonActivity, this, it) }
            collectCourseResult.observe(this@LiveLessonActivity) { onCollectStatusLoaded(this@LiveLessonActivity, it) }
            // Course data must arrive before onWatchScheduleLoaded can take its mode-100 path.
            // Until then that handler only stores the lesson id.
            courseDataBeanResult.observe(this@LiveLessonActivity) { handleCourseData(this, it) }
        }

        mViewModel.rollingNoticeResult.observe(this) { showRollingNotice(it) }
    }

    override fun initStatusBar() {
        // On tablets the system bars turn black, and the light status bar flag is cleared so the
        // icons stay readable.
        subBinding.rootView.fitsSystemWindows = true
        if (AppGlobals.eventViewModel.isTablet) {
            // 平板使用黑色背景及系统栏，并取消浅色状态栏
            subBinding.rootView.setBackgroundColor(getColor(R.color.black))
            window.statusBarColor = getColor(R.color.black)
            window.navigationBarColor = getColor(R.color.black)
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    override fun initView(bundle: Bundle?) {
        // The static reference lets player code reach this screen through getCurrentActivity.
        currentActivity = this
        calculatePlayerSize()

        setupTouchListeners()
        // 处理返回键事件，根据当前状态执行不同的返回操作
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Back presses are ignored while in picture-in-picture. Otherwise they step out in
            // order: fullscreen, handout, outline, tablet player-only layout, portrait-video
            // player-only layout, and then the screen itself.
            override fun handleOnBackPressed() {
                if (AppGlobals.eventViewModel.isShowPipNow.value != true) {
                    when {
                        // 1. 全屏模式
                        subBinding.videoPlayer.isIfCurrentIsFullscreen -> {
                            if (orientationUtils != null) {
                                orientationUtils?.backToProtVideo()
                            }
                        }

                        // 2. PDF讲义显示
                        subBinding.combinePdfView.isVisible() -> {
                            closeHandout()
                        }

                        subBinding.layoutShowSummary.root.isVisible() -> {
                            hideSummaryLayout()
                        }

                        // 3. 平板横屏
                        AppGlobals.eventViewModel.isTablet && isLandscape(this@LiveLessonActivity) && subBinding.layoutNotVideoPlayer.isGone() -> {
                            setupTabletLayout2()
                        }


                        // 4. 滚动状态
                        isScrollAboveThreshold() && subBinding.layoutNotVideoPlayer.isGone() -> {
                            updateVideoLayout()
                        }

                        // 5. 默认返回行为
                        else -> {
                            finish()
                        }
                    }
                }
            }
        })



        //内容是否有网络,加载其他接口
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // Offline start shows the no-network page and returns before initFromIntent and the
            // receivers. The refresh button later runs initFromIntent, and onDestroy guards both
            // unregister calls for this case.
            com.library.common.ext.setVisible(subBinding.layoutNoNet)
            setGone(subBinding.bottomJoinCourseContainer)
            return
        } else {
            initFromIntent()
        }
        val filter = IntentFilter().apply {
            addAction("pip_watch_control")
        }

        // The push prompt appears only while notifications are off and the stored next-show time
        // has passed. A show after the state was saved is dropped.
        val pushOpen =
            NotificationUtils.isNotificationEnabled(AppGlobals.application)
        //可以弹，并且当前时间大于上次关闭的时间
        if (!pushOpen && getPermissionShowNum() <= System.currentTimeMillis() && !(isFinishing || isDestroyed)) {
            val pushDialog = PushDialogFragment.create()
            try {
                pushDialog.show(getSupportFragmentManager(), "")
            } catch (e: IllegalStateException) {
            }

        }
        // API 33 and above need an export flag when registering at run time; this receiver is
        // registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                pipBroadcastReceiver,
                IntentFilter("pip_watch_control"),
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(pipBroadcastReceiver, IntentFilter("pip_watch_control"))
        }
        subBinding.layoutShowSummary.rvCourseOutline.setLayoutManager(LinearLayoutManager(this))

        // Sets the picture-in-picture and screenshot button size for the current tablet
        // orientation.
        updatePipScreenshotButton()
    }

    fun showLiveNotStarted() {
        // Replaces the player with the live placeholder, hides the controls and blocks rotation.
        setGone(subBinding.clipUploadLayout)
        subBinding.liveDefaultIcon.load("https://static.example/online/img/noLiveCover.png")
        com.library.common.ext.setVisible(subBinding.liveDefaultIcon)
        subBinding.videoPlayer.realPlayer.hideTopAndBottomContainers()
        setGone(subBinding.tvLiveNotStartTimeHint)
        orientationUtils?.setEnable(false)
        currentLesson?.let { lesson ->
            val openTimeStr = lesson.openTime ?: ""
            // A future open time shows the start-time hint, and a past or missing one hides it.
            val diffMillis = TimeUtil.getMillisUntil(openTimeStr)
            if (diffMillis > 0) {
                com.library.common.ext.setVisible(subBinding.tvLiveNotStartTimeHint)
                subBinding.tvLiveNotStartTimeHint.text =
                    "开播时间：${TimeUtil.formatRelativeDay(lesson.openTime)}"
            } else {
                setGone(subBinding.tvLiveNotStartTimeHint)
            }
        }
    }

    fun startPreviewTimer() {
        // Logged-in users only. The start time is stored for reportWatchDuration, and 0 seconds is
        // reported now.
        if (isLogin()) {
            pendingSeekTime = System.currentTimeMillis()
            viewModel.getShouFeiCourseLiuLan(courseId, viewType,  0)
        }
    }

    /**
     * 安全启动前台服务
     */
    fun startForegroundServiceSafely(intent: Intent): Boolean {
        // Every exception is caught and turns into false, including the one Android 12 throws for
        // background starts. Callers go on without the service.
        return try {
            ContextCompat.startForegroundService(this, intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                e is ForegroundServiceStartNotAllowedException
            ) {
                //错误原因是在 Android 12 (API 31) 及以上版本 后台启动被限制
            }
            false
        }
    }

    fun reportWatchDuration() {
        // Sends the seconds since startPreviewTimer, e.g. 90500 ms gives 90.
        val duration = (System.currentTimeMillis() - pendingSeekTime)/1000
        viewModel.getShouFeiCourseLiuLan(courseId, viewType,duration)


    }

    fun closeService() {
        // Sends the close action, which ends the playback notification service.
        sendPlayerNotification("CLOSE_SERVICE_ACTION")
    }

    fun registerBatteryReceiver() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current level arrives as soon as
        // the receiver is registered. A missing level gives -1.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                batteryLevel = level
                // Only the charging status gives 1, and full, discharging or unknown give 0.
                deviceType = when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> 1
                    else -> 0
                }
            }
        }
        registerReceiver(broadcastReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    fun handleConfigurationChange(newConfig: Configuration) {
        val exoPlayerInstance = ExoSubtitleVideoManager.instance()?.player
        // Nothing is done until the subtitle player manager holds an ExoPlayer.
        if (exoPlayerInstance == null) return

        // The player handles its own fullscreen rotation first, then rotation is limited to
        // landscape when system auto-rotate is off.
        subBinding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        // 系统未开启自动旋转时只允许横屏旋转
        val isRotateMode = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0)
        val isAllowRotation = isRotateMode == 1
        orientationUtils?.setOnlyRotateLand(!isAllowRotation)


    }

    /**
     * 加载笔记截图
     */
    fun setNoteScreenshot(url: String) {
        // The path is saved for the doodle and upload steps, and Glide loads it into the editor
        // preview.
        noteScreenshotUrl = url
        Glide.with(this).load(url).into(subBinding.layoutEditNote.ivNoteScreenshot)
    }

    /**
     * 更新购买相关的价格文本显示
     */
    fun updatePriceTexts() {
        val binding = subBinding // 使用当前活动的绑定对象
        // Converts the price from cents to yuan once for the three panels, e.g. 12900 gives
        // 129.00.
        val priceText = NumberFormatUtils.formatToTwoDecimals(
            (viewModel.courseInfoSearchResult.value?.data?.courseInfoSearch?.price ?: 0) * 1.0 / 100
        )

        // 更新拼团折扣原价
        binding.tvGroupOriginalDiscountBuyOriginalPrice.text = "￥$priceText"

        // 更新折扣原价
        binding.tvDiscountOriginalBuyOriginalPrice.text = "原价￥$priceText"

        // 更新拼团原价
        binding.tvGroupOriginalBuyOriginalPrice.text = "￥$priceText"

        //更新立减金额 = 原价 - 折扣价
        val value = viewModel.courseGroupAndDiscountInfoResult.value
        // A discount price of -1 means no discount. Otherwise the saving is price minus discount,
        // e.g. 12900 minus 9900 gives 30.00.
        if (value!=null && value.discountPrice!= -1){
            val originalPrice =
                (viewModel.courseInfoSearchResult.value?.data?.courseInfoSearch?.price ?: 0)
            val discountPrice=value.discountPrice
            binding.tvDiscountMinusMoney.text="立减￥${
               NumberFormatUtils.formatToTwoDecimals(
                    (originalPrice - discountPrice) * 1.0/100
                )
            }"

        }


    }

    /**
     * 重置笔记编辑器的状态
     * 清空所有输入框
     */
    fun resetNoteEditor() {
        // Clears both the stored note data and the editor fields, so the next note starts empty.
        playPosition = 0 // 重置播放位置
        noteScreenshotUrl = ""
        subBinding.layoutEditNote.etNoteTitle.setText("") // 清空笔记标题
        subBinding.layoutEditNote.etNoteContent.setText("") // 清空笔记内容
        subBinding.layoutEditNote.ivNoteScreenshot.setImageDrawable(null)
    }

    /**
     * Starts the right purchase flow for a logged-in user who has not bought. Nothing happens
     * until course info has loaded, and buyers are left alone.
     */
    fun checkBuyAndUnlock() {

        if (isLogin()) {
            //查找当前课程，查看是否存在
            val searchResult: CourseInfoSearchBean = viewModel.courseInfoSearchResult.value ?: return
            //用户的购买记录
            val buyState: UserCourseBuyLog? = viewModel.allBuyLogResult.value
            val alreadyBuy: BuyInfo? = buyState?.data?.userCourseBuyLog?.buyInfo
            if (alreadyBuy != null && alreadyBuy.isBuy) {
                //已购买，不处理

            } else {

                // Course type 3 shows the contact dialog, and type 4 also marks the click and
                // reports the preview time. Other types go by feeType: 0 shows the zero-point
                // dialog, 3 marks the click, asks for a whole-course unlock and reports time, and
                // others just ask for the unlock.
                when (searchResult.data.courseInfoSearch.courseType) {

                    3 -> {

                        showContactDialog()
                    }

                    4 -> {

                        showContactDialog()
                        viewModel.clicked = 1
                        //课程试看时长
                        reportWatchDuration()
                    }

                    else -> {
                        when (viewModel.feeType) {
                            0 -> {
                                BuyZeroIntegralDialogFragment.newInstance(viewModel.getCourseName(courseName))
                                    .show(supportFragmentManager, "")

                            }

                            3 -> {
                                viewModel.clicked = 1
                                // 103 reaches onUnlockTypeChanged, which opens
                                // showUnlockCourseDialog2.
                                AppGlobals.eventViewModel.unLockCourseEvent.value = 103
                                //课程试看时长
                                reportWatchDuration()
                            }

                            else -> {
                                AppGlobals.eventViewModel.unLockCourseEvent.value = 103
                            }
                        }


                    }
                }


            }

        } else {
            // 用户未登录
            OneKeyLoginUtil.switchLoginType(101)

        }
    }

    /**
     * 显示解锁课程弹窗
     */
    fun showUnlockCourseDialog() {
        // Opens the unlock dialog with 103 and no lesson id. It is reached from unlock event 102
        // and from the cover button for feeType 3.
        val unlockDialog = UnlockCourseDialogFragment.createInstance(103, "")

        unlockDialog.show(supportFragmentManager, "")


    }

    /**
     * 显示跳转小程序弹窗
     * 显示确认跳转小程序的对话框
     */
    fun showJumpMiniProgramDialog() {
        // 创建弹窗实例
        val dialog = JumpMiniProgramDialogFragment.newInstance(110)

        // The listener is set after show; onSure only opens the course in the mini program.
        dialog.show(supportFragmentManager, "")
        // 设置确认监听器
        dialog.onClickSureListener =
            object : JumpMiniProgramDialogFragment.JumpMiniSureListener {
                override fun onSure() {
                    // 跳转小程序课程播放页面
                    WxMiniProgramShare.openCoursePlay(courseId)
                }

            }
    }

    /**
     * Tablets switch between the side-by-side landscape layout and the stacked portrait layout.
     * Phones hand the change to the player unless a portrait video keeps the screen in portrait.
     * The title marquee and player sizes are then updated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // 判断 屏幕模式 平板或手机
        if (AppGlobals.getEventViewModel().isTablet) {
            // 横屏播放状态开启时 将屏幕重新设置成竖屏
            if (isScrollAboveThreshold() && AppGlobals.getEventViewModel().isShowPipNow.value == true) {
                // 将屏幕重新设置成 竖屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // A portrait video in picture-in-picture keeps the tablet in portrait and uses the
                // player-only layout.
                setupTabletLayout()
            } else {
                // Landscape applies the side-by-side constraints. Portrait restores the original
                // ones and resets the player height to 16:9.
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    landscapeConstraintSet.applyTo(subBinding.rootView)
                    // 展示切换按钮
                    subBinding.ivToggleNotNotPlayerVisible.setVisible()
                    setTitleBarTheme(true)
                } else {
                    constraintSet.applyTo(subBinding.rootView)
                    subBinding.videoPlayer.hideTopAndBottomContainers()
                    setupTabletLayout2()
                    adjustVideoHeight()
                    // 隐藏切换按钮
                    subBinding.ivToggleNotNotPlayerVisible.setGone()
                    setTitleBarTheme(false)
                }
                // 是否在开启横屏播放时触发配置改变  需要进入小窗播放
                if (AppGlobals.getEventViewModel().isShowPipNow.value == true) {
                    // A rotation that happens while picture-in-picture is starting hides the page
                    // again.
                    enterPipMode()
                }
            }
            // 调整按钮状态  图片或者图标
            updatePipScreenshotButton()
        } else {
            // On phones a portrait video forces portrait; the player-only layout is used only
            // while in picture-in-picture.
            if (isScrollAboveThreshold()) {
                // 将屏幕重新设置成 竖屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                if (AppGlobals.getEventViewModel().isShowPipNow.value == true) {
                    setupTabletLayout()
                }
            } else {
                // 处理手机的竖屏和横屏布局改变
                if (!isInPipMode) {
                    handleConfigurationChange(newConfig)
                } else {
                    // In picture-in-picture the player handles the change only when it was not
                    // fullscreen at entry.
                    if (!isSmallWindowSuppressed) {
                        handleConfigurationChange(newConfig)
                    }
                }
            }
        }

        // 竖屏和横屏走不同的操作
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            hideTitleBar()
        } else {
            refreshTitleView()
        }

        // Sizes are not worked out again inside picture-in-picture, where the window size does not
        // describe the page.
        if (!isInPipMode) {
            calculatePlayerSize()
        }
        subBinding.videoPlayer.realPlayer.refreshPlayerUi()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // On landscape tablets the toggle hides or shows the side panel and swaps its icon to
            // match.
            R.id.iv_toggle_not_not_player_visible -> {
                if (AppGlobals.getEventViewModel().isTablet) {
                    if (isLandscape(this)) {

                        if (subBinding.layoutNotVideoPlayer.isVisible()) {
                            // 隐藏功能左侧布局
                            setupVideoControls()
                            subBinding.ivToggleNotNotPlayerVisible.setImageResource(R.drawable.icon_pad_horizontal_player_toggle_open)
                        } else {
                            subBinding.layoutNotVideoPlayer.setVisible()
                            setupTabletLayout2()
                            subBinding.ivToggleNotNotPlayerVisible.setImageResource(R.drawable.icon_pad_horizontal_player_toggle_close)
                        }

                    }
                }
            }
            // Marking needs a screenshot first. The path goes through startDoodleEvent to the
            // doodle screen.
            R.id.layout_mark_screenshot -> { // 截图后 进入标注
                if (noteScreenshotUrl.isNullOrEmpty()) {
                    return
                }
                AppGlobals.getEventViewModel().startDoodleEvent.value = noteScreenshotUrl
            }
            // Title and content are both required. A missing one gets focus and an error, and
            // nothing is saved.
            R.id.tv_save_edit_note -> { // 保存笔记
                val title = subBinding.layoutEditNote.etNoteTitle.text
                if (title.isNullOrEmpty()) {
                    subBinding.layoutEditNote.etNoteTitle.run {
                        requestFocus() // 让 EditText 获取焦点
                        error = "请输入标题"
                    }
                    return
                }
                val content = subBinding.layoutEditNote.etNoteContent.text
                if (content.isNullOrEmpty()) {
                    subBinding.layoutEditNote.etNoteContent.run {
                        requestFocus() // 让 EditText 获取焦点
                        error = "请输入内容"
                    }
                    return
                }
                hideActivityKeyboard()
                AnimUtils.slideOutDown(subBinding.layoutEditNote.root)
                // Leaving the editor on the first tab allows picture-in-picture again.
                if (subBinding.viewpager.currentItem == 0) {
                    onPipStateChanged(true)
                }
                // 点击保存的时候  上传图片
                lifecycleScope.launch {
                    // 将 file:// 路径复制成临时文件
                    val fileUri = Uri.fromFile(File(noteScreenshotUrl))
                    // The screenshot is copied to a temporary file and compressed before upload.
                    // Compressor.compress runs on its default IO dispatcher, and the result
                    // reaches onNoteUploaded.
                    val tempFile = UriFileCopier.copyUriToTempFile(this@LiveLessonActivity, fileUri)
                    // 开始压缩了
                    val compressedFile = Compressor.compress(this@LiveLessonActivity, tempFile)
                    viewModel.uploadNote(
                        compressedFile.path,
                        courseId,
                        lessonChapterId.toString(),
                        lessonId.toString(),
                        subBinding.layoutEditNote.etNoteTitle.text.toString(),
                        subBinding.layoutEditNote.etNoteContent.text.toString()
                    )
                }
            }
            // Closing throws away the note.
            R.id.tv_close_edit_note -> { // 关闭编辑页面
                hideActivityKeyboard()
                AnimUtils.slideOutDown(subBinding.layoutEditNote.root)
                if (subBinding.viewpager.currentItem == 0) {
                    onPipStateChanged(true)
                }
                resetNoteEditor()
            }
            R.id.bottom_course_collect_container -> { // 课程收藏
                // The result reaches toggleCollect, which flips the bottom icon.
                viewModel.starGlobalCourse(courseId)
            }

            R.id.refresh_btn -> { // 刷新按钮

                // Loading runs again only when a connection exists.
                if (NetworkUtils.isConnected(this)) {
                    initFromIntent()
                    subBinding.layoutNoNet.setGone()
                    subBinding.bottomJoinCourseContainer.setVisible()
                } else {
                    ToastUtils.showShort("请先开启网络")
                }
            }
            R.id.bottom_clock_in_activity -> { // 底部打卡按钮
                // Both entries need login and send guests to login.
                if (isLogin()) {
                    startActivity(
                        Intent(
                            this,
                            ShoreClockInActivitiesListActivity::class.java
                        )
                    )
                } else {
                    OneKeyLoginUtil.switchLoginType(102)
                }
            }
            R.id.bottom_join_qun_liao -> { // 底部加群聊按钮
                if (isLogin()) {
                    JoinQunLiaoAddressDialogFragment.newInstance().show(
                        supportFragmentManager,
                        ""
                    )
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }
            R.id.bottom_join_course -> { // 底部添加课程按钮
                // 如果未登录切换为登录页面
                if (isLogin()) {
                    viewModel.addMyCourse(courseId)
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }
            R.id.video_cover_btn -> {
                // lessonPlayType 1 or 2 comes from the watch schedule, and 3 is the middle unlock
                // cover.
                when (lessonPlayType) {
                    1, 2 -> { // 底部的展示
                        val viewModel = viewModel
                        val courseInfo = viewModel.courseInfoSearchResult.value
                        if (courseInfo != null) {
                            // 判断是否购买课程
                            if (viewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo?.isBuy == true) {
                                // Buyers with no lesson chosen jump to the first lesson. Otherwise
                                // they play from the saved position, or from 0 for type 1.
                                val lesson = currentLesson
                                // 未选择课程  默认去第一课
                                if (lesson == null) {
                                    AppGlobals.getEventViewModel().switchFirstCourseEvent.value =
                                        true
                                    return
                                }
                                liveStatus = lesson.liveStatus
                                continuePlay(if (lessonPlayType != 1) lastPlayPosition else 0L)
                                return
                            }
                            // 是否是试听课
                            if (currentLesson?.isAudition == 1) {
                                // An audition lesson plays and is posted so the course list can
                                // mark it as playing.
                                AppGlobals.getEventViewModel().updateLessonPlayingLessonAndRefreshAdapterEvent.value =
                                    currentLesson
                                continuePlay(if (lessonPlayType != 1) lastPlayPosition else 0L)
                                return
                            }
                            val courseType = courseInfo.data.courseInfoSearch.courseType
                            // Other course types: feeType 3 opens the unlock dialog, and a paid
                            // lesson not yet bought asks for a lesson unlock. Resuming without a
                            // chapter buy log shows a network toast instead. Free or bought
                            // lessons play. Course types 3 and 4 show the contact dialog.
                            if (courseType != 3 && courseType != 4) {
                                if (viewModel.feeType == 3) { // 展示弹框
                                    showUnlockCourseDialog()
                                } else {
                                    val lesson = currentLesson
                                    // 未选择课程  默认去第一课
                                    if (lesson == null) {
                                        AppGlobals.getEventViewModel().switchFirstCourseEvent.value =
                                            true
                                    } else if (lesson.point > 0 && !lesson.isBuy) {
                                        // 获取不到章节购买状态
                                        if (lessonPlayType != 1 && viewModel.chapterBuyLogResult.value == null) {
                                            ToastUtils.showShort(StringUtils.getString(R.string.string_continue_look_course_net_error))
                                        } else {
                                            AppGlobals.getEventViewModel().unLockCourseEvent.value =
                                                102
                                        }
                                    } else {
                                        continuePlay(if (lessonPlayType != 1) lastPlayPosition else 0L)
                                    }
                                }
                            } else {
                                showContactDialog()
                            }
                        }
                    }

                    3 -> { // 中间的展示
                        AppGlobals.getEventViewModel().unLockCourseEvent.value = 102
                    }
                }
            }
            R.id.bottom_zi_xun -> { // 在线咨询
                launchNewTask(
                    CommonQuestionComposeActivity::class.java
                )
            }
            R.id.open_course -> { // 开通课程
                // Starts the same join flow as the audition time-up dialog.
                handleJoinCourse()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Read before super.onCreate, so the ids are in place for any setup the base class
            // does there. initFromIntent later replaces them from the intent.
            courseId = it.getString("courseId") ?: ""
            setLessonIdInt(it.getLong("lessonId", 0L).toInt())
            viewType = it.getInt("viewType", VIEW_TYPE_NORMAL)
        }
        super.onCreate(savedInstanceState)

        // Sets the 16:9 starting height before any video size is known.
        adjustVideoHeight()

        AppGlobals.getEventViewModel().isFirstTimeEnterLiveLessonEvent.value = true

        // 判断 屏幕模式 平板或手机
        if (AppGlobals.getEventViewModel().isTablet) {
            // 在设置布局时保存原始约束
            constraintSet.clone(subBinding.rootView)
            // Both sets are cloned from the inflated layout before any change, so the portrait set
            // keeps the original constraints.
            landscapeConstraintSet.clone(subBinding.rootView)
            applyLayoutConstraints(landscapeConstraintSet)

            // 获取当前屏幕方向  平板横屏时 使用横屏约束设置
            val currentOrientation = resources.configuration.orientation
            // 适配当前屏幕模式和方向
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The current orientation picks the set, so a tablet opened in landscape starts
                // side by side.
                landscapeConstraintSet.applyTo(subBinding.rootView)
            } else {
                constraintSet.applyTo(subBinding.rootView)
            }
        }

    }

    /**
     * Tears the screen down in order: handout and ticker, handlers and coroutine scopes,
     * preview-time reports, receivers, tracking, player and service. Observers added with
     * observeForever are removed before super.
     */
    override fun onDestroy() {
        // 离开界面关闭讲义
        AppGlobals.getEventViewModel().closeHandoutEvent.value = true
        AppGlobals.getEventViewModel().isOnlyLookTeacherEvent.value = false

        cancelHideCountdown()
        // Removes every pending message, including download polling and watch counting, so none
        // reaches a destroyed screen.
        downloadHandler.removeCallbacksAndMessages(null)


        shareWindow?.dismiss()
        auditionDialog?.dismiss()
        coroutineScope.cancel()
        combinedScope.cancel()
        buyScope.cancel()
        backgroundMessageScope.cancel()

        // Preview time is reported for logged-in users who have not bought, with feeType 3 or
        // courseType 4. A course matching both reports twice.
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

        val receiver = broadcastReceiver
        if (receiver != null){
            unregisterReceiver(receiver)
        }

        // The pip receiver is not registered when the screen opened offline, so unregistering it
        // may throw, and the exception is dropped.
        try{
            unregisterReceiver(pipBroadcastReceiver)
        } catch (e: Exception){

        }


        // Final tracking uses the same rules as a lesson switch: replay seconds since resume, or
        // live seconds since lastActiveMillis.
        if (lastPlayPosition > 0 && totalDuration > 0 && liveStatus != 1){
            trackCourseView((lastPlayPosition - durationSeconds).toString())
        }
        if (liveStatus == 1){
            trackCourseView(((System.currentTimeMillis() - lastActiveMillis) / 1000).toString())
        }

        FlowerCountResetter.INSTANCE.resetFlowerCounts()

        // The player is released before the service is told to close, so the notification no
        // longer points at live playback.
        subBinding.videoPlayer.realPlayer.release()
        orientationUtils?.releaseListener()

        closeService()

        getViewModel().taskResult.removeObserver(signInTaskObserver)
        getViewModel().taskShareResult.removeObserver(taskShareObserver)



        super.onDestroy()
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // Acts only with a course, a lesson, a URL and a position above 0, so nothing happens
        // before playback has begun.
        if (courseId.isNotEmpty() && currentLesson != null){
            if (subBinding.videoPlayer.realPlayer.getMultiDefinitionUrl()?.isNotEmpty() == true){

                if (subBinding.videoPlayer.realPlayer.gsyVideoManager.currentPosition > 0){

                    if (netState.isConnected) { // 有网
                        ToastUtils.showShort("网络连接成功")

                        // Reconnecting resumes the stream: live lessons with the default resume,
                        // replays with false.
                        if (liveStatus == 1){
                            subBinding.videoPlayer.realPlayer.onVideoResume()
                        } else {
                            subBinding.videoPlayer.realPlayer.onVideoResume(false)
                        }

                        subBinding.videoPlayer.realPlayer.hideClickRetry()
                        setGone(subBinding.videoCoverContainer)
                    } else {  // 无网
                        ToastUtils.showShort("网络连接失败") // 播放本地的

                        if (subBinding.videoPlayer.getMultiDefinitionUrls().isNotEmpty()){
                            // Losing the network switches to the closest local definition at the
                            // same position. Without a local match nothing changes.
                            val lesson = HandoutVideoCache.selectClosestLocalVideoIndex(
                                subBinding.videoPlayer.getMultiDefinitionUrls(), lessonId.toInt()
                            )
                            if (lesson != -1){
                                subBinding.videoPlayer.setUpMultiDefinition(
                                    subBinding.videoPlayer.getMultiDefinitionUrls(), false, "", lesson)

                                //默认设置为联网播放的播放跳转时间
                                subBinding.videoPlayer.realPlayer.setSeekOnStart(subBinding.videoPlayer.gsyVideoManager.currentPosition)

                                subBinding.videoPlayer.realPlayer.startPlayLogic()
                            }

                        }

                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val bundle = intent?.extras
        if (bundle != null) {
            // Any extras finish this instance and start a fresh one, so every field and static
            // starts over. Only an intent without extras falls through to the soft reset below.
            finish()

            val relaunchIntent = Intent(this, LiveLessonActivity::class.java)
            relaunchIntent.putExtras(bundle)
            startActivity(relaunchIntent)
            return
        }

        // The soft reset stops the live ticker and the next-lesson prompt before loading again.
        cancelHideCountdown()

        // 首先重置视频播放状态
        subBinding.videoPlayer.realPlayer.resetCourseNext()

        // 更新Intent并重新初始化
        setIntent(intent)
        // lessonChapterId is cleared before initFromIntent so the previous course's value does not carry
        // over.
        lessonChapterId = 0
        initFromIntent()

    }

    override fun onPause() {
        super.onPause()
        if (subBinding.layoutCourseNewVersionInfoAlert.isVisible()) {
            setGone(subBinding.layoutCourseNewVersionInfoAlert)
        }
        if (subBinding.combinePdfView.isVisible()) {
            subBinding.combinePdfView.savePlayPosition()
        }

        // picture-in-picture state exists from API 24; it is stored for onConfigurationChanged.
        if (Build.VERSION.SDK_INT >= 24) {
            isInPipMode = isInPictureInPictureMode
        }
        // 直播不上报
        if (lastPlayPosition > 0 && totalDuration > 0 && liveStatus != 1){
            // Saves history on every pause with the same rules as saveWatchRecord: a position and
            // duration must exist, and live lessons are skipped.
            getViewModel().addWatchCourseHistory(
                courseId.toLong(),
                lessonChapterId,
                lessonId,
                lastPlayPosition,
                totalDuration,
                0
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // Entering hides the page and allows touches again. Leaving restores the page.
        if (isInPictureInPictureMode) {
            // 画中画模式下的处理
            enterPipMode()
            AppGlobals.getEventViewModel().clickPipNotLoadComplete = false
        } else {
            // 退出画中画模式时的处理
            resumePlayer()
            // A CREATED state at this point means the small window was closed rather than
            // expanded, so the task is removed.
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                finishAndRemoveTask()
            }
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun onResume() {
        super.onResume()
        if (subBinding.combinePdfView.isVisible()) {
            subBinding.combinePdfView.setLastTimeWatchPositionHint(true)
        }

        if (Build.VERSION.SDK_INT >= 24) {
            isInPipMode = isInPictureInPictureMode
        }
        
        // Resumes only with a URL, a hidden cover, and a logged-in user or the login-expired flag.
        if (subBinding.videoPlayer.realPlayer.getMultiDefinitionUrl()?.isNotEmpty() == true  && !subBinding.videoCoverContainer.isVisible() && (isLogin() || AppGlobals.getEventViewModel().isLoginOutofTimeEvent.value == true)){

            // Skipped right after picture-in-picture entry, when inPipMode is still set.
            if (!inPipMode){
                if (liveStatus == 1){
                    subBinding.videoPlayer.realPlayer.onVideoResume()
                } else {
                    subBinding.videoPlayer.realPlayer.onVideoResume(false)
                }
                // 恢复后检查播放状态
                if (ExoSubtitleVideoManager.instance().currentPosition >= ExoSubtitleVideoManager.instance().duration && ExoSubtitleVideoManager.instance().duration > 0){
                    // A position at or past the end triggers completion, and the UI state is then
                    // set from what the player is really doing.
                    subBinding.videoPlayer.onAutoCompletion()
                }
                if (!ExoSubtitleVideoManager.instance().isPlaying){
                    subBinding.videoPlayer.realPlayer.setStateAndUi(GSYVideoView.CURRENT_STATE_PAUSE)
                } else {
                    subBinding.videoPlayer.realPlayer.setStateAndUi(GSYVideoView.CURRENT_STATE_PLAYING)
                }

            }
        }
        inPipMode = false


        // A successful share of type 100 claims its task once, and the flags are cleared.
        if (AppGlobals.getEventViewModel().shareType == 100 && AppGlobals.getEventViewModel().shareResult){
            getViewModel().getTaskShareCourse("share_class")
            AppGlobals.getEventViewModel().shareType = 0
            AppGlobals.getEventViewModel().shareResult = false
        }

        // The background notification is not needed once the screen is visible again.
        closeService()
    }

    override fun onSaveInstanceState(outState: Bundle) {

        // Saves the ids onCreate reads back before super.onCreate.
        outState.putString("courseId", courseId)
        outState.putLong("lessonId", lessonId)
        outState.putInt("viewType", viewType)
        super.onSaveInstanceState(outState)

    }

    override fun onStart() {
        super.onStart()

        // Stops the title marquee while the screen is starting.
        hideTitleBar()
    }

    override fun onStop() {
        super.onStop()

        refreshTitleView()
        // With background play off, leaving pauses the video. With it on and a URL set, the
        // notification service starts.
        if (!isEnableBackgroundPlay()) {
            // 没开启后台播放暂停播放
            pauseVideo()
        } else {
            // 开启了后台播放
            if (subBinding.videoPlayer.realPlayer.getMultiDefinitionUrl()?.isNotEmpty() == true) {
                sendPlayerNotification("INIT_COURSE_DATA")
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 横屏时隐藏导航栏
        if (hasFocus && 2 == getResources().configuration.orientation) {
            // Landscape is orientation 2; the navigation keys are hidden whenever the window
            // regains focus there.
            CommonUtil.hideNavKey(this)
        }
    }

    fun showUnlockCourseDialog2() {
        // Opens the unlock dialog with 102 and the current lesson id.
        UnlockCourseDialogFragment.createInstance(
            102, lessonId.toString()
        ).show(supportFragmentManager, "")
    }

    fun resumeVideo() {
        // Pauses a playing player through pausePlaybackIfPlaying and does nothing in other states.
        if (subBinding.videoPlayer.realPlayer.currentState == GSYVideoView.CURRENT_STATE_PLAYING) {
            subBinding.videoPlayer.realPlayer.pausePlaybackIfPlaying()
        }
    }

    // 关闭讲义
    fun closeHandout(){
        // The close event goes out first, then the view is hidden and its page saved before the
        // PDF is closed.
        AppGlobals.getEventViewModel().closeHandoutEvent.value = true
        setGone(subBinding.combinePdfView)
        subBinding.combinePdfView.savePlayPosition()
        subBinding.combinePdfView.closePdf()
    }

    /**
     * 暂停播放
     */
    fun pauseVideo() {
        if (subBinding.videoPlayer.realPlayer.currentState == GSYVideoView.CURRENT_STATE_PLAYING) {
            // Only a playing player is paused, so calling it twice is harmless.
            subBinding.videoPlayer.realPlayer.onVideoPause()
        }
    }

    /**
     * Builds the tablet landscape layout: title above the player on the left and the content panel
     * on the right. The two views are linked start to end, forming a horizontal chain.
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

        // The chain splits the width 65 to 35, e.g. 2000 px gives 1300 and 700.
        constraintSet.setHorizontalWeight(R.id.layout_title_and_video_player, 0.65f)
        constraintSet.setHorizontalWeight(R.id.layout_not_video_player, 0.35f)

        // When already in landscape, the dark title and the panel toggle are applied at once.
        if (isLandscape(this)) {
            setTitleBarTheme(true)
            com.library.common.ext.setVisible(subBinding.ivToggleNotNotPlayerVisible)
        }
    }

    fun resumePlayer() {
        // Leaving picture-in-picture clears the global flag, shows the page again and refreshes
        // the player.
        AppGlobals.eventViewModel.isShowPipNow.value = false
        subBinding.include.commonTitleContainer.setVisible()
        subBinding.videoCoverContainer.setGone()
        subBinding.magicIndicator.setVisible()
        subBinding.viewpager.setVisible()

        subBinding.bottomJoinCourseContainer.setVisible()
        subBinding.videoPlayer.realPlayer.refreshPlayerUi()
        // Live lessons resume. Replays show a waiting next-lesson prompt again.
        if (liveStatus == 1) {
            subBinding.videoPlayer.realPlayer.onVideoResume()
        } else {
            if (isNextCourseShown) {
                AppGlobals.eventViewModel.getNextCourseTitleEvent.setValue(true)
            }
        }
        orientationUtils?.isEnable = true
        if (AppGlobals.eventViewModel.isTablet) {
            setupTabletLayout()
            if (isLandscape(this)) {
                subBinding.ivToggleNotNotPlayerVisible.setVisible()
            }
        }
        // A portrait video gets the side content back.
        if (isScrollAboveThreshold()) {
            updateVideoLayout()
        }
    }

    fun createPipAction(@DrawableRes iconResId: Int, @StringRes titleResId: Int, requestCode: Int, controlType: Int): RemoteAction? {
        // Returns null below API 26. Each action sends the pip_watch_control broadcast with its
        // control type, which pipBroadcastReceiver handles.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
        val icon = Icon.createWithResource(this, iconResId)
        val title = getString(titleResId)
        val intent = Intent("pip_watch_control").putExtra("pip_control_type", controlType)
        // The request code keeps each action's PendingIntent separate.
        val pendingIntent = PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
        return RemoteAction(icon, title, title, pendingIntent)
    }

    fun setupTabletLayout2() {
        // Shows the side panel and title again and turns the player's button back into an
        // enter-fullscreen button.
        subBinding.layoutNotVideoPlayer.setVisible()
        subBinding.include.root.setVisible()
        subBinding.videoPlayer.setBackButtonVisibility(false)
        subBinding.videoPlayer.fullscreenButton.setImageResource(R.drawable.video_fullscreen_icon)
    }

    /**
     * Rebuilds the purchase area. Every panel is hidden first, then one is shown: group buy when
     * groupBuyPrice is not -1, else discount when discountPrice is not -1, else the plain open
     * button. Nothing shows until group data has loaded.
     */
    fun refreshGroupBuyPanel() {
        subBinding.run {
            // 拼团相关项面板统一隐藏
            groupOriginalDiscountGroupBuyRoot.setGone()
            groupDiscountOriginalBuyRoot.setGone()
            openCourse.setGone()
            groupGroupOriginalBuy.setGone()

            // 取当前拼团数据
            val data = viewModel.courseGroupAndDiscountInfoResult.value
            if (data != null) {
                // 解析“拼团/折扣”数字（数据单位：分）
                val groupBuyPrice = data.groupBuyPrice       // 拼团价（分）
                // Prices are in cents, and -1 means the option does not exist.
                val discountPrice = data.discountPrice       // 折扣价（分），可能为 -1
                val groupBuyNeedNum = data.groupBuyNeedNum   // 需要几人团

                // 工具：显示/隐藏相关控件
                fun showGroupBuyCombo() {
                    // “拼团”主面板
                    groupOriginalDiscountGroupBuyRoot.setVisible()
                    layoutGroupDiscountOriginalOriginal.setGone()
                    layoutGroupOriginalDiscountBuyDiscountPrice.setGone()
                    layoutGroupOriginalDiscountGroupBuy.setVisible()
                    setViewWidth(layoutGroupOriginalDiscountGroupBuy, 210f)

                    // 组装文案
                    // 原价
                    tvGroupOriginalDiscountBuyOriginalPrice.text = "￥" + getPriceText()

                    // 折后价
                    tvGroupOriginalDiscountBuyDiscountPrice.text =
                        "￥" + NumberFormatUtils.formatToTwoDecimals(discountPrice.toDouble() / 100)

                    // 拼团价
                    tvGroupOriginalDiscountGroupBuyPrice.text =
                        "￥" + NumberFormatUtils.formatToTwoDecimals(groupBuyPrice.toDouble() / 100)

                    // 列表文案（显示“XX人拼团”）
                    tvGroupOriginalDiscountGroupBuyPriceHint.text =
                        if (groupBuyNeedNum > 0) "${groupBuyNeedNum}人拼团" else "拼团购买"

                    // 点击拼团
                    layoutGroupOriginalDiscountGroupBuy.setOnClickListener { onMiniProgramButtonClick(it) }
                }

                fun showDiscountCombo() {
                    // “折扣”主面板
                    groupDiscountOriginalBuyRoot.setVisible()
                    tvDiscountOriginalBuyOriginalPrice.setVisible()

                    // 显示原价
                    tvDiscountOriginalBuyOriginalPrice.text = "原价￥" + getPriceText()

                    // 折后按钮
                    layoutDiscountOriginalBuyOriginalRoot.setGone()
                    layoutDiscountOriginalBuyDiscountRoot.setVisible()
                    setViewWidth(layoutDiscountOriginalBuyDiscountRoot, 210f)
                    val courseInfoBean = viewModel.courseInfoSearchResult.value
                    val coursePrice = courseInfoBean?.data?.courseInfoSearch?.price ?: 0
                    // The saving shown is the course price minus the discount price, e.g. 12900
                    // minus 9900 gives 30.00.
                    tvDiscountMinusMoney.text = "立减￥" + NumberFormatUtils.formatToTwoDecimals((coursePrice - discountPrice) * 1.0 / 100.0)

                    layoutDiscountOriginalBuyDiscountRoot.setOnClickListener { onMiniProgramTipClick(it) }
                }

                when {
                    // Group buying wins when both options exist.
                    groupBuyPrice != -1 -> showGroupBuyCombo()
                    discountPrice != -1 -> showDiscountCombo()
                    else -> {
                        // 以上两种都没有，回退到单项“立即开通/开通课程”
                        openCourse.setVisible()
                    }
                }
            }
        }

        // Runs before the non-recommend hiding below, so it sees the panels chosen above.
        hideClockInEntry()

        // 非推荐场景下，拼团/折扣区域不显示
        if (!isRecommend()) {
            // Without isRecommend every purchase panel is hidden again, whatever was chosen.
            subBinding.run {
                groupOriginalDiscountGroupBuyRoot.setGone()
                groupDiscountOriginalBuyRoot.setGone()
                openCourse.setGone()
                groupGroupOriginalBuy.setGone()
            }
        }
    }

    fun updateVideoLayout(isUpdateVideoPlayer: Boolean = false) {
        // Landscape tablets keep their side-by-side layout.
        if (AppGlobals.eventViewModel.isTablet && isLandscape(this)) return
        with(subBinding) {
            // Restores the normal stacked layout. Only a true argument also resets the height to
            // maxVideoHeight.
            rootView.setBackgroundColor(getColor(if (AppGlobals.eventViewModel.isTablet) R.color.black else R.color.white))
            layoutNotVideoPlayer.setVisible()
            include.root.setVisible()
            videoPlayer.setBackButtonVisibility(false)
            videoPlayer.fullscreenButton.setImageResource(R.drawable.video_fullscreen_icon)
            // 只有当传入的参数为 true 时才执行视频高度更新
            if (isUpdateVideoPlayer) {
                setVideoPlayerHeight(maxVideoHeight)
            }
        }
    }

    // 暂无处理
    fun onStateChanged(enabled: Boolean) {}

    // 显示课程新版本弹窗
    fun showCourseNewVersionAlert() {
        // singleOrNull needs exactly one matching entry, and zero or several show nothing. The
        // shown time is saved first, then the image loads and the alert slides in after 50 ms.
        AppGlobals.eventViewModel.courseHasNewVersionDatas.value?.singleOrNull { it?.course_ids?.contains(courseId.toInt()) == true }
            ?.let { newVersionBean ->
                saveCourseHasNewVersion(LocalCourseHasNewVersionBean(courseId, TimeUtil.getFormattedNow()))
                // The image is loaded only while this context is still alive.
                if (ImageUtils.isContextAlive(this@LiveLessonActivity)) {
                    Glide.with(AppGlobals.application).load(newVersionBean.cover_img)
                        .into(subBinding.ivCourseNewVersionImg)
                }
                subBinding.layoutCourseNewVersionInfoAlert.setOnClickListener { view ->
                    this@LiveLessonActivity.onNewCourseClick(newVersionBean, view)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    showNewVersionAlert()
                }, 50L)
                subBinding.ivCloseCourseNewVersion.setOnClickListener { view ->
                    hideNewVersionAlert(this@LiveLessonActivity, view)
                }
            }
    }

    fun updatePipScreenshotButton() {
        // Only tablets resize the button, using the landscape size in landscape.
        if (AppGlobals.eventViewModel.isTablet) {
            if (isLandscape(this)) {
                subBinding.videoPlayer.setEnterPipScreenShotButtonWidthAndHeight(true)
            } else {
                subBinding.videoPlayer.setEnterPipScreenShotButtonWidthAndHeight(false)
            }
        }
    }

    // 设置视频播放器的高度
    fun setVideoPlayerHeight(height: Int) {
        // 获取 ConstraintLayout 的 LayoutParams
        val layoutParams = subBinding.layoutTitleAndVideoPlayer.layoutParams as ConstraintLayout.LayoutParams
        // 设置视频播放器的具体高度
        layoutParams.height = height
        // 重新设置布局参数
        subBinding.layoutTitleAndVideoPlayer.layoutParams = layoutParams
    }

    fun updateOpenCourseButton(isNotAdded: Boolean, isRecommnadAdd: Boolean) {
        // True gives an enabled blue button, with enrol wording when the second flag is true, and
        // then rebuilds the group-buy panel, which may hide the button again. False disables it as
        // fully opened.
        if (isNotAdded) {
            subBinding.openCourse.apply {
                setBackgroundResource(R.drawable.drawable_blue_18)
                setTextColor(ContextCompat.getColor(this@LiveLessonActivity, R.color.white))
                text = if (isRecommnadAdd) "立即报名" else "开通课程"
                isEnabled = true
            }
            refreshGroupBuyPanel()
        } else {
            // When join status says the course is not added, the join button takes the place of
            // the open button.
            if (viewModel.banHanMyCourseResult.value?.data?.isMyCourse?.isAdd == false) {
                subBinding.openCourse.setGone()
                subBinding.bottomJoinCourse.setVisible()
            }
            subBinding.openCourse.apply {
                setBackgroundResource(R.drawable.drawable_ea_18)
                setTextColor(ContextCompat.getColor(this@LiveLessonActivity, R.color.color_B9B9B9))
                text = "已开通全部课程"
                isEnabled = false
            }
        }
    }

    fun adjustVideoHeight() {
        // 根据屏幕方向更新视频高度
        if (AppGlobals.eventViewModel.isTablet) {
            if (!isLandscape(this)) {
                // 如果是平板并且屏幕是竖屏，根据内容区域宽度计算并设置视频高度
                val videoHeightInLandscape = (getVisibleScreenWidth(this) * 9.0 / 16).toInt()
                // 获取当前的布局参数并更新
                val layoutParams = subBinding.layoutTitleAndVideoPlayer.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = videoHeightInLandscape
                // 将更新后的布局参数应用到视图
                subBinding.layoutTitleAndVideoPlayer.layoutParams = layoutParams
            }
        } else {
            // 如果是手机，根据内容区域宽度计算并设置视频高度
            val videoHeightInLandscape = (getVisibleScreenWidth(this) * 9.0/ 16).toInt()
            // 获取当前的布局参数并更新
            val layoutParams = subBinding.layoutTitleAndVideoPlayer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = videoHeightInLandscape
            // 将更新后的布局参数应用到视图
            subBinding.layoutTitleAndVideoPlayer.layoutParams = layoutParams
        }
    }
}
