/*
 * Extends a subtitle-capable GSY player with a local landscape layout that reports where each seek
 * starts and ends, in whole seconds, to an optional listener. Seek starts and ends come from three
 * gesture paths: seek-bar drags, horizontal swipes on the surface (the progress dialog, then
 * touchSurfaceUp), and long-press speed-up (touchLongPress, then finishLongPressSpeed). After
 * auto-completion, seekOnResume makes the next seek-bar release restart playback at the chosen
 * percentage. The orientation button only posts an event to the shared event view model, and on
 * tablets an open settings panel keeps the controls from auto-hiding.
 */
package com.valrelia.xtjonline.widget.gsy

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar

import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi

import com.library.common.base.AppGlobals
import com.library.common.ext.getVisibleScreenWidth
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.valrelia.xtjonline.R

import kotlin.math.roundToLong

/**
 * 带字幕功能的 GSY local 播放器
 */
@UnstableApi
class LandlayoutPlayer : SubTitleGsyVideoPlayer, View.OnClickListener, Player.Listener {
    // Set once playback has completed, so the next seek restarts playback from the chosen position
    private var seekOnResume = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var orientationIcon: ImageView? = null

    /**
     * Reports the end position only when a long press was active, which matches the start reported
     * in touchLongPress.
     */
    override fun finishLongPressSpeed() {
        if (isLongPress()) {
            notifySeekPosition(false)
        }
        super.finishLongPressSpeed()
    }

    var onFastForwardOrRewindListener: OnFastForwardOrRewindListener? = null
    /**
     * Turns the position in milliseconds into the nearest whole second, so 12,500 ms gives 13 and
     * 12,499 ms gives 12. Callers pass true when a gesture begins and false when it ends.
     */
    fun notifySeekPosition(isStart:Boolean){
        if (isStart){
            onFastForwardOrRewindListener?.onSeekStarted((gsyVideoManager.currentPosition * 1.0 / 1000.0).roundToLong())
        }else{
            onFastForwardOrRewindListener?.onSeekFinished((gsyVideoManager.currentPosition * 1.0 / 1000.0).roundToLong())
        }
    }


    /**
     * While fullscreen, returns the fullscreen player instead of this one, so callers act on the
     * instance that is on screen.
     */
    fun getCurPlayer():LandlayoutPlayer{
        return if(fullWindowPlayer!=null) fullWindowPlayer as LandlayoutPlayer else this
    }

    interface OnFastForwardOrRewindListener {
        fun onSeekStarted(time:Long)
        fun onSeekFinished(time:Long)
    }

    override fun hideAllWidget() {
        // On tablets, an open subtitle or speed panel stops the controls from hiding. On other
        // devices they always hide.
        if (layoutSubtitleSetting.isVisible() || layoutSpeedSetting.isVisible()){
            if (AppGlobals.eventViewModel.isTablet){
                return
            }
        }
        super.hideAllWidget()
    }

    override fun init(context: Context?) {
        // The layout from getLayoutId is inflated by super.init, so findViewById and the subtitle
        // setup must come after it.
        super.init(context)
        orientationIcon = findViewById(R.id.layout_orientation)
        orientationIcon?.setOnClickListener(this)

        setSrtLocationPosition(234)
        setSrtTextSizeByIndex(1)
        updateSubtitleSettingLayout()
        updateSpeedSettingLayout()
    }

