/*
 * Binds one order-confirmation row. It loads the goods image with Coil, shows the name and an
 * "x"-prefixed quantity, then picks one of four price layouts from price and points.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Item

//确认订单
class ConfirmOrderAdapter(data: MutableList<Item>) : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.layout_confirm_order_item,data) {
    override fun convert(holder: BaseViewHolder, item: Item) {
        val context = holder.getView<ImageView>(R.id.item_iv)
        val img = item.img
        // The request targets the ImageView itself, so Coil sets the drawable when loading
        // finishes.
        context.context.imageLoader.enqueue(
            ImageRequest.Builder(context.context)
                .data(img)
                .target(context)
                .build()
        )
        holder.setText(R.id.item_tv, item.goods_name)
        holder.setText(R.id.item_num, "x" + item.num)
        // Price 9.9 with points 100 shows "9.9+" beside "100". Price alone hides the points
        // container, points alone hide the price container, and neither hides both. Hidden
        // containers are INVISIBLE, so they keep their space.
        if (item.price > 0.0) {
            if (item.points > 0) {
                holder.setVisible(R.id.current_price_container, true)
                holder.setVisible(R.id.ji_fen_container, true)
                holder.setText(R.id.current_price, item.price.toString() + "+")
                holder.setText(R.id.ji_fen_price, item.points.toString())
            } else {
                holder.setVisible(R.id.current_price_container, true)
                holder.setVisible(R.id.ji_fen_container, false)
                holder.setText(R.id.current_price, item.price.toString())
            }
        } else if (item.points > 0) {
            holder.setVisible(R.id.current_price_container, false)
            holder.setVisible(R.id.ji_fen_container, true)
            holder.setText(R.id.ji_fen_price, item.points.toString())
        } else {
            holder.setVisible(R.id.current_price_container, false)
            holder.setVisible(R.id.ji_fen_container, false)
        }
    }
}
