/*
 * Fills the view with a right triangle whose right angle sits at the bottom-right corner, with its
 * slanted side running from bottom-left to top-right. The color is read from XML, falls back to
 * dark gray, and can be changed later through triangleColor.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.valrelia.xtjonline.R

class RightTriangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val trianglePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val trianglePath: Path = Path()
    /**
     * Setting this also updates the paint and redraws, so callers need no separate invalidate.
     */
    var triangleColor: Int = Color.parseColor("#333333")
        set(value) {
            field = value
            trianglePaint.color = value
            invalidate()
        }

    init {
        // 初始化自定义属性（如果在XML中设置颜色）
        context.theme.obtainStyledAttributes(attrs, R.styleable.RightTriangleView, 0, 0).apply {
            try {
                triangleColor = getColor(0, Color.parseColor("#333333"))
            } finally {
                recycle()
            }
        }
        trianglePaint.color = triangleColor
    }

    /**
     * The path is reset and rebuilt from the current size on each draw, so one Path object serves
     * every size without allocating in onDraw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        // 绘制三角形路径
        trianglePath.reset()
        // 左下角
        trianglePath.moveTo(0f, height)
        // 右上角
        trianglePath.lineTo(width, 0f)
        // 右下角
        trianglePath.lineTo(width, height)
        trianglePath.close()

        // 填充三角形
        canvas.drawPath(trianglePath, trianglePaint)
    }
}
