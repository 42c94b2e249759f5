/*
 * Staggered grid layout manager whose smoothScrollToPosition aligns the target item's start edge
 * with the list's top or left edge. Nothing in this class changes speedFactor, so every smooth
 * scroll runs at 1 divided by the density in milliseconds per pixel, for example 0.5 ms at density
 * 2.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ScrollStaggeredGridLayoutManager : StaggeredGridLayoutManager {
    private var speedFactor = 1f
    constructor(
        spanCount: Int,
        orientation: Int
    ) : super(spanCount, orientation)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val context: Context = recyclerView.context
        val topSmoothScroller =
            object : LinearSmoothScroller(context) {
                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    // Delegated so the scroller can pick a direction before the target item has
                    // been laid out.
                    return this@ScrollStaggeredGridLayoutManager.computeScrollVectorForPosition(
                        targetPosition
                    )
                }

                // With start alignment on both axes, the scroll ends with the target at the left
                // or top edge, whichever way it came from.
                override fun getHorizontalSnapPreference(): Int {
                    //如果是往右边拉动则就是左边平齐
                    return SNAP_TO_START
                }

                override fun getVerticalSnapPreference(): Int {
                    //顶部平齐
                    return SNAP_TO_START
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                     return speedFactor / displayMetrics.density
                }
            }
        topSmoothScroller.targetPosition = position
        this.startSmoothScroll(topSmoothScroller)
    }
}
