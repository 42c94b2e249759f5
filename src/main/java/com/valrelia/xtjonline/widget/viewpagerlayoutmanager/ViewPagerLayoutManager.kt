/*
 * A vertical LinearLayoutManager paired with a PagerSnapHelper, so flings settle on single pages.
 * Once attached to a RecyclerView, it reports pages through OnViewPagerListener. A child attach
 * that leaves one child signals init complete. Each child detach reports a page release, its
 * direction taken from the last vertical scroll delta. Each return to the idle scroll state
 * reports the page the snap helper settled on.
 */
package com.valrelia.xtjonline.widget.viewpagerlayoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖向整页滑动（短视频样式）的布局管理器，每次停在一页上
 */
class ViewPagerLayoutManager(context: Context?) : LinearLayoutManager(context, VERTICAL, false) {

    private val snapHelper = PagerSnapHelper()
    private var listener: OnViewPagerListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Holds the dy of the most recent scrollVerticallyBy; its sign tells onPageRelease which way
     * the list moved.
     */
    private var lastDelta = 0

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Fires whenever a child attaches while it is the only child, which is the case when
            // the first page is laid out.
            if (childCount == 1) listener?.onInitComplete()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // dy >= 0, including 0 before any scroll, counts as moving toward later positions, so
            // isNext is true.
            listener?.onPageRelease(lastDelta >= 0, getPosition(view))
        }
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // The snap helper takes over flings on this RecyclerView so scrolling stops on page
        // boundaries.
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler?) {
        view.removeOnChildAttachStateChangeListener(attachListener)
        // Detaching the helper and the listener here lets the same manager be attached to a
        // RecyclerView again later.
        snapHelper.attachToRecyclerView(null)
        recyclerView = null
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // findSnapView returns the child nearest the snap point, which is the page now shown,
            // or null when there are no children.
            val snapView = snapHelper.findSnapView(this) ?: return
            val position = getPosition(snapView)
            // With itemCount 10, position 9 reports isBottom true.
            listener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Recorded before the scroll runs, so detach callbacks fired during this scroll already
        // see its direction.
        lastDelta = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
