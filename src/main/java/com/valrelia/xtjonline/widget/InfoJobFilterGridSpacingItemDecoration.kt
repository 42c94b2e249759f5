/*
 * Grid spacing that takes the column from position % spanCount and, when edges are included, also
 * adds vertical space.
 */
package com.valrelia.xtjonline.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InfoJobFilterGridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // With spanCount 2 and spacing 20, positions 0 and 1 get top 20 and every item gets
            // bottom 20, so rows sit 20 apart and the first row has 20 above it.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing

        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }

}
