/*
 * Binds one purchased item inside an order row: its image loaded with Coil, its name, its quantity
 * as 'x' plus num, and a price and points display.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBeanItem

/**
 * Nested adapter for displaying order item details in shopping list
 * 购物列表中显示订单项目详细信息的嵌套适配器
 */
class AllOrderSecondAdapter(data: MutableList<ShoppingMyOrderBeanItem>) :
    BaseQuickAdapter<ShoppingMyOrderBeanItem, BaseViewHolder>(R.layout.layout_all_order_second_item, data) {
    override fun convert(holder: BaseViewHolder, item: ShoppingMyOrderBeanItem) {

            (holder.getView<ImageView>(R.id.item_iv)).let {
                // Coil loads the image asynchronously into the view.
                val img = item.img
                it.load(img)

            }

        holder.setText(R.id.item_name,item.goods_name)
        holder.setText(R.id.item_num,"x" + item.num)
        // Uses setGone throughout, so hidden containers collapse. Price and points shows the price
        // followed by '+' and the points. Price only hides the points container, points only hides
        // the price container, and neither hides both.
        if(item.price > 0){
            holder.setGone(R.id.current_price_container,false)

            if(item.points > 0){
                holder.setGone(R.id.ji_fen_container,false)

                holder.setText(R.id.current_price,"" + item.price + "+")
                holder.setText(R.id.ji_fen_price,"" + item.points)
            }else {
                holder.setGone(R.id.ji_fen_container,true)
                holder.setText(R.id.current_price,"" + item.price)
            }
        }else {
            // For example, price 0 with points 200 leaves only '200' visible, in the points
            // container.
            if(item.points > 0){
                holder.setGone(R.id.current_price_container,true)
                holder.setGone(R.id.ji_fen_container,false)

                holder.setText(R.id.ji_fen_price, item.points.toString())
            }else {
                holder.setGone(R.id.current_price_container,true)
                holder.setGone(R.id.ji_fen_container,true)
            }
        }



    }
}
