/*
 * Renders feedback type chips from a single layout, styling each chip as selected or unselected
 * from its isSelected flag.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.FeedbackTypeBean

class RvFeedBackTypesAdapter(data: MutableList<FeedbackTypeBean>) :
    BaseQuickAdapter<FeedbackTypeBean, BaseViewHolder>(
        R.layout.layout_rv_feedback_type_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: FeedbackTypeBean) {
        // setText returns the view holder, so the calls below are holder setters that find the
        // chip by its view id.
        val tvFeedbackType = holder.setText(R.id.tv_feedback_type, item.name)
        // Both branches set the background and the text color, so a recycled chip never keeps the
        // other state's styling.
        if (item.isSelected)  {
            tvFeedbackType.setBackgroundResource(R.id.tv_feedback_type, R.drawable.drawable_0054ff_stroke_e8efff_18_19_bg)
            tvFeedbackType.setTextColor(R.id.tv_feedback_type,getColorById(R.color.color_0054FF))
        }
        else  {
            tvFeedbackType.setBackgroundResource(R.id.tv_feedback_type, R.drawable.drawable_f5f5f5_18_19_bg)
            tvFeedbackType.setTextColor(R.id.tv_feedback_type,getColorById(R.color.color_333333))
        }
    }
}
