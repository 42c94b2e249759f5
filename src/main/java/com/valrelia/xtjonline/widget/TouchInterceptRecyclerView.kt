/*
 * A RecyclerView that feeds each dispatched touch event to a gesture detector before its normal
 * handling, and passes the vertical distance of each scroll step to onDirectionListener. Its
 * Direction enum sorts a swipe angle into up, down, left or right, and
 * TouchInterceptNestedScrollView uses the same enum.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.atan2

class TouchInterceptRecyclerView constructor(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * Declared as a fun interface, so a lambda can be assigned to onDirectionListener.
     */
    fun interface RecyclerDirectionListener {
        fun onScroll(dy: Float)
    }

    enum class Direction {
        up, down, left, right;

        companion object {
            /**
             * The range is half-open, so each boundary angle falls in exactly one sector.
             */
            private fun inRange(angle: Double, start: Float, end: Float) = angle >= start && angle < end

            /**
             * Four 90-degree sectors: [45,135) is up, [225,315) is down, [315,360) together with
             * [0,45) is right, and what remains, [135,225), is left. A zero-length move gives
             * atan2(0,0) = 0, which is right, and exactly 135 is left.
             */
            fun fromAngle(angle: Double): Direction {
                return when {
                    inRange(angle, 45f, 135f) -> Direction.up
                    inRange(angle, 0f, 45f) || inRange(angle, 315f, 360f) -> Direction.right
                    inRange(angle, 225f, 315f) -> Direction.down
                    else -> Direction.left
                }
            }
        }
    }

    var onDirectionListener: RecyclerDirectionListener? = null

    private val gestureDetector = GestureDetector(context, createGestureListener())

    private fun shouldIntercept(): Boolean = true

    private fun createGestureListener() : GestureDetector.OnGestureListener {
        return object : GestureDetector.SimpleOnGestureListener() {
            //滑动方向角度，0°向右，90°向上
            private fun angleOf(startX: Float, startY: Float, endX: Float, endY: Float): Double {
                // For a drag to the left, atan2 gives 180, which becomes 360, then 540 % 360 =
                // 180, and fromAngle maps that to left.
                val angle = (atan2((startY - endY).toDouble(), (endX - startX).toDouble()) + Math.PI) * 180 / Math.PI
                return (angle + 180) % 360
            }

            private fun directionOf(
                startX: Float,
                startY: Float,
                endX: Float,
                endY: Float
            ) = Direction.fromAngle(angleOf(startX, startY, endX, endY))

            private fun consumeDirection(direction: Direction): Boolean {
                return false
            }

            override fun onScroll(
                event: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // The first event may be null; that step is then not reported.
                val nonNullE1 = event ?: return false
                // distanceY is the previous y minus the current y, so it is positive while the
                // finger moves up.
                onDirectionListener?.onScroll(distanceY)
                val direction = directionOf(nonNullE1.x, nonNullE1.y, e2.x, e2.y)
                return consumeDirection(direction)
            }
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (shouldIntercept()) {
            // The detector's return value is ignored, so RecyclerView still receives and scrolls
            // with every event.
            gestureDetector.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }
}
