/*
 * Extends the subtitle-capable GSY player with this course screen's own controls: definition
 * switching, key-point markers and their list, live chat and gifts in fullscreen, the retry,
 * next-lesson and last-lesson cards, and the download, share and collect buttons. Many user
 * actions are passed to the rest of the app by writing values into AppGlobals.eventViewModel. Seek
 * and play-position figures go to LiveLessonActivity through its static setters. Going fullscreen
 * creates a second instance: startWindowFullscreen copies this instance's fields into it,
 * resolveNormalVideoShow copies them back, and both then call refreshPlayerUi so the widgets are
 * redrawn from the copied fields. A definition change prepares a separate ExoSubtitleVideoManager
 * and, once its seek completes, swaps it in and releases the old manager.
 */
package com.valrelia.xtjonline.widget.gsy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.base.bean.ChatQuickMultipleBean
import com.library.common.core.bean.KeyframeDescType
import com.library.common.ext.getLastGestureShowTimeMillis
import com.library.common.ext.isFirstLand
import com.library.common.ext.isFullscreenInteractionOpen
import com.library.common.ext.isLogin
import com.library.common.ext.setFirstLandAndTimestamp
import com.library.common.ext.setWatchCourseVideoDefinitionType
import com.library.common.ext.getDefinitionName
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.ext.isVisible
import com.library.common.ext.getStringById
import com.library.common.ext.getFormattedString
import com.library.common.ext.getColorById
import com.library.common.ext.launchWithExtras
import com.library.common.ext.showKeyboard
import com.library.common.ext.dpToPx
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.KeyframeDesc
import com.valrelia.xtjonline.ui.activity.ClingSearchProjectionScreenNewActivity
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.adapter.ChatMultipleItemQuickAdapter
import com.valrelia.xtjonline.ui.adapter.VideoPointDescAdapter
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.utils.LocalVideoManager
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.widget.TopSmoothScroller
import com.valrelia.xtjonline.widget.gsy.subtitle.ExoSubtitleVideoManager
import com.valrelia.xtjonline.widget.gsy.subtitle.GSYExoSubTitlePlayerManager
import app.util.ClickGuard
import app.util.HeatFormatUtil
import app.util.TimeUtil
import network.NetworkUtils
import kotlin.math.roundToLong

/**
 * 自定义视频播放器
 */
@UnstableApi
class CustomVideoPlayer : SubTitleGsyVideoPlayer, View.OnClickListener, Player.Listener {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    ////////////***********相应xml控件**********/////////////////

    private lateinit var layoutTop: ConstraintLayout//上面布局
    private lateinit var layoutBottom: ConstraintLayout//底部布局
    private lateinit var llNextShare: LinearLayout
    private lateinit var tvSwitchSize: TextView//切换分辨率按钮
    private lateinit var ivDownloadLesson: ImageView//下载课程按钮
    private lateinit var ivShare: ImageView//分享按钮
    private lateinit var ivCollect: ImageView//收藏按钮
    /**
     * Nullable and replaceable through its setter. hideAllWidget and toggleViewVisibility test
     * whether it is visible, so whatever view is stored here decides whether the controls may
     * auto-hide.
     */
    private var layoutPadLandscapeDefinitionSetting: LinearLayout? = null//平板横屏显示分辨率选择布局(包括标清、高清、超清)
    private var tvPadLandscapeDefinitionStandard: TextView? = null//平板横屏标清
    private var tvPadLandscapeDefinitionHigh: TextView? = null//平板横屏高清
    private var tvPadLandscapeDefinitionSuper: TextView? = null//平板横屏超清
    private var groupVideoSizePhone: Group? = null//手机横屏分辨率设置
    private var groupVideoSizeTablet: Group? = null//平板横屏分辨率设置
    private var tvVideoSizeTitle: TextView? = null//分辨率的第一标题
    private var ivCloseVideoSizeSetting: ImageView? = null//关闭分辨率选择布局按钮
    private var tvVideoSizeSecondTitle: TextView? = null//分辨率的第二标题

    private lateinit var layoutGestureHintContainer: View //手势提示

    // 重点
    private lateinit var layoutLessonDotScreenMiddleImgAndNameContainer: ConstraintLayout
    private lateinit var tvLessonDotName: TextView
    private lateinit var ivLessonDot: ImageView
    private lateinit var rvLessonDotDescription: RecyclerView

    // 热度
    private lateinit var layoutHeatContainer: ConstraintLayout
    private lateinit var tvHeat: TextView

    // 点击重试
    private lateinit var layoutClickRetryContainer: LinearLayout
    private lateinit var tvClickRetry: TextView

    // 播放下一课
    private lateinit var tvCourseNextTitle: TextView
    private lateinit var tvCourseNextBtn: TextView
    private lateinit var layoutReplayContainer: LinearLayout
    private lateinit var layoutCourseNextContainer: ConstraintLayout

    // 最后一节课播放完成
    private lateinit var layoutLastClassFinish: ConstraintLayout
    private lateinit var ivLastClassLessonImg: ImageView
    private lateinit var tvLastClassName: TextView
    private lateinit var ivLastClassHot: ImageView
    private lateinit var tvLastClassHot: TextView
    private lateinit var ivLastClassTime: ImageView
    private lateinit var tvLastClassTime: TextView
    private lateinit var ivLastClassReply: ImageView
    private lateinit var tvLastClassReply: TextView
    private lateinit var ivLastClassShare: ImageView
    private lateinit var tvLastClassShare: TextView

    //横屏ui
    private var layoutInteraction: ConstraintLayout? = null //全屏互动区域 包括连续发送、礼物
    /**
     * Copied between the inline and fullscreen instances. The countdown's onFinish only restores
     * the normal input hint while this is false, so a mute-all keeps its own hint after a personal
     * countdown ends.
     */
    private var isCommentMuted = false //是否全员禁言
    private var viewInnerHuDong: View? = null//全屏中间的遮罩层
    /**
     * Remaining personal mute time in milliseconds. Each timer tick rewrites it, so the value
     * handed to the other instance on a fullscreen switch restarts the countdown where it stopped.
     * While it is above zero, tapping the input shows the mute hint as a toast.
     */
    private var countdownMillis = 0L //倒计时毫秒数
    private var viewSrtHuDong: View? = null//srt字幕左侧遮罩
    /**
     * The same timer object is handed to the other instance on a switch. startCommentCountdown
     * cancels whatever timer is stored here before it creates a new one, so only one countdown
     * updates the hint.
     */
    private var countDownTimer: CountDownTimer? = null //禁言倒计时
    private var ivOnlyLookTeacherBtn: ImageView? = null//仅看老师按钮
    private var ivInteraction: ImageView? = null //互动页面按钮
    /**
     * Receives the dragged distance in seconds when a seek-bar drag ends. It is copied to the
     * fullscreen instance, so the listener keeps firing there.
     */
    private var dragSeekListener: DragSeekListener? = null //拖动事件回调
    /**
     * Counts messages that arrived while the chat list was scrolled away from the bottom. It is
     * reset when the list reaches the bottom again or when the unread banner is tapped.
     */
    private var unreadMsgCount = 0 //未读消息数量

    private var layoutNotice: FrameLayout? = null //通知区域

    private var tvOnlyLookTeacher: TextView? = null //仅看老师

    private var rvInteraction: RecyclerView? = null //互动区域

    private var etSendGift: EditText? = null //互动区域输入框
    private var tvSendGift: TextView? = null //发送礼物
    /**
     * Holds the index that was active before getDefinition switched it. The temporary player's
     * onError uses it to roll back when the new stream fails.
     */
    private var previousDefinitionIndex = 0 //上一个分辨率索引
    private var tvNotice: TextView? = null //互动区域 通知

    /**
     * Set only while a definition switch is in progress. updateDefinitionLabel sets it back to
     * null once the switch completes or after a failure.
     */
    private var subtitlePlayer: ExoSubtitleVideoManager? = null //切换清晰度时临时使用的播放管理器

    private var ivSpread: ImageView? = null //展开
    private var ivPackUp: ImageView? = null//收起

    private var isCollected = false //是否收藏

    private var ivSendGift: ImageView? = null //互动区域 发送礼物图标

    private var ivSendMsg: ImageView? = null //互动区域 发送消息图标

    private var tvUnreadMsg: TextView? = null //互动区域 未读消息

    private var viewMask: View? = null //蒙版

    private var layoutUnreadMsg: LinearLayout? = null //未读消息容器

    private var layoutGift: ConstraintLayout? = null //礼物盒子

    private var layoutXianHua: ConstraintLayout? = null //鲜花

    private var tvXianHuaTimer: TextView? = null

    private var layoutBiXin: ConstraintLayout? = null //比心
    private var tvBiXinTimer: TextView? = null

    private var layoutZhangSheng: ConstraintLayout? = null //掌声
    private var tvZhangShengTimer: TextView? = null

    private var atUserBean: ChatQuickMultipleBean? = null //发送消息@用户

    private var layoutZhenBang: ConstraintLayout? = null //真棒
    private var tvZhenBangTimer: TextView? = null

    private var tvDismiss: TextView? = null //取消按钮

    /**
     * Holds the instance returned by the last startWindowFullscreen call. realPlayer returns it
     * only while this instance reports it is fullscreen.
     */
    private var fullScreenPlayer: CustomVideoPlayer? = null

    private var ivRetryBackImg: AppCompatImageView? = null //返回按钮

    private var ivLastClassBackImg: AppCompatImageView? = null //返回按钮

    /**
     * Remembered so the cover keeps the same scale type after a fullscreen switch.
     * setMThumbImageViewScaleType only updates it when the cover view is an ImageView.
     */
    private var thumbScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

    private var noticeContent = ""

    /**
     * True while the chat list sits at its last item. New messages then scroll into view; while it
     * is false they raise the unread banner instead.
     */
    private var autoScrollToBottom = true

    /**
     * Lets the retry card's state survive a fullscreen switch. refreshPlayerUi shows or hides the
     * card again from this flag.
     */
    private var isClickRetryShown = false

    private var courseNextTitle = ""

    /**
     * Index into definitionUrls. The values 0, 1 and 2 map to the three quality labels, and the
     * default of 1 matches the default label below.
     */
    private var currentDefinitionIndex = 1 //默认显示高分辨率

    private var definitionLabel = "高清"

    var courseName = "" //课程名字

    private var heatText = "" //热度

    /**
     * Ordered by definition index, so position 0 is the first quality option. setUpMultiDefinition
     * fills it, and onDefinitionSelected refuses any index that is not below its size.
     */
    private var definitionUrls: List<String> = ArrayList() //分辨率列表

    /**
     * Recorded by onVideoSizeChanged only when picture-in-picture is explicitly off, then carried
     * across fullscreen switches.
     */
    private var videoWidth = 0

    private var videoHeight = 0

    private var courseHour = ""

    private var heatNum = 0

    /**
     * -1 means no lesson has been set yet. The value is passed as a string to LocalVideoManager
     * when a local file fails, and used to check for a downloaded copy on replay.
     */
    private var chapterLessonId = -1

    private var lessonCoverImageUrl = ""

    private var isPlayLastChapterLesson = false

    /**
     * Set to true when a seek-bar drag ends. No line shown here sets it back to false; it is only
     * copied between instances.
     */
    private var isSeekBarDragging = false

    private var showDownloadLayout = false

    /**
     * Interpreted by setCourseDownloadStatus, which shows a different icon depending on the value.
     */
    private var courseDownloadStatus = 1

    // 聊天消息
    private var allChatMessages = ArrayList<ChatQuickMultipleBean>()//所有的信息
    /**
     * Each KeyframeDesc carries a time in whole seconds; seekToSeconds and
     * updatePointListForPosition both treat it that way. The isSelected flags on these objects
     * drive the highlight in the point adapter.
     */
    private var videoPoints: List<KeyframeDesc> = ArrayList()

    /**
     * Built lazily from allChatMessages by refreshOnlyLookTeacherChat, which only rebuilds it
     * while it is empty. toggleOnlyLookTeacher clears it first so the filter runs again.
     */
    private var teacherOnlyChatMessages = ArrayList<ChatQuickMultipleBean>()
    private var chatAdapter: ChatMultipleItemQuickAdapter? = null
    private var interactionLayoutManager: LinearLayoutManager? = null
    /**
     * -1 means no key point is selected. refreshPlayerUi scrolls the key-point list to this index
     * after a fullscreen switch.
     */
    private var selectedPointIndex = -1//当前选中重点提示的位置
    private var pointDescAdapter: VideoPointDescAdapter? = null
    private var pointLayoutManager: LinearLayoutManager? = null
    /**
     * Tracks whether the user is dragging the key-point list. A scroll listener in
     * bindClickListeners sets it to true on drag and to false when the list settles.
     */
    private var isPointListDragging: Boolean = false

