/*
 * Shows one user's weekly study report for a date range that arrives as "startTime" and "endTime"
 * intent extras. initView stores the range and asks the view model for course-hour data. The
 * observer in initObserver fills the summary texts, finds the busiest day and draws a bar chart of
 * minutes and a line chart of counts from the same day list. The last result is kept in a field so
 * the share button and the toolbar icon can pass it, together with the formatted range, to a share
 * dialog.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.library.common.base.AppGlobals
import com.library.common.ext.getUser
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseHourBeanResult
import com.valrelia.xtjonline.data.model.bean.Day
import com.valrelia.xtjonline.databinding.ActivityLearningWeeklyBinding
import com.valrelia.xtjonline.ui.dialogfragment.StudyDataShareSmallDialogFragment
import com.valrelia.xtjonline.viewmodel.LearningWeeklyViewModel
import com.valrelia.xtjonline.widget.StringAxisFormatter
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.data.LineData
import java.util.Locale

/**
 * 学习周报
 */
class LearningWeeklyActivity :
    BaseVmActivity<LearningWeeklyViewModel, ActivityLearningWeeklyBinding>() {

    /**
     * Dash-separated date strings from the intent, or "" when the extra is missing. Each label
     * that shows the range writes them with dots instead of dashes.
     */
    private var startTime = ""
    private var endTime = ""

    /**
     * Holds the latest result from the observer. It stays null until the first response arrives,
     * so sharing does nothing before then.
     */
    private var courseHourResult: CourseHourBeanResult? = null

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityLearningWeeklyBinding.inflate(inflater)

    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }

        // The toolbar icon and the bottom button both open the same share dialog.
        subBinding.include.rightIv.setOnClickListener {
            shareStudyData()
        }

        subBinding.shareBtn.setOnClickListener {
            shareStudyData()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Runs on each new course-hour response. It relies on startTime and endTime already being
        // set by initView, because the range labels are built from them.
        mViewModel.courseHourResult.observe(this) {
            val data = it.result
            courseHourResult = data
            subBinding.studyTimeRange.text =
                "${startTime.replace("-", ".")}-${endTime.replace("-", ".")}"
            subBinding.run {

                com.library.common.ext.getUser()?.data?.loginByAccount?.let {
                    Glide.with(this@LearningWeeklyActivity)
                        .load(it.avatar)
                        .into(studyHeader)
                    studyName.text = it.nickName
                }

                studyTianShuTv.text = data.days_total.toString()
                // Splits total minutes into hours and a two-digit minute part. For example, 135
                // gives "2" and "15", and 125 gives "2" and "05".
                if (data.video_minutes_total >= 60) {
                    val shi = data.video_minutes_total / 60
                    val fen = data.video_minutes_total % 60
                    studyShiChangHourTv.text = shi.toString()
                    studyShiChangMinuteTv.text =
                        if (fen >= 10) fen.toString() else "0$fen"
                } else {
                    studyShiChangHourTv.text = "0"
                    studyShiChangMinuteTv.text =
                        if (data.video_minutes_total >= 10) data.video_minutes_total.toString() else "0${data.video_minutes_total}"
                }

                lookCourseTv.text = data.video_cnt_total.toString()

                shangZhouTimeTv.text =
                    "${startTime.replace("-", ".")}-${endTime.replace("-", ".")}"
                studyMinuteTv.text = data.video_minutes_the_week.toString()

                // Rounds the ratio to last week to two decimals first, so the comparison and the
                // percentage use the rounded value.
                val format = String.format(Locale.US, "%.2f", data.rate_with_last_week)
                // A ratio above 1 is shown as an increase. For example, 1.2345 rounds to "1.23",
                // and the shown change is 0.23 times 100, about 23%.
                if (format.toFloat() > 1) {
                    addMinusTv.text = "增加"
                    val addMinusMinutePercent = String.format(Locale.US, "%.2f", format.toFloat() - 1.0)
                    studyMinutePercentTv.text = "${(addMinusMinutePercent.toFloat()) * 100}%"
                } else {
                    // A ratio of exactly 1 also lands here and shows 减少 with 0%. A ratio of 0.8
                    // gives "0.80", then 0.20, shown as about 20%.
                    addMinusTv.text = "减少"
                    val addMinusMinutePercent = String.format(Locale.US, "%.2f", 1.0 - (format.toFloat()))
                    studyMinutePercentTv.text = "${(addMinusMinutePercent.toFloat()) * 100}%"
                }

                // Starts from the first day with zero minutes and keeps a day only when its
                // minutes are strictly greater. Ties therefore keep the earlier day. If every day
                // has 0 minutes, the first day's date is shown with 0.
                var maxDate = data.days[0].date
                var maxDateTime = 0
                data.days.forEach { day ->
                    if (day.minutes.toInt() > maxDateTime) {
                        maxDateTime = day.minutes.toInt()
                        maxDate = day.date
                    }
                }

                // Expects the date as three dash-separated parts, shown as year, month and day in
                // that order.
                val splitMax = maxDate.split("-")
                studyYearTv.text = splitMax[0]
                studyMonthTv.text = splitMax[1]
                studyDayTv.text = splitMax[2]

                studyDayTimeTv.text = maxDateTime.toString()

                lookCourseNumTv.text = data.video_cnt_count_the_week.toString()

                updateBarChart(data.days)

                updateLineChart(data.days)

            }
        }
    }

    /**
     * Plots each day's minutes as a bar. On the first call it creates and styles the data set. On
     * later calls it only swaps the entries of the existing set, so styling set in the else branch
     * is applied once.
     */
    private fun updateBarChart(days: List<Day>) {

        // 1. 提取日期和学习时间数据
        val labels = ArrayList<String>()
        val entries = ArrayList<String>()

        days.forEach { day ->
            labels.add(day.date.split("-")[1] + "/" + day.date.split("-")[2])
            entries.add(day.minutes)
        }

        // 2. 配置 BarChart
        val barChart = subBinding.barChartOne

        // 基本设置
        barChart.description.setEnabled(false)
        barChart.setTouchEnabled(false) // 禁用图表触摸
        barChart.legend.setEnabled(false)
        barChart.setDrawGridBackground(false)

        // X轴配置
        val xAxis: XAxis = barChart.xAxis
        xAxis.setValueFormatter(StringAxisFormatter(labels))
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setTextColor(AppGlobals.getApplication().resources.getColor(R.color.color_777777))
        xAxis.setAxisLineColor(AppGlobals.getApplication().resources.getColor(R.color.redFF4D00))

        // Y轴配置 (左侧)
        val leftAxis = barChart.axisLeft
        leftAxis.setAxisMinimum(0f)
        // Asks the axis for four labels on the y scale, which starts at zero.
        leftAxis.setLabelCount(4)
        leftAxis.setTextColor(AppGlobals.getApplication().resources.getColor(R.color.color_777777))
        leftAxis.setAxisLineColor(AppGlobals.getApplication().resources.getColor(R.color.transparent))
        leftAxis.setGridColor(AppGlobals.getApplication().resources.getColor(R.color.color_E6E6E6))

        // 禁用右侧Y轴
        barChart.axisRight.setEnabled(false)


        // 3. 准备数据
        val barEntries = ArrayList<BarEntry>()
        // Reads exactly indices 0 to 6, so days must hold at least seven entries, and any day
        // after the seventh is not plotted. Minutes are strings parsed to floats here.
        for (i in 0..6) {
            barEntries.add(BarEntry(i.toFloat(), entries[i].toFloat()))
        }

        // 4. 更新数据
        if (subBinding.barChartOne.data != null && subBinding.barChartOne.data.getDataSetCount() > 0) {
            // Reuses the first data set. notifyDataChanged recalculates the data's bounds, and
            // notifyDataSetChanged lets the chart recompute its axes before invalidate redraws.
            val set1 = subBinding.barChartOne.data.getDataSetByIndex(0) as BarDataSet
            set1.setEntries(barEntries)
            (subBinding.barChartOne.data as BarData).notifyDataChanged()
            subBinding.barChartOne.notifyDataSetChanged()
        } else {
            // 第一次设置数据
            val set1 = BarDataSet(barEntries, "Data Set")
            // Bar values are hidden, so the value text size and color set below apply only if
            // values are later enabled.
            set1.setDrawValues(false) // 隐藏柱形图上方的数值标签


            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets)
            data.setValueTextSize(12f) // 数据点文字大小
            data.setValueTextColor(AppGlobals.getApplication().resources.getColor(R.color.color_777777))
            // The bar width is in x-axis units. With bars one unit apart, 0.5 leaves a gap of
            // equal width between neighbours.
            data.setBarWidth(0.5f) // 柱形宽度

            subBinding.barChartOne.data = data
            // setFitBars widens the x range by half a bar on each side, so the first and last bars
            // are not clipped.
            subBinding.barChartOne.setFitBars(true) // 使X轴两端的空隙更合理
        }

        barChart.invalidate() // 刷新图表
    }

    /**
     * 学习量
     */

    private fun updateLineChart(days: List<Day>) {

        // 1. 提取日期和学习量数据
        val labels = ArrayList<String>()
        // Draws the same days as a smooth filled line of each day's count. Unlike the bar chart,
        // it plots every entry, and its new-or-update logic mirrors updateBarChart.
        val entries = ArrayList<String>()

        days.forEach { day ->
            labels.add(day.date.split("-")[1] + "/" + day.date.split("-")[2])
            entries.add(day.cnt.toString())
        }

        // 2. 配置 LineChart
        val lineChart = subBinding.lineChart

        // 基本设置
        lineChart.description.setEnabled(false)
        lineChart.setTouchEnabled(false) // 禁用图表触摸
        lineChart.legend.setEnabled(false)
        lineChart.setDrawGridBackground(false)
        // The extra top offset keeps the curve's peak from touching the chart's top edge.
        lineChart.setExtraOffsets(0f, 10f, 0f, 0f)

        // X轴配置
        val xAxis: XAxis = lineChart.xAxis
        xAxis.setValueFormatter(StringAxisFormatter(labels))
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setTextColor(AppGlobals.getApplication().resources.getColor(R.color.color_777777))
        xAxis.setAxisLineColor(AppGlobals.getApplication().resources.getColor(R.color.redFF4D00))

        // Y轴配置 (左侧)
        val leftAxis = lineChart.axisLeft
        leftAxis.setAxisMinimum(0f)
        leftAxis.setTextColor(AppGlobals.getApplication().resources.getColor(R.color.color_777777))
        leftAxis.setAxisLineColor(AppGlobals.getApplication().resources.getColor(R.color.transparent))
        leftAxis.setGridColor(AppGlobals.getApplication().resources.getColor(R.color.color_E6E6E6))

        // 禁用右侧Y轴
        lineChart.axisRight.setEnabled(false)


        // 3. 准备数据
        val barEntries = ArrayList<Entry>()
        // Counts are turned into strings above and parsed back to floats here, with the x position
        // equal to the day's index.
        for (i in entries.indices) {
            barEntries.add(Entry(i.toFloat(), entries[i].toFloat()))
        }


        // 4. 更新数据
        if (subBinding.lineChart.data != null && subBinding.lineChart.data.getDataSetCount() > 0) {
            // Only the entries change on later calls. Mode, fill and color from the first build
            // stay in place.
            val set1 = subBinding.lineChart.data.getDataSetByIndex(0) as LineDataSet
            set1.setEntries(barEntries)
            (subBinding.lineChart.data as LineData).notifyDataChanged()
            subBinding.lineChart.notifyDataSetChanged()
        } else {
            val set1: LineDataSet

            set1 = LineDataSet(barEntries, "DataSet 1")

            // Horizontal Bezier smoothing uses the cubic intensity set on the next line. The
            // drawable fill with alpha 100 shades the area under the curve.
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            set1.setCubicIntensity(0.2f)
            set1.setDrawFilled(true)
            set1.setDrawCircles(false)
            set1.setLineWidth(2f)
            set1.setColor(AppGlobals.getApplication().getColor(R.color.color_126EFD))
            set1.setFillDrawable(AppGlobals.getApplication().getDrawable(R.drawable.look_course_form_fade_bg))
            set1.setFillAlpha(100)
            set1.setDrawHorizontalHighlightIndicator(false) //不显示圆点
            // Returns the left axis minimum, which is 0, as the line that the fill reaches down
            // to. The fill therefore spans from the curve to the x axis.
            set1.setFillFormatter { dataSet, dataProvider ->  //获取填充渲染
                subBinding.lineChart.axisLeft.axisMinimum
            }

            // create a data object with the data set
            val data = LineData(set1)
            data.setValueTextSize(9f)
            data.setDrawValues(false)

            subBinding.lineChart.data = data
        }

        lineChart.invalidate() // 刷新图表
    }

    private fun shareStudyData() {
        // Does nothing until a result has been observed. The dialog receives the stored result and
        // the range with dots.
        courseHourResult?.let {
            val studyDataShareSmallDialogFragment = StudyDataShareSmallDialogFragment.newInstance(
                it,
                "${startTime.replace("-", ".")}-${endTime.replace("-", ".")}"
            )
            studyDataShareSmallDialogFragment.show(supportFragmentManager, "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "学习周报"
        // Reads the range before the request is made, and the same range text is later shown and
        // shared.
        startTime = intent.getStringExtra("startTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""

        subBinding.include.rightIv.setVisible()
        subBinding.include.rightIv.setImageResource(R.mipmap.zhou_bao_share_icon)

        // Sends the start and end dates as a two-element list. The response reaches the observer
        // registered in initObserver.
        mViewModel.getCourseHour(arrayListOf(startTime, endTime))
    }

}
