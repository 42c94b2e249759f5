/*
 * A NestedScrollView that, before its normal dispatch, reports the y of every touch event to
 * onDirectionListener and also feeds the event to a gesture detector. The detector's scroll
 * callback passes each step's vertical distance to the same listener and classifies the swipe
 * direction with TouchInterceptRecyclerView.Direction.fromAngle. The detector's result is
 * discarded by dispatchTouchEvent, so scrolling behaves as in a plain NestedScrollView.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.atan2

class TouchInterceptNestedScrollView constructor(
    context: Context, attrs: AttributeSet?
) : NestedScrollView(context, attrs) {

    /**
     * onTouch gets the raw y of each dispatched event; onScroll gets GestureDetector's distanceY,
     * which is the previous y minus the current y and so is positive when the finger moves up.
     */
    interface ScrollDirectionListener {
        fun onTouch(y: Float)
        fun onScroll(dy: Float)
    }

    enum class Direction {
        up, down, left, right;

        companion object
    }

    var onDirectionListener: ScrollDirectionListener? = null

    private val gestureDetector = GestureDetector(context, createGestureListener())

    private fun shouldIntercept(): Boolean = true

    private fun createGestureListener() : GestureDetector.OnGestureListener {
        return object : GestureDetector.SimpleOnGestureListener() {
            //滑动方向角度，0°向右，90°向上
            private fun angleOf(startX: Float, startY: Float, endX: Float, endY: Float): Double {
                // Y is flipped (start minus end) so that up is positive. atan2 gives -180..180
                // degrees, + 180 shifts this to 0..360, and (angle + 180) % 360 returns the plain
                // angle in [0, 360). For a drag straight up, 90 becomes 270, then 450 % 360 = 90.
                val angle = (atan2((startY - endY).toDouble(), (endX - startX).toDouble()) + Math.PI) * 180 / Math.PI
                return (angle + 180) % 360
            }

            private fun directionOf(
                startX: Float,
                startY: Float,
                endX: Float,
                endY: Float
            ) = TouchInterceptRecyclerView.Direction.fromAngle(angleOf(startX, startY, endX, endY))

            private fun consumeDirection(direction: TouchInterceptRecyclerView.Direction): Boolean {
                return false
            }

            override fun onScroll(
                event: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // GestureDetector can pass a null first event; that step is then neither reported
                // nor classified.
                val nonNullE1 = event ?: return false
                onDirectionListener?.onScroll(distanceY)
                val direction = directionOf(nonNullE1.x, nonNullE1.y, e2.x, e2.y)
                return consumeDirection(direction)
            }
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (shouldIntercept()) {
            // Runs for every event, down and up included, before the view handles it.
            onDirectionListener?.onTouch(ev.y)
            gestureDetector.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }
}
