package com.valrelia.xtjonline.widget.calendar

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import kotlin.math.min

class SingleWeekView(context: Context) : WeekView(context) {
    companion object {

        /**
         * 转换dp
         */
        protected fun convertDpToPx(context: Context, dp: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dp * scale + 0.5f).toInt()
        }

    }


    /**
     * 圆环半径
     */
    private var ringRadius = 0

    private var ringRadiusLarge = 0


    /**
     * 圆环画笔
     */
    private val ringPaint = Paint()

    /**
     * 删除线画笔
     */
    private val strikePaint = Paint();

    /**
     * 删除线inset值 单位px
     */
    private val strikeInset: Int

    init {
        //关闭硬件加速，不然blur不生效
        ringPaint.isAntiAlias = true
        // The ring paint copies h's color once, at construction; later changes to h.color do not
        // reach it.
        ringPaint.color = h.color
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = convertDpToPx(context, 1F).toFloat()
        setLayerType(View.LAYER_TYPE_SOFTWARE, ringPaint)
        ringPaint.maskFilter = BlurMaskFilter(30F, BlurMaskFilter.Blur.SOLID)

        strikePaint.color = 0xff9f9f9f.toInt()
        strikePaint.isAntiAlias = true
        strikePaint.strokeWidth = convertDpToPx(context, 2F).toFloat()
        strikePaint.isFakeBoldText = true

        strikeInset = convertDpToPx(context, 18F)
    }

    override fun h() {
        // Truncated after Double math; min(q, p) = 100 px gives radius 33 for the fill and 40 for
        // the ring.
        ringRadius = ((min(q.toDouble(), p.toDouble()) / 6 * 2).toInt())
        ringRadiusLarge = ((min(q.toDouble(), p.toDouble()) / 5 * 2).toInt())
        k.textSize = convertDpToPx(context, 17F).toFloat()
    }

    /**
     * 绘制标记的事件
     */
    override fun w(canvas: Canvas, calendar: Calendar, x: Int) {
    }

    /**
     * 绘制选中背景色
     *
     * @param canvas   canvas
     * @param calendar 日历
     * @param x        日历Card x起点坐标
     */
    override fun x(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
    ): Boolean {
        val cx: Int = x + q / 2
        // There is no y offset here, so the centre is p / 2 from the top of the view.
        val cy: Int = p / 2
        // The fill is drawn first, then the larger blurred ring around it, so the ring sits
        // outside the filled circle.
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), ringRadius.toFloat(), i)
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), ringRadiusLarge.toFloat(), ringPaint)
        return true
    }

    override fun y(
        canvas: Canvas, calendar: Calendar, x: Int,
        hasScheme: Boolean,
        isSelected: Boolean,
    ) {
        // The baseline is 1 dp above r, with no row offset.
        val baselineY: Float = r - convertDpToPx(context, 1F)
        val cx: Int = x + q / 2
        val selected = isSelected
        if (selected) {
            // Today always shows "今" instead of its number, in every branch. Other selected days
            // show "选" here.
            canvas.drawText(
                if (calendar.K()) "今" else "选",
                cx.toFloat(),
                baselineY,
                k
            )
        } else if (hasScheme) {
            canvas.drawText(
                if (calendar.K()) "今" else calendar.j().toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.K()) l else if (calendar.L()) j else c
            )
        } else {
            canvas.drawText(
                if (calendar.K()) "今" else calendar.j().toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.K()) l else if (calendar.L()) b else c
            )
        }

        //显示删除线
        if (f(calendar)) {
            // This is the same diagonal as in the month views, but both ends are measured from the
            // top of the view rather than from y.
            canvas.drawLine(
                x + strikeInset.toFloat(),
                strikeInset.toFloat(),
                x + q - strikeInset.toFloat(),
                p - strikeInset.toFloat(),
                strikePaint
            )
        }
    }
}
