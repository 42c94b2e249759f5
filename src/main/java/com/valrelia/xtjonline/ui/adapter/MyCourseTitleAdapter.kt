/*
 * Binds one category chip per row, showing its name and switching style on isSelected: the eff4ff
 * drawable with color_0054FF text when selected, and the f5 drawable with black text otherwise.
 */
package com.valrelia.xtjonline.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Cate

class MyCourseTitleAdapter(data: MutableList<Cate>) : BaseQuickAdapter<Cate, BaseViewHolder>(R.layout.layout_my_course_title_item, data) {

    override fun convert(holder: BaseViewHolder, item: Cate) {
        holder.setText(R.id.title, item.categoryName)
        // Both branches set the background and the color, so a reused chip never keeps the look of
        // a previously selected item.
        if (item.isSelected) {
            holder.setBackgroundResource(R.id.title, R.drawable.drawable_eff4ff_bg)
            holder.setTextColor(
                R.id.title,
                ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_0054FF)
            )
        } else {
            holder.setBackgroundResource(R.id.title, R.drawable.drawable_f5_bg)
            holder.setTextColor(
                R.id.title,
                ContextCompat.getColor(AppGlobals.getApplication(), R.color.black)
            )
        }
    }


}
