/*
 * Runs on each RecyclerView draw pass: walks back from the first visible position to the nearest
 * item of the header type and reports it through onStickyShow, on every pass, or calls
 * onStickyHide when none exists above. It sets only the container's translationY and does not call
 * updateHeader.
 */
package com.valrelia.xtjonline.widget.stickyitemdecoration

import android.graphics.Canvas
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sticky.StickyChangeListener

/**
 * 找到第一个可见条目之上最近的 stickyHeadType 类型的条目，让它吸顶；没有时隐藏吸顶头部。
 * 下一个头部滚到吸顶头部的位置时，吸顶头部随之上移
 */
class StickyItemDecoration(
    private val stickyHeadContainer: StickyHeadContainer,
    private val stickyHeadType: Int
) : RecyclerView.ItemDecoration() {

    private var stickyChangeListener: StickyChangeListener? = null

    fun setOnStickyChangeListener(listener: StickyChangeListener) {
        stickyChangeListener = listener
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val adapter = parent.adapter ?: return
        // With no adapter or another kind of layout manager, all sticky work is skipped.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        var pos = layoutManager.findFirstVisibleItemPosition()
        // An empty list gives -1 from findFirstVisibleItemPosition, so the loop is skipped and
        // onStickyHide runs.
        while (pos >= 0 && adapter.getItemViewType(pos) != stickyHeadType) {
            pos--
        }
        if (pos >= 0) {
            stickyChangeListener?.onStickyShow(pos)
            // 下一个头部顶到吸顶头部时把它向上推
            var offset = 0f
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val childPos = parent.getChildAdapterPosition(child)
                if (childPos > pos && adapter.getItemViewType(childPos) == stickyHeadType) {
                    // A 40px container with the next header's top at 25 gives -15, pushing it up;
                    // at 40 or lower it stays at 0.
                    offset = minOf(0, child.top - stickyHeadContainer.height).toFloat()
                    break
                }
            }
            stickyHeadContainer.translationY = offset
        } else {
            stickyChangeListener?.onStickyHide()
        }
    }
}
