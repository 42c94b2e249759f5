/*
 * Builds a weekly study summary card in a full-screen dialog, and lets the user save it to the
 * gallery or send it through WeChat. newInstance packs a CourseHourBeanResult and a time-range
 * string into the arguments. initView reads them back and fills in the date badge, the weekly
 * totals, the best study day and a seven-bar chart drawn by updateBarChart. Each ProxyClick share
 * or save action captures binding.infoContainer as a bitmap, hands it on and then dismisses the
 * dialog.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.getColorById
import com.library.common.ext.getUser
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseHourBeanResult
import com.valrelia.xtjonline.data.model.bean.Day
import com.valrelia.xtjonline.databinding.LayoutStudyShareDataSmallDialogFragmentBinding
import com.blankj.utilcode.util.DeviceUtils
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.ViewCaptureHelper
import com.valrelia.xtjonline.utils.WeChatShare
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel
import com.valrelia.xtjonline.widget.StringAxisFormatter
import com.library.common.base.AppGlobals
import java.util.Calendar

class StudyDataShareSmallDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutStudyShareDataSmallDialogFragmentBinding>() {

    /**
     * Filled only from the arguments in initView; while it is null, initView sets nothing except
     * the card scale.
     */
    private var courseHourBean: CourseHourBeanResult? = null
    private var timeRange = ""

    /**
     * Set as binding.click, so the layout's buttons call these methods; as an inner class it can
     * reach binding, dialog and dismiss.
     */
    inner class ProxyClick {
        fun close() {
            this@StudyDataShareSmallDialogFragment.dismiss()
        }

        /**
         * The capture runs only when the dialog has a window, but dismiss runs either way, so with
         * no window the dialog closes without saving.
         */
        fun saveInfoImage() {
            dialog?.window?.let { window ->
                ViewCaptureHelper.captureView(binding.infoContainer, window) { bitmap ->
                    saveImageToAlbum(bitmap)
                }
            }
            dismiss()
        }

        private fun saveImageToAlbum(bitmap: Bitmap) {
            ImageUtils.saveBitmapToGallery(bitmap)
            ToastUtils.showShort("图片已保存到相册")
        }

        /**
         * Uses the same capture path, routed to shareToWeChat, which calls
         * WeChatShare.shareImageToMoments. shareInfoToMoments in turn routes to
         * WeChatShare.shareImageToSession.
         */
        fun shareInfoToWeChat() {
            dialog?.window?.let { window ->
                ViewCaptureHelper.captureView(binding.infoContainer, window) { bitmap ->
                    shareToWeChat(bitmap)
                }
            }
            dismiss()
        }

        private fun shareToWeChat(bitmap: Bitmap) {
            WeChatShare.shareImageToMoments(bitmap)
        }

        fun shareInfoToMoments() {
            dialog?.window?.let { window ->
                ViewCaptureHelper.captureView(binding.infoContainer,
                    window,
                    bitmapCallback = {
                        this.shareToWeChatMoments(it)
                    })
            }
            dismiss()
        }

        private fun shareToWeChatMoments(bitmap: Bitmap) {
            WeChatShare.shareImageToSession(bitmap)
        }
    }

    override fun layoutId(): Int = R.layout.layout_study_share_data_small_dialog_fragment

    /**
     * The keys "bean" and "timeRange" read here must match the keys written in newInstance.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ProxyClick()

        arguments?.let {
            // Android 13 and newer use the class-typed getParcelable; older versions use the
            // deprecated untyped overload.
            courseHourBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("bean", CourseHourBeanResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<CourseHourBeanResult>("bean")
            }
            timeRange = it.getString("timeRange", "")
        }

        // Scales the whole card to 1.1x on tablets and 0.7x on other devices; scaling does not
        // change the card's laid-out size.
        if (DeviceUtils.isTablet()) {
            binding.infoBigContainer.scaleX = 1.1f
            binding.infoBigContainer.scaleY = 1.1f
        } else {
            binding.infoBigContainer.scaleX = 0.7f
            binding.infoBigContainer.scaleY = 0.7f
        }

        courseHourBean?.let { bean ->
            getUser()?.data?.loginByAccount?.let { user ->
                Glide.with(this).load(user.avatar).into(binding.studyHeader)

                binding.studyName.text = user.nickName
                binding.tipOneTv.text = "我是${user.nickName}"
            }

            binding.studyTimeRange.text = timeRange

            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so January (0) is shown as 1.
            binding.riLiMonthTv.text = (calendar.get(Calendar.MONTH) + 1).toString()
            binding.riLiDayTv.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0..6 for
            // the when below; for example, Wednesday 4 becomes 3.
            var dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            dayOfWeek -= 1
            if (dayOfWeek < 0) {
                dayOfWeek = 0
            }
            val weekStr: String
            weekStr = when (dayOfWeek) {
                0 -> "周\n日"
                1 -> "周\n一"
                2 -> "周\n二"
                3 -> "周\n三"
                4 -> "周\n四"
                5 -> "周\n五"
                6 -> "周\n六"
                else -> ""
            }
            binding.weekTv.text = weekStr

            // Splits the weekly minutes into hours and a two-digit minute part: 125 gives 2 and
            // "05", 45 gives "0" and "45", and 7 gives "0" and "07".
            if (bean.video_minutes_the_week >= 60) {
                val hour = bean.video_minutes_the_week / 60
                val minute = bean.video_minutes_the_week % 60
                binding.studyShiChangHourTv.text = hour.toString()
                if (minute >= 10) {
                    binding.studyShiChangMinuteTv.text = minute.toString()
                } else {
                    binding.studyShiChangMinuteTv.text = "0$minute"
                }
            } else {
                binding.studyShiChangHourTv.text = "0"
                if (bean.video_minutes_the_week >= 10) {
                    binding.studyShiChangMinuteTv.text = bean.video_minutes_the_week.toString()
                } else {
                    binding.studyShiChangMinuteTv.text = "0${bean.video_minutes_the_week}"
                }
            }
            binding.lookCourseTv.text = bean.video_cnt_count_the_week.toString()


            // days must hold at least seven entries, and every minutes string must parse as an
            // integer.
            updateBarChart(bean.days)

            // The comparison is strict, so on a tie the earliest day wins. If every day has 0
            // minutes, the first date is kept with 0.
            var maxDate = bean.days[0].date
            var maxStudyTime = 0
            bean.days.forEach {
                if (it.minutes.toInt() > maxStudyTime) {
                    maxStudyTime = it.minutes.toInt()
                    maxDate = it.date
                }
            }
            // The date must split on "-" into at least three parts, read in year, month, day
            // order; fewer parts throw.
            val dateList = maxDate.split("-")
            val year = dateList[0]
            val month = dateList[1]
            val day = dateList[2]
            binding.studyYearTv.text = year
            binding.studyMonthTv.text = month
            binding.studyDayTv.text = day
            binding.studyDayTimeTv.text = maxStudyTime.toString()
            binding.tipTwoTv.text = "已在示例平台在线学习${bean.days_total}天"

        }
    }

    /**
     * Each day gives a month/day label and a minutes string in the same order, so label i belongs
     * to bar i.
     */
    private fun updateBarChart(days: List<Day>) {
        val dateList = mutableListOf<String>()
        val valsList = mutableListOf<String>()

        days.forEach {
            val list = it.date.split("-")
            dateList.add("${list[1]}/${list[2]}")
            valsList.add(it.minutes)
        }

        val chart = binding.barChart

        // 禁用描述
        chart.description.isEnabled = false

        // 禁用缩放
        chart.setTouchEnabled(false)

        // 禁用图例
        chart.legend.isEnabled = false

        // 自定义背景
        chart.setDrawGridBackground(false)

        // 设置 X 轴
        val formatter = StringAxisFormatter(dateList)
        chart.xAxis.valueFormatter = formatter
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.textColor = R.color.color_777777.getColorById()
        chart.xAxis.axisLineColor = R.color.redFF4D00.getColorById()

        // 左侧 Y 轴
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.setLabelCount(4)
        chart.axisLeft.textColor = R.color.color_777777.getColorById()
        chart.axisLeft.axisLineColor = R.color.transparent.getColorById()
        chart.axisLeft.gridColor = R.color.color_E6E6E6.getColorById()

        // 右侧 Y 轴
        chart.axisRight.isEnabled = false

        // 数据
        val entries = mutableListOf<BarEntry>()
        // Only the first seven days become bars, at x = 0..6, which match the formatter's labels
        // by index.
        for (i in 0 until 7) {
            entries.add(BarEntry(i.toFloat(), valsList[i].toFloat()))
        }


        // If the chart already holds a data set, its entries are swapped and both the data and the
        // chart recompute; otherwise a new single-set BarData is built.
        if (binding.barChart.data != null && binding.barChart.data.dataSetCount > 0) {
            val set = binding.barChart.data.getDataSetByIndex(0) as BarDataSet
            set.entries = entries
            binding.barChart.data.notifyDataChanged()
            binding.barChart.notifyDataSetChanged()
        } else {
            val set = BarDataSet(entries, "Data Set")
            set.setDrawValues(false) // 不显示柱子上方数值
            val dataSets = mutableListOf<IBarDataSet>()
            dataSets.add(set)
            val data = BarData(dataSets)
            data.setValueTextSize(12f)
            data.setValueTextColor(R.color.color_777777.getColorById())
            data.barWidth = 0.5f
            binding.barChart.data = data
            binding.barChart.setFitBars(true)
        }
        binding.barChart.invalidate()
    }

    override fun initData() {

    }

    /**
     * Runs after super.onStart, when the dialog window exists. Assigning the attributes back makes
     * the window apply the full-screen size, the centering and the 0.6 dim.
     */
    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
            dimAmount = 0.6f
            flags = flags or 2
        }.also { window?.attributes = it }
    }

    override fun initListener() {
    }

    /**
     * The arguments live in a Bundle so they survive fragment recreation; the style and cancelable
     * flag are set before the dialog is shown.
     */
    companion object {
        fun newInstance(
            bean: CourseHourBeanResult,
            timeRange: String,
        ) = StudyDataShareSmallDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("bean", bean)
                putString("timeRange", timeRange)
            }
            setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            this.isCancelable = true
        }
    }

}
