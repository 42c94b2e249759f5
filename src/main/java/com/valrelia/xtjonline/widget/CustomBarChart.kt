package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import dratavia.chart.RoundedBarRenderer

/**
 * 顶部圆角的柱状图
 */
class CustomBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BarChart(context, attrs) {

    override fun init() {
        super.init()
        mRenderer = RoundedBarRenderer(this, mAnimator, mViewPortHandler, 4f)
    }
}
