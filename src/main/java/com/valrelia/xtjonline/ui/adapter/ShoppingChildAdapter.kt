/*
 * Binds a product card for the featured-goods grid. It loads the image with Coil and sets the
 * title, hot badge and sold count. The numeric type decides which price blocks are shown. Type 3
 * shows a cash price under a guide-price label, type 1 shows cash plus points, and type 2 shows
 * points only. Each of these branches sets the visibility of both price containers, and a shade
 * overlay is toggled from isShowShade.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingAllBeanData

/**
 * 精选好物的里面的单个的adapter
 */
class ShoppingChildAdapter(data: MutableList<ShoppingAllBeanData>) :
    BaseQuickAdapter<ShoppingAllBeanData, BaseViewHolder>(
        R.layout.layout_shopping_child_item, data
    ) {

    override fun convert(holder: BaseViewHolder, item: ShoppingAllBeanData) {
        val itemIv = holder.getView<ImageView>(R.id.iv)
        // The image loads asynchronously through the shared Coil ImageLoader of the view's
        // context, targeting the card's ImageView.
        itemIv.context.imageLoader.enqueue(ImageRequest.Builder(itemIv.context).data(item.image)
            .apply {
                target(itemIv)
                }
            .build())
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
        val itemShade = holder.getView<ConstraintLayout>(R.id.item_shade)
        //是否热门，是的话，显示
        if (item.is_hot) {
            holder.setVisible(R.id.hot_iv, true)
        } else {
            holder.setVisible(R.id.hot_iv, false)
        }
        // For example, type 1 with price 9.9 and points 100 shows "9.9 +" in the price view and
        // "100" in the points view, read together as price plus points.
        when (item.type) {
            3 -> {
                //原价
                holder.setText(R.id.original_price, "指导价：￥" + item.std_price)
                //当前价格
                currentPriceContainer.setVisible()
                //积分容器
                jiFenContainer.setGone()
                currentPrice.text = "${item.price}"
            }

            1 -> {
                //原价
                holder.setText(R.id.original_price, "原价：￥" + item.std_price)
                //当前价格
                currentPriceContainer.setVisible()
                //积分容器
                jiFenContainer.setVisible()
                currentPrice.text = "${item.price} +"
                jiFenPrice.text = "${item.points}"
            }

            2 -> {
                //原价
                holder.setText(R.id.original_price, "原价：￥" + item.std_price)
                //当前价格
                currentPriceContainer.setGone()
                //积分容器
                jiFenContainer.setVisible()
                // Type 2 only writes the points text; the cash price view is left as it is because
                // its container is hidden.
                jiFenPrice.text = "${item.points}"
            }

            else -> {}
        }
        //已售
        holder.setText(R.id.sold_out_tv, "已售" + item.sale_num)


        //是否需要阴影
        if (item.isShowShade) {
            // The shade is set in both directions, so a recycled card drops an overlay that
            // belonged to another item.
            itemShade.setVisible()
        } else {
            itemShade.setGone()
        }

    }
}
