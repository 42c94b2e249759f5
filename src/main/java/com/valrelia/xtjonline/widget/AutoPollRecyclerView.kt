package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 跑马灯列表：每帧向前滚动几个像素，离开窗口时停止
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var running = false

    private val pollTask = object : Runnable {
        override fun run() {
            if (!running) return
            if (layoutManager?.canScrollHorizontally() == true) scrollBy(SPEED, 0) else scrollBy(0, SPEED)
            postDelayed(this, FRAME_DELAY)
        }
    }

    fun startScroll() {
        if (running) stopPolling()
        running = true
        postDelayed(pollTask, FRAME_DELAY)
    }

    fun stopPolling() {
        running = false
        removeCallbacks(pollTask)
    }

    override fun onDetachedFromWindow() {
        stopPolling()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val FRAME_DELAY = 16L
        private const val SPEED = 2
    }
}
