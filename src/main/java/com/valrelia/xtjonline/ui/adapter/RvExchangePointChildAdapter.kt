/*
 * Binds one exchange-item row per bean: the image is loaded asynchronously with Coil, the title
 * and the sold count are filled in, and the hot badge, stock text, price layout and shade overlay
 * are chosen from the bean's fields. BaseQuickAdapter reuses holders, so each of these flags is
 * set in both directions on every bind.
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

class RvExchangePointChildAdapter(data: MutableList<ShoppingAllBeanData>) :
    BaseQuickAdapter<ShoppingAllBeanData, BaseViewHolder>(
        R.layout.layout_exchange_point_child_item, data
    ) {

    /**
     * Everything shown comes from the item alone, so binding the same item twice gives the same
     * row.
     */
    override fun convert(holder: BaseViewHolder, item: ShoppingAllBeanData) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val imageUrl = item.image
        // The request targets iv and is queued with the context's shared image loader. The bitmap
        // arrives later, not within this call.
        iv.context.imageLoader.enqueue(
            ImageRequest.Builder(iv.context).data(imageUrl).target(iv).build()
        )

        holder.setText(R.id.title, item.title)
        val currentPriceContainer = holder.getView<ConstraintLayout>(R.id.current_price_container)
        val currentPrice = holder.getView<TextView>(R.id.current_price)
        val jiFenContainer = holder.getView<ConstraintLayout>(R.id.ji_fen_container)
        val jiFenPrice = holder.getView<TextView>(R.id.ji_fen_price)
        val itemShade = holder.getView<ConstraintLayout>(R.id.item_shade)

        if (item.is_hot) {
            holder.setVisible(R.id.hot_iv, true)
        } else {
            holder.setVisible(R.id.hot_iv, false)
        }
        // Any inventory above zero shows the remaining count, for example 3 gives the count text
        // with 3 in it. Zero or a negative value shows the exhausted text instead.
        if (item.inventory > 0) {
            holder.setText(R.id.tv_left_can_exchange_times, "本周可兑换剩余" + item.inventory + "个")
        } else {
            holder.setText(R.id.tv_left_can_exchange_times, "已兑完")
        }

        //1：金额+积分；2：积分
        when (item.type) {
            // Type 1 shows money plus points. For example, price 9.9 and points 100 show "9.9 +"
            // next to "100".
            1 -> {
                currentPriceContainer.setVisible()
                jiFenContainer.setVisible()
                currentPrice.text = "${item.price} +"
                jiFenPrice.text = "${item.points}"
            }
            // Type 2 hides the money part. Any other type changes neither container, so they keep
            // whatever the reused view last showed.
            2 -> {
                currentPriceContainer.setGone()
                jiFenContainer.setVisible()
                jiFenPrice.text = "${item.points}"
            }
        }
        holder.setText(R.id.tv_exchanges_times, "已兑${item.sale_num}")

        // isShowShade alone decides the overlay, independent of inventory.
        if (item.isShowShade) {
            itemShade.setVisible()
        } else {
            itemShade.setGone()
        }
    }
}
