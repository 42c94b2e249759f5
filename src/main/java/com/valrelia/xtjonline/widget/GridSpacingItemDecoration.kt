/*
 * Gives grid items left and right offsets that add up to spacing between neighbouring columns;
 * positions in oneSpanPositions are skipped.
 */
package com.valrelia.xtjonline.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.LogUtils

/**
 * 网格布局，item分割线间距
 */
class GridSpacingItemDecoration(
    private var spanCount: Int,
    private var spacing: Int,
    private val includeEdge: Boolean, private val oneSpanPositions:ArrayList<Int>
) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val position = parent.getChildAdapterPosition(view)
        /**
         * oneSpanPositions 中的位置按占满一行处理，不设置间距
         */
        if (oneSpanPositions.contains(position)) {
            // outRect stays as passed, so these full-row items get no spacing.
            return
        }

        // The column is the item's span index, which counts from the full-row item before it.
        val column = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: (position % spanCount)

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and
            // 10/30, so inner gaps are 10 + 20 = 30 and outer edges 30; this branch sets no top or
            // bottom.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            LogUtils.log("lefts:${outRect.left}rights:${outRect.right}:spanCount:${spanCount}--spacing:$spacing")
        } else {
            // The same numbers without edges give 0/20, 10/10 and 20/0, plus top spacing from
            // position spanCount on.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }

}
