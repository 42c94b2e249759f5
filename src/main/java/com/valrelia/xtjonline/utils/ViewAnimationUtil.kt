/*
 * Starts ready-made property animations on a view and mostly returns the running animator, so
 * callers can cancel it or add listeners. Most slide methods compute an off-screen offset from the
 * view's size (measureWidth/measureHeight, which measure a view not yet laid out), its current
 * left/right/top/bottom and the activity's visible screen size, then animate translation between
 * that offset and 0. A duration of -1 keeps the animator's default duration. The WithFade variants
 * return nothing and run translation together with a fixed-length alpha change in an AnimatorSet;
 * fadeAlpha only builds its animator.
 */
package com.valrelia.xtjonline.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.library.common.ext.getVisibleScreenHeight
import com.library.common.ext.getVisibleScreenWidth

/**
 * 动画工具类
 */
object ViewAnimationUtil {

    @JvmField
    var counterA = 0
    @JvmField
    var counterB = 0

    /**
     * 从右向左进入
     */
    fun slideInFromRight(activity: Activity, view: View?, duration: Long): ObjectAnimator {
        // Offset equals the visible screen width, so the left edge starts at its layout left plus
        // that width and ends at its layout position.
        val translationX = PropertyValuesHolder.ofFloat("translationX", getVisibleScreenWidth(activity).toFloat(), 0f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, translationX)
        if (duration != -1L) {
            animator.duration = duration
        }
        animator.start()
        return animator
    }

    fun slideInFromRightWithFade(activity: Activity, view: View, duration: Long) {
        // Off-screen right offset, e.g. width 200, right 300, screen 1080: 200 + 1080 − 300 = 980,
        // moving the left edge from 100 to 1080, just past the right screen edge.
        val translationX = ObjectAnimator.ofFloat(
            view, "translationX",
            (measureWidth(view) + getVisibleScreenWidth(activity) - view.right).toFloat(), 0f
        )
        translationX.duration = duration
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        // Fade takes 500 ms whatever duration is; play().with() starts both animators together.
        alpha.duration = 500L
        val animatorSet = AnimatorSet()
        animatorSet.play(translationX).with(alpha)
        animatorSet.start()
    }