    /**
     * 切换清晰度时临时播放器的回调
     */
    private val playbackListener = object : GSYMediaPlayerListener {
        // Runs when the new-definition stream is ready. It starts the stream and seeks it to the
        // position the current stream is playing, so playback continues from the same spot; the
        // swap itself waits for onSeekComplete.
        override fun onPrepared() {
            if (subtitlePlayer != null) {
                subtitlePlayer!!.start()
                subtitlePlayer!!.seekTo(currentPositionWhenPlaying)
            }
        }

        // manager is read before changeManager, so it is still the old manager. The listeners are
        // copied from it to the new one, the display is detached from it before the surface is
        // given to the new player, and only then is the old manager released. The new stream
        // therefore owns the picture before the old one stops.
        override fun onSeekComplete() {
            if (subtitlePlayer != null) {
                val manager = ExoSubtitleVideoManager.instance()
                ExoSubtitleVideoManager.changeManager(subtitlePlayer)
                subtitlePlayer!!.setLastListener(manager.lastListener())
                subtitlePlayer!!.setListener(manager.listener())
                manager.setDisplay(null)
                subtitlePlayer!!.setDisplay(mSurface)
                changeUiToPlayingClear()
                updateDefinitionLabel()
                manager.releaseMediaPlayer()
            }
        }

        // Reverses getDefinition: the index is restored from previousDefinitionIndex and that
        // entry's URL is put back into mUrl. Only the temporary manager is released, so the old
        // stream keeps playing. The label and colour updates are posted to the view's message
        // queue.
        override fun onError(what: Int, extra: Int) {
            // 切换失败，恢复之前的清晰度
            currentDefinitionIndex = previousDefinitionIndex
            definitionUrls.getOrNull(currentDefinitionIndex)?.let { applyCacheUrl(mCache, it) }
            if (subtitlePlayer != null) {
                subtitlePlayer!!.releaseMediaPlayer()
            }
            post {
                updateDefinitionLabel()
                updateDefinitionColors()
            }
        }

        override fun onVideoResume() {}

        override fun onVideoResume(seek: Boolean) {}

        override fun onAutoCompletion() {}

        override fun onBackFullscreen() {}

        override fun onBufferingUpdate(percent: Int) {}

        override fun onCompletion() {}

        override fun onInfo(what: Int, extra: Int) {}

        override fun onVideoPause() {}

        override fun onVideoSizeChanged() {}
    }

    /**
     * 全屏时返回全屏播放器，否则返回自身
     */
    val curPlayer: CustomVideoPlayer
        get() = if (fullWindowPlayer != null) {
            // fullWindowPlayer comes from the base class. The cast assumes the fullscreen window
            // always holds a CustomVideoPlayer, which holds here because startWindowFullscreen
            // casts the base result the same way.
            fullWindowPlayer as CustomVideoPlayer
        } else this

    /**
     * 获取当前分辨率
     */
    val definition: Int
        get() {
            // For a live lesson (liveState 1) the getter returns -1 whatever the button shows.
            if (liveState == 1) {
                // 直播不显示清晰度
                return -1
            }
            // The index is read back from the button text, not from currentDefinitionIndex. For
            // example, the text "超清" gives 2, and any text outside the three labels gives -1.
            val definitionName = tvSwitchSize.text.toString()
            var definition = -1
            when (definitionName) {
                "标清" -> definition = 0
                "高清" -> definition = 1
                "超清" -> definition = 2
            }
            return definition
        }

    /**
     * 判断是否有标记点
     */
    val ifHasVideoPoints: Boolean
        get() = videoPoints.isNotEmpty()

    fun isThumbVisible(): Boolean =
        mThumbImageViewLayout.visibility == View.VISIBLE

    fun isThumbVisibilityEquals(visibility: Int): Boolean =
        mThumbImageViewLayout.visibility == visibility

    /**
     * A state of -1 skips the resume completely, so neither the playing time nor the resume event
     * is reported. After a real resume, the position is sent to LiveLessonActivity in whole
     * seconds, e.g. 12,345 ms rounds to 12.
     */
    override fun onVideoResume(isFull: Boolean) {
        if (currentState == -1) {
            return
        }
        super.onVideoResume(isFull)
        LiveLessonActivity.setLessonDuration(
            (gsyVideoManager.currentPosition * 1.0 / 1000).roundToLong()
        )
        AppGlobals.eventViewModel.onlineCoursePauseEvent.value = false
    }

