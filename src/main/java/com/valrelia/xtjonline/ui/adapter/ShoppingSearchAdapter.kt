/*
 * Binds search results into rows whose price area depends on the item's type: cash plus points,
 * points only, or cash only. Every row also loads its image, sets its title, shows or hides a hot
 * badge, and shows or hides a shade overlay according to isShowShade.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingAllBeanData

class ShoppingSearchAdapter(data: MutableList<ShoppingAllBeanData>) :
    BaseQuickAdapter<ShoppingAllBeanData, BaseViewHolder>(R.layout.layout_shopping_search_item, data) {

    override fun convert(holder: BaseViewHolder, item: ShoppingAllBeanData) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val image = item.image
        iv.load(image)
        holder.setText(R.id.title, item.title)
        val currentPriceContainer =
            holder.getView<ConstraintLayout>(R.id.current_price_container)
        val currentPrice = holder.getView<TextView>(R.id.current_price)
        val jiFenContainer = holder.getView<ConstraintLayout>(R.id.ji_fen_container)
        val jiFenPrice = holder.getView<TextView>(R.id.ji_fen_price)
        val itemShade = holder.getView<ConstraintLayout>(R.id.item_shade)
        val shoppingContainer = holder.getView<ConstraintLayout>(R.id.shopping_container)
        // hot_iv is set on both paths because holders are reused. In BaseViewHolder,
        // setVisible(false) makes the view invisible but keeps its space.
        if (item.is_hot) {
            holder.setVisible(R.id.hot_iv, true)
        } else {
            holder.setVisible(R.id.hot_iv, false)
        }
        // The type picks the layout. A type outside 1 to 3 matches no branch, so the price views
        // keep whatever the reused holder last showed.
        when (item.type) {
            // Cash plus points: the price text ends in a plus sign so it reads together with the
            // points beside it. For example, price 99 and points 200 show as "99 +" and "200".
            1 -> {
                holder.setText(R.id.original_price, "原价：￥${item.std_price}")
                setVisible(currentPriceContainer)
                setVisible(jiFenContainer)
                currentPrice.text = "${item.price} +"
                jiFenPrice.text = "${item.points}"
                setVisible(shoppingContainer)
                holder.setText(R.id.sold_out_tv, "已售${item.sale_num}")

            }
            2 -> {
                setGone(currentPriceContainer)
                setVisible(jiFenContainer)
                // Inventory 3 gives the remaining-this-week text with 3, while 0 or below gives
                // the exchanged-out text.
                if (item.inventory > 0) {
                    holder.setText(R.id.original_price, "本周可兑换剩余${item.inventory}个")
                } else {
                    holder.setText(R.id.original_price, "已兑完")
                }
                jiFenPrice.text = "${item.points}"
                setGone(shoppingContainer)
                holder.setText(R.id.sold_out_tv, "已兑${item.sale_num}")
            }
            3 -> {
                holder.setText(R.id.original_price, "指导价：￥${item.std_price}")
                setVisible(currentPriceContainer)
                setGone(jiFenContainer)
                currentPrice.text = "${item.price}"
                setVisible(shoppingContainer)
                holder.setText(R.id.sold_out_tv, "已售${item.sale_num}")
            }
        }
        if (item.isShowShade) {
            setVisible(itemShade)
        } else {
            setGone(itemShade)
        }
    }

}
