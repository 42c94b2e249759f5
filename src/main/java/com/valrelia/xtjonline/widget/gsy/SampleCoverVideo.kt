/*
 * A video player view built on StandardGSYVideoPlayer that adds a cover image and a playback-speed
 * picker panel. The chosen speed lives in speedPosition, an index from 0 to 7 that picks which
 * label is highlighted, and in selectSpeedName, the text on the speed button; applySpeed changes
 * playback and updateSpeedViews repaints from these two fields. The speed panel slides in from
 * onClick and slides out through the animator built in init, which sets the panel gone when it
 * ends. Entering and leaving fullscreen creates another instance, so the cover source and speed
 * fields are copied between the two players. byStartedClick records user taps or seeks and decides
 * whether the playing-state callbacks auto-hide the bottom bar and start button.
 */
package com.valrelia.xtjonline.widget.gsy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.library.common.base.AppGlobals
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.dialogfragment.DiySpeedPopupWindow
import com.valrelia.xtjonline.utils.ViewAnimationUtil

/**
 * gsyPlayer带封面的
 *
 */
class SampleCoverVideo : StandardGSYVideoPlayer {

    /**
     * Thumbnail ImageView bound in init; loadCoverUrl and setCoverResource force-unwrap it, so
     * they throw if called before init.
     */
    var mCoverImage: ImageView? = null

    /**
     * Remembered so startWindowFullscreen can load the same cover on the fullscreen player; it
     * takes precedence over mCoverOriginId there.
     */
    var mCoverOriginUrl: String? = null

    /**
     * Placeholder and error drawable, reused when the cover is copied to the fullscreen player.
     */
    var mDefaultRes = 0

    /**
     * Local cover drawable id; 0 means none has been set.
     */
    var mCoverOriginId = 0

    /**
     * Speed option labels, all bound in init; reading any of these lateinit fields before init
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tvSpeed08x: TextView
    lateinit var tvSpeed1x: TextView
    lateinit var tvSpeed125x: TextView
    lateinit var tvSpeed15x: TextView
    lateinit var tvSpeed175x: TextView
    lateinit var tvSpeed2x: TextView
    lateinit var tvSpeed3x: TextView
    lateinit var tvSpeedDiy: TextView
    /**
     * Outer panel that slides in and out; layoutSpeedOptions is the speed list inside it.
     */
    lateinit var layoutSpeedAndDefinitionOptionsContainer: View
    lateinit var layoutSpeedOptions: View
    lateinit var tvChangeSpeed: TextView

    /**
     * Slide-out animator for the panel; if ViewAnimationUtil returns null, the safe calls skip it
     * and the panel is never hidden by animation.
     */
    var speedAndDefinitionContainerAnim: ObjectAnimator? = null
    /**
     * Held so release can dismiss a custom-speed popup that is still open.
     */
    private var speedPopup: DiySpeedPopupWindow? = null

