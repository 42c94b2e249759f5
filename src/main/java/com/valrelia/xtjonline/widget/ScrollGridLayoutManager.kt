/*
 * Grid layout manager whose smoothScrollToPosition runs its own smooth scroller. The scroller
 * stops the target item with its start edge at the list's top or left, and its speed follows
 * speedFactor. setSpeedFactor derives that factor from the screen density and must be called
 * before a smooth scroll for a custom speed to apply; until then the factor stays 1.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollGridLayoutManager : GridLayoutManager {
    private var speedFactor = 1f
    /**
     * Set by every constructor, so setSpeedFactor can read display metrics at any time after
     * construction.
     */
    private lateinit var mContext: Context

    constructor(context: Context, spanCount: Int) : super(context, spanCount) {
        mContext = context
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        mContext = context
    }

    constructor(
        context: Context,
        spanCount: Int,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, spanCount, orientation, reverseLayout) {
        mContext = context
    }

    fun setSpeedFactor(factor: Float) {
        val density = mContext.resources.displayMetrics.density // 根据屏幕密度缩放速度
        // Adds 0.3 per unit of density: factor 1 at density 3 gives 1.9.
        speedFactor = factor + 0.3f * density
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val context: Context = recyclerView.context
        val topSmoothScroller =
            object : LinearSmoothScroller(context) {
                // Delegates to the layout manager so the scroller knows which way to move when the
                // target is not yet laid out.
                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    return this@ScrollGridLayoutManager.computeScrollVectorForPosition(
                        targetPosition
                    )
                }

                override fun getHorizontalSnapPreference(): Int {
                    //如果是往右边拉动则就是左边平齐
                    return SNAP_TO_START
                }

                override fun getVerticalSnapPreference(): Int {
                    //顶部平齐
                    return SNAP_TO_START
                }

                // The result is milliseconds per pixel, so a larger factor scrolls more slowly:
                // 1.9 at density 3 gives about 0.63 ms per pixel.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return speedFactor / displayMetrics.density
                }
            }
        topSmoothScroller.targetPosition = position
        this.startSmoothScroll(topSmoothScroller)
    }
}
