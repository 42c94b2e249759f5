/*
 * A ScrollView that reports each scroll position change, with new and old offsets, to one optional
 * listener.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * 可监听滚动位置的 ScrollView
 */
class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    interface ScrollViewListener {
        fun onScrollChanged(scrollView: ObservableScrollView?, x: Int, y: Int, oldx: Int, oldy: Int)
    }

    private var scrollViewListener: ScrollViewListener? = null

    fun setScrollViewListener(listener: ScrollViewListener?) {
        scrollViewListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Runs after the base class has handled the change. A new listener replaces the old one,
        // and null stops the reports.
        scrollViewListener?.onScrollChanged(this, l, t, oldl, oldt)
    }
}
