/*
 * Same geometry as DiagonalCircleGreenGrayView with other colours: a color_e7effe disc, with the
 * part below its bottom-left to top-right diagonal redrawn in color_f2f3f5 through a triangular
 * clip.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import kotlin.jvm.JvmOverloads

class DiagonalCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val diagonalPaint: Paint = Paint().apply {
        color = getColorById(R.color.color_f2f3f5)
        isAntiAlias = true
    }

    private val backgroundPaint: Paint = Paint().apply {
        color = getColorById(R.color.color_e7effe)
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centre is the view's middle and radius is half its width; for width 80 and height 80 the
        // triangle runs (0, 80), (80, 0), (80, 80).
        val radius = width / 2f
        val x = width / 2f
        val y = height / 2f
        // 绘制圆形背景
        canvas.drawCircle(x, y, radius, backgroundPaint)

        // 创建对角线路径
        val path = Path().apply {
            moveTo(x - radius, y + radius) // 左下角
            lineTo(x + radius, y - radius) // 右上角
            lineTo(x + radius, y + radius) // 右下角
            close() // 闭合路径
        }

        // 设置裁剪路径
        canvas.save()
        // restore undoes this clip, so only the second disc is cut to the triangle.
        canvas.clipPath(path)
        // 绘制对角区域
        canvas.drawCircle(x, y, radius, diagonalPaint)

        // 恢复画布状态
        canvas.restore()
    }
}