    fun slideInFromRightDelayed(activity: Activity, view: View, duration: Long, startDelay: Int): ObjectAnimator {
        val translationX = PropertyValuesHolder.ofFloat(
            "translationX",
            (measureWidth(view) + getVisibleScreenWidth(activity) - view.right).toFloat(), 0f
        )
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, translationX)
        // Delay in milliseconds before the slide begins.
        animator.startDelay = startDelay.toLong()
        if (duration != -1L) {
            animator.duration = duration
        }
        animator.start()
        return animator
    }

    fun slideHorizontal(activity: Activity, view: View, duration: Long, isLeftToRight: Boolean): ObjectAnimator {
        var from = (measureWidth(view) + getVisibleScreenWidth(activity) - view.right).toFloat()
        val to = 0f
        // With isLeftToRight true the view starts off the right edge; when false the offset is
        // negated, e.g. −980 puts a 200-wide view with left 100 at −880, off the left edge.
        if (!isLeftToRight) {
            from = -from
        }
        val translationX = PropertyValuesHolder.ofFloat("translationX", from, to)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, translationX)
        if (duration != -1L) {
            animator.duration = duration
        }
        animator.start()
        return animator
    }

    fun bounceInFromTop(view: View, duration: Long): ObjectAnimator {
        // −(height + top) puts the bottom edge at the parent's top; the −80 and 80 keyframes,
        // evenly spaced in time, make the view overshoot before settling at 0.
        val translationY = PropertyValuesHolder.ofFloat(
            "translationY",
            -(measureHeight(view) + view.top).toFloat(), -80f, 80f, 0f
        )
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, translationY)
        if (duration != -1L) {
            animator.duration = duration
        }
        animator.start()
        return animator
    }

    fun fadeAlpha(view: View, from: Float, to: Float, duration: Long): ObjectAnimator {
        // Not started here; the caller must call start().
        val alpha = ObjectAnimator.ofFloat(view, View.ALPHA, from, to)
        alpha.setDuration(duration)
        return alpha
    }

    fun measureHeight(view: View): Int {
        var height = view.height
        // A height of 0 means the view has not been laid out or is empty; measuring with
        // UNSPECIFIED asks for its preferred size and replaces its current measured size.
        if (height == 0) {
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            height = view.measuredHeight
        }
        return height
    }

    fun measureWidth(view: View): Int {
        var width = view.width
        // Same fallback as measureHeight, applied to width.
        if (width == 0) {
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            width = view.measuredWidth
        }
        return width
    }

    fun fadeOutDown(view: View, duration: Long): ObjectAnimator {
        val alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        // Starts translated down by the view's bottom coordinate and ends 500 px above its layout
        // position while fading from opaque to transparent.
        val translationY = PropertyValuesHolder.ofFloat("translationY", view.bottom.toFloat(), -500f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, translationY, alpha)
        if (duration != -1L) {
            animator.duration = duration
        }
        animator.start()
        return animator
    }

    fun slideInFromBottom(activity: Activity, view: View, listener: Animator.AnimatorListener?, duration: Long): ObjectAnimator {
        // Moves down from the resting position until the top edge reaches the visible screen
        // height: top + (height + screenHeight − bottom) = screenHeight, since top = bottom −
        // height.
        val translationY = PropertyValuesHolder.ofFloat(
            "translationY", 0f,
            (measureHeight(view) + getVisibleScreenHeight(activity) - view.bottom).toFloat()
        )
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, translationY)
        if (duration != -1L) {
            animator.duration = duration
        }
        // The listener is attached before start(), so it also receives the start callback.
        listener?.let { animator.addListener(it) }
        animator.start()
        return animator
    }

    fun slideOutToLeft(view: View, duration: Long): ObjectAnimator {
        // −(width + left) puts the right edge at x = 0, e.g. width 200 and left 100 give −300.
        val translationX = PropertyValuesHolder.ofFloat(
            "translationX", 0f,
            -(measureWidth(view) + view.left).toFloat()
        )
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, translationX)
        if (duration != -1L) {
            animator.duration = duration
        }
        animator.start()
        return animator
    }

    fun slideOutToLeftWithFade(view: View, duration: Long) {
        val translationX = ObjectAnimator.ofFloat(
            view, "translationX", 0f,
            -(measureWidth(view) + view.left).toFloat()
        )
        translationX.duration = duration
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        // The fade lasts only 100 ms, so the view is invisible for most of a longer slide.
        alpha.duration = 100L
        val animatorSet = AnimatorSet()
        animatorSet.play(translationX).with(alpha)
        animatorSet.start()
    }

    fun slideOutToRight(activity: Activity, view: View, duration: Long): ObjectAnimator {
        val translationX = PropertyValuesHolder.ofFloat(
            "translationX", 0f,
            (measureWidth(view) + getVisibleScreenWidth(activity) - view.right).toFloat()
        )
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, translationX)
        if (duration != -1L) {
            animator.setDuration(duration)
        }
        animator.start()
        return animator
    }

    fun slideOutToRightWithFade(activity: Activity, view: View, duration: Long) {
        val translationX = ObjectAnimator.ofFloat(
            view, "translationX", 0f,
            (measureWidth(view) + getVisibleScreenWidth(activity) - view.right).toFloat()
        )
        translationX.duration = duration
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        alpha.duration = 100L
        val animatorSet = AnimatorSet()
        animatorSet.play(translationX).with(alpha)
        animatorSet.start()
    }

    fun slideOutToRightDelayed(activity: Activity, view: View, duration: Long, startDelay: Int): ObjectAnimator {
        val translationX = PropertyValuesHolder.ofFloat(
            "translationX", 0f,
            (measureWidth(view) + getVisibleScreenWidth(activity) - view.right).toFloat()
        )
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, translationX)
        if (duration != -1L) {
            animator.setDuration(duration)
        }
        // Delay in milliseconds before the view starts moving out.
        animator.startDelay = startDelay.toLong()
        animator.start()
        return animator
    }

    fun slideOutToRightAlt(activity: Activity, view: View, duration: Long): ObjectAnimator {
        val translationX = PropertyValuesHolder.ofFloat("translationX", 0f, (measureWidth(view) + getVisibleScreenWidth(activity) - view.right).toFloat())
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, translationX)
        if (duration != -1L) {
            animator.setDuration(duration)
        }
        animator.start()
        return animator
    }

    fun slideUpOut(view: View, duration: Long): ObjectAnimator {
        val translationY = PropertyValuesHolder.ofFloat("translationY", 0f, -(measureHeight(view) + view.top).toFloat())
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, translationY)
        if (duration != -1L) {
            animator.setDuration(duration)
        }
        animator.start()
        return animator
    }

    fun spinContinuously(view: View?, duration: Long): ObjectAnimator {
        val rotation = PropertyValuesHolder.ofFloat("rotation", 0f, 360f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, rotation)
        animator.setDuration(duration)
        // Linear interpolation with RESTART gives a constant speed that jumps from 360 back to 0
        // without easing; it never ends on its own, so the caller must cancel the returned
        // animator.
        animator.setRepeatMode(ValueAnimator.RESTART)
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        return animator
    }


    fun rotateRepeat(view: View?, duration: Long, infinite: Boolean): ObjectAnimator {
        val rotate = PropertyValuesHolder.ofFloat("rotation", 0f, 360f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, rotate)
        if (duration != -1L) {
            animator.setDuration(duration)
        }
        // When not infinite, a repeatCount of 1 plays the full turn twice.
        animator.repeatCount = if (infinite) ValueAnimator.INFINITE else 1
        animator.start()
        return animator
    }

    fun spinReverse(view: View?, duration: Long): ObjectAnimator {
        // Negative end angle turns the view counterclockwise, otherwise as in spinContinuously.
        val rotation = PropertyValuesHolder.ofFloat("rotation", 0f, -360f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, rotation)
        animator.setDuration(duration)
        animator.setRepeatMode(ValueAnimator.RESTART)
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        return animator
    }

    fun wobble(view: View?, duration: Long, infinite: Boolean): ObjectAnimator {
        // Evenly spaced keyframes swing 10 degrees in each quarter of duration; REVERSE with
        // repeatCount 1 plays it forward then backward.
        val rotation = PropertyValuesHolder.ofFloat("rotation", 0f, -10f, 0f, 10f, 0f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, rotation)
        if (duration != -1L) {
            animator.duration = duration
        }
        animator.repeatCount = if (infinite) ValueAnimator.INFINITE else 1
        animator.repeatMode = ValueAnimator.REVERSE
        animator.start()
        return animator
    }

    fun flipYRepeat(view: View?, duration: Long, infiniteCount: Int): ObjectAnimator {
        val rotationY = PropertyValuesHolder.ofFloat("rotationY", 0f, 360f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, rotationY)
        if (duration != -1L) {
            animator.duration = duration
        }
        // Passed straight through: 0 plays once, n plays n + 1 times, ValueAnimator.INFINITE (−1)
        // never stops.
        animator.repeatCount = infiniteCount
        animator.start()
        return animator
    }

    fun shrinkScale(view: View?, duration: Int, callbackListener: Animator.AnimatorListener?): ObjectAnimator {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.0f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.0f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY)
        if (callbackListener != null) {
            // Added before start(), so the listener sees the whole run, including its end at zero
            // scale.
            animator.addListener(callbackListener)
        }
        animator.setDuration(duration.toLong())
        animator.start()
        return animator
    }

    fun growScale(view: View?, duration: Int): ObjectAnimator {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY)
        animator.setDuration(duration.toLong())
        animator.start()
        return animator
    }

    fun pulseScale(view: View?): ObjectAnimator {
        // Fixed 500 ms pulse to 130% size and back.
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY)
        animator.setDuration(500)
        animator.start()
        return animator
    }

    fun pulseScaleCustom(view: View?, scaleFactor: Float, duration: Long, infinite: Boolean): ObjectAnimator {
        // Keyframes are evenly spaced: with duration 900 the view reaches scaleFactor at 300 ms,
        // 1.2 at 600 ms and 1 at 900 ms.
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, scaleFactor, 1.2f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, scaleFactor, 1.2f, 1f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY)
        // 0 plays once; INFINITE repeats with the default RESTART mode.
        animator.repeatCount = if (infinite) ValueAnimator.INFINITE else 0
        // setDuration returns the same animator, so start() runs on it.
        animator.setDuration(duration).start()
        return animator
    }

    fun fadePulseScale(view: View?): ObjectAnimator {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)
        // Alpha and scale share timing, so the view is fully transparent at the midpoint, exactly
        // when it is largest.
        val alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f)

        val animator = ObjectAnimator.ofPropertyValuesHolder(view, alpha, scaleX, scaleY)
        animator.setDuration(500)
        animator.start()
        return animator
    }

    fun shakeRotate(view: View?, count: Int): Animation {
        // View-animation rotation of up to 20 degrees about the view's centre; it changes only
        // drawing, not the view's rotation property.
        val animation: Animation = RotateAnimation(0f, 20f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // CycleInterpolator follows a sine of count cycles, so each 3000 ms run swings between −20
        // and +20 degrees count times and ends at 0.
        animation.setInterpolator(CycleInterpolator(count.toFloat()))
        // Repeats forever until the caller cancels or clears it; with a null view the animation is
        // returned without starting.
        animation.repeatCount = Animation.INFINITE
        animation.duration = 3000L
        view?.startAnimation(animation)
        return animation
    }

    fun slideDownOut(activity: Activity, view: View, listener: Animator.AnimatorListener?, duration: Long): ObjectAnimator {
        // Starts with the top edge at the visible screen height, the end point of
        // slideInFromBottom, and rises to the layout position.
        val translationY = PropertyValuesHolder.ofFloat(
            "translationY",
            (measureHeight(view) + getVisibleScreenHeight(activity) - view.bottom).toFloat(),
            0f
        )
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, translationY)
        if (duration != -1L) {
            animator.setDuration(duration)
        }
        listener?.let { animator.addListener(it) }
        animator.start()
        return animator
    }

    fun slideInFromLeft(view: View, duration: Long): ObjectAnimator {
        // Starts with the right edge at x = 0, as slideOutToLeft ends, and slides back to the
        // layout position.
        val translationX = PropertyValuesHolder.ofFloat("translationX", -(measureWidth(view) + view.left).toFloat(), 0f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, translationX)
        if (duration != -1L) {
            animator.setDuration(duration)
        }
        animator.start()
        return animator
    }

    fun slideInFromLeftWithFade(view: View, duration: Long) {
        val translationX = ObjectAnimator.ofFloat(view, "translationX", -(measureWidth(view) + view.left).toFloat(), 0f)
        translationX.duration = duration
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        // 500 ms fade-in independent of duration, as in slideInFromRightWithFade.
        alpha.duration = 500L
        val animatorSet = AnimatorSet()
        animatorSet.play(translationX).with(alpha)
        animatorSet.start()
    }
}
