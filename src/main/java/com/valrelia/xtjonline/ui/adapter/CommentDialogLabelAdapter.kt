/*
 * Renders LabelX items as comment labels that show the label's comment text. Selected items use
 * the light-blue text and tinted background, and the others use dark text on a grey background.
 * The adapter only reads isSelected and never changes it, so a selection change shows only after
 * the row is bound again.
 */
package com.valrelia.xtjonline.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.appContext
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.LabelX

class CommentDialogLabelAdapter(data: MutableList<LabelX>) :
    BaseQuickAdapter<LabelX, BaseViewHolder>(R.layout.widget_comment_dialog_label, data) {

    override fun convert(holder: BaseViewHolder, item: LabelX) {
        holder.setText(R.id.tv_text, item.comment)
        // Both branches set the text colour and the background, so a reused holder never keeps the
        // previous item's selected style. Colours are resolved against appContext.
        if (item.isSelected) {
            holder.setTextColor(R.id.tv_text, ContextCompat.getColor(appContext, R.color.common_lightblue))
            holder.setBackgroundResource(R.id.ll_label,R.drawable.corner_20dp_solid_1a0060fa)
        } else {
            holder.setTextColor(R.id.tv_text, ContextCompat.getColor(appContext, R.color.common_3c4252))
            holder.setBackgroundResource(R.id.ll_label,R.drawable.corner_20dp_solid_f7f9fb)
        }
    }
}
