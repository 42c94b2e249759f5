/*
 * Draws each danmaku's text over a rounded, semi-transparent background. measure sets a 6dp
 * padding before the base class sizes the item, and drawBackground fills the measured paint area
 * at that size.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer

/**
 * 带圆角半透明背景的弹幕
 */
class DanmakuBackgroundStuffer(context: Context) : SpannedCacheStuffer() {

    private val density = context.resources.displayMetrics.density

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#66000000")
    }

    private val rect = RectF()

    override fun measure(danmaku: BaseDanmaku, paint: TextPaint, fromWorkerThread: Boolean) {
        // 文字与背景边缘留出间距
        danmaku.padding = (6 * density).toInt()
        super.measure(danmaku, paint, fromWorkerThread)
    }

    override fun drawBackground(danmaku: BaseDanmaku, canvas: Canvas, left: Float, top: Float) {
        rect.set(left, top, left + danmaku.paintWidth, top + danmaku.paintHeight)
        // Using half the height as the radius makes the ends fully round; a 40px-tall item gets
        // 20px corners.
        val radius = danmaku.paintHeight / 2
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint)
    }
}
