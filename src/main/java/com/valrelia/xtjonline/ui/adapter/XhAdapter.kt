/*
 * Binds points-history rows in a list adapter. Each row shows a description, points and time, plus
 * an order line and icon chosen by the row's call value.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.JiFenBeanResultData

class XhAdapter(data:MutableList<JiFenBeanResultData>) :BaseQuickAdapter<JiFenBeanResultData,BaseViewHolder>(R.layout.layout_xh_item, data){

    /**
     * Every field is set on both branches because views are reused between rows, and stale text,
     * icons or dividers would otherwise stay on a new row.
     */
    override fun convert(holder: BaseViewHolder, item: JiFenBeanResultData) {
        val call = item.call
        // Only "course" and "xtj-shop" rows set the order line and left icon; other call values
        // clear them.
        if (call == "course") {
            holder.setText(R.id.item_dan_hao,"课    程："+item.detail)
            holder.setImageResource(R.id.item_left_iv,R.mipmap.huang_tu_icon)
        }else if (call == "xtj-shop") {
            holder.setText(R.id.item_dan_hao, "订单号："+item.order_id)
            holder.setImageResource(R.id.item_left_iv,R.mipmap.buy_shop_icon)
        } else {
            holder.setText(R.id.item_dan_hao, "")
            holder.setImageDrawable(R.id.item_left_iv, null)
        }
        holder.setText(R.id.item_tv,item.desc)
        holder.setText(R.id.ji_fen_tv,item.points)
        holder.setText(R.id.item_time, "时    间："+item.datetime)

        // The last item hides its bottom divider
        if (holder.bindingAdapterPosition == data.size - 1) {
            holder.setVisible(R.id.bottom_line,false)
        } else {
            holder.setVisible(R.id.bottom_line,true)
        }
    }
}