    /**
     * Set when the user toggles the UI or starts seeking, cleared in changeUiToNormal; while
     * false, the playing-state callbacks hide the bottom bar and start button.
     */
    var byStartedClick = false
    /**
     * Highlight index: 0 is 3X, 1 is 2X, 2 is 1.75X, 3 is 1.5X, 4 is 1.25X, 5 is 1X, 6 is 0.8X and
     * 7 is the custom speed. The default 5 matches "1X".
     */
    var speedPosition = 5
    var selectSpeedName = "1X"

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 更新速度UI
     */
    fun updateSpeedViews() {
        // All eight labels are first reset to grey so only one highlight can remain after the when
        // below.
        tvSpeedDiy.setTextColor(
            ContextCompat.getColor(
                AppGlobals.getApplication(),
                R.color.color_E1E1E1
            )
        )
        tvSpeed3x.setTextColor(
            ContextCompat.getColor(
                AppGlobals.getApplication(),
                R.color.color_E1E1E1
            )
        )
        tvSpeed2x.setTextColor(
            ContextCompat.getColor(
                AppGlobals.getApplication(),
                R.color.color_E1E1E1
            )
        )
        tvSpeed175x.setTextColor(
            ContextCompat.getColor(
                AppGlobals.getApplication(),
                R.color.color_E1E1E1
            )
        )
        tvSpeed15x.setTextColor(
            ContextCompat.getColor(
                AppGlobals.getApplication(),
                R.color.color_E1E1E1
            )
        )
        tvSpeed125x.setTextColor(
            ContextCompat.getColor(
                AppGlobals.getApplication(),
                R.color.color_E1E1E1
            )
        )
        tvSpeed1x.setTextColor(
            ContextCompat.getColor(
                AppGlobals.getApplication(),
                R.color.color_E1E1E1
            )
        )
        tvSpeed08x.setTextColor(
            ContextCompat.getColor(
                AppGlobals.getApplication(),
                R.color.color_E1E1E1
            )
        )
        // For example speedPosition 3 turns tvSpeed15x blue; a value outside 0 to 7 leaves every
        // label grey while the button text still updates.
        when (speedPosition) {
            0 -> tvSpeed3x.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_5497FF
                )
            )
            1 -> tvSpeed2x.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_5497FF
                )
            )
            2 -> tvSpeed175x.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_5497FF
                )
            )
            3 -> tvSpeed15x.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_5497FF
                )
            )
            4 -> tvSpeed125x.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_5497FF
                )
            )
            5 -> tvSpeed1x.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_5497FF
                )
            )
            6 -> tvSpeed08x.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_5497FF
                )
            )
            7 -> tvSpeedDiy.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_5497FF
                )
            )
        }
        tvChangeSpeed.text = selectSpeedName
    }

    /**
     * Thin wrapper used by the fullscreen copy paths.
     */
    private fun refreshSpeedUi() {
        updateSpeedViews()
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        // Clearing here lets the next playback hide the controls automatically again.
        byStartedClick = false
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow")
        // Once the user has tapped, the controls the base class just showed are left visible.
        if (!byStartedClick) {
            //开始播放了才能隐藏
            setViewShowState(mBottomContainer, INVISIBLE)
            this.setViewShowState(mStartButton, INVISIBLE)
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        Debuger.printfLog("Sample changeUiToPlayingShow")
        if (!byStartedClick) {
            //开始播放了才能隐藏
            setViewShowState(mBottomContainer, INVISIBLE)
            this.setViewShowState(mStartButton, INVISIBLE)
        }
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        Debuger.printfLog("Sample changeUiToPreparingShow")
        // Preparing always hides these, whatever byStartedClick holds.
        setViewShowState(mBottomContainer, INVISIBLE)
        this.setViewShowState(mStartButton, INVISIBLE)
    }


    /**
     * 退出全屏的逻辑处理
     */
    override fun clearFullscreenLayout() {
        // Does nothing while mFullAnimEnd is false, so an exit request arriving during the enter
        // animation is dropped.
        if (!mFullAnimEnd) {
            return
        }
        mIfCurrentIsFullscreen = false
        // The value returned by backToProtVideo becomes the exit delay in milliseconds; the
        // orientation helper is then disabled, its listener released and the field cleared so it
        // is not reused.
        val time =
            if (mOrientationUtils != null) {
                mOrientationUtils.backToProtVideo().also {
                    mOrientationUtils.setEnable(false)
                    mOrientationUtils?.run {
                        releaseListener()
                        mOrientationUtils = null
                    }
                }
            } else {
                0
            }
        val delay = if (mShowFullAnimation) time else 0
        val vp =
            (CommonUtil.scanForActivity(context)
                .findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup)
        // The fullscreen player found under fullId in the activity's content root is only marked
        // as not fullscreen here, and the cast throws if that view is not a SampleCoverVideo.
        val oldF = vp.findViewById<View>(fullId)
        if (oldF != null) {
            //不能释放全屏的视频
            val gsyVideoPlayer = oldF as SampleCoverVideo
            gsyVideoPlayer.mIfCurrentIsFullscreen = false
        }
        // With mShowFullAnimation false the layout returns at once; for example a returned time of
        // 300 with animation on runs backToNormal 300 ms later.
        if (delay == 0) {
            backToNormal()
        } else {
            postDelayed({ backToNormal() }, delay.toLong())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.video_layout_cover
    }

    override fun getShrinkImageRes(): Int {
        return R.drawable.video_close_fullscreen_icon
    }

    override fun getEnlargeImageRes(): Int {
        return R.drawable.video_fullscreen_icon
    }

    /**
     * 克隆切换时同步全屏动画设置
     */
    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        // Both casts throw ClassCastException unless both players are SampleCoverVideo.
        super.cloneParams(from, to)
        val sf = from as SampleCoverVideo
        val st = to as SampleCoverVideo
        st.mShowFullAnimation = sf.mShowFullAnimation
    }

    fun applySpeed(position: Int, speedStr: String, speed: Float) {
        // The panel is always animated out, even when the tapped speed equals the current one.
        speedAndDefinitionContainerAnim?.start()
        // Only a different speed is applied; tapping 1X while mSpeed is already 1f closes the
        // panel and leaves the highlight as it was.
        if (mSpeed != speed) {
            setSpeedPlaying(speed, true)
            speedPosition = position
            selectSpeedName = speedStr
            updateSpeedViews()
        }
    }

    fun playSpeedContainerAnim() {
        // Avoids replaying the slide-out on a panel that is already gone.
        if (layoutSpeedAndDefinitionOptionsContainer.isVisible()) {
            speedAndDefinitionContainerAnim?.start()
        }
    }

    /**
     * 恢复为1倍速
     */
    fun resetSpeed() {
        // Changes only the stored selection and labels; no call to setSpeedPlaying is made here.
        speedPosition = 5
        selectSpeedName = "1X"
        updateSpeedViews()
    }

    /**
     * initSpeedContainerAnim must follow the findViewById calls because its animator targets
     * layoutSpeedAndDefinitionOptionsContainer; every click listener routes to onClick below.
     */
    override fun init(context: Context) {
        super.init(context)
        mCoverImage = findViewById<View>(R.id.thumbImage) as ImageView
        tvChangeSpeed = findViewById(R.id.change_speed)
        tvSpeedDiy = findViewById(R.id.speed_diy)
        tvSpeed3x = findViewById(R.id.speed_3x)
        tvSpeed2x = findViewById(R.id.speed_2x)
        tvSpeed175x = findViewById(R.id.speed_1_75x)
        tvSpeed15x = findViewById(R.id.speed_1_5x)
        tvSpeed125x = findViewById(R.id.speed_1_25x)
        tvSpeed1x = findViewById(R.id.speed_1x)
        tvSpeed08x = findViewById(R.id.speed_0_8x)
        tvChangeSpeed = findViewById(R.id.change_speed)
        layoutSpeedAndDefinitionOptionsContainer = findViewById(R.id.speed_container)
        layoutSpeedOptions = findViewById(R.id.video_speed_include)
        initSpeedContainerAnim()
        tvSpeedDiy.setOnClickListener(this)
        tvSpeed3x.setOnClickListener(this)
        tvSpeed2x.setOnClickListener(this)
        tvSpeed175x.setOnClickListener(this)
        tvSpeed15x.setOnClickListener(this)
        tvSpeed125x.setOnClickListener(this)
        tvSpeed1x.setOnClickListener(this)
        tvSpeed08x.setOnClickListener(this)
        // Shows the cover layout when the state is -1, normal or error, so the cover is visible
        // before playback starts.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == GSYVideoView.CURRENT_STATE_NORMAL || mCurrentState == GSYVideoView.CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }
        tvChangeSpeed.setOnClickListener(this)
    }

    fun initSpeedContainerAnim() {
        // A 500 ms slide to the right; the cast throws if the view's context is not an Activity.
        speedAndDefinitionContainerAnim =
            ViewAnimationUtil.slideOutToRight(
                context as Activity, layoutSpeedAndDefinitionOptionsContainer, 500
            )?.apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Setting gone at the end makes isVisible false, which the open and close
                        // checks rely on.
                        layoutSpeedAndDefinitionOptionsContainer.setGone()
                    }
                })
            }
    }

    override fun onClickUiToggle(e: MotionEvent) {
        // Any tap on the video closes an open speed panel first.
        playSpeedContainerAnim()
        // In locked fullscreen only the lock icon is shown, and byStartedClick stays unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE)
            return
        }
        byStartedClick = true
        super.onClickUiToggle(e)
    }

    override fun updateStartImage() {
        super.updateStartImage()
        // Closes the speed panel whenever the start image changes.
        playSpeedContainerAnim()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Seeking counts as user interaction, so the controls are not auto-hidden during playback.
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
    }

    override fun release() {
        // Dismissed before the base release so no custom-speed popup outlives the player.
        speedPopup?.dismiss()
        super.release()
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        // For non-texture renders the cover is hidden as soon as the surface exists; texture
        // renders wait for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null
                && mThumbImageViewLayout.visibility == VISIBLE
            ) {
                mThumbImageViewLayout.visibility = INVISIBLE
            }
        }
    }

    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null
            && mThumbImageViewLayout.visibility == VISIBLE
        ) {
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // Hide requests for the cover layout are ignored, so the cover is hidden only by the
        // direct visibility sets in the surface callbacks.
        if (view === mThumbImageViewLayout && visibility != VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun resolveNormalVideoShow(
        oldF: View?, vp: ViewGroup?, gsyVideoPlayer: GSYVideoPlayer?
    ) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        // Copies the speed selection from the player passed in; the cast throws if it is not a
        // SampleCoverVideo.
        if (gsyVideoPlayer != null) {
            val sampleCoverVideo = gsyVideoPlayer as SampleCoverVideo
            speedPosition = sampleCoverVideo.speedPosition
            selectSpeedName = sampleCoverVideo.selectSpeedName
        }
        refreshSpeedUi()
    }

    override fun startWindowFullscreen(
        context: Context, actionBar: Boolean, statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The actionBar and statusBar arguments are ignored; false is always passed for both.
        val sampleCoverVideo = super.startWindowFullscreen(context, false, false) as SampleCoverVideo

        //封面下载操作，如果不加载封面，就导致了全屏时封面消失的问题
        if (mCoverOriginUrl != null) {
            // Without reloading, the fullscreen player would show no cover; a URL wins over a
            // resource id.
            sampleCoverVideo.loadCoverUrl(mCoverOriginUrl, mDefaultRes)
        } else if (mCoverOriginId != 0) {
            sampleCoverVideo.setCoverResource(mCoverOriginId, mDefaultRes)
        }
        //保持倍速一致
        sampleCoverVideo.speedPosition = speedPosition
        sampleCoverVideo.selectSpeedName = selectSpeedName
        sampleCoverVideo.refreshSpeedUi()
        return sampleCoverVideo
    }

    override fun showSmallVideo(
        size: Point,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val sampleCoverVideo = super.showSmallVideo(size, actionBar, statusBar) as SampleCoverVideo
        // The small player's start button is hidden and then nulled, so base code reading
        // mStartButton on it sees null.
        sampleCoverVideo.mStartButton.visibility = GONE
        sampleCoverVideo.mStartButton = null
        return sampleCoverVideo
    }

    override fun onClick(v: View?) {
        // The base class handles its own views first; the ids below are only this view's extras.
        super.onClick(v)

        when (v?.id) {
            R.id.change_speed -> {
                // Opens only when hidden; calling super.onClickUiToggle skips this class's
                // override, so byStartedClick is not set and the close animation is not played.
                if (!layoutSpeedAndDefinitionOptionsContainer.isVisible()) {
                    super.onClickUiToggle(null)
                    layoutSpeedAndDefinitionOptionsContainer.setVisible()
                    layoutSpeedOptions.setVisible()
                    ViewAnimationUtil.slideInFromRight(
                        context as Activity, layoutSpeedAndDefinitionOptionsContainer, 500
                    )
                }
            }
            R.id.speed_diy -> {
                // Each tap creates a new popup and replaces the stored reference; committing 2.5f,
                // for example, applies position 7 with the label "2.5X".
                speedPopup = DiySpeedPopupWindow(context).apply {
                    showAtLocation(this@SampleCoverVideo, Gravity.CENTER, 0, 0)
                    setOnCommitChangeDiySpeedListener(object :
                        DiySpeedPopupWindow.OnCommitSpeedListener {
                        override fun onCommit(speed: Float) {
                            applySpeed(7, "${speed}X", speed)
                        }
                    })
                }
            }
            R.id.speed_3x -> {
                applySpeed(0, "3X", 3f)
            }
            R.id.speed_2x -> {
                applySpeed(1, "2X", 2f)
            }
            R.id.speed_1_75x -> {
                applySpeed(2, "1.75X", 1.75f)
            }
            R.id.speed_1_5x -> {
                applySpeed(3, "1.5X", 1.5f)
            }
            R.id.speed_1_25x -> {
                applySpeed(4, "1.25X", 1.25f)
            }
            R.id.speed_1x -> {
                applySpeed(5, "1X", 1f)
            }
            R.id.speed_0_8x -> {
                applySpeed(6, "0.8X", 0.8f)
            }
        }
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        Debuger.printfLog("Sample startAfterPrepared")
        //开始播放了才能隐藏
        setViewShowState(mBottomContainer, INVISIBLE)
        this.setViewShowState(mStartButton, INVISIBLE)
        this.setViewShowState(mBottomProgressBar, VISIBLE)
    }

    /**
     * 加载网络封面
     *
     * @param url       封面地址
     * @param defaultRes 加载失败图片
     */
    fun loadCoverUrl(url: String?, defaultRes: Int) {
        // Stored before loading so a later fullscreen switch can reuse the same source and
        // fallback.
        mCoverOriginUrl = url
        this.mDefaultRes = defaultRes
        // Glide's frame option is in microseconds, so a video URL yields the frame at one second;
        // the default drawable serves as both placeholder and error image.
        Glide.with(context.applicationContext)
            .setDefaultRequestOptions(RequestOptions().frame(1000000).centerCrop().error(defaultRes).placeholder(defaultRes)).load(url)
            .into(mCoverImage!!)
    }

    /**
     * 设置本地封面
     *
     * @param drawableId 本地图片id
     * @param defaultRes 加载失败图片
     */
    fun setCoverResource(drawableId: Int, defaultRes: Int) {
        // Stored so startWindowFullscreen can set the same drawable when no URL is set.
        mCoverOriginId = drawableId
        this.mDefaultRes = defaultRes
        mCoverImage!!.setImageResource(drawableId)
    }

}
