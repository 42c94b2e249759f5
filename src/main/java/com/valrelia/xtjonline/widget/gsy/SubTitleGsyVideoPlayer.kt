/*
 * Adds to the standard GSY player a subtitle line, a subtitle panel with an on/off switch and
 * three sizes, a speed panel with seven rates, and screenshot and background-play buttons. init(),
 * which the base constructor runs, looks up these views and sends their clicks to onClick. onClick
 * keeps at most one panel open and applies a size or speed by its index in srtSizeViews or
 * speedViews. Cue text reaches the screen through onCues, shown only while showSubtitle is on.
 * refreshSubtitleState reapplies visibility, text size and bottom margin from the stored fields.
 */
package com.valrelia.xtjonline.widget.gsy

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.UnstableApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.ext.isEnableBackgroundPlay
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.utils.ScreenshotHelper
import com.valrelia.xtjonline.widget.gsy.subtitle.ExoSubtitleVideoManager

/**
 * 带字幕、倍速设置的 GSY 播放器基类
 *
 * Plays through the shared ExoSubtitleVideoManager, so the subtitle set with setSubTitle is merged
 * into the stream and its cues arrive in onCues.
 */
@UnstableApi
open class SubTitleGsyVideoPlayer : StandardGSYVideoPlayer, Player.Listener {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    // 字幕地址（网络地址或本地文件路径）
    var mSubTitle: String? = null

    // 1 为直播
    var liveState = 0

    // 倍速：0=3X 1=2X 2=1.75X 3=1.5X 4=1.25X 5=1X 6=0.8X
    var speedPosition = 5
    /**
     * Label on the speed button; setPlaybackSpeed sets it together with speedPosition so the two
     * match.
     */
    var selectSpeedName = "1X"

    // 字幕距底部的距离（px）与字号档位
    var srtLocation = 0
    /**
     * Index into SRT_TEXT_SIZES: 0, 1 and 2 give 12, 14 and 16sp, each 4sp larger in fullscreen.
     */
    var srtTextSizeIndex = 1

    var currentChapterLessonName = ""

    /**
     * Off by default. Cues still update the text, but the view stays hidden until this turns on.
     */
    private var showSubtitle = false
    /**
     * Whether the subtitle settings button may show; updateListenLessonIcon also hides it for live
     * streams.
     */
    private var showSubtitleSwitchIcon = false

    private var subtitleView: TextView? = null
    var layoutSubtitleSetting: View? = null
    var layoutSpeedSetting: View? = null
    var ivSubTitleSetting: ImageView? = null
    var ivCloseSubtitleSetting: ImageView? = null
    var ivCloseSpeedSetting: ImageView? = null
    var llSeekbarDragTime: View? = null
    var ivScreenshot: ImageView? = null //截图按钮
    var ivBackgroundPlay: ImageView? = null //后台播放开关
    private var tvSrtSwitch: TextView? = null
    // Set in init(), which the base class's constructor runs before these initializers.
    private lateinit var srtSizeViews: List<TextView?>
    private lateinit var speedViews: List<TextView?>

    /**
     * These four are assigned in init() only when the layout has the matching view, and reading
     * one that was never assigned throws. In this class only tvChangeSpeed is checked with
     * isInitialized first.
     */
    lateinit var ivStartPause: View
    lateinit var tvChangeSpeed: TextView
    lateinit var layoutProgressBarAndCurrentEndTimeContainer: View
    lateinit var seekBarLessonProgress: PointSeekBar

    init {
        // The panels show the starting speed and subtitle size, which init() ran too early to read.
        refreshSubtitleState()
        refreshSpeedState()
    }

