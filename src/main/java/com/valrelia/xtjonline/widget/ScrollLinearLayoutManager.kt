/*
 * Linear layout manager whose smoothScrollToPosition stops the target item flush with the list's
 * start edge and takes its speed from speedFactor. Call setSpeedFactor beforehand to change the
 * speed; until then the factor is 1.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollLinearLayoutManager : LinearLayoutManager {
     private var speedFactor = 1f
    /**
     * Assigned in both constructors, before any use.
     */
    private lateinit var mContext: Context
    constructor(context: Context) : super(context){
        mContext = context
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ){
        mContext = context
    }
    fun setSpeedFactor(factor: Float) {
        val density = mContext.resources.displayMetrics.density // 根据屏幕密度缩放速度
        // The factor grows with density: factor 0.5 at density 2 gives 1.1.
        speedFactor = factor +0.3f*density
    }
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val context: Context = recyclerView.context
        val topSmoothScroller =
            object : LinearSmoothScroller(context) {
                // Uses this manager's scroll direction, so the scroller can move toward an item
                // that is off screen.
                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    return this@ScrollLinearLayoutManager.computeScrollVectorForPosition(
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

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // The result is milliseconds per pixel: a factor of 1.1 at density 2 gives
                    // 0.55 ms, so 1000 px of linear travel takes about 550 ms.
                    return speedFactor / displayMetrics.density
                }
            }
        topSmoothScroller.targetPosition = position
        this.startSmoothScroll(topSmoothScroller)
    }
}
