/*
 * Sits between a ViewPager2 and a scrollable first child, and decides per gesture who may take the
 * touch stream. On each intercepted event it finds the nearest ViewPager2 ancestor and checks
 * whether the child can scroll along the pager's axis. On DOWN it blocks every ancestor from
 * intercepting. Once a MOVE passes touchSlop it releases that block or keeps it, depending on
 * direction and on whether the child can still scroll that way. The host itself never intercepts;
 * it only toggles the ancestors' permission.
 */
package com.valrelia.xtjonline.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * 放在 ViewPager2 里的可滚动子视图外层：子视图能沿同方向滚动时，不让 ViewPager2 抢走手势
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Minimum travel in pixels before a move is judged; shorter moves leave the block set on DOWN
     * in place.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Recomputed on every access by walking up the parent chain; null when no ViewPager2 encloses
     * this view.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A finger moving right (delta +20) scrolls content back toward its start, so the check
        // uses direction -1; a negative delta checks +1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            else -> child?.canScrollVertically(direction) ?: false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // Always returns FrameLayout's default, so events still reach the child; the decision
        // works only through the ancestors' disallow flag.
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // Without a ViewPager2 ancestor there is nothing to coordinate, and the ancestors'
        // intercept flag is left as it was.
        val orientation = parentViewPager?.orientation ?: return
        // 子视图在两个方向都不能滚动时交给 ViewPager2
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Blocking from the first touch keeps the pager from claiming the gesture before a
            // MOVE shows its direction.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // 横向 ViewPager2 中把竖向移动减半，更容易判定为横向滑动
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // With a horizontal pager, dx 30 and dy 20 give scaledDx 15 and scaledDy 20, so
                // the gesture counts as vertical, which is perpendicular to the pager.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // 与 ViewPager2 方向垂直的手势交给外层
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // 同方向：子视图还能滚就留给子视图
                    parent.requestDisallowInterceptTouchEvent(canChildScroll(orientation, if (isVpHorizontal) dx else dy))
                }
            }
        }
    }
}
