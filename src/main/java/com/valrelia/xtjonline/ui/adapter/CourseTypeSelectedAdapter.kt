/*
 * Shows course categories in the layout_course_type_dialog_item layout, one Cate per row, with
 * categoryName as its label. The category's isSelected flag switches between a highlighted bold
 * style and a plain one. No click handling or selection logic lives here.
 */
package com.valrelia.xtjonline.ui.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Cate

class CourseTypeSelectedAdapter(data: MutableList<Cate>) :
    BaseQuickAdapter<Cate, BaseViewHolder>(R.layout.layout_course_type_dialog_item, data) {

    override fun convert(holder: BaseViewHolder, item: Cate) {
        // One view takes the label, background, text color and typeface, so the whole row style
        // rests on that single id.
        holder.setText(R.id.tv, item.categoryName)
        when (item.isSelected) {
            true -> {
                // Both branches set all three properties, so recycled rows cannot carry over a
                // stale highlight.
                holder.setBackgroundResource(R.id.tv, R.drawable.drawable_eef_19_bg)
                holder.setTextColor(R.id.tv, context.getColor(R.color.color_0054FF))
                holder.getView<TextView>(R.id.tv).setTypeface(Typeface.DEFAULT_BOLD)
            }
            false -> {
                holder.setBackgroundResource(R.id.tv, R.drawable.drawable_f9_19_bg)
                holder.setTextColor(R.id.tv, context.getColor(R.color.color_333333))
                holder.getView<TextView>(R.id.tv).setTypeface(Typeface.DEFAULT)
            }
        }
    }
}
