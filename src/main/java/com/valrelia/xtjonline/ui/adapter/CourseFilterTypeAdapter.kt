/*
 * Lists course-type filter options from SearchFilter items, with the same row layout and the same
 * two styles. The adapter keeps no selection state of its own. Whatever sets isSelected on the
 * items decides which row looks chosen, and it must rebind that row for the change to show.
 */
package com.valrelia.xtjonline.ui.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.SearchFilter

class CourseFilterTypeAdapter(data: MutableList<SearchFilter>) :
    BaseQuickAdapter<SearchFilter, BaseViewHolder>(R.layout.layout_course_filter_item, data) {

    override fun convert(holder: BaseViewHolder, item: SearchFilter) {
        // The label comes from filterName, and an empty name gives an empty but still styled row.
        holder.setText(R.id.title, item.filterName)
        // Each property is reset in both branches, so a reused view keeps no old styling.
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
