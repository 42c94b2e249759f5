package com.valrelia.xtjonline.widget.pickerview

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes

/**
 * 联动选择器（省市区等三级）的构建
 */
class OptionsPickerBuilder(
    private val context: Context,
    private val listener: OnOptionsSelectListener
) {

    fun interface OnOptionsSelectListener {
        fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
    }

    fun interface CustomListener {
        fun customLayout(v: View)
    }

    internal var layoutRes = 0
    internal var customListener: CustomListener? = null
    internal var bgColor: Int? = null
    internal var dividerColor: Int? = null
    internal var textColorCenter: Int? = null
    internal var contentTextSize = 0
    internal var dividerType = WheelView.DividerType.FILL
    internal var lineSpacingMultiplier = 0f

    fun setLayoutRes(@LayoutRes res: Int, listener: CustomListener): OptionsPickerBuilder {
        layoutRes = res
        customListener = listener
        return this
    }

    fun setBgColor(color: Int): OptionsPickerBuilder {
        bgColor = color
        return this
    }

    fun setDividerColor(color: Int): OptionsPickerBuilder {
        dividerColor = color
        return this
    }

    fun setTextColorCenter(color: Int): OptionsPickerBuilder {
        textColorCenter = color
        return this
    }

    fun setContentTextSize(size: Int): OptionsPickerBuilder {
        contentTextSize = size
        return this
    }

    fun setDividerType(type: WheelView.DividerType): OptionsPickerBuilder {
        dividerType = type
        return this
    }

    fun setLineSpacingMultiplier(multiplier: Float): OptionsPickerBuilder {
        lineSpacingMultiplier = multiplier
        return this
    }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(context, this, listener)
}
