package com.valrelia.xtjonline.widget.pickerview

import android.content.Context
import android.graphics.Color
import android.view.View
import java.util.Calendar
import java.util.Date

/**
 * 时间选择器的构建，type 依次控制 年 月 日 时 分 秒 是否显示
 */
class TimePickerBuilder(
    private val context: Context,
    internal val listener: OnTimeSelectListener
) {

    fun interface OnTimeSelectListener {
        fun onTimeSelect(date: Date, v: View)
    }

    fun interface OnClearListener {
        fun onClear(v: View)
    }

    internal var clearListener: OnClearListener? = null
    internal var type = booleanArrayOf(true, true, true, false, false, false)
    internal var clearText = "清除"
    internal var cancelText = "取消"
    internal var submitText = "确定"
    internal var submitTextSize = 17
    internal var titleText = ""
    internal var cancelable = true
    internal var cyclic = false
    internal var submitColor = Color.parseColor("#057dff")
    internal var cancelColor = Color.parseColor("#057dff")
    internal var titleColor = Color.BLACK
    internal var dividerColor: Int? = null
    internal var bgColor = Color.WHITE
    internal var date: Calendar? = null
    internal var startDate: Calendar? = null
    internal var endDate: Calendar? = null
    internal var labels = arrayOf("年", "月", "日", "时", "分", "秒")
    internal var isDialog = false

    fun setOnClearListener(listener: OnClearListener): TimePickerBuilder {
        clearListener = listener
        return this
    }

    fun setType(type: BooleanArray): TimePickerBuilder {
        this.type = type
        return this
    }

    fun setClearText(text: String): TimePickerBuilder {
        clearText = text
        return this
    }

    fun setSubmitText(text: String): TimePickerBuilder {
        submitText = text
        return this
    }

    fun setSubmitTextSize(size: Int): TimePickerBuilder {
        submitTextSize = size
        return this
    }

    fun setTitleText(text: String): TimePickerBuilder {
        titleText = text
        return this
    }

    fun setCancelable(cancelable: Boolean): TimePickerBuilder {
        this.cancelable = cancelable
        return this
    }

    fun setCyclic(cyclic: Boolean): TimePickerBuilder {
        this.cyclic = cyclic
        return this
    }

    fun setSubmitColor(color: Int): TimePickerBuilder {
        submitColor = color
        return this
    }

    fun setCancelColor(color: Int): TimePickerBuilder {
        cancelColor = color
        return this
    }

    fun setTitleColor(color: Int): TimePickerBuilder {
        titleColor = color
        return this
    }

    fun setDividerColor(color: Int): TimePickerBuilder {
        dividerColor = color
        return this
    }

    fun setBgColor(color: Int): TimePickerBuilder {
        bgColor = color
        return this
    }

    fun setDate(date: Calendar?): TimePickerBuilder {
        this.date = date
        return this
    }

    fun setRangeDate(startDate: Calendar?, endDate: Calendar?): TimePickerBuilder {
        this.startDate = startDate
        this.endDate = endDate
        return this
    }

    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String): TimePickerBuilder {
        labels = arrayOf(year, month, day, hours, mins, seconds)
        return this
    }

    /**
     * 单位总是跟在每一项文字后面，false 与此一致
     */
    fun isCenterLabel(isCenterLabel: Boolean): TimePickerBuilder {
        return this
    }

    fun isDialog(isDialog: Boolean): TimePickerBuilder {
        this.isDialog = isDialog
        return this
    }

    fun build(): TimePickerView = TimePickerView(context, this)
}