    override fun init(context: Context?) {
        super.init(context)
        subtitleView = findViewById(R.id.sub_title_view)
        layoutSubtitleSetting = findViewById(R.id.layout_subtitle_setting)
        layoutSpeedSetting = findViewById(R.id.layout_speed_setting)
        ivSubTitleSetting = findViewById(R.id.iv_sub_title_setting)
        ivCloseSubtitleSetting = findViewById(R.id.iv_close_subtitle_setting)
        ivCloseSpeedSetting = findViewById(R.id.iv_close_speed_setting)
        llSeekbarDragTime = findViewById(R.id.ll_seekbar_drag_time)
        ivScreenshot = findViewById(R.id.iv_screenshot)
        ivBackgroundPlay = findViewById(R.id.iv_background_play)
        tvSrtSwitch = findViewById(R.id.srt_switch)
        srtSizeViews = listOf<TextView?>(
            findViewById(R.id.srt_size_small),
            findViewById(R.id.srt_size_middle),
            findViewById(R.id.srt_size_large)
        )
        speedViews = listOf<TextView?>(
            findViewById(R.id.speed_3x),
            findViewById(R.id.speed_2x),
            findViewById(R.id.speed_1_75x),
            findViewById(R.id.speed_1_5x),
            findViewById(R.id.speed_1_25x),
            findViewById(R.id.speed_1x),
            findViewById(R.id.speed_0_8x)
        )
        mStartButton?.let { ivStartPause = it }
        findViewById<TextView>(R.id.change_speed)?.let { tvChangeSpeed = it }
        findViewById<View>(R.id.layout_progress_bar_and_current_end_time_container)?.let {
            layoutProgressBarAndCurrentEndTimeContainer = it
        }
        (mProgressBar as? PointSeekBar)?.let { seekBarLessonProgress = it }

        if (::tvChangeSpeed.isInitialized) tvChangeSpeed.setOnClickListener(this)
        ivSubTitleSetting?.setOnClickListener(this)
        ivScreenshot?.setOnClickListener(this)
        ivBackgroundPlay?.setOnClickListener(this)
        refreshBackgroundPlay()
        ivCloseSubtitleSetting?.setOnClickListener(this)
        ivCloseSpeedSetting?.setOnClickListener(this)
        tvSrtSwitch?.setOnClickListener(this)
        // Size and speed options share one click handler; onClick tells them apart by their
        // position in these lists.
        srtSizeViews.forEach { it?.setOnClickListener(this) }
        speedViews.forEach { it?.setOnClickListener(this) }
        refreshSubtitleState()
        refreshSpeedState()
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // Gives the manager the application context on every call before returning the shared
        // instance, so no view's own context is passed on.
        ExoSubtitleVideoManager.instance().initContext(context.applicationContext)
        return ExoSubtitleVideoManager.instance()
    }

    override fun startPrepare() {
        // 字幕在 prepare 时合并进播放源
        ExoSubtitleVideoManager.instance().setSubTitle(mSubTitle, this)
        // Must come before the base prepare, so the subtitle is already known when the source is
        // built.
        super.startPrepare()
    }

