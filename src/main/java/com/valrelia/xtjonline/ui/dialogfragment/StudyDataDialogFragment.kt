/*
 * Shows a weekly study summary dialog and offers to share it or open the weekly report.
 * `newInstance` packs a `CourseHourBeanResult` and two dash-separated date strings into the
 * arguments. `initView` reads them back, fills the header, today's date, the total-time and
 * course-count fields, and the busiest day, and calls `setupBarChart` to plot seven days of
 * minutes. `onStart` then sizes and dims the window, and the layout-bound `ClickHandler` handles
 * close, share and weekly actions.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.getColorById
import com.library.common.ext.getUser
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseHourBeanResult
import com.valrelia.xtjonline.data.model.bean.Day
import com.valrelia.xtjonline.databinding.LayoutStudyShareDataDialogFragmentBinding
import com.valrelia.xtjonline.ui.activity.LearningWeeklyActivity
import com.valrelia.xtjonline.utils.ViewCaptureHelper
import com.valrelia.xtjonline.utils.WeChatShare
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel
import com.valrelia.xtjonline.viewmodel.MainVmShareViewModel
import com.valrelia.xtjonline.widget.StringAxisFormatter
import java.util.ArrayList
import java.util.Calendar

class StudyDataDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutStudyShareDataDialogFragmentBinding>() {

    /**
     * Stays null when the arguments lack "bean", in which case `initView` fills no fields and the
     * layout keeps its defaults.
     */
    private var courseHour: CourseHourBeanResult? = null
    private var startTime: String = ""
    private var endTime: String = ""
    private val shareViewModel: MainVmShareViewModel by activityViewModels()
    override fun layoutId() = R.layout.layout_study_share_data_dialog_fragment

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        arguments?.run {
            courseHour = if (Build.VERSION.SDK_INT >= 33) {
                // 新写法，需要指定类型
                getParcelable("bean", CourseHourBeanResult::class.java)
            } else {
                // 旧写法，使用 @Suppress 标记不再推荐使用的 API
                @Suppress("DEPRECATION")
                getParcelable<CourseHourBeanResult>("bean")
            }
            // Both times are expected as year-month-day text joined by dashes, since they are
            // split on "-" for display and passed on unchanged to the weekly screen.
            startTime = getString("startTime", "")
            endTime = getString("endTime", "")
        }
        courseHour?.run {
            val userBean = getUser()
            userBean?.data?.loginByAccount?.let {
                Glide.with(this@StudyDataDialogFragment).load(it.avatar).into(binding.studyHeader)
                binding.studyName.text = it.nickName
                binding.tipOneTv.text = "我是${it.nickName}"
            }
            // Dashes inside each date become dots, so the single remaining dash separates start
            // from end.
            binding.studyTimeRange.text = startTime.replace("-", ".") + "-" + endTime.replace("-", ".")
            //当前日期
            val date = Calendar.getInstance()
            // `Calendar.MONTH` is zero-based, hence the +1; the month and day shown are today's,
            // not the range's.
            binding.riLiMonthTv.text = (date.get(Calendar.MONTH) + 1).toString()
            binding.riLiDayTv.text = date.get(Calendar.DAY_OF_MONTH).toString()
            //周
            val week = when ((date.get(Calendar.DAY_OF_WEEK) - 1).coerceAtLeast(0)) {
                0 -> "周\n日"
                1 -> "周\n一"
                2 -> "周\n二"
                3 -> "周\n三"
                4 -> "周\n四"
                5 -> "周\n五"
                6 -> "周\n六"
                else -> ""
            }
            binding.weekTv.setText(week)

            // Splits total minutes into hours and two-digit minutes: 135 gives "2" and "15", 65
            // gives "1" and "05", and 7 gives "0" and "07".
            if (this.video_minutes_the_week >= 60) {
                val hour = this.video_minutes_the_week / 60
                val minu = this.video_minutes_the_week % 60
                binding.studyShiChangHourTv.text = hour.toString()
                if (minu >= 10) {
                    binding.studyShiChangMinuteTv.text = minu.toString()
                } else {
                    binding.studyShiChangMinuteTv.text = "0" + minu.toString()
                }
            } else {
                binding.studyShiChangHourTv.text = "0"
                if (video_minutes_the_week >= 10) {
                    binding.studyShiChangMinuteTv.text = this.video_minutes_the_week.toString()
                } else {
                    binding.studyShiChangMinuteTv.text = "0" + this.video_minutes_the_week.toString()
                }
            }
            binding.lookCourseTv.text = this.video_cnt_count_the_week.toString()
            //图表
            setupBarChart(this.days)
            //图表说课最长的那天
            var labelString = this.days[0].date
            var maxValue = 0
            days.forEach {
                // Strict greater-than keeps the earliest day on ties, and `toInt` requires the
                // minutes text to be a whole number.
                if (it.minutes.toInt() > maxValue) {
                    maxValue = it.minutes.toInt()
                    labelString = it.date
                }
            }
            // Expects three dash-separated parts, giving year, month and day in that order.
            val labelDate = labelString.split("-")
            binding.studyYearTv.text = labelDate[0]
            binding.studyMonthTv.text = labelDate[1]
            binding.studyDayTv.text = labelDate[2]
            binding.studyDayTimeTv.text = maxValue.toString()
            binding.tipTwoTv.text = "已在晨曦课堂学习" + "${days_total}" + "天"
        }
    }

    override fun initListener() {
    }

    /**
     * Layout params are applied here rather than in `initView` because the dialog window is set up
     * by this point.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.attributes?.run {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dimAmount = 0.6f// 设置灰度程度
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        // Reassigning the attributes makes the window apply the edited width, gravity and dim
        // settings.
        window?.attributes = window?.attributes
    }

    override fun initData() {

    }

    /**
     * Bound to the layout through `binding.click`, so its method names must match the ones used by
     * the layout's click bindings.
     */
    inner class ClickHandler {
        fun onCloseClick() {
            dismiss()
        }

        fun onShareClick() {
            dialog?.window?.run {
                // The capture is requested before `dismiss`, with the resulting bitmap handed to
                // `saveBitmap` in the callback.
                ViewCaptureHelper.captureView(binding.infoContainer, this) {
                    saveBitmap(it)
                }
            }
            dismiss()
        }

        fun saveBitmap(bitmap: Bitmap) {
            WeChatShare.shareImageToSession(bitmap)
        }

        fun onWeeklyClick() {
            // Uses the activity-scoped view model, so the call goes to the instance shared with
            // the host activity, not one owned by this dialog.
            shareViewModel.getMsgList()
            activity?.run {
                // Forwards the same range this dialog received, so the weekly screen covers the
                // period shown here.
                val bundle = Bundle().apply {
                    putString("startTime", startTime)
                    putString("endTime", endTime)
                }
                launchWithExtras(LearningWeeklyActivity::class.java, bundle)
            }
            dismiss()
        }
    }

    /**
     * Builds one bar per day at x positions 0 to 6, with labels in the same order so label i names
     * bar i.
     */
    fun setupBarChart(list: List<Day>) {
        val labels = ArrayList<String>()
        val values = ArrayList<String>()
        list.forEach {
            val date = it.date
            val split = date.split("-")
            // A date with three dash-separated parts gives the label "month/day", e.g. parts
            // `a-b-c` become `b/c`.
            labels.add("${split[1]}/${split[2]}")
            values.add(it.minutes)
        }
        binding.barChart.apply {
            description.isEnabled = false // 隐藏右下角的描述
            setTouchEnabled(false) // 禁用触摸交互
            legend.isEnabled = false // 隐藏图例
            setDrawGridBackground(false) // 禁用网格背景

            val indexAxisValueFormatter = StringAxisFormatter(labels)
            xAxis.valueFormatter = indexAxisValueFormatter
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawAxisLine(false) // 隐藏X轴的线
            xAxis.textColor = getColorById(R.color.color_777777)
            xAxis.axisLineColor = getColorById(R.color.redFF4D00)
            // 设置Y轴属性
            axisLeft.axisMinimum = 0f
            axisLeft.labelCount = 4
            //Y轴数值文字颜色
            axisLeft.textColor = getColorById(R.color.color_777777)
            //Y轴线
            axisLeft.axisLineColor = getColorById(R.color.transparent)
            //Y轴网格线颜色
            axisLeft.gridColor = getColorById(R.color.color_E6E6E6)

            // 隐藏右侧Y轴
            axisRight.isEnabled = false
        }

        // 数据（0-6代表 x 轴的7个点）
        val yValues = mutableListOf<BarEntry>()
        // Reads exactly the first seven values, so the list needs at least seven days; any extra
        // days are not plotted.
        for (i in 0..6) {
            val value = values[i].toFloat()
            yValues.add(BarEntry(i.toFloat(), value))
        }
        // When the chart already holds a data set, only its entries are swapped and change
        // notifications sent, keeping the styling from the first setup.
        if (binding.barChart.data != null && binding.barChart.data!!.dataSetCount > 0) {
            val set1 = binding.barChart.data!!.getDataSetByIndex(0) as BarDataSet
            set1.entries = yValues
            //3,l通知数据已经改变
            binding.barChart.data!!.notifyDataChanged()
            //4.刷新图表
            binding.barChart.notifyDataSetChanged()
        } else {
            val barDataSet = BarDataSet(yValues, "Data Set").apply {
                setDrawValues(false)// 隐藏柱上的数值
            }
            val dataSets = arrayListOf(barDataSet) as ArrayList<IBarDataSet>
            val barData = BarData(dataSets)

            // 设置 label 字体大小
            barData.apply {
                setValueTextSize(12f)
                setValueTextColor(getColorById(R.color.color_777777)) // 设置文字颜色
                // Bars sit one x unit apart, so a width of 0.5 leaves a half-unit gap between
                // neighbours.
                barWidth = 0.5f // 根据需要调整柱状图的宽度
            }
            binding.barChart.data = barData
            // Pads the x range by half a bar width at each end so the first and last bars are not
            // clipped.
            binding.barChart.setFitBars(true)
        }
        binding.barChart.invalidate()
    }

    companion object {
        /**
         * The argument keys written here must match the ones `initView` reads.
         */
        fun newInstance(bean: CourseHourBeanResult, startTime: String, endTime: String): StudyDataDialogFragment {
            val f = StudyDataDialogFragment()
            val args = Bundle()
            args.putParcelable("bean", bean)
            args.putString("startTime", startTime)
            args.putString("endTime", endTime)
            f.arguments = args
            f.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            f.isCancelable = true
            return f
        }
    }
}
