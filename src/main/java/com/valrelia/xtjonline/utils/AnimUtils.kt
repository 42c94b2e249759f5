/*
 * Helpers that animate Android views, with no state kept between calls. Each slide method builds a
 * TranslateAnimation whose deltas are multiples of the view's own width or height. It then sets
 * the view's final visibility and starts the animation, so the visibility change happens at once
 * rather than when the motion ends. The create methods only build and configure view animations,
 * which the caller must start or combine. pulse is the one method that uses property animators,
 * changing scaleX and scaleY in a loop.
 */
package com.valrelia.xtjonline.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

object AnimUtils {

    /**
     * View 上下移出视图边界外且消失
     */
    fun slideUpAndHide(view: View) {
        // The Y delta goes from 0 to -1.0 of the view's own height, so a 200 px tall view ends 200
        // px above its laid-out position. No fill-after is set, so the view is drawn back at its
        // laid-out position once the run ends.
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.0f
        )
        translate.duration = 300
        // Visibility is set before the animation starts, and no listener is attached, so nothing
        // changes visibility again when the 300 ms run finishes.
        view.visibility = View.GONE
        view.startAnimation(translate)
    }

    /**
     * View 上下移出视图边界外且消失
     */
    fun slideDownAndHide(view: View) {
        // This mirrors slideUpAndHide, but Y ends at +1.0 height, so a 200 px tall view finishes
        // 200 px below its laid-out position.
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f
        )
        translate.duration = 300
        view.visibility = View.GONE
        view.startAnimation(translate)
    }

    /**
     * View 上滑视图边界内且显示
     */
    fun slideUpIntoView(view: View) {
        // The view starts one full height below its place (1.0) and moves up to 0, where it rests
        // as VISIBLE.
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        translate.duration = 300
        view.visibility = View.VISIBLE
        view.startAnimation(translate)
    }

    /**
     * View 下滑视图边界内且显示
     */
    fun slideDownIntoView(view: View) {
        // The view starts one full height above its place (-1.0) and drops down to 0.
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        translate.duration = 300
        view.visibility = View.VISIBLE
        view.startAnimation(translate)
    }

    /**
     * View 上下移出视图外且消失
     */
    fun slideOutUp(view: View) {
        // The deltas, the 300 ms duration and the visibility step are the same as in
        // slideUpAndHide.
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.0f
        )
        translate.duration = 300
        view.visibility = View.GONE
        view.startAnimation(translate)
    }

    /**
     * View 移入视图外
     */
    fun slideOutDown(view: View) {
        // The deltas, the 300 ms duration and the visibility step are the same as in
        // slideDownAndHide.
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f
        )
        translate.duration = 300
        view.visibility = View.GONE
        view.startAnimation(translate)
    }

    /**
     * View 从底部移出至原位置且显示
     */
    fun slideInFromBottom(view: View) {
        // The deltas, the 300 ms duration and the visibility step are the same as in
        // slideUpIntoView.
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        translate.duration = 300
        view.visibility = View.VISIBLE
        view.startAnimation(translate)
    }

    /**
     * View 从顶部移出至原位置且显示
     */
    fun slideInFromTop(view: View) {
        // The deltas, the 300 ms duration and the visibility step are the same as in
        // slideDownIntoView.
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        translate.duration = 300
        view.visibility = View.VISIBLE
        view.startAnimation(translate)
    }

    /**
     * View 向左移出至原位置且显示
     */
    fun slideInFromRight(view: View, duration: Long = 500L) {
        // X starts 1.5 widths to the right, so with the default 500 ms a 400 px wide view begins
        // 600 px right of its place and slides left into it.
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1.5f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        translate.duration = duration
        view.visibility = View.VISIBLE
        view.startAnimation(translate)
    }

    /**
     * View 向右移出至原位置且显示
     */
    fun slideInFromLeft(view: View, duration: Long = 500L) {
        // X starts -1.5 widths, so the view enters from the left; a 400 px wide view begins 600 px
        // left of its place.
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1.5f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        translate.duration = duration
        view.visibility = View.VISIBLE
        view.startAnimation(translate)
    }

    /**
     * View 从原位置移出至左侧且消失
     */
    fun slideOutLeft(view: View, duration: Long = 500L) {
        // Only a view that is VISIBLE now is animated; an INVISIBLE or GONE view is left
        // untouched, so calling this again does not replay the exit.
        if (view.visibility == View.VISIBLE) {
            val translate = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1.5f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
            )
            translate.duration = duration
            view.visibility = View.GONE
            view.startAnimation(translate)
        }
    }

    /**
     * View 从原位置移出至右侧且消失
     */
    fun slideOutRight(view: View, duration: Long = 500L) {
        // The same VISIBLE guard applies; X moves from 0 to +1.5 widths, off to the right.
        if (view.visibility == View.VISIBLE) {
            val translate = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.5f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
            )
            translate.duration = duration
            view.visibility = View.GONE
            view.startAnimation(translate)
        }
    }

    /**
     * View 平移
     */
    fun createTranslation(
        duration: Long,
        fromXDelta: Float,
        toXDelta: Float,
        fromYDelta: Float,
        toYDelta: Float,
        startOffset: Long
    ): TranslateAnimation {
        // This four-argument constructor takes absolute pixel deltas, unlike the slide methods, so
        // fromXDelta = 100f means 100 px rather than 100 widths.
        val translate: TranslateAnimation = TranslateAnimation(
            fromXDelta, toXDelta, fromYDelta, toYDelta
        )
        translate.duration = duration
        // The motion slows toward its end, and startOffset delays the start by that many
        // milliseconds after the animation is started.
        translate.interpolator = DecelerateInterpolator()
        translate.startOffset = startOffset
        return translate
    }

    /**
     * View 缩放
     */
    fun createScale(
        duration: Long,
        fromScale: Float,
        toScale: Float,
        startOffset: Long
    ): ScaleAnimation {
        // One factor scales both axes, with the pivot at the view's centre (0.5 of its own size),
        // so going from 0f to 1f grows the view outward from its middle point.
        val scale = ScaleAnimation(
            fromScale,
            toScale,
            fromScale,
            toScale,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f
        )
        scale.startOffset = startOffset
        scale.interpolator = DecelerateInterpolator()
        scale.duration = duration
        return scale
    }

    /**
     * View 旋转
     */
    fun createRotation(duration: Long, fromDegrees: Int, toDegrees: Float): RotateAnimation {
        // The Int start angle is widened to Float, and the rotation pivots on the view's centre;
        // no interpolator is set, so the Animation default applies.
        val rotation = RotateAnimation(
            fromDegrees.toFloat(),
            toDegrees,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotation.duration = duration
        return rotation
    }

    fun createAlphaAnimation(
        fromAlpha: Float,
        toAlpha: Float,
        duration: Long,
        startOffset: Long
    ): AlphaAnimation {
        // Alpha runs from 0 (fully transparent) to 1 (fully opaque); unlike translation and scale,
        // no interpolator is set here.
        val animation = AlphaAnimation(fromAlpha, toAlpha)
        animation.duration = duration
        animation.startOffset = startOffset
        return animation
    }

    /**
     * View 循环缩放
     */
    fun pulse(view: View) {
        // ObjectAnimator drives the view's scaleX property by name from 0.8 to 1. With INFINITE
        // repeats and the default restart mode, each cycle jumps back to 0.8.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f)
        scaleX.repeatCount = ValueAnimator.INFINITE
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f)
        scaleY.repeatCount = ValueAnimator.INFINITE
        val animatorSet = AnimatorSet()
        // play().with() runs both axes together. The duration set on the AnimatorSet is passed to
        // each child, so each grow cycle lasts 1500 ms.
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.duration = 1500
        animatorSet.start()
    }
}
