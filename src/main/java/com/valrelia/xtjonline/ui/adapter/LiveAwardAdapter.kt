/*
 * Lists live award winners as numbered rows with each bean's nickname and mobile. The background
 * alternates by adapter position, and the rank number is derived from that position, so list order
 * alone decides the rank shown. Rows where isMy is true get all three texts in the highlight
 * color. Other rows get the default color, so both branches must keep setting every text color.
 */
package com.valrelia.xtjonline.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.LiveAwardBean

class LiveAwardAdapter(data: MutableList<LiveAwardBean>) :
    BaseQuickAdapter<LiveAwardBean, BaseViewHolder>(R.layout.layout_live_award_item, data) {

    override fun convert(holder: BaseViewHolder, item: LiveAwardBean) {
        // adapterPosition is 0-based, so position 0 gets the white background and shows "01", and
        // position 1 gets the f3f7ff background and shows "02".
        val position = holder.adapterPosition
        if (position % 2 == 0) {
            holder.setBackgroundResource(R.id.root_view, R.drawable.drawable_white_16)
        } else {
            holder.setBackgroundResource(R.id.root_view, R.drawable.drawable_f3f7ff_16)
        }
        // Ranks below 10 get a leading zero: position 8 shows "09" and position 9 shows "10".
        if(position+1 < 10){
            holder.setText(R.id.xu_hao,"0${position + 1}")
        }else{
            holder.setText(R.id.xu_hao,"${position + 1}")
        }
        holder.setText(R.id.ni_cheng, item.nickname)
        holder.setText(R.id.shou_ji_hao, item.mobile)
        if(item.isMy){
            holder.setTextColor(R.id.xu_hao,ContextCompat.getColor(AppGlobals.getApplication(),R.color.color_FE5D30))
            holder.setTextColor(R.id.ni_cheng,ContextCompat.getColor(AppGlobals.getApplication(),R.color.color_FE5D30))
            holder.setTextColor(R.id.shou_ji_hao,ContextCompat.getColor(AppGlobals.getApplication(),R.color.color_FE5D30))
        }else{
            holder.setTextColor(R.id.xu_hao,ContextCompat.getColor(AppGlobals.getApplication(),R.color.color_333333))
            holder.setTextColor(R.id.ni_cheng,ContextCompat.getColor(AppGlobals.getApplication(),R.color.color_333333))
            holder.setTextColor(R.id.shou_ji_hao,ContextCompat.getColor(AppGlobals.getApplication(),R.color.color_333333))
        }
    }
}
