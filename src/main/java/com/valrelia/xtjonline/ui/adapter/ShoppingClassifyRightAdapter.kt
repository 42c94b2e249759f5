/*
 * Binds a goods card in the right-hand category list, loading its image with Glide. The numeric
 * type selects the price display, as in the featured grid: 1 shows cash plus points, 3 shows cash
 * only, and 2 shows points only. Type 2 differs further. Its original-price slot shows the
 * remaining weekly stock or an exhausted text. Its shopping container is hidden, and its count
 * uses redeemed wording. The hot badge and shade overlay follow item flags.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Good

class ShoppingClassifyRightAdapter(data: MutableList<Good>) :
    BaseQuickAdapter<Good, BaseViewHolder>(
        R.layout.layout_shopping_classify_right_item, data
    ) {

    override fun convert(holder: BaseViewHolder, item: Good) {
        //图片
        val itemIv = holder.getView<ImageView>(R.id.iv)
        // Glide is given the application context, so the load is tied to the application rather
        // than to the screen that shows the list.
        Glide.with(AppGlobals.getApplication()).load(item.image).into(itemIv)
        //标题
        holder.setText(R.id.title, item.title)
        //当前价格的容器
        val currentPriceContainer = holder.getView<ConstraintLayout>(R.id.current_price_container)
        //显示当前价格的控件
        val currentPrice = holder.getView<TextView>(R.id.current_price)
        //积分容器
        val jiFenContainer = holder.getView<ConstraintLayout>(R.id.ji_fen_container)
        //显示积分的控件
        val jiFenPrice = holder.getView<TextView>(R.id.ji_fen_price)
        //半透明罩住的控件
        val itemShade = holder.getView<View>(R.id.item_shade)
        // The shopping container is hidden only for type 2; types 1 and 3 show it again when a
        // holder is reused.
        val shoppingContainer = holder.getView<ConstraintLayout>(R.id.shopping_container)
        //是否热门，是的话，显示
        if (item.is_hot) {
            holder.setVisible(R.id.hot_iv, true)
        } else {
            holder.setVisible(R.id.hot_iv, false)
        }

        when (item.type) {
            1 -> {
                holder.setText(R.id.original_price, "原价：￥" + item.std_price)
                //当前价格
                currentPriceContainer.setVisible()
                //积分容器
                jiFenContainer.setVisible()
                currentPrice.text = "${item.price} +"
                jiFenPrice.text = "${item.points}"
                shoppingContainer.setVisible()
                holder.setText(R.id.sold_out_tv, "已售" + item.sale_num)
            }

            2 -> {
                // For example, inventory 5 shows the remaining-this-week text with 5, while an
                // inventory of 0 or below shows the exhausted text instead.
                if (item.inventory > 0) {
                    holder.setText(R.id.original_price, "本周可兑换剩余" + item.inventory + "个")
                } else {
                    holder.setText(R.id.original_price, "已兑完")
                }
                //当前价格
                currentPriceContainer.setGone()
                //积分容器
                jiFenContainer.setVisible()
                jiFenPrice.text = "${item.points}"

                shoppingContainer.setGone()
                // The count uses redeemed wording here, matching the points-only exchange, where
                // types 1 and 3 say sold.
                holder.setText(R.id.sold_out_tv, "已兑" + item.sale_num)
            }

            3 -> {
                holder.setText(R.id.original_price, "指导价：￥" + item.std_price)
                //当前价格
                currentPriceContainer.setVisible()
                //积分容器
                jiFenContainer.setGone()
                shoppingContainer.setVisible()
                currentPrice.text = "${item.price}"

                holder.setText(R.id.sold_out_tv, "已售" + item.sale_num)
            }
        }

        //是否需要阴影
        if (item.isShowShade) {
            // The overlay is set in both directions, so the shade always matches the current
            // item's isShowShade flag.
            itemShade.setVisible()
        } else {
            itemShade.setGone()
        }
    }
}
