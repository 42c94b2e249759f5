/*
 * Binds cart rows: name, image and quantity, then a price block chosen by two codes. db_type gives
 * the purchase options the goods offer, and type gives the option currently picked. db_type 1
 * pairs the original price with a discounted cash-plus-points price, 2 pairs the original price
 * with a points exchange, and 3 allows the original price only. After the price block, the row
 * shows the option dropdown according to buy_type_is_show and, according to exist, either the
 * quantity controls with a selection tick or an invalid mark.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingTrolleyBeanResult

class ShoppingTrolleyAdapter(data: MutableList<ShoppingTrolleyBeanResult>) :
    BaseQuickAdapter<ShoppingTrolleyBeanResult, BaseViewHolder>(
        R.layout.layout_shopping_trolley_item, data
    ) {

    override fun convert(holder: BaseViewHolder, item: ShoppingTrolleyBeanResult) {
        holder.setText(R.id.item_tv, item.name)
        val iv = holder.getView<ImageView>(R.id.item_iv)
        val img = item.img
        iv.load(img)
        holder.setText(R.id.mai_num, item.numAsInt.toString())
        // buy_type shows the picked option, and buy_type_one and buy_type_two label the choices.
        // Only db_type 3 hides the second choice.
        when (item.db_type) {
            1 -> {
                // 原价购买 / 优惠购买
                holder.setVisible(R.id.buy_type_one, true)
                holder.setVisible(R.id.buy_type_two, true)
                // Within db_type 1, type 1 shows the discounted price as db_price+ beside
                // db_points, with yuan_jia_line and the original price shown. Type 3 shows
                // std_price as the main price and moves the discount figures into jfj_container.
                when (item.type) {
                    1 -> {
                        holder.setText(R.id.buy_type, "优惠购买")
                        holder.setText(R.id.buy_type_one, "原价购买")
                        holder.setText(R.id.buy_type_two, "优惠购买")
                        // In BaseViewHolder, setGone(id, false) makes the view visible, so
                        // current_price_container is shown here.
                        holder.setGone(R.id.current_price_container, false)
                        holder.setVisible(R.id.ji_fen_container, true)
                        holder.setVisible(R.id.jfj_container, false)
                        holder.setVisible(R.id.yuan_jia_container, true)
                        holder.setVisible(R.id.yuan_jia_line, true)
                        holder.setText(R.id.current_price, "${item.db_price}+")
                        holder.setText(R.id.ji_fen_price, "${item.db_points}")
                        holder.setText(R.id.yuan_jia_tv, "原价：￥${item.std_price}")
                    }
                    3 -> {
                        holder.setText(R.id.buy_type, "原价购买")
                        holder.setText(R.id.buy_type_one, "原价购买")
                        holder.setText(R.id.buy_type_two, "优惠购买")
                        holder.setGone(R.id.current_price_container, false)
                        holder.setVisible(R.id.ji_fen_container, false)
                        holder.setVisible(R.id.jfj_container, true)
                        holder.setVisible(R.id.yuan_jia_container, false)
                        holder.setGone(R.id.jfj_yuan_jia_ge, false)
                        // Example: db_price 50 and db_points 300 show "￥50+" and "300" as the
                        // alternative, while current_price shows std_price.
                        holder.setText(R.id.jfj_yuan_jia_ge, "￥${item.db_price}+")
                        holder.setText(R.id.jfj_ji_fen, "${item.db_points}")
                        holder.setText(R.id.current_price, "${item.std_price}")
                    }
                }
            }
            2 -> {
                // 原价购买 / 积分兑换
                holder.setVisible(R.id.buy_type_one, true)
                holder.setVisible(R.id.buy_type_two, true)
                when (item.type) {
                    // Points exchange: current_price_container is removed from the layout (setGone
                    // true) and only db_points is shown, with the original price beside it.
                    2 -> {
                        holder.setText(R.id.buy_type, "积分兑换")
                        holder.setText(R.id.buy_type_one, "原价购买")
                        holder.setText(R.id.buy_type_two, "积分兑换")
                        holder.setGone(R.id.current_price_container, true)
                        holder.setVisible(R.id.jfj_container, false)
                        holder.setVisible(R.id.yuan_jia_line, false)
                        holder.setVisible(R.id.ji_fen_container, true)
                        holder.setVisible(R.id.yuan_jia_container, true)
                        holder.setText(R.id.ji_fen_price, "${item.db_points}")
                        holder.setText(R.id.yuan_jia_tv, "原价：￥${item.std_price}")
                    }
                    3 -> {
                        holder.setText(R.id.buy_type, "原价购买")
                        holder.setText(R.id.buy_type_one, "原价购买")
                        holder.setText(R.id.buy_type_two, "积分兑换")
                        holder.setGone(R.id.current_price_container, false)
                        holder.setVisible(R.id.ji_fen_container, false)
                        holder.setVisible(R.id.jfj_container, true)
                        holder.setVisible(R.id.yuan_jia_container, false)
                        // The discount side of db_type 2 has no cash part, so jfj_yuan_jia_ge is
                        // removed and only db_points fills jfj_container.
                        holder.setGone(R.id.jfj_yuan_jia_ge, true)
                        holder.setText(R.id.jfj_ji_fen, "${item.db_points}")
                        holder.setText(R.id.current_price, "${item.std_price}")
                    }
                }
            }
            3 -> {
                // 仅原价购买
                holder.setVisible(R.id.buy_type_one, true)
                // With a single option, the second choice label is made invisible but keeps its
                // space, and the row shows std_price alone.
                holder.setVisible(R.id.buy_type_two, false)
                holder.setText(R.id.buy_type, "原价购买")
                holder.setText(R.id.buy_type_one, "原价购买")
                holder.setGone(R.id.current_price_container, false)
                holder.setVisible(R.id.ji_fen_container, false)
                holder.setVisible(R.id.jfj_container, false)
                holder.setVisible(R.id.yuan_jia_container, false)
                holder.setText(R.id.current_price, "${item.std_price}")
            }
        }
        // Both branches set the dropdown container, so a reused holder does not carry the previous
        // row's state over.
        if (item.buy_type_is_show) {
            holder.setVisible(R.id.buy_type_down_container, true)
        } else {
            holder.setVisible(R.id.buy_type_down_container, false)
        }
        // A goods item that no longer exists loses its quantity controls and shows the invalid
        // mark. Its selection icon becomes the invalid icon regardless of isSelected.
        if (item.exist) {
            holder.setVisible(R.id.add_minus_container, true)
            holder.setVisible(R.id.shopping_invalid_flag_tv, false)
            if (item.isSelected) {
                holder.setImageResource(R.id.selected_iv, R.mipmap.gwc_selected_icon)
            } else {
                holder.setImageResource(R.id.selected_iv, R.mipmap.gwc_unselected_icon)
            }
        } else {
            holder.setVisible(R.id.add_minus_container, false)
            holder.setVisible(R.id.shopping_invalid_flag_tv, true)
            holder.setImageResource(R.id.selected_iv, R.mipmap.gwc_shi_xiao_icon)
        }
    }

}
