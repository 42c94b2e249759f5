/*
 * Shows address filter entries in a list, using layout_course_filter_item for each row. Each row
 * gets its entry's name, and the entry's isSelected flag picks one of two styles. The adapter only
 * reads isSelected and never changes it, so code that flips the flag must also get the row rebound
 * before its look changes.
 */
package com.valrelia.xtjonline.ui.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseFilterAddressBeanData

class CourseFilterAddressAdapter(data: MutableList<CourseFilterAddressBeanData>) :
    BaseQuickAdapter<CourseFilterAddressBeanData, BaseViewHolder>(
        R.layout.layout_course_filter_item,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: CourseFilterAddressBeanData) {
        holder.setText(R.id.title, item.name)
        // Both branches set the background, text color and typeface, so a reused row never keeps
        // the bold, selected look of an item it showed before.
        when (item.isSelected) {
            true -> {
                holder.setBackgroundResource(R.id.root_view, R.drawable.drawable_eef_19_bg)
                holder.setTextColor(R.id.title, context.getColor(R.color.color_0054FF))
                holder.getView<TextView>(R.id.title).setTypeface(Typeface.DEFAULT_BOLD)
            }
            false -> {
                holder.setBackgroundResource(R.id.root_view, R.drawable.drawable_f9_19_bg)
                holder.setTextColor(R.id.title, context.getColor(R.color.color_333333))
                holder.getView<TextView>(R.id.title).setTypeface(Typeface.DEFAULT)
            }
        }
    }
}
