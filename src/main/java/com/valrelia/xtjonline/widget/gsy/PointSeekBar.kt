/*
 * A seek bar that draws a white dot over the track for each key point, placed by its time as a
 * share of the video duration. updatePoints stores the times and duration and triggers a redraw.
 */
package com.valrelia.xtjonline.widget.gsy

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.valrelia.xtjonline.data.model.bean.KeyframeDesc

/**
 * 带重点标记的播放进度条
 */
class PointSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    // 重点所在的时间（秒）
    private var pointTimes: List<Int> = ArrayList()

    // 视频总时长（秒），未知时为 0，不画标记
    private var durationSeconds = 0f

    /**
     * 更新重点标记，duration 为视频总时长（秒）
     */
    fun updatePoints(points: List<KeyframeDesc>?, duration: Float) {
        pointTimes = points?.map { it.time } ?: ArrayList()
        durationSeconds = duration
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (durationSeconds <= 0f || pointTimes.isEmpty()) return
        val trackWidth = width - paddingLeft - paddingRight
        // Dot size grows with bar height: a 30px-tall bar gives a 5px radius.
        val radius = height / 10f + 2f
        val cy = height / 2f
        for (time in pointTimes) {
            if (time < 0 || time > durationSeconds) continue
            // Maps seconds to x across the padded track: time 30 of 120 seconds on a 400px track
            // with 20px left padding gives x 120.
            val cx = paddingLeft + trackWidth * (time / durationSeconds)
            canvas.drawCircle(cx, cy, radius, pointPaint)
        }
    }
}
