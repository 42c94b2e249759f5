/*
 * Replaces a text range with a drawable centred on the line, optionally drawing that range's text
 * on top of it. Chained setters configure the span before use. getSize and draw share imageWidth,
 * so the space reserved and the drawable's bounds agree. With textVisibility the drawable is
 * stretched to the measured text plus padding instead of its intrinsic size.
 */
package com.valrelia.xtjonline.widget.spannable.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * 与文字垂直居中的图片标签；textVisibility 后把所覆盖的文字画在图片上（如彩色底的“模考”标签）
 */
class CenterImageSpan(context: Context, @DrawableRes drawableRes: Int) : ReplacementSpan() {

    private val drawable = ContextCompat.getDrawable(context, drawableRes)
    private var textColor: Int? = null
    private var paddingVertical = 0
    private var paddingHorizontal = 0
    private var spaceLeft = 0
    private var spaceRight = 0
    private var marginTop = 0
    private var marginBottom = 0
    /**
     * 0 keeps the line paint's size.
     */
    private var textSize = 0f
    private var textVisible = false

    /** 图片上文字的颜色 */
    fun tintColor(color: Int) = apply { textColor = color }

    fun topBottomPadding(padding: Int) = apply { paddingVertical = padding }

    fun leftRightPadding(padding: Int) = apply { paddingHorizontal = padding }

    /** 图片左右两侧留出的空白 */
    fun leftRightSpace(left: Int, right: Int) = apply {
        spaceLeft = left
        spaceRight = right
    }

    fun topBottomMargin(top: Int, bottom: Int) = apply {
        marginTop = top
        marginBottom = bottom
    }

    /** 图片上文字的大小（px） */
    fun textSize(size: Int) = apply { textSize = size.toFloat() }

    fun textVisibility() = apply { textVisible = true }

    /**
     * Works on a copy, so the line's own paint is not changed.
     */
    private fun textPaint(paint: Paint): Paint = Paint(paint).apply {
        if (this@CenterImageSpan.textSize > 0) textSize = this@CenterImageSpan.textSize
        textColor?.let { color = it }
    }

    private fun imageWidth(paint: Paint, text: CharSequence, start: Int, end: Int): Int {
        val width = if (textVisible) textPaint(paint).measureText(text, start, end).toInt() else drawable?.intrinsicWidth ?: 0
        // Horizontal padding widens the image even without text; text 40px wide with padding 6
        // gives 52.
        return width + 2 * paddingHorizontal
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // fm is left untouched, so the span does not change the line height; spaces 4 and 4 around
        // a 52px image reserve 60px.
        return spaceLeft + imageWidth(paint, text, start, end) + spaceRight
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val tp = textPaint(paint)
        val metrics = tp.fontMetricsInt
        // Only the text mode uses paddingVertical: descent minus ascent of 30 with padding 5 gives
        // height 40.
        val height = if (textVisible) metrics.descent - metrics.ascent + 2 * paddingVertical else drawable?.intrinsicHeight ?: 0
        // 以行的中线为准上下居中，再按上下外边距偏移
        val lineCenter = (top + bottom) / 2 + (marginTop - marginBottom) / 2
        // For example top 0, bottom 60 and marginTop 4 give centre 32, and height 40 then gives
        // imageTop 12.
        val imageTop = lineCenter - height / 2
        val left = (x + spaceLeft).toInt()
        val width = imageWidth(paint, text, start, end)
        drawable?.setBounds(left, imageTop, left + width, imageTop + height)
        drawable?.draw(canvas)
        if (textVisible) {
            // ascent is negative, so the text's top sits paddingVertical below the image top.
            val baseline = imageTop + paddingVertical - metrics.ascent
            canvas.drawText(text, start, end, (left + paddingHorizontal).toFloat(), baseline.toFloat(), tp)
        }
    }
}
