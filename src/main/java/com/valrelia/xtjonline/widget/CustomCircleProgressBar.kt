package com.valrelia.xtjonline.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆环进度：灰色底环上从顶部顺时针画出 progress / maxProgress
 */
class CustomCircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var maxProgress = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    private val ringWidth = 3 * resources.displayMetrics.density

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.parseColor("#4DFFFFFF")
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF4D00")
    }

    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ringWidth / 2
        val size = minOf(width, height).toFloat()
        oval.set(half, half, size - half, size - half)
        canvas.drawArc(oval, 0f, 360f, false, backgroundPaint)
        if (maxProgress > 0) {
            val sweep = 360f * progress.coerceIn(0, maxProgress) / maxProgress
            canvas.drawArc(oval, -90f, sweep, false, progressPaint)
        }
    }
}
