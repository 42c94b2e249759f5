/*
 * Draws each day cell of a month grid for a MonthView subclass. It shows the day number, the
 * scheme text below it and an optional strike line. The selection highlight does not use the
 * view's own selection state. onDrawSelected draws a rounded rectangle only when the day equals
 * mLastSelectDay from the app-wide event view model. onPreviewHook sets the text paints and radii
 * that the draw callbacks use.
 */
package com.valrelia.xtjonline.widget.calendar

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.library.common.base.AppGlobals
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import kotlin.math.min

class SingleMonthView(context: Context) : MonthView(context) {
    companion object {

        /**
         * 转换dp
         */
        protected fun convertDpToPx(context: Context, dp: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Rounds to the nearest pixel, so 10 dp at density 2 gives 20 px. All of this file's
            // dp conversions go through it.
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

    /**
     * The stroke width, strike paint and inset are converted from dp here, once per view.
     */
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

        // The Long literal exceeds the Int range, so toInt() yields the opaque grey ARGB value.
        strikePaint.color = 0xff9f9f9f.toInt()
        strikePaint.isAntiAlias = true
        strikePaint.strokeWidth = convertDpToPx(context, 2F).toFloat()
        strikePaint.isFakeBoldText = true

        strikeInset = convertDpToPx(context, 18F)
    }

    override fun onPreviewHook() {
        // Truncated after Double math; min(mItemWidth, mItemHeight) = 100 px gives radii 33 and 40.
        ringRadius = ((min(mItemWidth.toDouble(), mItemHeight.toDouble()) / 6 * 2).toInt())
        ringRadiusLarge = ((min(mItemWidth.toDouble(), mItemHeight.toDouble()) / 5 * 2).toInt())
        mSelectTextPaint.textSize = convertDpToPx(context, 17F).toFloat()
        // Today's number is drawn with this color in onDrawText.
        mCurDayTextPaint.color = getColorById(R.color.color_0054FF)
        mSchemeTextPaint.color = getColorById(R.color.color_999999)
        mSchemeTextPaint.textSize = convertDpToPx(context, 11F).toFloat()
    }


    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx: Int = x + mItemWidth / 2
        // The scheme text sits below the day number, at mTextBaseLine + y + mItemHeight/10 + 10
        // dp. With mItemHeight = 100 at density 2, it is 10 + 20 = 30 px lower.
        canvas.drawText(
            calendar.scheme, cx.toFloat(),
            mTextBaseLine + y + mItemHeight / 10 + (convertDpToPx(context, 10F)).toFloat(), mSchemeTextPaint
        )
    }

    /**
     * 绘制选中背景色
     *
     * @param canvas   canvas
     * @param calendar 日历
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
    ): Boolean {
        val cx: Int = x + mItemWidth / 2
        val cy: Int = y + mItemHeight / 2
        // If no day has been stored (null), no cell gets the highlight.
        val lastSelectDay = AppGlobals.getEventViewModel().mLastSelectDay
        // A match requires compareTo to return exactly 0 against this cell's calendar.
        if (lastSelectDay != null && lastSelectDay.compareTo(calendar) == 0) {
            // The rectangle spans the cell, but with an odd mItemWidth integer division ends it one pixel
            // short: mItemWidth = 101 puts the right edge at x + 100. Corner radii are 20 raw pixels, not
            // scaled by density.
            canvas.drawRoundRect(
                (cx-mItemWidth/2).toFloat(),
                (cy-mItemHeight/2).toFloat(),
                (cx+mItemWidth/2).toFloat(),
                (cy+mItemHeight/2).toFloat(),
                20f,
                20f,
                mSelectedPaint
            )
        }
        // It returns true whether or not a highlight was drawn.
        return true
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean,
    ) {
        // The day-number baseline is raised by 1 dp and offset by the row's y.
        val baselineY: Float = mTextBaseLine + y - convertDpToPx(context, 1F)
        val cx: Int = x + mItemWidth / 2

        //日期数字
        canvas.drawText(
            calendar.day.toString(), cx.toFloat(), baselineY,
            if (calendar.isCurrentDay) mCurDayTextPaint else mCurMonthTextPaint
        )

        //显示删除线
        if (onCalendarIntercept(calendar)) {
            // This is a diagonal from inset top-left to inset bottom-right. With an 18 dp inset at
            // density 2 (36 px) and a 100 px cell, the line spans only 28 px on each axis.
            canvas.drawLine(
                x + strikeInset.toFloat(),
                y + strikeInset.toFloat(),
                x + mItemWidth - strikeInset.toFloat(),
                y + mItemHeight - strikeInset.toFloat(),
                strikePaint
            )
        }
    }
}
