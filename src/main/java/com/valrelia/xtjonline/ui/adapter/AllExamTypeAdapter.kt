/*
 * Renders exam categories as selectable chips and spaces them by position. convert picks a filled
 * blue style or a grey stroked style from isSelected. onBindViewHolder then overwrites the item's
 * margins after the base binding has run.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ExamTypeBean

/**
 * Adapter for exam type grid items
 * 考试类型网格项适配器
 */
class AllExamTypeAdapter(data: MutableList<ExamTypeBean>) :
    BaseQuickAdapter<ExamTypeBean, BaseViewHolder>(R.layout.layout_exam_type_new_item, data) {

    override fun convert(holder: BaseViewHolder, item: ExamTypeBean) {
        holder.setText(R.id.name, item.categoryName)
        if (item.isSelected) {
            holder.setBackgroundResource(R.id.name, R.drawable.drawable_f7faff_24_bg)
            holder.setTextColor(R.id.name, getColorById(R.color.color_0054FF))
        } else {
            holder.setBackgroundResource(R.id.name, R.drawable.drawable_e6e6e6_24_stroke_bg)
            holder.setTextColor(R.id.name, getColorById(R.color.color_333333))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        val params: ViewGroup.MarginLayoutParams =
            holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Even positions get margins (0, 0, 0, 14dp) and odd ones add a 12dp left gap, so position
        // 3 gets (12dp, 0, 0, 14dp); all four margins are rewritten on each bind, so recycled
        // views keep no stale spacing.
        if (i % 2 == 0) {
            params.setMargins(
                0,
                0,
                0,
                14f.dpToPx()
            )
        } else {
            params.setMargins(
                12f.dpToPx(), 0,
                0,
                14f.dpToPx()
            )
        }
        // Reassigning the params applies the changed margins to the view.
        holder.itemView.layoutParams = params
    }
}