    /**
     * Runs when fullscreen is left. The base class restores the inline view first. This method
     * then pulls every session field back from the fullscreen instance and calls refreshPlayerUi,
     * so the inline widgets show what changed while in fullscreen.
     */
    protected override fun resolveNormalVideoShow(
        oldF: View?,
        vp: ViewGroup,
        gsyVideoPlayer: GSYVideoPlayer?
    ) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        // The context must be an Activity, otherwise this cast throws. Resetting the soft input
        // mode to adjust-pan keeps the keyboard from resizing the layout.
        val activity = context as Activity
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        if (gsyVideoPlayer != null) {
            val fullscreenPlayer = gsyVideoPlayer as CustomVideoPlayer
            val player =
                ExoSubtitleVideoManager.instance().player as GSYExoSubTitlePlayerManager
            // The fullscreen instance is detached from the shared subtitle player manager before
            // its fields are copied, so the manager no longer routes output to the view that is
            // going away.
            player.detachFullscreenPlayer(fullscreenPlayer)
            thumbScaleType = fullscreenPlayer.thumbScaleType
            mCurrentState = fullscreenPlayer.mCurrentState
            //全员禁言
            isCommentMuted = fullscreenPlayer.isCommentMuted
            countDownTimer = fullscreenPlayer.countDownTimer
            countdownMillis = fullscreenPlayer.countdownMillis
            mSubTitle = fullscreenPlayer.mSubTitle
            currentDefinitionIndex = fullscreenPlayer.currentDefinitionIndex
            speedPosition = fullscreenPlayer.speedPosition
            definitionLabel = fullscreenPlayer.definitionLabel
            tvSwitchSize.text = definitionLabel
            selectSpeedName = fullscreenPlayer.selectSpeedName
            isCollected = fullscreenPlayer.isCollected
            liveState = fullscreenPlayer.liveState
            videoPoints = fullscreenPlayer.videoPoints
            srtLocation = fullscreenPlayer.srtLocation
            // These lists are the same objects that startWindowFullscreen handed over, so this
            // assignment restores the shared references and does not merge any data.
            allChatMessages = fullscreenPlayer.allChatMessages
            teacherOnlyChatMessages = fullscreenPlayer.teacherOnlyChatMessages
            courseName = fullscreenPlayer.courseName
            courseHour = fullscreenPlayer.courseHour
            heatNum = fullscreenPlayer.heatNum
            currentChapterLessonName = fullscreenPlayer.currentChapterLessonName
            chapterLessonId = fullscreenPlayer.chapterLessonId
            lessonCoverImageUrl = fullscreenPlayer.lessonCoverImageUrl
            isPlayLastChapterLesson = fullscreenPlayer.isPlayLastChapterLesson
            videoWidth = fullscreenPlayer.videoWidth
            videoHeight = fullscreenPlayer.videoHeight
            isSeekBarDragging = fullscreenPlayer.isSeekBarDragging
            dragSeekListener = fullscreenPlayer.dragSeekListener //进度条拖动回调
            autoScrollToBottom = fullscreenPlayer.autoScrollToBottom
            isClickRetryShown = fullscreenPlayer.isClickRetryShown
            courseNextTitle = fullscreenPlayer.courseNextTitle
            unreadMsgCount = fullscreenPlayer.unreadMsgCount
            noticeContent = fullscreenPlayer.noticeContent
            setShowSubtitleSwitchIcon(fullscreenPlayer.isShowSubtitleSwitchIcon())
            setShowSubtitle(fullscreenPlayer.isShowSubtitle())
            atUserBean = fullscreenPlayer.atUserBean
            heatText = fullscreenPlayer.heatText
            showDownloadLayout = fullscreenPlayer.showDownloadLayout
            courseDownloadStatus = fullscreenPlayer.courseDownloadStatus
            selectedPointIndex = fullscreenPlayer.selectedPointIndex
            srtTextSizeIndex = fullscreenPlayer.srtTextSizeIndex
            // Posting true asks the hosting screen to refresh its pager selection after coming
            // back from fullscreen.
            AppGlobals.eventViewModel.updateViewPager2SelectedPageEvent.value = true
        }
        refreshPlayerUi()
    }

    /**
     * 播放器 UI 状态统一刷新，供 resolveNormalVideoShow 和 startWindowFullscreen 共用
     */
    fun refreshPlayerUi() {
        // Redraws every widget from the fields alone, so it can run on a newly copied instance.
        // Both the fullscreen entry and the exit call it after copying. The order matters at the
        // end: startCommentCountdown replaces the timer handed over from the other instance, and
        // the key-point scroll runs last, once the adapter has its data.
        updateBottomBackground()
        setCurrentChapterLessonNameFromPlayer(currentChapterLessonName)
        setCurrentChapterLessonId(chapterLessonId)
        setCollectCourseIcon(isCollected)
        applySrtLocation(srtLocation)
        setSrtTextSizeByIndex(srtTextSizeIndex)
        updateSubtitleSettingLayout()
        updateVideoSizeSettingLayout()
        updateSpeedSettingLayout()
        settingSrtButtonVisibleAndStatus()
        updateDefinitionColors()
        updateSpeedOptionStyles()
        refreshOnlyLookTeacherChat()
        AppGlobals.eventViewModel.videoPointHideEvent.value = true
        setLiveVideoHeat(heatText)
        updateRetryVisibility()
        updateLastClassFinish()
        // Marker positions need the duration in seconds. For example, a 90,000 ms duration gives
        // 90.0, and a point at 45 s then lands at the middle of the bar.
        seekBarLessonProgress.updatePoints(videoPoints, duration / 1000.0f)
        setupChatListeners()
        updateInteractionUi()
        updatePlayingControls()
        seekToCurrentPosition()
        updateListenLessonIcon()
        setShowHideCourseDownloadLayout(showDownloadLayout)
        setCourseDownloadStatus(courseDownloadStatus)
        setGone(llSeekbarDragTime)
        refreshSubtitleState()
        refreshSpeedState()
        setCommentMuted(isCommentMuted)
        // Passing the stored remaining time restarts the mute countdown on this instance. For a
        // non-live lesson the call only stores the value.
        startCommentCountdown(countdownMillis)
        touchSurfaceUp()
        setMThumbImageViewScaleType(thumbScaleType)
        // The scroll is deferred by 50 ms and only happens when the adapter already holds more
        // items than the saved index.
        if (selectedPointIndex != -1) {
            if ((rvLessonDotDescription.adapter?.itemCount ?: "0".toInt()) > selectedPointIndex) {
                rvLessonDotDescription.postDelayed({ scrollToSelectedPoint(selectedPointIndex) }, 50)
            }
        }
    }

    // 最后一节课播放完成时显示课程信息
    fun updateLastClassFinish() {
        // The finish card appears only when all of these hold: the final lesson of the chapter,
        // auto-complete state, not live, and not in picture-in-picture. In every other case the
        // card is hidden, which also clears a card left over from an earlier lesson.
        if (isPlayLastChapterLesson && mCurrentState == CURRENT_STATE_AUTO_COMPLETE && liveState != 1
            && AppGlobals.eventViewModel.isShowPipNow.value != true
        ) {
            setVisible(layoutLastClassFinish)
            tvLastClassTime.text = getFormattedString(R.string.string_course_hour, courseHour)
            tvLastClassHot.text = HeatFormatUtil.format(heatNum)
            tvLastClassName.text = courseName
            ivLastClassLessonImg.load(lessonCoverImageUrl)
        } else {
            hideLastClassFinish()
        }
    }

    /**
     * 隐藏最后上课完成的布局
     */
    fun hideLastClassFinish() {
        setGone(layoutLastClassFinish)
    }

    /**
     * 重置播放下一课状态
     */
    fun resetCourseNext() {
        // Clears both the stored title and the visible text, so a later fullscreen switch does not
        // bring the card back. LiveLessonActivity is told the next-lesson prompt is no longer
        // shown.
        this.courseNextTitle = ""
        tvCourseNextTitle.text = ""
        setGone(layoutCourseNextContainer)
        LiveLessonActivity.setIsNextCourseShown(false)
    }

    /**
     * 隐藏点击重试
     */
    fun hideClickRetry() {
        isClickRetryShown = false
        setGone(layoutClickRetryContainer)
    }

    /**
     * 隐藏播放器顶部和底部容器
     */
    fun hideTopAndBottomContainers() {
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
    }

    /**
     * 隐藏重点
     */
    fun hideLessonDotScreen() {
        setGone(layoutLessonDotScreenMiddleImgAndNameContainer)
    }

    //显示重点
    fun showLessonDot(keyframeDescType: KeyframeDescType) {
        setVisible(layoutLessonDotScreenMiddleImgAndNameContainer)
        tvLessonDotName.text = keyframeDescType.desc
        // An empty URL hides the image entirely instead of loading nothing into it.
        if (keyframeDescType.url.isEmpty()) {
            setGone(ivLessonDot)
        } else {
            setVisible(ivLessonDot)
            ivLessonDot.load(keyframeDescType.url)
        }
    }

    /**
     * 直播禁言，禁言恢复
     */
    fun setCommentMuted(value: Boolean = false) {
        // The flag is always stored, but the input hint only changes for a live lesson, because
        // the chat input is only used there.
        isCommentMuted = value
        if (liveState == 1) {
            if (value) {
                etSendGift?.hint = "全员禁言中"
            } else {
                etSendGift?.hint = "快来一起讨论吧"
            }
        }
    }

    /**
     * 直播禁言倒计时
     */
    fun startCommentCountdown(millis: Long) {
        // The remaining time is stored even when the lesson is not live, so it survives until a
        // live refresh.
        countdownMillis = millis
        if (liveState == 1) {
            countDownTimer?.cancel()
            // Ticks every 1,000 ms and writes the remaining whole seconds into the hint. For
            // example, 65,400 ms left gives 65 seconds. Each tick also overwrites countdownMillis,
            // so a fullscreen switch resumes from the latest value.
            countDownTimer = object : CountDownTimer(countdownMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    countdownMillis = millisUntilFinished
                    val remainingSeconds = millisUntilFinished / 1000
                    etSendGift?.hint = "您已被禁言，剩余" + TimeUtil.formatDurationChinese(remainingSeconds.toInt())
                }

                // When the countdown ends, the normal hint comes back only if no mute-all is
                // active. Otherwise the mute-all hint set by setCommentMuted stays.
                override fun onFinish() {
                    countdownMillis = 0L
                    if (!isCommentMuted) {
                        etSendGift?.hint = "快来一起讨论吧"
                        countDownTimer?.cancel()
                    }
                }
            }.start()
        }
    }

    /**
     * The markers are placed only once the duration is known; before this point setVideoPointList
     * places them against 0.
     */
    override fun onPrepared() {
        super.onPrepared()
        //在onPrepared方法中才能获取到duration
        seekBarLessonProgress.updatePoints(videoPoints, duration / 1000.0f)
    }

    /**
     * 根据播放时间移动列表，只有在列表静止时才移动
     */
    fun updatePointListForPosition(elapse: Long) {
        // The list only follows the playback time while it is at rest, so a user's own scroll is
        // not overridden. The loop ends on the last point whose time is at or before elapse. For
        // times [10, 40, 90] and elapse 50 that is index 1; for elapse 5 nothing matches and the
        // selection is cleared.
        if (rvLessonDotDescription.scrollState == RecyclerView.SCROLL_STATE_IDLE && videoPoints.isNotEmpty()) {
            var maxCurrent = -1
            videoPoints.forEachIndexed { index, value ->
                if ((value.time <= elapse) && (index > maxCurrent)) {
                    maxCurrent = index
                }
            }
            if (maxCurrent != -1) {
                selectPoint(maxCurrent)
            } else {
                clearPointSelection()
            }
        }
    }

    /**
     * 选中index位置的重点，并滚动到视图
     */
    fun selectPoint(index: Int) {
        // The early return avoids re-scrolling and re-notifying the adapter on every progress tick
        // while the same point stays current.
        if (index == selectedPointIndex) {
            return
        }
        videoPoints.forEachIndexed { i, pointsShow ->
            pointsShow.isSelected = i == index
            if (pointsShow.isSelected) {
                scrollToSelectedPoint(i)
                selectedPointIndex = i
            }
        }
        pointDescAdapter?.notifyDataSetChanged()
    }

    /**
     * 选中指定时间
     */
    fun selectPointByTime(time: Int) {
        // Matches on exact time. If no point has that time, every point is deselected but
        // selectedPointIndex keeps its old value.
        videoPoints.forEachIndexed { i, pointsShow ->
            pointsShow.isSelected = time == pointsShow.time
            if (pointsShow.isSelected) {
                scrollToSelectedPoint(i)
                selectedPointIndex = i
            }
        }
        pointDescAdapter?.notifyDataSetChanged()
    }

    /**
     * 去掉选中的重点
     */
    fun clearPointSelection() {
        for (pointsShow in videoPoints) {
            pointsShow.isSelected = false
        }
        // With no point selected, the list also goes back to its start.
        rvLessonDotDescription.scrollToPosition(0)
        selectedPointIndex = -1
        pointDescAdapter?.notifyDataSetChanged()
    }

    /**
     * 滚动到特定位置
     */
    fun scrollToSelectedPoint(position: Int) {
        // Uses a custom smooth scroller targeted at the position, driven by whichever layout
        // manager the list currently has.
        val smoothScroller = TopSmoothScroller(context)
        smoothScroller.targetPosition = position
        rvLessonDotDescription.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * 跳转到指定秒数
     */
    fun seekToSeconds(seconds: Int) {
        // Converts seconds to the milliseconds that seekTo expects. For example, 75 gives 75,000.
        currentPlayer.seekTo((seconds * 1000).toLong())
    }

    /**
     * 更新聊天消息适配器的点击监听器
     */
    fun setupChatListeners() {
        // Tapping a chat message always publishes it as the mention target. It is only written
        // into the input field when that field exists, is enabled and is visible.
        chatAdapter?.onItemClickListener =
            object : ChatMultipleItemQuickAdapter.OnMessageClickListener {
                override fun onMessageClick(message: ChatQuickMultipleBean) {
                    //发射@用户
                    AppGlobals.eventViewModel.atUserChatBean.value = message
                    //如果当前输入框状态合适 直接@用户
                    etSendGift?.run {
                        if (isEnabled && this.isVisible()) {
                            // The bean is set before the second setText on purpose. The
                            // TextWatcher then sees both the new bean and the matching "@name "
                            // text, so it keeps them; the cursor is then moved to the end.
                            atUserBean = null
                            setText("")
                            atUserBean = message
                            setText("@${message.userName} ")
                            setSelection(length())
                            showKeyboard()
                        }
                    }
                }
            }
        etSendGift?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Clearing the text also drops the mention. Any other text swaps the gift icon for the
            // send icon. If a mention is active but its "@name" is no longer in the text, for
            // example after a backspace into it, the whole input and the mention are cleared
            // together.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    atUserBean = null
                    return
                } else {
                    setGone(ivSendGift)
                    //视图显示发送消息
                    setVisible(ivSendMsg)
                    if (atUserBean != null && !atUserBean?.userName.isNullOrEmpty()) {//@用户时，判断输入框是否还包含这个@
                        if (!s.toString().contains("@${atUserBean?.userName}")) {
                            etSendGift?.setText("")
                            atUserBean = null
                        }
                    }
                }
            }
        })
    }

    /**
     * Unlike curPlayer, this uses this class's own fullscreen reference and only while this
     * instance reports itself as fullscreen.
     */
    val realPlayer: CustomVideoPlayer
        get() = if (mIfCurrentIsFullscreen && fullScreenPlayer != null) {
            fullScreenPlayer!!
        } else this

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissProgressDialog()
    }

    /**
     * When inline, the player asks its ancestors not to intercept touches, so its swipe gestures
     * are not taken over by a scrolling parent. In fullscreen the parents keep their normal
     * behaviour.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isIfCurrentIsFullscreen()) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 切换清晰度：记录上一个清晰度，更新文字和地址
     */
    fun getDefinition(step: Int, url: String) {
        // Despite its name, this sets the definition. The old index is saved first so onError can
        // roll back. Indices outside 0 to 2 leave the label unchanged while still replacing the
        // URL.
        previousDefinitionIndex = currentDefinitionIndex
        currentDefinitionIndex = step
        when (step) {
            0 -> definitionLabel = "标清"
            1 -> definitionLabel = "高清"
            2 -> definitionLabel = "超清"
        }
        tvSwitchSize.text = definitionLabel
        applyCacheUrl(mCache, url)
        updateDefinitionColors()
    }

    /**
     * 更新重试按钮的可见性
     */
    private fun updateRetryVisibility() {
        // Redraws the retry card from the flag, which is needed after the flag has been copied
        // from the other instance.
        if (isClickRetryShown) {
            showClickRetry()
        } else {
            hideClickRetry()
        }
    }

    /**
     * A cancelled touch on the video surface closes any open seek, brightness or volume dialogs.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v != null && R.id.surface_container == v.id && event != null && event.action == MotionEvent.ACTION_CANCEL) {
            dismissAllDialogs()
        }
        return super.onTouch(v, event)
    }

    /**
     * Double tap does nothing for a live lesson. Otherwise, if the double tap left the video
     * playing, the current second and a resume event are reported the same way as in
     * onVideoResume.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        if (liveState != 1) {
            super.touchDoubleUp(e)
            //双击后切换到播放状态
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                LiveLessonActivity.setLessonDuration(
                    (gsyVideoManager.currentPosition * 1.0 / 1000).roundToLong()
                )
                AppGlobals.eventViewModel.onlineCoursePauseEvent.value = false
            }
        }
    }

    /**
     * A long press is only passed on while a non-live video is playing, and the current second is
     * first recorded as a seek start.
     */
    override fun touchLongPress(e: MotionEvent?) {
        if (liveState != 1 && mCurrentState == CURRENT_STATE_PLAYING) {
            LiveLessonActivity.setSeekStartTime(
                (gsyVideoManager.currentPosition * 1.0 / 1000).roundToLong()
            )
            super.touchLongPress(e)
        }
    }

    /**
     * For a live lesson, position change is switched off after the base logic decides on it, so a
     * horizontal swipe never seeks.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        if (liveState == 1) {
            mChangePosition = false
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        seekBar?.let {
            // Treats progress as a percentage of the duration. For example, a 600,000 ms video
            // gives 6 seconds per progress step, so progress 25 is recorded as 150 s.
            val secondsPerProgress = duration * 1.0 / 1000 / 100
            LiveLessonActivity.setSeekStartTime((it.progress * secondsPerProgress).roundToLong())
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        seekBar?.let {
            val secondsPerProgress = duration * 1.0 / 1000 / 100
            // The listener gets end minus start in seconds; a drag from 150 s back to 90 s reports
            // -60.
            LiveLessonActivity.setSeekEndTime((it.progress * secondsPerProgress).roundToLong())
            dragSeekListener?.onDragSeek(
                LiveLessonActivity.getSeekEndTime() - LiveLessonActivity.getSeekStartTime()
            )

            // For recorded lessons, chat messages are cleared after a seek. The same seconds value
            // is also published so other screens can follow the new position.
            if (liveState != 1) {
                clearChatMessages()
            }
            AppGlobals.eventViewModel.onlineCourseFrontLaterEvent.value = true
            isSeekBarDragging = true
            AppGlobals.eventViewModel.dragSeekBarOrTouchScreenCurrentPositionEvent.value =
                (it.progress * secondsPerProgress).toInt()
        }
    }

    /**
     * The end of a surface swipe-seek is recorded before the base class finishes the touch.
     */
    public override fun touchSurfaceUp() {
        if (isTouchSeeking()) {
            LiveLessonActivity.setSeekEndTime(
                (gsyVideoManager.currentPosition * 1.0 / 1000).roundToLong()
            )
            AppGlobals.eventViewModel.onlineCourseFrontLaterEvent.value = true
        }
        super.touchSurfaceUp()
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        // Both bars are hidden after the base completion UI, so only the finish card or the
        // next-lesson card can show.
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        this.updateLastClassFinish()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        hideClickRetry()
        // Clears the flag that makes onAudioFocusLossTransient ignore focus loss, once playback is
        // showing again.
        AppGlobals.eventViewModel.fullScreenPlayCompleteClickRePlayOrPlayNextEvent = false
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        // The cover is shown again while preparing. For a live lesson the fullscreen button is
        // also hidden at this stage.
        mThumbImageViewLayout.setVisibility(View.VISIBLE)
        if (liveState == 1) {
            setGone(mFullscreenButton)
        }
    }

    override fun init(context: Context?) {
        super.init(context)
        // 初始化 View 引用与监听
        findViews()
        bindClickListeners()
    }

    /**
     * 根据是否有重点更新顶部和底部背景
     */
    fun updateBottomBackground() {
        // With key points a flat translucent colour is used on both bars; without them gradient
        // drawables are used.
        if (videoPoints.isNotEmpty()) {
            layoutBottom.setBackgroundColor(getColorById(R.color.blackAlpha35))
            layoutTop.setBackgroundColor(getColorById(R.color.blackAlpha35))
        } else {
            layoutBottom.setBackgroundResource(R.drawable.gradient_video_player_bottom_bg)
            layoutTop.setBackgroundResource(R.drawable.gradient_black_to_transparent)
        }
    }

    override fun onVideoPause() {
        // Pausing is ignored for a live lesson and when nothing is playing. Only a real pause
        // publishes the pause event.
        if (liveState != 1 && isInPlayingState()) {
            super.onVideoPause()
            AppGlobals.eventViewModel.onlineCoursePauseEvent.value = true
        }
    }

    override fun release() {
        // The mute countdown is stopped before the base release, so its callbacks no longer write
        // into this view.
        countDownTimer?.cancel()
        super.release()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // On tablets the three setting panels are re-laid out before the base handles the new
        // configuration.
        if (AppGlobals.eventViewModel.isTablet) {
            updateSubtitleSettingLayout()
            updateVideoSizeSettingLayout()
            updateSpeedSettingLayout()
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 非画中画时记录视频宽高
     */
    override fun onVideoSizeChanged(width: Int, height: Int) {
        super<SubTitleGsyVideoPlayer>.onVideoSizeChanged(width, height)
        // The comparison is with false, so a null picture-in-picture value also skips recording
        // the size.
        if (AppGlobals.eventViewModel.isShowPipNow.value == false) {
            videoWidth = width
            videoHeight = height
        }
    }

    override fun onAudioFocusLossTransient() {
        // While this flag is set, transient audio-focus loss is ignored instead of being handled
        // by the base class.
        if (AppGlobals.eventViewModel.fullScreenPlayCompleteClickRePlayOrPlayNextEvent) {
            return
        }
        super.onAudioFocusLossTransient()
    }

    override fun startPlayLogic() {
        // For a live lesson with a URL, the URL is published before the base starts playback. Open
        // dialogs are closed first; afterwards the controls are set for live or recorded mode and
        // the next-lesson and finish cards are cleared.
        if (liveState == 1) {
            if (!mUrl.isNullOrEmpty()) {
                AppGlobals.eventViewModel.clickLiveLessonStartPlayEvent.value = mUrl
            }
        }
        dismissAllDialogs()
        super.startPlayLogic()
        updatePlayingControls()
        this.resetCourseNext()
        this.hideLastClassFinish()
    }

    override fun getEnlargeImageRes(): Int {
        return R.drawable.video_fullscreen_icon
    }

    override fun getShrinkImageRes(): Int {
        return R.drawable.video_close_fullscreen_icon
    }

    override fun getLayoutId(): Int {
        // The compact layout is used only for an inline player on a phone. Fullscreen and every
        // tablet case use the large layout.
        return if (!mIfCurrentIsFullscreen && !AppGlobals.eventViewModel.isTablet) R.layout.layout_video_normal else R.layout.layout_video_large
    }

    override fun resetUi() {
        super.resetUi()
        setGone(layoutInteraction)
        setGone(viewSrtHuDong)
        setGone(viewInnerHuDong)
        setGone(layoutGestureHintContainer)
    }

    /**
     * The base creates the fullscreen instance. It is attached to the subtitle player manager,
     * receives every session field, and then redraws through refreshPlayerUi. A null result from
     * the base returns null without touching anything.
     */
    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer? {
        fullScreenPlayer = super.startWindowFullscreen(context, actionBar, statusBar) as CustomVideoPlayer?
        if (fullScreenPlayer != null) {
            val player =
                ExoSubtitleVideoManager.instance().player as GSYExoSubTitlePlayerManager
            player.attachFullscreenPlayer(fullScreenPlayer)
            // 把当前状态同步给全屏播放器
            fullScreenPlayer?.let { full ->
                full.thumbScaleType = thumbScaleType
                full.mCurrentState = mCurrentState
                full.isCommentMuted = isCommentMuted
                full.countdownMillis = countdownMillis
                full.countDownTimer = countDownTimer
                full.mSubTitle = mSubTitle
                full.currentDefinitionIndex = currentDefinitionIndex
                full.speedPosition = speedPosition
                full.definitionUrls = definitionUrls
                full.definitionLabel = definitionLabel
                full.tvSwitchSize.text = definitionLabel
                full.selectSpeedName = selectSpeedName
                full.isCollected = isCollected
                full.liveState = liveState
                full.videoPoints = videoPoints
                full.allChatMessages = allChatMessages
                full.teacherOnlyChatMessages = teacherOnlyChatMessages
                full.courseName = courseName
                full.courseHour = courseHour
                full.heatNum = heatNum
                full.currentChapterLessonName = currentChapterLessonName
                full.chapterLessonId = chapterLessonId
                full.lessonCoverImageUrl = lessonCoverImageUrl
                full.isPlayLastChapterLesson = isPlayLastChapterLesson
                full.videoWidth = videoWidth
                full.videoHeight = videoHeight
                // The adapter object is shared, so both lists show the same key points and the
                // same selection flags.
                full.pointDescAdapter = pointDescAdapter
                full.pointLayoutManager = pointLayoutManager
                full.pointDescAdapter?.setList(videoPoints)
                full.rvLessonDotDescription.adapter = pointDescAdapter
                full.isSeekBarDragging = isSeekBarDragging
                full.dragSeekListener = dragSeekListener
                full.autoScrollToBottom = autoScrollToBottom
                full.isClickRetryShown = isClickRetryShown
                full.courseNextTitle = courseNextTitle
                full.unreadMsgCount = unreadMsgCount
                full.noticeContent = noticeContent
                full.setShowSubtitleSwitchIcon(isShowSubtitleSwitchIcon())
                full.setShowSubtitle(isShowSubtitle())
                full.atUserBean = atUserBean
                full.heatText = heatText
                full.showDownloadLayout = showDownloadLayout
                full.courseDownloadStatus = courseDownloadStatus
                full.selectedPointIndex = selectedPointIndex
                full.srtLocation = srtLocation
                full.srtTextSizeIndex = srtTextSizeIndex
                full.refreshPlayerUi()
            }
            (context as Activity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // Returns the new fullscreen instance after the soft input mode has been set on the
            // hosting Activity.
            return fullScreenPlayer!!
        }
        return null
    }

    /**
     * 平板横屏/竖屏/手机竖屏更新视频分辨率设置宽高
     */
    fun updateVideoSizeSettingLayout() {
        // Tablets anchor the panel to the bottom-right with wrap-content height and fixed margins.
        // Phones stretch it between the parent's top and bottom. The sizes of the panel, close
        // icon and options are then chosen by mode: tablet landscape and phone fullscreen get the
        // large set, tablet portrait the medium set, and phone portrait the small set.
        val layoutParams =
            layoutPadLandscapeDefinitionSetting?.layoutParams as ConstraintLayout.LayoutParams?
        if (AppGlobals.eventViewModel.isTablet) {
            //平板
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams?.topToTop = ConstraintLayout.LayoutParams.UNSET
            layoutParams?.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams?.setMargins(0, 0, dpToPx(31.5f), dpToPx(80.0f))
            setVisible(groupVideoSizeTablet)
            setGone(groupVideoSizePhone)
            setGone(ivCloseVideoSizeSetting)
        } else {
            layoutParams?.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            // A height of 0 with top and bottom constraints set to 0, which is the parent id,
            // makes the panel fill the parent's height.
            layoutParams?.height = 0
            layoutParams?.topToTop = 0
            layoutParams?.bottomToBottom = 0
            layoutParams?.setMargins(0, 0, 0, 0)
            setGone(groupVideoSizeTablet)
            setVisible(groupVideoSizePhone)
            setVisible(ivCloseVideoSizeSetting)
        }
        // The safe cast gives null when the close icon does not have RelativeLayout params, and
        // then its margins and width are left alone.
        val layoutParamsIv =
            ivCloseVideoSizeSetting?.layoutParams as? RelativeLayout.LayoutParams
        if (AppGlobals.eventViewModel.isTablet) {
            if (isLandscape()) {
                //大
                layoutParamsIv?.let {
                    it.setMargins(0, 0, dpToPx(15f), 0)
                    it.width = dpToPx(20f)
                    ivCloseVideoSizeSetting?.layoutParams = it
                }
                layoutParams?.width = dpToPx(260f)
                setupTextView(tvVideoSizeTitle, 16f)
                setupTextView(
                    tvVideoSizeSecondTitle,
                    12f,
                    floatArrayOf(18f, 5.5f, 0f, 0f)
                )
                setupTextViewSize(tvPadLandscapeDefinitionStandard, 15f, 68f, 68f)
                setupTextViewSize(tvPadLandscapeDefinitionHigh, 15f, 68f, 68f)
                setupTextViewSize(tvPadLandscapeDefinitionSuper, 15f, 68f, 68f)
            } else {
                //中
                layoutParamsIv?.let {
                    it.setMargins(0, 0, dpToPx(24f), 0)
                    it.width = dpToPx(6f)
                    ivCloseVideoSizeSetting?.layoutParams = it
                }
                layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                setupTextView(tvVideoSizeTitle, 12f)
                setupTextView(
                    tvVideoSizeSecondTitle,
                    10f,
                    floatArrayOf(16.5f, 3.5f, 0f, 0f)
                )
                setupTextViewSize(tvPadLandscapeDefinitionStandard, 12f, 45f, 45f)
                setupTextViewSize(tvPadLandscapeDefinitionHigh, 12f, 45f, 45f)
                setupTextViewSize(tvPadLandscapeDefinitionSuper, 12f, 45f, 45f)
            }
        } else if (isIfCurrentIsFullscreen()) {//手机横屏
            // Phone in fullscreen uses the same sizes as tablet landscape.
            layoutParamsIv?.let {
                it.setMargins(0, 0, dpToPx(15f), 0)
                it.width = dpToPx(20f)
                ivCloseVideoSizeSetting?.layoutParams = it
            }
            layoutParams?.width = dpToPx(260f)
            setupTextView(tvVideoSizeTitle, 16f)
            setupTextView(tvVideoSizeSecondTitle, 12f, floatArrayOf(18f, 5.5f, 0f, 0f))
            setupTextViewSize(tvPadLandscapeDefinitionStandard, 15f, 68f, 68f)
            setupTextViewSize(tvPadLandscapeDefinitionHigh, 15f, 68f, 68f)
            setupTextViewSize(tvPadLandscapeDefinitionSuper, 15f, 68f, 68f)
        } else {//手机竖屏
            layoutParamsIv?.let {
                it.setMargins(0, 0, dpToPx(24f), 0)
                it.width = dpToPx(6f)
                ivCloseVideoSizeSetting?.layoutParams = it
            }
            layoutParams?.width = dpToPx(179f)
            setupTextView(tvVideoSizeTitle, 8f)
            setupTextView(tvVideoSizeSecondTitle, 6f, floatArrayOf(16.5f, 3.5f, 0f, 0f))
            setupTextViewSize(tvPadLandscapeDefinitionStandard, 8f, 40f, 40f)
            setupTextViewSize(tvPadLandscapeDefinitionHigh, 8f, 40f, 40f)
            setupTextViewSize(tvPadLandscapeDefinitionSuper, 8f, 40f, 40f)
        }
        // Written back even though the params object was changed in place, so the view is asked to
        // lay out again.
        layoutPadLandscapeDefinitionSetting?.layoutParams = layoutParams
    }

    /**
     * 添加聊天消息 进行本地去重并且裁剪
     */
    fun addChatMessage(chatMessage: ChatQuickMultipleBean, isEnabled: Boolean) {
        //去重复
        if (allChatMessages.isNotEmpty()) {
            // A message counts as a duplicate only when text, user name and send time all match.
            // Only allChatMessages is searched.
            for (message in allChatMessages) {
                if (message.textMsg == chatMessage.textMsg && message.userName == chatMessage.userName && message.sendTime == chatMessage.sendTime) {
                    return
                }
            }
        }
        //添加消息之前先清理
        trimChatHistory()
        // The history is trimmed before appending. In only-teacher mode a message is added only
        // when isEnabled is true, and then it goes only into the teacher list; otherwise it goes
        // into the full list. There it either scrolls into view or raises the unread banner.
        if (AppGlobals.eventViewModel.isOnlyLookTeacherEvent.value ?: false) {
            if (isEnabled) {
                teacherOnlyChatMessages.add(chatMessage)
                chatAdapter?.addData(chatMessage)
                //将聊天列表滚到最底部
                scrollChatToBottom()
            }
        } else {
            allChatMessages.add(chatMessage)
            chatAdapter?.addData(chatMessage)
            if (autoScrollToBottom) {
                scrollChatToBottom()
            } else {
                unreadMsgCount++
                layoutUnreadMsg?.let { setVisible(it) }
                tvUnreadMsg?.text = getStringById(R.string.string_return_to_now_time)
            }
        }
        //遮罩层正在显示时展示聊天列表
        viewMask?.let {
            // If the mask still covers the list, it is removed once the adapter has items.
            if (it.isVisible()) {
                showInteractionChatList()
            }
        }
    }

    /**
     * 添加新消息并更新底部未读信息
     */
    fun addChatMessageWithUnread(chatMessage: ChatQuickMultipleBean, isEnabled: Boolean) {
        // Unlike addChatMessage, this does not check for duplicates. In only-teacher mode every
        // message is also stored in the full list, so turning the filter off shows it. The unread
        // banner shows a count, capped as "99+" above 99.
        trimChatHistory()
        if (AppGlobals.eventViewModel.isOnlyLookTeacherEvent.value ?: false) {
            if (isEnabled) {
                teacherOnlyChatMessages.add(chatMessage)
                chatAdapter?.addData(chatMessage)
                //将聊天列表滚到最底部
                scrollChatToBottom()
            }
            //不管是否展示都保存到全部消息中
            allChatMessages.add(chatMessage)
        } else {
            allChatMessages.add(chatMessage)
            chatAdapter?.addData(chatMessage)
            if (autoScrollToBottom) {
                scrollChatToBottom()
            } else {
                unreadMsgCount++
                layoutUnreadMsg?.let { setVisible(it) }
                tvUnreadMsg?.let {
                    it.text = getFormattedString(
                        R.string.string_chat_new_msg_nums,
                        if (unreadMsgCount > 99) "99+" else "$unreadMsgCount"
                    )
                }
            }
        }
    }

    /**
     * 切换仅看老师
     */
    fun toggleOnlyLookTeacher() {
        // Clearing the teacher list first makes refreshOnlyLookTeacherChat rebuild it from the
        // full history under the new setting.
        teacherOnlyChatMessages.clear()
        AppGlobals.eventViewModel.isOnlyLookTeacherEvent.value =
            !(AppGlobals.eventViewModel.isOnlyLookTeacherEvent.value ?: false)
        refreshOnlyLookTeacherChat()
    }

    /**
     * 聊天列表最多保留70条
     */
    fun trimChatHistory() {
        val adapter = chatAdapter
        // Removes the oldest entries straight from the adapter's backing list. For example, 73
        // items remove 3. The trim runs before each add, so the list can hold 71 right after a
        // message arrives.
        if (adapter != null && adapter.itemCount > 70) {
            val removeCount = adapter.data.size - 70
            adapter.data.subList(0, removeCount).clear()
            adapter.notifyItemRangeRemoved(0, removeCount)
        }
    }

    /**
     * 清空聊天消息
     */
    fun clearChatMessages() {
        unreadMsgCount = 0
        allChatMessages.clear()
        teacherOnlyChatMessages.clear()
        chatAdapter?.notifyDataSetChanged()
    }

    /**
     * 将聊天列表滚到最底部
     */
    fun scrollChatToBottom() {
        if ((chatAdapter?.itemCount ?: 0) > 0) {
            // Jumps straight to the last item, without animation, and only when the list is not
            // empty.
            rvInteraction?.scrollToPosition(chatAdapter?.itemCount!! - 1)
        }
    }

    /**
     * 刷新仅看老师状态和聊天列表
     */
    fun refreshOnlyLookTeacherChat() {
        // The icon, text colour and label reflect the global flag. When the flag is on and the
        // teacher list is empty, the list is rebuilt from messages whose categoryType is 1, 2 or
        // 3, and then that list is handed to the adapter.
        val onlyLookTeacher = AppGlobals.eventViewModel.isOnlyLookTeacherEvent.value ?: false
        ivOnlyLookTeacherBtn?.setImageResource(
            if (onlyLookTeacher) R.mipmap.only_look_teacher_open_icon else R.mipmap.only_look_teacher_close_icon
        )
        tvOnlyLookTeacher?.setTextColor(
            ContextCompat.getColor(
                context!!,
                if (onlyLookTeacher) R.color.color_126EFD else R.color.color_7c828f
            )
        )
        tvOnlyLookTeacher?.text = if (onlyLookTeacher) "仅看老师已开启" else "仅看老师已关闭"
        if (onlyLookTeacher) {
            if (teacherOnlyChatMessages.isEmpty()) {
                for (i in allChatMessages.indices) {
                    val chatQuickMultipleBean = allChatMessages[i]
                    val categoryType = chatQuickMultipleBean.categoryType
                    if (categoryType == 1 || categoryType == 2 || categoryType == 3) {
                        teacherOnlyChatMessages.add(chatQuickMultipleBean)
                    }
                }
            }
            chatAdapter?.setList(teacherOnlyChatMessages)
        } else {
            chatAdapter?.setList(allChatMessages)
        }

        chatAdapter?.notifyDataSetChanged()

        //列表滚动到最底部
        scrollChatToBottom()
    }

    /**
     * 直播全屏时显示互动输入区域
     */
    fun updateSendGiftUi() {
        // Only the fullscreen instance has these views. The input is shown, and the gift or send
        // icon is chosen by whether the input already has text. The gift button is enabled at full
        // opacity.
        if (mIfCurrentIsFullscreen) {
            setNoticeContent(noticeContent)
            tvOnlyLookTeacher?.let { setVisible(it) }
            viewMask?.let { setGone(it) }
            etSendGift?.let { setVisible(it) }
            rvInteraction?.let { setVisible(it) }
            if (etSendGift?.text.isNullOrEmpty()) {
                ivSendGift?.let { setVisible(it) }
                ivSendMsg?.let { setGone(it) }
            } else {
                ivSendGift?.let { setGone(it) }
                ivSendMsg?.let { setVisible(it) }
            }
            tvSendGift?.let { setGone(it) }
            ivSendGift?.setImageResource(R.mipmap.send_gift_icon)
            ivSendGift?.isEnabled = true
            ivSendGift?.alpha = 1f
        }
    }

    /**
     * 非直播全屏时禁用互动输入
     */
    fun updateInteractionForReplay() {
        // For a recorded lesson, the chat history stays visible but input is replaced by a fixed
        // label, and the gift button is disabled and drawn at half opacity.
        if (mIfCurrentIsFullscreen) {
            layoutNotice?.let { setGone(it) }
            tvOnlyLookTeacher?.let { setGone(it) }
            showInteractionChatList()
            etSendGift?.let { setGone(it) }
            tvSendGift?.text = "仅直播中可互动哦~"
            tvSendGift?.let { setVisible(it) }
            ivSendMsg?.let { setGone(it) }
            ivSendGift?.let { setVisible(it) }
            ivSendGift?.setImageResource(R.mipmap.send_gift_icon)
            ivSendGift?.isEnabled = false
            ivSendGift?.alpha = 0.5f
        }
    }

    /**
     * 有聊天消息时隐藏遮罩并显示聊天列表
     */
    fun showInteractionChatList() {
        // With an empty adapter the mask stays, so an empty list is never revealed.
        if ((chatAdapter?.itemCount ?: 0) > 0) {
            viewMask?.let { setGone(it) }
            rvInteraction?.let { setVisible(it) }
        }
    }

    /**
     * 全屏互动区域按钮状态
     */
    fun updateInteractionUi() {
        // The interaction toggle appears only in fullscreen when the interaction setting is on. In
        // every other case the panel, both overlays and the toggle are hidden.
        if (mIfCurrentIsFullscreen && isFullscreenInteractionOpen()) {
            ivInteraction?.visibility = View.VISIBLE
            ivInteraction?.setImageResource(R.mipmap.video_interaction_icon_close)
        } else {
            layoutInteraction?.visibility = View.GONE
            viewSrtHuDong?.let { setGone(it) }
            viewInnerHuDong?.visibility = View.GONE
            ivInteraction?.visibility = View.GONE
        }
    }

    fun updatePlayingControls() {
        // Live lessons hide the playback controls and enable the chat input. Recorded lessons show
        // the controls, may show the gesture hint, and switch the chat area to read-only.
        if (liveState == 1) {
            //直播不能快进
            hidePlayingControls()
            updateSendGiftUi()
        } else {
            showPlayingControls()
            updateGestureHint()
            updateInteractionForReplay()
        }
    }

    fun hidePlayingControls() {
        ivStartPause.visibility = View.GONE
        layoutProgressBarAndCurrentEndTimeContainer.visibility = View.GONE
        tvChangeSpeed.visibility = View.GONE
        tvSwitchSize.visibility = View.GONE
    }

    fun showPlayingControls() {
        ivStartPause.visibility = View.VISIBLE
        layoutProgressBarAndCurrentEndTimeContainer.visibility = View.VISIBLE
        tvChangeSpeed.visibility = View.VISIBLE
        tvSwitchSize.visibility = View.VISIBLE
    }

    fun showFullscreenButton() {
        setVisible(mFullscreenButton)
    }

    /**
     * 手势提示：首次进入或距上次显示超过30天，且全屏非画中画时显示
     */
    fun updateGestureHint() {
        // The hint is shown only when all of these hold: first use or the last showing expired,
        // fullscreen, and not in picture-in-picture.
        if ((!isFirstLand() && !isGestureHintExpired()) || !mIfCurrentIsFullscreen
            || AppGlobals.eventViewModel.isShowPipNow.value == true
        ) {
            setGone(layoutGestureHintContainer)
        } else {
            setVisible(layoutGestureHintContainer)
        }
    }

    fun isGestureHintExpired(): Boolean {
        val lastShowTime = getLastGestureShowTimeMillis()
        // A stored time of 0 means the hint was never recorded as shown, and this returns false.
        // Otherwise it expires after 30 or more days.
        return lastShowTime != 0L && DateUtil.getDaysSince(getLastGestureShowTimeMillis()) >= 30
    }

    fun seekToCurrentPosition() {
        // Only when buffering has just started does this seek to the manager's current position.
        if (currentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            seekTo(gsyVideoManager.currentPosition)
        }
    }

    // Pauses without raising onlineCoursePauseEvent.
    fun pause() = super.onVideoPause()

    /**
     * Unlike onVideoPause, this does not check for a live lesson; it pauses any playing video and
     * publishes the pause event.
     */
    fun pausePlaybackIfPlaying() {
        if (isInPlayingState()) {
            super.onVideoPause()
            AppGlobals.eventViewModel.onlineCoursePauseEvent.value = true
        }
    }

    fun showClickRetry() {
        isClickRetryShown = true
        setVisible(layoutClickRetryContainer)
    }

    /**
     * The base click handling runs first, then the view id selects the action. Several ids share a
     * branch, so the same action works from both the phone and tablet definition views and from
     * both last-lesson buttons.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_close_video_size_setting -> {
                setGone(layoutPadLandscapeDefinitionSetting)
            }

            R.id.iv_retry_back_img, R.id.iv_last_class_back_img -> {
                mBackButton.callOnClick()
            }

            R.id.send_gift_et -> {
                // The input stays tappable while muted; the tap only shows the current hint text
                // as a toast.
                if (countdownMillis > 0 || isCommentMuted) {
                    etSendGift?.hint?.let {
                        ToastUtils.showShort(it.toString())
                    }
                }
            }

            R.id.iv_download_lesson -> {
                AppGlobals.eventViewModel.downloadSelectLessonEvent.value = true
            }

            //点击重试
            R.id.video_retry_btn -> {
                // A URL containing neither "http:" nor "https" is treated as a local file. Its
                // cached copy is removed, and when online a reload from the network is requested;
                // offline, only a toast is shown. A network URL is restarted only when a
                // connection exists.
                if (mOriginUrl.isNullOrEmpty()) {
                    return
                }
                if (!mOriginUrl.contains("http:") && !mOriginUrl.contains("https")) {
                    //本地视频播放错误，删除本地缓存
                    LocalVideoManager.removeLocalVideo(chapterLessonId.toString(), mOriginUrl)
                    if (NetworkUtils.isConnected(AppGlobals.application)) {
                        AppGlobals.eventViewModel.deleteLocalLivelessonReoladNetEvent.value = true
                        return
                    }
                    ToastUtils.showShort("缓存课程播放出错，请打开网络观看课程")
                    return
                }
                if (NetworkUtils.isConnected(AppGlobals.application)) {
                    currentPlayer.currentPlayer.startPlayLogic()
                    hideClickRetry()
                    hideLastClassFinish()
                } else {
                    ToastUtils.showShort("请先开启网络")
                }
            }

            R.id.tv_last_class_reply, R.id.iv_last_class_reply -> {
                // Replay is refused only when there is no connection and no downloaded copy of
                // this lesson.
                if (!NetworkUtils.isConnected(AppGlobals.application) && !LocalVideoManager.hasDownloadedLesson(chapterLessonId)) {
                    ToastUtils.showShort("请先开启网络")
                } else {
                    currentPlayer.currentPlayer.startPlayLogic()
                    hideClickRetry()
                    hideLastClassFinish()
                }
            }

            R.id.course_next_btn -> {//下一课
                AppGlobals.eventViewModel.courseNextEvent.value = true
            }

            R.id.replay_container -> {//重播
                // Restarts the current lesson here. startPlayLogic already resets the next-lesson
                // card; the following call does it again.
                this.startPlayLogic()
                this.resetCourseNext()
            }

            R.id.switch_size -> {
                // Definition options need a network connection. The panel is then toggled open or
                // closed.
                if (!NetworkUtils.isConnected(AppGlobals.application) && v.id == R.id.switch_size) {
                    ToastUtils.showShort("请先开启网络")
                    return
                }
                toggleViewVisibility(layoutPadLandscapeDefinitionSetting)
            }

            R.id.video_projection_screen -> {//视频投屏
                // Casting needs a login and is debounced by ClickGuard. The URL and a two-line
                // name are passed to the screen search activity.
                if (isLogin()) {
                    if (!ClickGuard.isFastClick()) {
                        if (!mUrl.isNullOrEmpty()) {
                            val bundle = Bundle()
                            bundle.putString("url", mUrl)
                            bundle.putString(
                                "name",
                                courseName + "\n" + currentChapterLessonName
                            )
                            launchWithExtras(
                                context,
                                ClingSearchProjectionScreenNewActivity::class.java,
                                bundle
                            )
                        }
                    }
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            R.id.tv_last_class_share, R.id.iv_last_class_share, R.id.video_share, R.id.ll_next_share -> {
                if (isLogin()) {
                    // The share event carries 101 when fullscreen and 100 when inline. Without a
                    // login, the login flow starts instead.
                    if (mIfCurrentIsFullscreen) {
                        AppGlobals.eventViewModel.videoShareEvent.value = 101
                    } else {
                        AppGlobals.eventViewModel.videoShareEvent.value = 100
                    }
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            R.id.video_collect -> {
                if (isLogin()) {
                    AppGlobals.eventViewModel.collectCourseEvent.value = true
                    // The icon flips at once; the event only asks another part of the app to
                    // perform the collect.
                    setCollectCourseIcon(!isCollected)
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            R.id.biao_qing, R.id.tv_pad_landscape_definition_standard -> {
                onDefinitionSelected(0)
            }

            R.id.gao_qing, R.id.tv_pad_landscape_definition_high -> {
                onDefinitionSelected(1)
            }

            R.id.chao_qing, R.id.tv_pad_landscape_definition_super -> {
                onDefinitionSelected(2)
            }

            R.id.interaction_icon -> {
                // Toggles the interaction panel and both overlays together, and swaps the toggle
                // icon. Opening also reveals the chat list when it has items.
                if (layoutInteraction?.visibility == View.VISIBLE) {
                    layoutInteraction?.let { setGone(it) }
                    viewInnerHuDong?.let { setGone(it) }
                    viewSrtHuDong?.let { setGone(it) }
                    ivInteraction?.setImageResource(R.mipmap.video_interaction_icon_open)
                } else {
                    layoutInteraction?.let { setVisible(it) }
                    viewInnerHuDong?.let { setVisible(it) }
                    viewSrtHuDong?.let { setVisible(it) }
                    ivInteraction?.setImageResource(R.mipmap.video_interaction_icon_close)
                    showInteractionChatList()
                }
            }

            R.id.spread_tv -> {//展开
                // Expanding sets maxLines to the current line count. If no layout has happened
                // yet, lineCount is 0.
                tvNotice?.maxLines = tvNotice?.lineCount ?: 1
                tvNotice?.setSingleLine(false)
                ivSpread?.let { setGone(it) }
                ivPackUp?.let { setVisible(it) }
            }

            R.id.pack_up_iv -> {//收起
                tvNotice?.maxLines = 1
                ivSpread?.let { setVisible(it) }
                ivPackUp?.let { setGone(it) }
            }

            R.id.send_msg_icon -> {
                //把消息发给小屏
                AppGlobals.eventViewModel.fullscreenInteractionSendTextMsg.value = etSendGift?.text.toString()
                // The text is published before the field is cleared. The icons return to the gift
                // state and the mention is dropped.
                etSendGift?.text?.clear()
                ivSendMsg?.let { setGone(it) }
                ivSendGift?.let { setVisible(it) }
                //重置@的用户
                atUserBean = null
            }

            R.id.send_gift_icon -> {
                layoutGift?.let { setVisible(it) }
            }

            R.id.only_look_teacher_btn -> {
                toggleOnlyLookTeacher()
            }

            R.id.unread_msg_container -> {
                //展示最新消息
                autoScrollToBottom = true
                layoutUnreadMsg?.let { setGone(it) }
                unreadMsgCount = 0
                scrollChatToBottom()
            }

            R.id.dismiss_btn -> {
                layoutGift?.let { setGone(it) }
            }

            R.id.xian_hua_container -> {
                // Each of the four gift containers publishes its own code, from 104 to 107, and
                // then closes the gift box.
                AppGlobals.eventViewModel.fullscreenSendGiftEvent.value = 104
                layoutGift?.let { setGone(it) }
            }

            R.id.bi_xin_container -> {
                AppGlobals.eventViewModel.fullscreenSendGiftEvent.value = 105
                layoutGift?.let { setGone(it) }
            }

            R.id.zhang_sheng_container -> {
                AppGlobals.eventViewModel.fullscreenSendGiftEvent.value = 106
                layoutGift?.let { setGone(it) }
            }

            R.id.zhen_bang_container -> {
                AppGlobals.eventViewModel.fullscreenSendGiftEvent.value = 107
                layoutGift?.let { setGone(it) }
            }
        }
    }

    /**
     * 选择分辨率清晰度
     */
    fun onDefinitionSelected(definition: Int) {
        // The panel always closes. A switch happens only for a different index that exists in
        // definitionUrls, and only while playing or paused. The state is then forced to playing,
        // and getDefinition runs before playWithSubtitle so mUrl already holds the new URL. The
        // new manager reports back through playbackListener.
        layoutPadLandscapeDefinitionSetting?.let { setGone(it) }//隐藏分辨率选择UI
        if (currentDefinitionIndex != definition && definition < definitionUrls.size) {
            // 只在播放或暂停状态下切换分辨率
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                val url = definitionUrls[definition]
                cancelProgressTimer()
                mCurrentState = CURRENT_STATE_PLAYING
                hideAllWidget()
                getDefinition(definition, url)
                subtitlePlayer = ExoSubtitleVideoManager.create(playbackListener) // 为当前实例创建新的播放器
                subtitlePlayer?.init(context.applicationContext)
                subtitlePlayer?.playWithSubtitle(
                    mUrl,
                    mSubTitle,
                    this,
                    mMapHeadData ?: HashMap(),
                    mLooping,
                    mSpeed,
                    mCache,
                    mCachePath,
                    mOverrideExtension
                )
                onDefinitionChanged()

                // The chosen index is also saved as the user's default definition.
                setWatchCourseVideoDefinitionType(definition) //0 代表标清 1 代表高清 2代表超清
                ToastUtils.showShort("默认清晰度已切换成${getDefinitionName()}，可前往个人中心设置")
            }
        }
    }

    /**
     * 切换面板显示状态
     */
    fun toggleViewVisibility(view: View?) {
        // Tapping an open panel closes it. Opening one closes the subtitle and speed panels; on
        // phones the other controls are hidden first.
        if (view.isVisible()) {
            setGone(view)
        } else {
            if (!AppGlobals.eventViewModel.isTablet) {
                hideAllWidget()
            }
            hideSubtitleAndSpeedPanels()
            setVisible(view)
        }
    }

    fun setBackButtonVisibility(visibility: Boolean) {
        mBackButton.visibility = if (visibility) VISIBLE else GONE
    }

    /**
     * 收藏、取消收藏的UI变化
     */
    fun setCollectCourseIcon(isCollected: Boolean) {
        // Sets both the flag and the icon, so refreshPlayerUi can restore the icon after a
        // fullscreen switch.
        if (isCollected) {
            this.isCollected = true
            ivCollect.setImageResource(R.mipmap.video_collect_icon)
        } else {
            this.isCollected = false
            ivCollect.setImageResource(R.mipmap.video_uncollect_icon)
        }
    }

    /**
     * 展示或隐藏 下载按钮
     */
    fun setShowHideCourseDownloadLayout(showHide: Boolean) {
        // The flag is stored so the visibility survives a fullscreen switch.
        showDownloadLayout = showHide
        if (showHide) {
            setVisible(ivDownloadLesson)
        } else {
            setGone(ivDownloadLesson)
        }
    }

    /**
     * These accessor pairs expose the definition panel views so other code can read or replace
     * them. updateVideoSizeSettingLayout, updateDefinitionColors and hideAllWidget work on
     * whichever views are stored at the time they run.
     */
    fun getPadLandscapeDefinitionSettingLayout(): LinearLayout? {
        return layoutPadLandscapeDefinitionSetting
    }

    /**
     * 设置分辨率选择布局
     */
    fun setPadLandscapeDefinitionSettingLayout(padLandscapeDefinitionSetting: LinearLayout?) {
        this.layoutPadLandscapeDefinitionSetting = padLandscapeDefinitionSetting
    }

    fun getTvVideoSizeSettingTitle(): TextView? {
        return tvVideoSizeTitle
    }

    /**
     * 设置分辨率-第一标题
     */
    fun setTvVideoSizeSettingTitle(tvVideoSizeSettingTitle: TextView?) {
        this.tvVideoSizeTitle = tvVideoSizeSettingTitle
    }

    fun getTvVideoSizeSettingSecondTitle(): TextView? {
        return tvVideoSizeSecondTitle
    }

    /**
     * 设置分辨率-第二标题
     */
    fun setTvVideoSizeSettingSecondTitle(tvVideoSizeSettingSecondTitle: TextView?) {
        this.tvVideoSizeSecondTitle = tvVideoSizeSettingSecondTitle
    }

    fun getIvCloseVideoSizeSetting(): ImageView? {
        return ivCloseVideoSizeSetting
    }

    /**
     * 设置分辨率-关闭选择布局按钮
     */
    fun setIvCloseVideoSizeSetting(ivCloseVideoSizeSetting: ImageView?) {
        this.ivCloseVideoSizeSetting = ivCloseVideoSizeSetting
    }

    fun getGroupBgVideoSizeSettingPhone(): Group? {
        return groupVideoSizePhone
    }

    /**
     * 设置视频分辨率Phone View
     */
    fun setGroupBgVideoSizeSettingPhone(groupBgVideoSizeSettingPhone: Group?) {
        this.groupVideoSizePhone = groupBgVideoSizeSettingPhone
    }

    fun getGroupBgVideoSizeSettingTablet(): Group? {
        return groupVideoSizeTablet
    }

    /**
     * 设置视频分辨率Tablet View
     */
    fun setGroupBgVideoSizeSettingTablet(groupBgVideoSizeSettingTablet: Group?) {
        this.groupVideoSizeTablet = groupBgVideoSizeSettingTablet
    }

    fun getTvPadLandscapeDefinitionStandard(): TextView? {
        return tvPadLandscapeDefinitionStandard
    }

    /**
     * 设置标清
     */
    fun setTvPadLandscapeDefinitionStandard(padLandscapeDefinitionStandard: TextView?) {
        this.tvPadLandscapeDefinitionStandard = padLandscapeDefinitionStandard
    }

    fun getTvPadLandscapeDefinitionHigh(): TextView? {
        return tvPadLandscapeDefinitionHigh
    }

    /**
     * 设置高清
     */
    fun setTvPadLandscapeDefinitionHigh(padLandscapeDefinitionHigh: TextView?) {
        this.tvPadLandscapeDefinitionHigh = padLandscapeDefinitionHigh
    }

    fun getTvPadLandscapeDefinitionSuper(): TextView? {
        return tvPadLandscapeDefinitionSuper
    }

    /**
     * 设置超清
     */
    fun setTvPadLandscapeDefinitionSuper(padLandscapeDefinitionSuper: TextView?) {
        this.tvPadLandscapeDefinitionSuper = padLandscapeDefinitionSuper
    }

    fun getTabletBackButton(): ImageView {
        return mBackButton
    }

    /**
     * Same field as the one copied between instances, so a listener set here is carried into
     * fullscreen.
     */
    fun getOnDragSeekBarTimeSecondDistanceListener(): DragSeekListener? {
        return dragSeekListener
    }

    fun setOnDragSeekBarTimeSecondDistanceListener(listener: DragSeekListener?) {
        this.dragSeekListener = listener
    }

    /**
     * 高亮当前选中的清晰度
     */
    fun updateDefinitionColors() {
        // 设置默认颜色为白色
        tvPadLandscapeDefinitionStandard?.setTextColor(
            ContextCompat.getColor(
                AppGlobals.application,
                R.color.white
            )
        )
        tvPadLandscapeDefinitionHigh?.setTextColor(
            ContextCompat.getColor(
                AppGlobals.application,
                R.color.white
            )
        )
        tvPadLandscapeDefinitionSuper?.setTextColor(
            ContextCompat.getColor(
                AppGlobals.application,
                R.color.white
            )
        )
        // All three options are first reset to white text on the dark background. The one at
        // currentDefinitionIndex is then drawn with black text on a white background; an index
        // outside 0 to 2 leaves all three unselected.
        tvPadLandscapeDefinitionStandard?.setBackgroundResource(R.drawable.drawable_242424_8)
        tvPadLandscapeDefinitionHigh?.setBackgroundResource(R.drawable.drawable_242424_8)
        tvPadLandscapeDefinitionSuper?.setBackgroundResource(R.drawable.drawable_242424_8)
        // 根据currentDefinitionIndex设置选中分辨率的颜色为黑色
        when (currentDefinitionIndex) {
            0 -> {
                tvPadLandscapeDefinitionStandard?.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.application,
                        R.color.black
                    )
                )
                tvPadLandscapeDefinitionStandard?.setBackgroundResource(R.drawable.drawable_white_8)
            }

            1 -> {
                tvPadLandscapeDefinitionHigh?.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.application,
                        R.color.black
                    )
                )
                tvPadLandscapeDefinitionHigh?.setBackgroundResource(R.drawable.drawable_white_8)
            }

            2 -> {
                tvPadLandscapeDefinitionSuper?.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.application,
                        R.color.black
                    )
                )
                tvPadLandscapeDefinitionSuper?.setBackgroundResource(R.drawable.drawable_white_8)
            }
        }
    }

    /**
     * 更新多清晰度视频链接列表，并切换到指定清晰度，若无指定则选择列表中的第一个链接。
     *
     * @param definitionUrls 视频的不同清晰度链接列表。
     * @param cacheWithPlay 是否边播边缓存。
     * @param title 视频标题。
     * @param definitionPosition 指定播放的清晰度位置
     * @param definition2 未使用
     * @return 是否成功设置多清晰度链接
     */
    fun setUpMultiDefinition(
        definitionUrls: List<String>,
        cacheWithPlay: Boolean,
        title: String,
        definitionPosition: Int? = -1,
        definition2: Boolean = true
    ): Boolean {
        // An empty list returns false without touching any state.
        if (definitionUrls.isEmpty()) return false

        // A valid requested position is used; -1, null or an out-of-range value fall back to 0.
        // For example, three URLs with position 2 select index 2, while position 5 selects index
        // 0.
        if (definitionPosition != null && definitionPosition != -1 && definitionUrls.size > definitionPosition) {
            getDefinition(definitionPosition, definitionUrls[definitionPosition])
        } else {
            getDefinition(0, definitionUrls[0])
        }

        this.definitionUrls = definitionUrls
        mSaveChangeViewTIme = 0
        // A single URL is set up on curPlayer. With several URLs, setUp runs on this instance with
        // the entry at currentDefinitionIndex.
        return if (definitionUrls.size == 1) {
            curPlayer.setUp(definitionUrls[0], cacheWithPlay, title)
        } else {
            // If the chosen entry is empty, the loop keeps overwriting, so the last non-empty URL
            // in the list is used.
            if (definitionUrls[currentDefinitionIndex].isEmpty()) {
                var originUrl = ""
                for (url in definitionUrls) {
                    if (url.isNotEmpty()) {
                        originUrl = url
                    }
                }
                setUp(originUrl, cacheWithPlay, title)
            } else {
                setUp(definitionUrls[currentDefinitionIndex], cacheWithPlay, title)
            }
        }
    }

    fun getMultiDefinitionUrlsPosition(): Int {
        return currentDefinitionIndex
    }

    fun getMultiDefinitionUrl(): String? {
        return mUrl
    }

    /**
     * An empty list gives a new ArrayList; otherwise the stored list is returned after a cast to
     * ArrayList.
     */
    fun getMultiDefinitionUrls(): ArrayList<String> {
        if (definitionUrls.isEmpty()) {
            return ArrayList<String>()
        }
        return definitionUrls as ArrayList<String>
    }

    /**
     * 根据视频清晰度更新切换尺寸UI的文本内容
     */
    fun updateDefinitionLabel() {
        // Clearing the temporary manager here marks the end of a definition switch, whether it
        // succeeded or failed.
        subtitlePlayer = null

        // An index at or beyond the list size leaves the label as it was.
        if (currentDefinitionIndex >= definitionUrls.size) return
        val currentValues = definitionUrls[currentDefinitionIndex]
        when (currentDefinitionIndex) {
            0 -> definitionLabel = "标清"
            1 -> definitionLabel = "高清"
            2 -> definitionLabel = "超清"
        }
        tvSwitchSize.text = definitionLabel
    }

    /**
     * 设置缓存标志和播放地址
     */
    fun applyCacheUrl(isCache: Boolean, url: String) {
        // The origin URL and the playing URL are set to the same value, so later retries read the
        // switched URL.
        mCache = isCache
        mOriginUrl = url
        mUrl = mOriginUrl
    }

    fun setLiveVideoHeat(hot: String) {
        heatText = hot

        // For a live lesson the heat row is shown, and an empty string shows a fixed fallback
        // text. In any other case the row is hidden but the text is still stored.
        if (liveState == 1) {
            setVisible(layoutHeatContainer)
            if (hot == "") {
                tvHeat.text = "0.4w"
            } else {
                tvHeat.text = hot
            }
        } else {
            setGone(layoutHeatContainer)
        }
    }

    /**
     * 填充重点列表
     */
    fun setVideoPointList(videoPointList: List<KeyframeDesc>) {
        // An empty list hides the description row. The markers are placed against 0 here;
        // onPrepared places them again once the duration is known.
        if (videoPointList.isEmpty()) {
            setGone(rvLessonDotDescription)
        } else {
            setVisible(rvLessonDotDescription)
        }

        videoPoints = videoPointList
        seekBarLessonProgress.updatePoints(videoPointList, 0F)
        pointDescAdapter?.setList(videoPointList)
        updateBottomBackground()
    }

    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Long,
        totalTime: String?,
        totalTimeDuration: Long
    ) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration)
        if (totalTimeDuration > 0) {
            // Turns the dialog position into seconds. For example, seeking to 30,000 of 60,000 ms
            // with a 60,000 ms duration gives 50 percent, then 3,000,000, then 3,000, and finally
            // 30 s. The key-point list can therefore follow a swipe-seek before it is released.
            updatePointListForPosition(seekTimePosition * 100 / totalTimeDuration * duration / 1000 / 100)
        }
    }

    /*播放下个课程按钮文字修改*/
    fun setCourseNextTitle(courseDescription: String) {
        // In picture-in-picture the title is neither stored nor shown. LiveLessonActivity is still
        // told whether the prompt counts as shown, which is true only in fullscreen.
        if (AppGlobals.eventViewModel.isShowPipNow.value != true) {
            this.courseNextTitle = courseDescription
            tvCourseNextTitle.text = courseDescription
            setVisible(layoutCourseNextContainer)
        }
        LiveLessonActivity.setIsNextCourseShown(mIfCurrentIsFullscreen)
    }

    //设置封面的缩放类型
    fun setMThumbImageViewScaleType(scaleType: ImageView.ScaleType) {
        val thumbImageView = mThumbImageView
        // The scale type is stored only when the cover really is an ImageView.
        if (thumbImageView != null && thumbImageView is ImageView) {
            thumbImageView.scaleType = scaleType
            thumbScaleType = scaleType
        }
    }

    fun setNoticeContent(content: String) {
        noticeContent = content

        if (content.isEmpty()) {
            layoutNotice?.let { setGone(it) }
        } else {
            layoutNotice?.let { setVisible(it) }

            // The notice text is wrapped with spans from SpannableUtil for the numbers and ids it
            // extracts from the same text.
            val spannableString = SpannableUtil.buildNumberHighlights(
                content,
                SpannableUtil.extractMobileNumbers(content),
                SpannableUtil.extractHotlines(content),
                SpannableUtil.extractEnglishIds(content)
            )
            tvNotice?.text = spannableString
        }
    }

    fun setCourseDownloadStatus(status: Int) {
        this.courseDownloadStatus = status
        when (status) {
            // Values not listed leave the icon unchanged.
            0, 1, 3, 5, 6 -> {
                ivDownloadLesson.setImageResource(R.mipmap.icon_download_lesson)
            }

            2 -> {
                // Glide is skipped when the hosting Activity is already destroyed, so the animated
                // icon is not loaded for a dead screen.
                val activity = context as Activity?
                if (activity != null && activity.isDestroyed) {
                    return
                }
                Glide.with(context)
                    .load(R.drawable.title_lesson_downloading)
                    .into(ivDownloadLesson)
            }

            4 -> {
                ivDownloadLesson.setImageResource(R.mipmap.icon_title_download_success)
            }
        }
    }

    fun setLiveStatus(liveStatus: Int) {
        this.liveState = liveStatus
        when (liveState) {
            1 -> {
                setVisible(layoutHeatContainer)
                // Entering live mode resets playback speed to 1X and publishes that the lesson is
                // live.
                setPlaybackSpeed(5, "1X", 1f)
                AppGlobals.eventViewModel.isLiveStatusEvent.value = true
            }

            4 -> {//回放无数据
                // Status 4 also hides both control bars.
                hideTopAndBottomContainers()
                setGone(layoutHeatContainer)
                AppGlobals.eventViewModel.isLiveStatusEvent.value = false
            }

            else -> {
                setGone(layoutHeatContainer)
                AppGlobals.eventViewModel.isLiveStatusEvent.value = false
            }
        }
    }

    fun setCurrentChapterLessonId(chapterLessonId: Int) {
        this.chapterLessonId = chapterLessonId
    }

    fun setCourseHour(courseHour: String) {
        this.courseHour = courseHour
    }

    fun setHeatNum(heatNum: Int) {
        this.heatNum = heatNum
    }

    fun getCurrentLessonCoverImgUrl(): String {
        return lessonCoverImageUrl
    }

    /**
     * 设置封面图片的URL
     */
    fun setCurrentLessonCoverImgUrl(currentLessonCoverImageUrl: String) {
        lessonCoverImageUrl = currentLessonCoverImageUrl
    }

    fun setIsPlayLastChapterLesson(isPlayLastChapterLesson: Boolean) {
        this.isPlayLastChapterLesson = isPlayLastChapterLesson
    }

    //关闭拖动、亮度、音量等弹窗
    fun dismissAllDialogs() {
        // Closes the seek, brightness, volume and other dialogs.
        dismissProgressDialog()
        dismissBrightnessDialog()
        dismissVolumeDialog()
        dismissOtherDialogs()
    }

    /**
     * 隐藏所有组件，设置面板显示时不隐藏
     */
    override fun hideAllWidget() {
        // On phones, only an open definition panel keeps the controls on screen. On tablets, an
        // open subtitle or speed panel also blocks the hide.
        if (!layoutPadLandscapeDefinitionSetting.isVisible() &&
            (!layoutSubtitleSetting.isVisible() && !layoutSpeedSetting.isVisible() ||
                    !AppGlobals.eventViewModel.isTablet)
        ) {
            super.hideAllWidget()
        }
    }

    /**
     * 隐藏分辨率、字幕、倍速设置面板
     */
    override fun hideSubtitleAndSpeedPanels() {
        // Closes the definition, subtitle and speed panels.
        layoutPadLandscapeDefinitionSetting?.let { setGone(it) }
        layoutSubtitleSetting?.let { setGone(it) }
        layoutSpeedSetting?.let { setGone(it) }
    }

    fun dismissSettingPanels() {
        hideSubtitleAndSpeedPanels()
    }

    /**
     * Looks up the views for whichever layout getLayoutId chose. Fullscreen-only views are looked
     * up only in a fullscreen instance, so in the inline one they stay null.
     */
    fun findViews() {
        layoutTop = findViewById(R.id.layout_top)
        layoutBottom = findViewById(R.id.layout_bottom)
        llNextShare = findViewById(R.id.ll_next_share)
        tvSwitchSize = findViewById(R.id.switch_size)
        ivDownloadLesson = findViewById(R.id.iv_download_lesson)
        ivShare = findViewById(R.id.video_share)
        ivCollect = findViewById(R.id.video_collect)
        layoutPadLandscapeDefinitionSetting = findViewById(R.id.layout_pad_landscape_definition_setting)
        tvPadLandscapeDefinitionStandard = findViewById(R.id.tv_pad_landscape_definition_standard)
        tvPadLandscapeDefinitionHigh = findViewById(R.id.tv_pad_landscape_definition_high)
        tvPadLandscapeDefinitionSuper = findViewById(R.id.tv_pad_landscape_definition_super)
        groupVideoSizePhone = findViewById(R.id.group_bg_video_size_setting_phone)
        groupVideoSizeTablet = findViewById(R.id.group_bg_video_size_setting_tablet)
        ivCloseVideoSizeSetting = findViewById(R.id.iv_close_video_size_setting)
        tvVideoSizeTitle = findViewById(R.id.tv_video_size_setting_title)
        tvVideoSizeSecondTitle = findViewById(R.id.tv_video_size_setting_second_title)
        if (mIfCurrentIsFullscreen) {
            viewSrtHuDong = findViewById(R.id.srt_hu_dong_container)
            layoutInteraction = findViewById(R.id.interaction_container)
            viewInnerHuDong = findViewById(R.id.inner_hu_dong_container)
            layoutNotice = findViewById(R.id.notive_container)
            tvNotice = findViewById(R.id.notive_tv)
            ivSpread = findViewById(R.id.spread_tv)
            ivPackUp = findViewById(R.id.pack_up_iv)
            tvOnlyLookTeacher = findViewById(R.id.only_look_teacher)
            ivOnlyLookTeacherBtn = findViewById(R.id.only_look_teacher_btn)
            ivInteraction = findViewById(R.id.interaction_icon)
            rvInteraction = findViewById(R.id.recyclerView_interaction)
            etSendGift = findViewById(R.id.send_gift_et)
            tvSendGift = findViewById(R.id.send_gift_tv)
            ivSendGift = findViewById(R.id.send_gift_icon)
            ivSendMsg = findViewById(R.id.send_msg_icon)
            tvUnreadMsg = findViewById(R.id.unread_msg_tv)
            viewMask = findViewById(R.id.zhe_zhao)
            layoutUnreadMsg = findViewById(R.id.unread_msg_container)
            layoutGift = findViewById(R.id.gift_container)
            layoutXianHua = findViewById(R.id.xian_hua_container)
            tvXianHuaTimer = findViewById(R.id.xian_hua_timer)
            layoutBiXin = findViewById(R.id.bi_xin_container)
            tvBiXinTimer = findViewById(R.id.bi_xin_timer)
            layoutZhangSheng = findViewById(R.id.zhang_sheng_container)
            tvZhangShengTimer = findViewById(R.id.zhang_sheng_timer)
            layoutZhenBang = findViewById(R.id.zhen_bang_container)
            tvZhenBangTimer = findViewById(R.id.zhen_bang_timer)
            tvDismiss = findViewById(R.id.dismiss_btn)
            ivRetryBackImg = findViewById(R.id.iv_retry_back_img)
            ivLastClassBackImg = findViewById(R.id.iv_last_class_back_img)
            // The chat adapter starts with allChatMessages, the list object startWindowFullscreen
            // may later share with the inline instance.
            interactionLayoutManager = LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false)
            chatAdapter = ChatMultipleItemQuickAdapter()
            chatAdapter?.setList(allChatMessages)
            rvInteraction?.layoutManager = interactionLayoutManager
            rvInteraction?.adapter = chatAdapter
        }
        // Applies the default subtitle position and text-size index before the panels are first
        // laid out. refreshPlayerUi later applies the copied values instead.
        applySrtLocation(234)
        setSrtTextSizeByIndex(1)
        updateSubtitleSettingLayout()
        updateVideoSizeSettingLayout()
        updateSpeedSettingLayout()
        layoutLessonDotScreenMiddleImgAndNameContainer = findViewById(R.id.point_container)
        tvLessonDotName = findViewById(R.id.point_tv)
        ivLessonDot = findViewById(R.id.point_iv)
        rvLessonDotDescription = findViewById(R.id.video_point_desc_recyclerview)
        layoutHeatContainer = findViewById(R.id.heat_container)
        tvHeat = findViewById(R.id.heat_tv)
        // Every instance gets a fresh key-point adapter here; startWindowFullscreen then replaces
        // the fullscreen one with the inline instance's adapter.
        pointDescAdapter = VideoPointDescAdapter(ArrayList())
        pointLayoutManager = LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false)
        rvLessonDotDescription.layoutManager = pointLayoutManager
        rvLessonDotDescription.adapter = pointDescAdapter
        layoutGestureHintContainer = findViewById(R.id.gesture_container)
        layoutClickRetryContainer = findViewById(R.id.video_retry_container)
        tvClickRetry = findViewById(R.id.video_retry_btn)
        tvCourseNextTitle = findViewById(R.id.course_next_title)
        tvCourseNextBtn = findViewById(R.id.course_next_btn)
        layoutReplayContainer = findViewById(R.id.replay_container)
        layoutCourseNextContainer = findViewById(R.id.course_next_container)
        layoutLastClassFinish = findViewById(R.id.last_class_finish)
        ivLastClassLessonImg = findViewById(R.id.iv_last_class_lesson_img)
        tvLastClassName = findViewById(R.id.tv_last_class_name)
        ivLastClassHot = findViewById(R.id.iv_last_class_hot)
        tvLastClassHot = findViewById(R.id.tv_last_class_hot)
        ivLastClassTime = findViewById(R.id.iv_last_class_time)
        tvLastClassTime = findViewById(R.id.tv_last_class_time)
        ivLastClassReply = findViewById(R.id.iv_last_class_reply)
        tvLastClassReply = findViewById(R.id.tv_last_class_reply)
        ivLastClassShare = findViewById(R.id.iv_last_class_share)
        tvLastClassShare = findViewById(R.id.tv_last_class_share)
        // 重点列表滚动时暂停控制栏自动隐藏
        rvLessonDotDescription.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The control bar's auto-hide timer is paused while the key-point list moves and
            // restarted once it settles.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startDismissControlViewTimer()
                } else {
                    cancelDismissControlViewTimer()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // Force-dark is turned off for these two controls on Android 10 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tvSwitchSize.isForceDarkAllowed = false
            ivSubTitleSetting?.isForceDarkAllowed = false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindClickListeners() {
        // Views that did not exist in this layout are null and skipped by the safe calls. Every
        // click lands in onClick, which dispatches by view id.
        llNextShare.setOnClickListener(this)
        ivRetryBackImg?.setOnClickListener(this)
        ivLastClassBackImg?.setOnClickListener(this)
        etSendGift?.setOnClickListener(this)
        tvCourseNextBtn.setOnClickListener(this)
        layoutReplayContainer.setOnClickListener(this)
        tvClickRetry.setOnClickListener(this)
        tvSwitchSize.setOnClickListener(this)
        ivDownloadLesson.setOnClickListener(this)
        ivShare.setOnClickListener(this)
        ivCollect.setOnClickListener(this)
        findViewById<View>(R.id.video_projection_screen)?.setOnClickListener(this)
        tvPadLandscapeDefinitionStandard?.setOnClickListener(this)
        tvPadLandscapeDefinitionHigh?.setOnClickListener(this)
        tvPadLandscapeDefinitionSuper?.setOnClickListener(this)
        ivCloseSubtitleSetting?.setOnClickListener(this)
        ivCloseVideoSizeSetting?.setOnClickListener(this)
        ivCloseSpeedSetting?.setOnClickListener(this)
        layoutPadLandscapeDefinitionSetting?.setOnClickListener(this)
        ivOnlyLookTeacherBtn?.setOnClickListener(this)
        ivInteraction?.setOnClickListener(this)
        ivSpread?.setOnClickListener(this)
        ivPackUp?.setOnClickListener(this)
        ivSendMsg?.setOnClickListener(this)
        ivSendGift?.setOnClickListener(this)
        layoutUnreadMsg?.setOnClickListener(this)
        tvDismiss?.setOnClickListener(this)
        layoutXianHua?.setOnClickListener(this)
        layoutBiXin?.setOnClickListener(this)
        layoutZhangSheng?.setOnClickListener(this)
        layoutZhenBang?.setOnClickListener(this)
        tvLastClassReply.setOnClickListener(this)
        ivLastClassReply.setOnClickListener(this)
        tvLastClassShare.setOnClickListener(this)
        ivLastClassShare.setOnClickListener(this)
        // 触摸手势提示后不再显示
        layoutGestureHintContainer.setOnTouchListener { _, _ ->
            setFirstLandAndTimestamp(false)
            // Touching the hint records that it was seen, hides it, and consumes the touch so it
            // does not reach the player.
            setGone(layoutGestureHintContainer)
            true
        }
        rvInteraction?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The list counts as being at the bottom when the last fully visible position is
                // the last item. For example, 10 items with position 9 fully visible. Reaching it
                // resumes auto-scroll and clears the unread banner; any other position pauses
                // auto-scroll.
                val lastPosition = (recyclerView.layoutManager as LinearLayoutManager)
                    .findLastCompletelyVisibleItemPosition()
                // 滚到底部时恢复自动滚动并清空未读数
                if (chatAdapter?.itemCount == lastPosition + 1) {
                    autoScrollToBottom = true
                    layoutUnreadMsg?.let { setGone(it) }
                    unreadMsgCount = 0
                } else {
                    autoScrollToBottom = false
                }
            }
        })
        // Tapping a point selects it and seeks to its time. The range check skips positions that
        // are not in videoPoints.
        pointDescAdapter?.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < videoPoints.size) {
                selectPoint(position)
                seekToSeconds(videoPoints[position].time)
            }
        }
        setupChatListeners()
        // A second scroll listener on the same list, kept separate from the one that pauses the
        // control bar's auto-hide timer.
        rvLessonDotDescription.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isPointListDragging = false
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isPointListDragging = true
                }
            }
        })
    }

    /**
     * 进度条拖动距离回调
     */
    interface DragSeekListener {
        /**
         * Receives the drag's end minus start in whole seconds. It is negative when the seek moved
         * backwards.
         */
        fun onDragSeek(dragSeekSecond: Long)
    }
}