    /**
     * Handles completion here without calling super. Resetting the saved positions to 0 means a
     * plain restart begins at the start.
     */
    override fun onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE)
        mSaveChangeViewTIme = 0
        mCurrentPosition = 0
        // The last listener is cleared only outside fullscreen.
        if (!mIfCurrentIsFullscreen) gsyVideoManager.setLastListener(null)
        mAudioFocusManager?.abandonAudioFocus()
        // The keep-screen-on flag is cleared only for an Activity context. Any error is printed
        // and not rethrown.
        if (mContext is Activity){
            try {
                (mContext as Activity).window.clearFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                )
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        releaseNetWorkState()
        if (mVideoAllCallBack != null && isCurrentMediaListener) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this)
        }
        mHadPlay = false
        seekOnResume = true
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.layout_orientation -> AppGlobals.eventViewModel.cacheCourseChangeScreenOrientationEvent.value = true
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_video_local_landlayout

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        notifySeekPosition(true)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        // With a null seek bar, nothing here runs and seekOnResume stays set.
        seekBar?.let {
            notifySeekPosition(false)
            if (seekOnResume) {
                // Progress is taken as a percentage and multiplied before dividing. For example, a
                // duration of 200,000 ms at progress 30 gives 60,000 ms, and then playback
                // restarts from there.
                setSeekOnStart(duration.times(it.progress).div(100))
                this.startPlayLogic()
            }
            seekOnResume = false
        }
    }

    override fun onVideoResume() {
        super.onVideoResume()
        // Audio focus is asked for again on resume unless mReleaseWhenLossAudio is set.
        if (!mReleaseWhenLossAudio) mAudioFocusManager?.requestAudioFocus()
    }

    fun setIvOrientationContent(isLandLayout:Boolean){
        // The icon shows the orientation a tap will switch to. The panels are laid out again for
        // the new layout.
        if (isLandLayout) orientationIcon?.setImageResource(R.drawable.icon_change_orientation_to_portrait)
        else orientationIcon?.setImageResource(R.drawable.icon_change_orientation_to_land)
        updateSubtitleSettingLayout()
        updateSpeedSettingLayout()
    }

    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Long,
        totalTime: String?,
        totalTimeDuration: Long
    ) {
        // The dialog is shown again and again during one swipe, so only the first call (no dialog,
        // or a hidden one) reports the start.
        if ((mProgressDialog == null || !mProgressDialog.isShowing)) {
            notifySeekPosition(true)
        }
        super.showProgressDialog(
            deltaX,
            seekTime,
            seekTimePosition,
            totalTime,
            totalTimeDuration
        )
    }

    override fun touchLongPress(e: MotionEvent?) {
        // Long press does nothing unless playing and liveState is not 1. The start is then not
        // reported and super is not called.
        if (liveState != 1 && mCurrentState == CURRENT_STATE_PLAYING) {
            notifySeekPosition(true)
            super.touchLongPress(e)
        }
    }


    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // Replaces the parent's gesture choice, and returns early when there is no activity
        // context.
        val screenWidth: Int? = if (activityContext != null) getVisibleScreenWidth(activityContext as Activity) else null
        if (screenWidth == null) {
            return
        }
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            cancelProgressTimer()

            if (absDeltaX >= mThreshold) {
                // Seeking starts only if the touch began farther than mSeekEndOffset from the
                // right edge.
                if (Math.abs(CommonUtil.getScreenWidth(context) - mDownX) > mSeekEndOffset) {
                    //避免和虚拟按键的冲突
                    mChangePosition = true
                    mDownPosition = currentPositionWhenPlaying
                }else{
                    mShowVKey = true
                }
            } else {
                // Distance of the down point from the bottom edge. A "vertical move" means the
                // touch did not begin near the bottom.
                val curY = CommonUtil.getScreenHeight(context) - mDownY
                val isVerticalMove = Math.abs(curY) > mSeekEndOffset
                if (mFirstTouch) {
                    // Chosen once per gesture. With a visible width of 1080, a down at x=400
                    // (under 540) adjusts brightness.
                    mBrightness = (mDownX < screenWidth * 0.5f) && isVerticalMove
                    mFirstTouch = false
                }
                if (!mBrightness) {
                    mChangeVolume = isVerticalMove
                   audioManager?.let {
                       // The starting music-stream volume, which later volume changes are measured
                       // from.
                       mGestureDownVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC)
                   }
                }
                mShowVKey=!isVerticalMove
            }
        }
    }

    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        // Only position-changing swipes report an end, because only they reported a start.
        if (mChangePosition){
            notifySeekPosition(false)
        }
    }

    override fun hideSubtitleAndSpeedPanels() {
        layoutSubtitleSetting?.setGone()
        layoutSpeedSetting?.setGone()
    }
}