    override fun onCues(cueGroup: CueGroup) {
        // Joins the text of all cues in the group, one per line. Cues without text are skipped, so
        // an empty group clears the view and hides it.
        val text = cueGroup.cues.mapNotNull { it.text }.joinToString("\n")
        subtitleView?.text = text
        subtitleView?.visibility = if (showSubtitle && text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setSubTitle(subTitle: String?) {
        mSubTitle = subTitle
    }

    fun isShowSubtitle(): Boolean = showSubtitle

    fun setShowSubtitle(show: Boolean) {
        showSubtitle = show
        refreshSubtitleState()
    }

    fun isShowSubtitleSwitchIcon(): Boolean = showSubtitleSwitchIcon

    fun setShowSubtitleSwitchIcon(show: Boolean) {
        showSubtitleSwitchIcon = show
        // Goes through settingSrtButtonVisibleAndStatus, so the button, the switch label and the
        // panel follow the new flag.
        settingSrtButtonVisibleAndStatus()
    }

    /**
     * 字幕按钮是否显示，字幕是否打开
     */
    fun settingSrtButtonVisibleAndStatus(
        visible: Boolean = showSubtitleSwitchIcon,
        show: Boolean = showSubtitle
    ) {
        showSubtitleSwitchIcon = visible
        showSubtitle = show
        ivSubTitleSetting?.visibility = if (visible) View.VISIBLE else View.GONE
        ivSubTitleSetting?.isSelected = show
        tvSrtSwitch?.isSelected = show
        tvSrtSwitch?.text = if (show) "开" else "关"
        // Hiding the button also closes the subtitle panel if it is open.
        if (!visible) layoutSubtitleSetting?.visibility = View.GONE
        refreshSubtitleState()
    }

    fun setSubtitleEnabled(visible: Boolean, show: Boolean) {
        settingSrtButtonVisibleAndStatus(visible, show)
    }

    /**
     * 字幕显示状态、字号和位置
     */
    fun refreshSubtitleState() {
        subtitleView?.let {
            // When subtitles are on but there is no text yet, visibility is left unchanged; onCues
            // shows the view once text arrives.
            if (!showSubtitle) {
                it.visibility = View.GONE
            } else if (!it.text.isNullOrEmpty()) {
                it.visibility = View.VISIBLE
            }
        }
        setSrtTextSizeByIndex(srtTextSizeIndex)
        applySrtLocation(srtLocation)
    }

    fun setSrtTextSizeByIndex(index: Int) {
        // Clamps out-of-range indexes: 5 becomes 2, giving 16sp, or 20sp in fullscreen.
        srtTextSizeIndex = index.coerceIn(0, SRT_TEXT_SIZES.size - 1)
        // 全屏时字号放大
        val size = SRT_TEXT_SIZES[srtTextSizeIndex] + if (mIfCurrentIsFullscreen) 4f else 0f
        subtitleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        // Highlights the chosen size option and greys the others through optionColor.
        srtSizeViews.forEachIndexed { i, view -> view?.setTextColor(optionColor(i == srtTextSizeIndex)) }
    }

    fun setSrtLocationPosition(position: Int) {
        srtLocation = position
        applySrtLocation(position)
    }

    fun applySrtLocation(location: Int) {
        // Does nothing unless the subtitle view has margin layout params.
        val params = subtitleView?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = location
        subtitleView?.layoutParams = params
    }

    fun setCurrentChapterLessonNameFromPlayer(name: String) {
        currentChapterLessonName = name
        mTitleTextView?.text = name
    }

    /**
     * 设置倍速并刷新倍速面板
     */
    fun setPlaybackSpeed(position: Int, name: String, speed: Float) {
        speedPosition = position
        selectSpeedName = name
        // Applies the rate through the base player. The caller keeps position, name and speed
        // consistent, as onClick does from the parallel arrays.
        setSpeedPlaying(speed, true)
        refreshSpeedState()
    }

    fun refreshSpeedState() {
        if (::tvChangeSpeed.isInitialized) tvChangeSpeed.text = selectSpeedName
        updateSpeedOptionStyles()
    }

    fun updateSpeedOptionStyles() {
        // speedPosition indexes speedViews in the same order as SPEEDS; an index outside 0 to 6
        // highlights nothing.
        speedViews.forEachIndexed { i, view -> view?.setTextColor(optionColor(i == speedPosition)) }
    }

    private fun optionColor(selected: Boolean): Int =
        ContextCompat.getColor(context, if (selected) R.color.color_5497FF else R.color.color_E1E1E1)

    fun isLandscape(): Boolean =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun isLongPress(): Boolean = mLongPress

    fun isTouchSeeking(): Boolean = mChangePosition

    /**
     * 字幕面板宽度：横屏靠右显示，竖屏铺满
     */
    fun updateSubtitleSettingLayout() {
        updateSettingPanelWidth(layoutSubtitleSetting)
    }

    fun updateSpeedSettingLayout() {
        updateSettingPanelWidth(layoutSpeedSetting)
    }

    private fun updateSettingPanelWidth(panel: View?) {
        val params = panel?.layoutParams ?: return
        // Fullscreen or landscape gives a fixed 260dp width; otherwise the panel spans the parent.
        params.width = if (mIfCurrentIsFullscreen || isLandscape()) dp(260f) else ViewGroup.LayoutParams.MATCH_PARENT
        panel.layoutParams = params
    }

    /**
     * 听课图标：字幕按钮和倍速按钮跟随直播状态
     */
    fun updateListenLessonIcon() {
        if (::tvChangeSpeed.isInitialized) {
            // Live streams (liveState 1) hide the speed button, and the subtitle button also needs
            // showSubtitleSwitchIcon to show.
            tvChangeSpeed.visibility = if (liveState == 1) View.GONE else View.VISIBLE
        }
        ivSubTitleSetting?.visibility = if (showSubtitleSwitchIcon && liveState != 1) View.VISIBLE else View.GONE
    }

    /**
     * 切换清晰度后旧字幕清空，等新播放器回调
     */
    open fun onDefinitionChanged() {
        subtitleView?.text = ""
        subtitleView?.visibility = View.GONE
    }

    /**
     * 视频宽高变化，宽高取自播放管理器
     */
    override fun onVideoSizeChanged() {
        super<StandardGSYVideoPlayer>.onVideoSizeChanged()
        // Passes the manager's current video width and height to the overridable two-argument
        // hook.
        onVideoSizeChanged(gsyVideoManager.currentVideoWidth, gsyVideoManager.currentVideoHeight)
    }

    /**
     * Empty by default; subclasses override it to react to a new video size.
     */
    open fun onVideoSizeChanged(width: Int, height: Int) {
    }

    /**
     * 收起设置面板和控制栏（画中画时使用）
     */
    open fun resetUi() {
        hideSubtitleAndSpeedPanels()
        hideAllWidget()
    }

    open fun dismissOtherDialogs() {
        hideSubtitleAndSpeedPanels()
    }

    open fun hideSubtitleAndSpeedPanels() {
        layoutSubtitleSetting?.visibility = View.GONE
        layoutSpeedSetting?.visibility = View.GONE
    }

    private fun showPanel(panel: View?) {
        // Closing both panels first keeps at most one open.
        hideSubtitleAndSpeedPanels()
        panel?.visibility = View.VISIBLE
        // Stops the timer that dismisses the control views, so the controls stay up while a panel
        // is open.
        cancelDismissControlViewTimer()
    }

    override fun onClick(v: View?) {
        // The base player handles its own buttons first; the branches below handle only the ids
        // added here.
        super.onClick(v)
        val id = v?.id ?: return
        when (id) {
            R.id.change_speed -> {
                updateSpeedSettingLayout()
                showPanel(layoutSpeedSetting)
            }
            R.id.iv_sub_title_setting -> {
                updateSubtitleSettingLayout()
                showPanel(layoutSubtitleSetting)
            }
            R.id.iv_close_subtitle_setting, R.id.iv_close_speed_setting -> hideSubtitleAndSpeedPanels()
            // Flips subtitle display and keeps the button's current visibility.
            R.id.srt_switch -> settingSrtButtonVisibleAndStatus(showSubtitleSwitchIcon, !showSubtitle)
            // 截图和后台播放交给页面处理（存储权限、保存设置）
            R.id.iv_screenshot -> AppGlobals.eventViewModel.startScreenShotEvent.value = true
            R.id.iv_background_play -> AppGlobals.eventViewModel.changeBackgroundPlayEnableEvent.value = true
            else -> {
                val sizeIndex = srtSizeViews.indexOfFirst { it?.id == id }
                if (sizeIndex >= 0) {
                    setSrtTextSizeByIndex(sizeIndex)
                    // A size option changes only the size and leaves the panel open.
                    return
                }
                val speedIndex = speedViews.indexOfFirst { it?.id == id }
                if (speedIndex >= 0) {
                    // Index i picks the matching rate and label; speed_1_5x at index 3 gives 1.5f
                    // and "1.5X". The panel then closes.
                    setPlaybackSpeed(speedIndex, SPEED_NAMES[speedIndex], SPEEDS[speedIndex])
                    layoutSpeedSetting?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 截取当前画面，保存到相册并显示截图提示
     */
    fun takeScreenshot() {
        ScreenshotHelper.takeScreenshot(
            this,
            findViewById<ImageView>(R.id.iv_show_screenshot),
            findViewById<ConstraintLayout>(R.id.layout_screenshot),
            findViewById<TextView>(R.id.tv_add_note),
            findViewById<ImageView>(R.id.iv_close_screenshot_alert),
            findViewById<ImageView>(R.id.iv_screenshot_anim)
        )
    }

    /**
     * 后台播放按钮跟随设置
     */
    fun refreshBackgroundPlay() {
        // The selected state mirrors the stored setting read by isEnableBackgroundPlay.
        ivBackgroundPlay?.isSelected = isEnableBackgroundPlay()
    }

    /**
     * 任务完成提示（达到目标次数，获得积分）
     */
    fun showTaskRewardTip(targetValue: Int, points: Int) {
        ToastUtils.showShort("已完成${targetValue}次学习任务，获得${points}积分")
    }

    /**
     * 画中画按钮（前进 / 后退）：跳 10 秒，不早于开头
     */
    fun fastForwardOrRewind(forward: Boolean) {
        // Positions are in milliseconds: at 5000 a rewind gives -5000, which is raised to 0.
        val position = gsyVideoManager.currentPosition + if (forward) 10000 else -10000
        seekTo(maxOf(0L, position))
    }

    /**
     * 平板横屏时截图按钮大一些
     */
    fun setEnterPipScreenShotButtonWidthAndHeight(isLandscape: Boolean) {
        val params = ivScreenshot?.layoutParams ?: return
        params.width = dp(if (isLandscape) 40f else 32f)
        // Kept square: 40dp in landscape, 32dp otherwise.
        params.height = params.width
        ivScreenshot?.layoutParams = params
    }

    /**
     * Widens the base class's protected method to public so code outside the player can call it;
     * the two timer overrides below do the same.
     */
    public override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
    }

    public override fun startDismissControlViewTimer() {
        super.startDismissControlViewTimer()
    }

    public override fun cancelDismissControlViewTimer() {
        super.cancelDismissControlViewTimer()
    }

    /**
     * 文字字号（sp）和上、下、左、右外边距（dp，依次为 左 上 右 下）
     */
    fun setupTextView(textView: TextView?, textSize: Float, margins: FloatArray? = null) {
        textView ?: return
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        if (margins != null) {
            // Margins are in dp, in the order left, top, right, bottom, and the array needs at
            // least four entries. Without margin layout params, only the text size changes.
            val params = textView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            params.setMargins(dp(margins[0]), dp(margins[1]), dp(margins[2]), dp(margins[3]))
            textView.layoutParams = params
        }
    }

    /**
     * 文字字号（sp）和宽高（dp）
     */
    fun setupTextViewSize(textView: TextView?, textSize: Float, width: Float, height: Float) {
        textView ?: return
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        // Text size is applied even when the view has no layout params yet; in that case width and
        // height stay unchanged.
        val params = textView.layoutParams ?: return
        params.width = dp(width)
        params.height = dp(height)
        textView.layoutParams = params
    }

    /**
     * Converts dp to pixels and truncates: 260dp at density 2.75 gives 715px.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        private val SRT_TEXT_SIZES = floatArrayOf(12f, 14f, 16f)
        // SPEEDS and SPEED_NAMES follow the order of speedViews. onClick indexes all three with
        // one position, so they must stay aligned.
        private val SPEEDS = floatArrayOf(3f, 2f, 1.75f, 1.5f, 1.25f, 1f, 0.8f)
        private val SPEED_NAMES = arrayOf("3X", "2X", "1.75X", "1.5X", "1.25X", "1X", "0.8X")
    }
}
