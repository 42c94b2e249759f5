/*
 * Shows exam categories as tiles with the category name, an icon chosen by the category id, and a
 * recommend label driven by isSelected. Each choice in convert sets its view in every outcome, so
 * a recycled tile carries nothing over from its last item.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ExamTypeBean

class HotExamTypeAdapter (data: MutableList<ExamTypeBean>) :
    BaseQuickAdapter<ExamTypeBean, BaseViewHolder>(R.layout.new_widget_hot_exam_type, data) {

    override fun convert(holder: BaseViewHolder, item: ExamTypeBean) {
        holder.setText(R.id.tvExamTypeTitle, item.categoryName)
        // The icon is picked by category id. Only ids 1, 2, 7, 8, 9, 13 and 14 have an icon; other
        // ids show no image.
        when (item.id) {
            1 -> {
                holder.setImageResource(R.id.ivExamType, R.mipmap.type_goverment_officals)
            }
            2 -> {
                holder.setImageResource(R.id.ivExamType, R.mipmap.type_post_exam)
            }
            13 -> {
                holder.setImageResource(R.id.ivExamType, R.mipmap.type_qualification)
            }
            8 -> {
                holder.setImageResource(R.id.ivExamType, R.mipmap.type_index_public_school)
            }
            14 -> {
                holder.setImageResource(R.id.ivExamType, R.mipmap.type_health_exam)
            }
            7 -> {
                holder.setImageResource(R.id.ivExamType, R.mipmap.type_learning)
            }
            9 -> {
                holder.setImageResource(R.id.ivExamType, R.mipmap.type_eligibility_examination)
            }
            else -> {
                // Clearing the drawable keeps a recycled tile from showing the icon of the
                // category it displayed before.
                holder.setImageDrawable(R.id.ivExamType, null)
            }
        }
        // The recommend label shows only for selected items. The adapter reads isSelected but
        // never changes it, so a new selection appears only after the tile is bound again.
        if (item.isSelected){
            holder.setVisible(R.id.tvExamTypeRecommend,true)
        }else{
            holder.setVisible(R.id.tvExamTypeRecommend,false)

        }
    }

}
