/*
 * Draws each day cell of a month grid for a MonthView subclass. onPreviewHook sizes the ring radii
 * and sets text paints. For days with a scheme, onDrawScheme draws a circle with mSchemePaint at
 * ringRadius and a small dot near the cell bottom. The dot is blue when the scheme paint already
 * holds color_f0f7ff and orange otherwise, and today's circle is recoloured blue. onDrawSelected
 * draws no selection background. onDrawText draws the day number and, for intercepted days, a
 * diagonal strike line. onDrawScheme reads mSchemePaint's colour before changing it, so that order
 * matters.
 */
package com.valrelia.xtjonline.widget.calendar

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import kotlin.math.min

class ShoreClockInMonthView(context: Context) : MonthView(context) {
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
     * 底部小圆点画笔
     */
    private val dotPaint = Paint()

    /**
     * 删除线画笔
     */
    private val strikePaint = Paint();

    /**
     * 删除线inset值 单位px
     */
    private val strikeInset: Int

    /**
     * 标记大小
     */
    private var markerSize = 0

    /**
     * 标记间隔
     */
    private var markerOffset = 0

    /**
     * 点点半径
     */
    private var dotRadius = 0

    /**
     * All sizes here are converted from dp once, at construction, using the display density of the
     * context passed in.
     */
    init {
        //关闭硬件加速，不然blur不生效
        ringPaint.isAntiAlias = true
        // The ring paint copies mSchemePaint's color once, at construction; later changes to mSchemePaint.color do not
        // reach it.
        ringPaint.color = mSchemePaint.color
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = dpToPx(context, 1F).toFloat()
        setLayerType(View.LAYER_TYPE_SOFTWARE, ringPaint)
        // With BlurMaskFilter.Blur.SOLID the shape stays solid and a 30 px blur halo is added
        // outside it.
        ringPaint.maskFilter = BlurMaskFilter(30F, BlurMaskFilter.Blur.SOLID)

        // The literal is a Long because 0xff9f9f9f is above Int.MAX_VALUE, so toInt() is needed to
        // get the ARGB Int that Paint expects.
        strikePaint.color = 0xff9f9f9f.toInt()
        strikePaint.isAntiAlias = true
        strikePaint.strokeWidth = dpToPx(context, 2F).toFloat()
        strikePaint.isFakeBoldText = true

        dotPaint.isAntiAlias = true
        dotPaint.style = Paint.Style.FILL
        dotPaint.textAlign = Paint.Align.CENTER
        dotPaint.color = Color.RED

        markerSize = dpToPx(context, 7F)
        // At density 2, markerOffset is 6 px, which places the bottom dot 33 px above the cell's
        // lower edge (6 × 5.5).
        markerOffset = dpToPx(this.context, 3F)
        dotRadius = dpToPx(context, 2F)

        // strikeInset is a val, so it must be assigned exactly once, here in init.
        strikeInset = dpToPx(context, 18F)
    }

    override fun onPreviewHook() {
        // Both radii are computed in Double and then truncated; with min(mItemWidth, mItemHeight) = 100 px,
        // ringRadius is 33 and ringRadiusLarge is 40.
        ringRadius = ((min(mItemWidth.toDouble(), mItemHeight.toDouble()) / 6 * 2).toInt())
        ringRadiusLarge = ((min(mItemWidth.toDouble(), mItemHeight.toDouble()) / 5 * 2).toInt())
        // Text sizes are set in px from dp values, so 17 dp at density 2 becomes 34 px.
        mSelectTextPaint.textSize = dpToPx(context, 17F).toFloat()
        mCurDayTextPaint.color = getColorById(R.color.white)
        mSchemeTextPaint.color = getColorById(R.color.color_999999)
        mSchemeTextPaint.textSize = dpToPx(context, 11F).toFloat()
    }


    /**
     * 绘制标记的事件
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx: Int = x + mItemWidth / 2
        val cy: Int = y + mItemHeight / 2
        //color_f0f7ff--已打卡
        if (mSchemePaint.color == ColorUtils.getColor(R.color.color_f0f7ff)) {
            //已打卡--设置蓝色小圆点
            dotPaint.color = ColorUtils.getColor(R.color.color_1462ff)
        } else {
            //未打卡--设置橘色小圆点
            dotPaint.color = ColorUtils.getColor(R.color.color_f8a239)
        }
        // The dot color is chosen above, before this override, so the check still sees mSchemePaint's color
        // from before today's ring is turned blue.
        if (calendar.isCurrentDay) {
            //今天
            mSchemePaint.color = ColorUtils.getColor(R.color.color_1462ff)
        }

        // The circle is centred in the cell and uses the ringRadius value from the most recent
        // onPreviewHook.
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), ringRadius.toFloat(), mSchemePaint)
        //底部小点
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(), (y + mItemHeight - markerOffset * 5.5).toFloat(),
            dotRadius.toFloat(), dotPaint
        )
    }

    /**
     * 不绘制选中背景色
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
        // Nothing is drawn, so selected days get no background of their own.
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
        // The baseline is 1 dp above mTextBaseLine + y.
        val baselineY: Float = mTextBaseLine + y - dpToPx(context, 1F)
        val cx: Int = x + mItemWidth / 2

        //日期数字
        canvas.drawText(
            calendar.day.toString(), cx.toFloat(), baselineY,
            if (calendar.isCurrentDay) mCurDayTextPaint else mCurMonthTextPaint
        )

        //显示删除线
        if (onCalendarIntercept(calendar)) {
            // The line runs from the top-left to the bottom-right, inset on both axes. A 100 px
            // cell at density 2 (inset 36) draws from (x+36, y+36) to (x+64, y+64).
            canvas.drawLine(
                x + strikeInset.toFloat(),
                y + strikeInset.toFloat(),
                x + mItemWidth - strikeInset.toFloat(),
                y + mItemHeight - strikeInset.toFloat(),
                strikePaint
            )
        }
    }


    /**
     * dp转化为px值
     */
    protected fun dpToPx(context: Context, dpValue: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 7 dp at density 2.75 gives
        // 19.25 + 0.5 = 19.75, which becomes 19.
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
