/*
 * Binds category chips and styles each one by its isSelected flag. Selected chips get the blue
 * text color, bold type and the drawable_eef_19_bg background. Others get the plain background,
 * color_333333 text and normal type.
 */
package com.valrelia.xtjonline.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.InfoTypeSelectStatusBean

class InfoTypeSelectedAdapter: BaseQuickAdapter<InfoTypeSelectStatusBean, BaseViewHolder> {
    constructor(data: MutableList<InfoTypeSelectStatusBean>) : super(R.layout.layout_course_type_dialog_item, data)
    override fun convert(holder: BaseViewHolder, item: InfoTypeSelectStatusBean) {
        holder.setText(R.id.tv, item.categoryName)
        // Both branches set the background, color and typeface, so a recycled chip never keeps the
        // other state's style.
        if (item.isSelected){
            holder.setBackgroundResource(R.id.tv,R.drawable.drawable_eef_19_bg)
            holder.setTextColor(R.id.tv, context.getColor(R.color.color_0054FF))
            holder.getView<TextView>(R.id.tv).typeface = Typeface.DEFAULT_BOLD
        } else{
            holder.setBackgroundResource(R.id.tv,R.drawable.drawable_f9_19_bg)
            holder.setTextColor(R.id.tv,context.getColor(R.color.color_333333))
            holder.getView<TextView>(R.id.tv).typeface = Typeface.DEFAULT
        }
    }
}
