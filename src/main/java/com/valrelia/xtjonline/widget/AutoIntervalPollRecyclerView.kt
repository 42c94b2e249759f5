package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 间隔轮播列表：每隔一段时间平滑滚过 scrollNum 个条目，到底后回到开头
 */
open class AutoIntervalPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    // 每次滚过的条目数
    var scrollNum = 1

    private var polling = false

    private val pollTask = object : Runnable {
        override fun run() {
            if (!polling) return
            val horizontal = layoutManager?.canScrollHorizontally() == true
            val first = getChildAt(0)
            if (first != null) {
                val canGoOn = if (horizontal) canScrollHorizontally(1) else canScrollVertically(1)
                if (!canGoOn) {
                    scrollToPosition(0)
                } else if (horizontal) {
                    smoothScrollBy(first.width * scrollNum, 0)
                } else {
                    smoothScrollBy(0, first.height * scrollNum)
                }
            }
            postDelayed(this, INTERVAL)
        }
    }

    fun startPolling() {
        stopPolling()
        polling = true
        postDelayed(pollTask, INTERVAL)
    }

    fun stopPolling() {
        polling = false
        removeCallbacks(pollTask)
    }

    override fun onDetachedFromWindow() {
        stopPolling()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val INTERVAL = 3000L
    }
}
