/*
 * Draws a horizontal progress bar: a rounded background rectangle across the whole view, then a
 * rounded fill from the left edge painted with a two-color linear gradient, whose length is
 * progress percent of the width. Colors, progress and corner radius are read from XML at
 * construction and can be changed later through the setters, each of which triggers a redraw.
 */
package com.valrelia.xtjonline.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.valrelia.xtjonline.R

class RadiusColorProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var backgroundColor: Int = Color.LTGRAY
    private var progressColors: IntArray = intArrayOf(Color.BLUE, Color.CYAN)
    private var progress: Float = 0f
    private var cornerRadius: Float = 20f

    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RadiusColorProgressBar, 0, 0
        )
        try {
            // XML values are stored as given, and only setProgress clamps to 0..100. The fallback
            // radius of 20f is in pixels, since getDimension returns pixels.
            progress = typedArray.getFloat(4, 0f)
            progressColors = intArrayOf(
                typedArray.getColor(3, Color.BLUE),
                typedArray.getColor(2, Color.CYAN)
            )
            backgroundColor = typedArray.getColor(0, Color.LTGRAY)
            cornerRadius = typedArray.getDimension(1, 20f)
        } finally {
            typedArray.recycle()
        }
    }

    fun setGradientColors(startColor: Int, endColor: Int) {
        progressColors = intArrayOf(startColor, endColor)
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        backgroundPaint.color = backgroundColor
        canvas.drawRoundRect(0f, 0f, width, height, cornerRadius, cornerRadius, backgroundPaint)

        // Progress is a percentage: at 40 on a 200 px wide view the fill is 80 px. The gradient
        // spans only the filled part, so both colors show at any nonzero progress.
        val progressWidth = width * (progress / 100)
        val gradient = LinearGradient(
            0f, 0f, progressWidth, 0f, progressColors[0], progressColors[1], Shader.TileMode.CLAMP
        )
        progressPaint.shader = gradient
        canvas.drawRoundRect(0f, 0f, progressWidth, height, cornerRadius, cornerRadius, progressPaint)
    }

    /**
     * This overrides View's version without calling super, so the view's own background is left
     * unchanged. The color only tints the rounded rectangle drawn in onDraw.
     */
    override fun setBackgroundColor(color: Int) {
        this.backgroundColor = color
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
    }
}
