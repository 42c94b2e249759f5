/*
 * Wheel picker on the contrarywind WheelView: setItems wraps any list in a String adapter that the
 * wheel reads by index, with label added after each text.
 */
package com.valrelia.xtjonline.widget.pickerview

import android.content.Context
import android.util.AttributeSet
import com.contrarywind.adapter.WheelAdapter

/**
 * 选择器滚轮
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.contrarywind.view.WheelView(context, attrs) {

    enum class DividerType { FILL, WRAP, CIRCLE }

    fun setDividerType(type: DividerType) {
        // Maps by constant name, so each value here needs a constant of the same name in the
        // library's DividerType, or valueOf throws.
        setDividerType(com.contrarywind.view.WheelView.DividerType.valueOf(type.name))
    }

    /**
     * 显示 items 的滚轮，文字后加 label（为空时不加）
     */
    fun setItems(items: List<Any?>, label: String = "") {
        setAdapter(object : WheelAdapter<String> {
            override fun getItemsCount(): Int = items.size

            override fun getItem(index: Int): String {
                val item = items.getOrNull(index)
                // A PickerViewItem shows its pickerViewText, a null or out-of-range item an empty
                // text, e.g. item 5 with label "kg" reads "5kg".
                val text = if (item is PickerViewItem) item.pickerViewText else item?.toString() ?: ""
                return text + label
            }

            // Matches against the labelled text, so "5kg" is found but "5" is not; -1 when no item
            // matches.
            override fun indexOf(o: String): Int = (0 until items.size).firstOrNull { getItem(it) == o } ?: -1
        })
    }
}
