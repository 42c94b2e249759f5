/*
 * Captures the current video frame to a PNG, saves it to the gallery and shows it in a screenshot
 * panel with an add-note action. takeScreenshot throttles taps, builds the file path and asks the
 * player to save the frame. The player's callback passes to onScreenshotSaved, which loads the
 * image, wires the two buttons and starts a short fly-to-corner animation. The animation's end
 * listener hides the panel and the animated image. lastShotTimeMillis is the only state kept
 * between calls.
 */
package com.valrelia.xtjonline.utils

import com.library.common.ext.getVisibleScreenWidth
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.ext.isHasClosedScreenshotView
import com.library.common.ext.pxToDp
import com.library.common.ext.setGone
import com.library.common.ext.setHasClosedScreenshotView
import com.library.common.ext.setVisible
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import network.NetworkUtils
import java.io.File

object ScreenshotHelper {

    /**
     * Time of the last accepted screenshot; 0 means none has been taken yet.
     */
    private var lastShotTimeMillis = 0L

    private fun onScreenshotSaved(
        ivScreenshotAnim: ImageView,
        ivShowScreenShot: ImageView,
        tvAddNote: TextView,
        ivCloseScreenshotAlert: ImageView,
        layoutScreenshot: ConstraintLayout,
        result: Boolean,
        file: File,
    ) {
        // A failed frame save shows nothing at all.
        if (result) {
            // Any Throwable here is reported with a message and skips the remaining steps. This includes the
            // Activity cast in the animation failing.
            try {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                ImageUtils.saveBitmapToGallery(bitmap)
                ivScreenshotAnim.setVisible()
                Glide.with(ivScreenshotAnim).load(file.path).into(ivScreenshotAnim)
                Glide.with(ivShowScreenShot).load(file.path).into(ivShowScreenShot)
                // Sets the closed flag first, so a later screenshot takes the delayed-hide branch.
                // It hides the panel, then posts the note events only when a network is available.
                tvAddNote.setOnClickListener {
                    // 关闭笔记提醒
                    setHasClosedScreenshotView(true)
                    // 前去写笔记，隐藏该界面
                    layoutScreenshot.setGone()
                    if (NetworkUtils.isNetworkAvailable(AppGlobals.application)) {
                        AppGlobals.eventViewModel.startAddNoteEvent.setValue(true)
                        AppGlobals.eventViewModel.screenShotMediaPathEvent.setValue(file.path)
                    } else {
                        ToastUtils.showShort("无网络下观看，笔记功能不可用")
                    }
                }
                ivCloseScreenshotAlert.setOnClickListener {
                    setHasClosedScreenshotView(true)
                    // 关闭该界面
                    layoutScreenshot.setGone()
                }
                // 播放往角落飞的动画,结束则把一切都隐藏
                playFlyToCornerAnimation(ivScreenshotAnim, layoutScreenshot)
                // 2s后关闭该界面
                if (isHasClosedScreenshotView()) {
                    // Runs only if the closed flag was set by an earlier button tap; the panel is
                    // then hidden again 2000 ms later on the main thread.
                    Handler(Looper.getMainLooper())
                        .postDelayed({
                            hideScreenshotViews(layoutScreenshot, ivScreenshotAnim)
                        }, 2000)
                }
                ToastUtils.showShort("已保存到系统相册")
            } catch (e: Throwable) {
                e.printStackTrace()
                ToastUtils.showShort("截图保存失败")
            }
        }
    }

    private fun hideScreenshotViews(
        layoutScreenshot: ConstraintLayout,
        ivScreenshotAnim: ImageView,
    ) {
        layoutScreenshot.setGone()
        ivScreenshotAnim.setGone()
    }

    private class AnimationEndListener(
        private val view: ImageView,
        private val layout: ConstraintLayout,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        /**
         * Android also calls onAnimationEnd after a cancel, so a cancelled animation hides both
         * views too.
         */
        override fun onAnimationEnd(animation: Animator) {
            view.setGone()
            layout.setGone()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    /**
     * 播放往角落飞的动画
     */
    private fun playFlyToCornerAnimation(
        anim: ImageView,
        screenshotLayout: ConstraintLayout,
    ) {
        val alpha = ObjectAnimator.ofFloat(anim, "alpha", 0.5f, 0f)
        // Slides right by half the visible screen width after pxToDp conversion.
        val moveX = ObjectAnimator.ofFloat(
            anim, "translationX",
            0f, getVisibleScreenWidth(anim.context as Activity).toFloat().pxToDp()
                    / 2f
        )
        val scaleX = ObjectAnimator.ofFloat(anim, "scaleX", 1f, 0.5f)
        val scaleY = ObjectAnimator.ofFloat(anim, "scaleY", 1f, 0.5f)
        // All four animations run together over 200 ms, and the listener hides the image and panel
        // when they finish.
        val set = AnimatorSet().apply {
            playTogether(alpha, scaleX, scaleY, moveX)
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            addListener(AnimationEndListener(anim, screenshotLayout))
        }
        set.start()
    }

    fun takeScreenshot(
        standardGSYVideoPlayer: StandardGSYVideoPlayer,
        ivShowScreenShot: ImageView,
        layoutScreenshot: ConstraintLayout,
        tvAddNote: TextView,
        ivCloseScreenshotAlert: ImageView,
        ivScreenshotAnim: ImageView,
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        lastShotTimeMillis.let {
            // A tap within 500 ms of the last accepted one is rejected without updating the time.
            // With a shot at 1000, a tap at 1300 is refused and one at 1501 passes.
            if (it != 0L && currentTimeMillis - it < 500) {
                ToastUtils.showShort("点击频繁，请稍后再试~")
                return
            }
        }
        lastShotTimeMillis = currentTimeMillis
        val dirPath = ImageUtils.getScreenShotDir()
        // The file name reads the clock again, so it may differ slightly from the throttle
        // timestamp.
        val fileName = "${System.currentTimeMillis()}.png"
        val filePath = "$dirPath/$fileName"
        // saveFrame reports through this callback, which hands the result and file on to
        // onScreenshotSaved.
        standardGSYVideoPlayer.saveFrame(File(filePath)) { result, file ->
            onScreenshotSaved(
                ivScreenshotAnim, ivShowScreenShot, tvAddNote, ivCloseScreenshotAlert,
                layoutScreenshot, result, file,
            )
        }
    }

}
