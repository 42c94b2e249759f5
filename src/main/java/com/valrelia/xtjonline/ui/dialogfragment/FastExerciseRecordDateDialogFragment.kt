/*
 * A bottom dialog with a month calendar from which the user picks a day of fast-exercise records.
 * It starts from the calendar's selected day, sets the title and the shared year, month and day
 * strings, and asks the view model for that month's record days. The observer marks those days on
 * the calendar. The arrow buttons page between months, and the month-change listener updates the
 * title and requests again. A tapped day is reported to onSelectDateListener and the dialog
 * closes.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.FastExerciseRecordDateBean
import com.valrelia.xtjonline.databinding.LayoutFastExerciseRecordSelectDateDialogBinding
import com.valrelia.xtjonline.viewmodel.FastExerciseRecordDateDialogViewModel

import java.text.SimpleDateFormat

class FastExerciseRecordDateDialogFragment : BaseDialogFragment<FastExerciseRecordDateDialogViewModel, LayoutFastExerciseRecordSelectDateDialogBinding>(),
    View.OnClickListener {
    companion object {
        fun create(): FastExerciseRecordDateDialogFragment {
            return FastExerciseRecordDateDialogFragment().apply {
                setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
                isCancelable = true
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_fast_exercise_record_select_date_dialog
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivSelectDateLast.setOnClickListener(this)
        binding.ivSelectDateNext.setOnClickListener(this)
        // If the calendar reports no selected day, no title is set and nothing is requested until
        // the month changes.
        var calendar = binding.calendarView.selectedCalendar
        calendar = binding.calendarView.selectedCalendar
        if (calendar != null) {
            updateTitle(calendar.year, calendar.month)
            setDate(calendar.year, calendar.month, calendar.day)
            // Uses the zero-padded fields just set, so month 3 is sent as "03" in a "year-month"
            // string.
            viewModel.getFastExerciseRecordDate("$year-$month")
        }
        setupCalendarListeners()
    }

    override fun initListener() {

    }

    var onDialogDismissListener: DismissListener? = null // 弹框的 dismiss 监听
    var onSelectDateListener: DateSelectListener? = null // 日期选择监听

    /**
     * Updated only by a user tap, and may hold null.
     */
    var selectedCalendar: Calendar? = null

    /**
     * Zero-padded strings shared by the title, the requests, the day marking and the reported
     * date; day is set only by setDate.
     */
    private var year = ""
    private var month = ""
    private var day = ""

    /**
     * Changes year and month but not day.
     */
    private fun updateTitle(targetYear: Int, targetMonth: Int) {
        year = targetYear.toString()
        month = if (targetMonth < 10) "0$targetMonth" else targetMonth.toString()
        binding.tvSelectYearMonth.text = "${targetYear}年${month}月"
    }

    private fun setDate(targetYear: Int, targetMonth: Int, targetDay: Int) {
        year = targetYear.toString()
        month = if (targetMonth < 10) "0$targetMonth" else targetMonth.toString()
        day = if (targetDay < 10) "0$targetDay" else targetDay.toString()
    }

    /**
     * Builds a calendar entry with the given scheme text and one empty Scheme attached, for
     * setSchemeDate.
     */
    private fun createScheme(year: Int, month: Int, day: Int, text: String): Calendar {
        return Calendar().apply {
            this.year = year
            this.month = month
            this.day = day
            this.scheme = text
            this.addScheme(Calendar.Scheme())
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each returned day is joined to the current year and month fields, parsed, and
        // reformatted without padding. For example, day "05" in month "03" gives the ints 3 and 5.
        // An entry that fails to parse is logged and skipped. Entries are keyed by the calendar's
        // toString. An empty result never calls setSchemeDate.
        viewModel.fastExerciseRecordDateBeanLiveData.observe(this) {
            if (it.code == 0) {

                if (it.data.days.isNotEmpty()) {
                    val map: HashMap<String?, Calendar> =
                        HashMap()

                    it.data.days.forEach {
                        try {
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                            val date = simpleDateFormat.parse("$year-$month-$it")
                            val yearFormat = SimpleDateFormat("yyyy")
                            val monthFormat = SimpleDateFormat("M")
                            val dayFormat = SimpleDateFormat("d")
                            val schemeCalendar = createScheme(yearFormat.format(date).toInt(), monthFormat.format(date).toInt(), dayFormat.format(date).toInt(), 1.toString())
                            map[schemeCalendar.toString()] = schemeCalendar
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (map.isNotEmpty()) {
                        binding.calendarView.setSchemeDate(map)
                    }
                }
            }

        }
    }

    /**
     * Matches on view references rather than ids.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.ivSelectDateLast -> {
                binding.calendarView.scrollToPre(true)
            }
            binding.ivSelectDateNext -> {
                binding.calendarView.scrollToNext(true)
            }
        }
    }

    /**
     * Full width, pinned to the bottom, background dimmed at 0.6.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val layoutParams = attributes
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.BOTTOM
            layoutParams?.dimAmount = 0.6f // Dim effect for background
            layoutParams?.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes = layoutParams
        }
    }


    private fun setupCalendarListeners() {
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(
                calendar: Calendar?, isClick: Boolean) {
                // Selections that do not come from a tap are ignored.
                if (isClick) {
                    if (calendar != null) {
                        setDate(calendar.year, calendar.month, calendar.day)
                        // Sends a zero-padded "year-month-day" string. dismiss then also notifies
                        // onDialogDismissListener through onDismiss.
                        onSelectDateListener?.onDateSelected("$year-$month-$day")
                        dismiss()
                    }
                    selectedCalendar = calendar
                }
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }
        })
        binding.calendarView.setOnMonthChangeListener { year, month ->
            onMonthChanged(year, month)
        }
    }

    // 处理月份变化
    private fun onMonthChanged(year: Int, month: Int) {
        updateTitle(year, month)
        // Builds the request from the padded fields that updateTitle just set, not from the raw
        // ints.
        viewModel.getFastExerciseRecordDate("${this.year}-${this.month}")
    }


    /**
     * The outside listener is told before the base class handles the dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDialogDismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * Lets a holder of this inner object close the enclosing dialog.
     */
    inner class DismissHelper {
        fun dismissDialog() {
            this@FastExerciseRecordDateDialogFragment.dismiss()
        }
    }

    interface DismissListener {
        fun onDismiss()
    }

    interface DateSelectListener {
        fun onDateSelected(date: String)
    }
}
