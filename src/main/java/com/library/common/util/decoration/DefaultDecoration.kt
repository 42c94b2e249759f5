package com.library.common.util.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the items of a list or grid: HORIZONTAL puts it between columns, VERTICAL
 * between rows, GRID both. No spacing at the outer edges.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private var orientation = DividerOrientation.HORIZONTAL
    private var spacing = 0

    fun setOrientation(orientation: DividerOrientation) {
        this.orientation = orientation
    }

    /**
     * @param dp true: [spacing] is in dp, false: in px
     */
    fun setSpacing(spacing: Int, dp: Boolean = false) {
        this.spacing = if (dp) (spacing * context.resources.displayMetrics.density + 0.5f).toInt() else spacing
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val manager = parent.layoutManager
        // Columns and rows of the item: a horizontal linear list is one row, a vertical one one column.
        val columns = when {
            manager is GridLayoutManager -> manager.spanCount
            manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL -> count
            else -> 1
        }.coerceAtLeast(1)
        val column = position % columns
        val lastRow = position / columns == (count - 1) / columns
        if (orientation != DividerOrientation.VERTICAL) {
            // Equal share per column, so all columns keep the same width.
            outRect.left = column * spacing / columns
            outRect.right = spacing - (column + 1) * spacing / columns
        }
        if (orientation != DividerOrientation.HORIZONTAL && !lastRow) {
            outRect.bottom = spacing
        }
    }
}
