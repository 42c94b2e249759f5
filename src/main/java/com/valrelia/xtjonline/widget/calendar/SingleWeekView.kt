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
        // The ring paint copies mSchemePaint's color once, at construction; later changes to mSchemePaint.color do not
        // reach it.
        ringPaint.color = mSchemePaint.color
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

    override fun onPreviewHook() {
        // Truncated after Double math; min(mItemWidth, mItemHeight) = 100 px gives radius 33 for the fill and 40 for
        // the ring.
        ringRadius = ((min(mItemWidth.toDouble(), mItemHeight.toDouble()) / 6 * 2).toInt())
        ringRadiusLarge = ((min(mItemWidth.toDouble(), mItemHeight.toDouble()) / 5 * 2).toInt())
        mSelectTextPaint.textSize = convertDpToPx(context, 17F).toFloat()
    }

    /**
     * 绘制标记的事件
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
    }

    /**
     * 绘制选中背景色
     *
     * @param canvas   canvas
     * @param calendar 日历
     * @param x        日历Card x起点坐标
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
    ): Boolean {
        val cx: Int = x + mItemWidth / 2
        // There is no y offset here, so the centre is mItemHeight / 2 from the top of the view.
        val cy: Int = mItemHeight / 2
        // The fill is drawn first, then the larger blurred ring around it, so the ring sits
        // outside the filled circle.
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), ringRadius.toFloat(), mSelectedPaint)
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), ringRadiusLarge.toFloat(), ringPaint)
        return true
    }

    override fun onDrawText(
        canvas: Canvas, calendar: Calendar, x: Int,
        hasScheme: Boolean,
        isSelected: Boolean,
    ) {
        // The baseline is 1 dp above mTextBaseLine, with no row offset.
        val baselineY: Float = mTextBaseLine - convertDpToPx(context, 1F)
        val cx: Int = x + mItemWidth / 2
        val selected = isSelected
        if (selected) {
            // Today always shows "今" instead of its number, in every branch. Other selected days
            // show their day number here.
            canvas.drawText(
                if (calendar.isCurrentDay) "今" else calendar.day.toString(),
                cx.toFloat(),
                baselineY,
                mSelectTextPaint
            )
        } else if (hasScheme) {
            canvas.drawText(
                if (calendar.isCurrentDay) "今" else calendar.day.toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint
            )
        } else {
            canvas.drawText(
                if (calendar.isCurrentDay) "今" else calendar.day.toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )
        }

        //显示删除线
        if (onCalendarIntercept(calendar)) {
            // This is the same diagonal as in the month views, but both ends are measured from the
            // top of the view rather than from y.
            canvas.drawLine(
                x + strikeInset.toFloat(),
                strikeInset.toFloat(),
                x + mItemWidth - strikeInset.toFloat(),
                mItemHeight - strikeInset.toFloat(),
                strikePaint
            )
        }
    }
}
