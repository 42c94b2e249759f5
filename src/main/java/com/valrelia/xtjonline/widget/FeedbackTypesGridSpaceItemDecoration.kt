/*
 * Gives grid cells offsets by column and row, so gaps appear only between cells and never at the
 * outer edges.
 */
package com.valrelia.xtjonline.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：列之间 horizontalSpacing，行之间 verticalSpacing，外边不留空
 */
class FeedbackTypesGridSpaceItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // 每列分到的左右间距之和相同，各列宽度一致
        outRect.left = column * horizontalSpacing / spanCount
        // Each cell gets horizontalSpacing*(spanCount-1)/spanCount in total. With 3 columns and
        // 30px: column 0 gets 0 and 20, column 1 gets 10 and 10, column 2 gets 20 and 0.
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        outRect.top = if (position >= spanCount) verticalSpacing else 0
    }
}
