/*
 * Binds each shopping order row: its creation time, a nested list of its goods, a cash-and-points
 * total, and a status label with two action buttons. On every bind, convert gives the row's inner
 * RecyclerView a new AllOrderSecondAdapter and layout manager over that order's items. Row views
 * are recycled, so each branch sets every visibility it depends on.
 */
package com.valrelia.xtjonline.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBeanData
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBeanItem
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.utils.DateFormatter
import app.util.TimeUtil

/**
 * Adapter for all order list
 * 全部订单列表适配器
 */
class AllOrderAdapter(data: MutableList<ShoppingMyOrderBeanData>) :
    BaseQuickAdapter<ShoppingMyOrderBeanData, BaseViewHolder>(R.layout.layout_all_order_item, data) {

    override fun convert(holder: BaseViewHolder, item: ShoppingMyOrderBeanData) {
        holder.setText(R.id.order_time,"下单时间：" + DateFormatter.formatIsoDateTime(item.create_at))
        // When items is null, the nested list and the item count text are not updated.
        item.items?.let {
            holder.getView<RecyclerView>(R.id.recyclerView).let {rv ->
                AllOrderSecondAdapter(item.items as MutableList<ShoppingMyOrderBeanItem>).let { adapter ->
                    rv.setupRecyclerView(LinearLayoutManager(AppGlobals.getApplication()), adapter)
                }
            }

            holder.setText(R.id.total_order_num_tv, "共" + item.items.size + "件商品，总金额")
        }


        val payInfo = item.pay_info
        // There are four cases. Price and points shows the price with a trailing '+' beside the
        // points figure. Price only collapses the points container. Points only makes the price
        // container invisible while it keeps its space. Neither hides both and shortens the count
        // line. For example, total_price 0 with points 500 shows only 500 in the points slot.
        if (payInfo.total_price > 0) {
            if (payInfo.points > 0) {
                holder.setVisible(R.id.current_price_container,true)
                holder.setGone(R.id.ji_fen_container,false)

                holder.setText(R.id.current_price, "" + payInfo.total_price + "+")
                holder.setText(R.id.ji_fen_price, payInfo.points.toString())
            } else {
                holder.setVisible(R.id.current_price_container,true)
                holder.setGone(R.id.ji_fen_container,true)

                holder.setText(R.id.current_price, payInfo.total_price.toString())
            }
        } else {
            if (payInfo.points > 0) {
                holder.setVisible(R.id.current_price_container,false)
                holder.setGone(R.id.ji_fen_container,false)

                holder.setText(R.id.ji_fen_price, payInfo.points.toString())
            } else {
                holder.setVisible(R.id.current_price_container,false)
                holder.setGone(R.id.ji_fen_container,true)

                // Overwrites the count text set above and drops the '总金额' suffix, since no amount
                // follows it.
                if (item.items != null) {
                    holder.setText(R.id.total_order_num_tv,"共" + item.items.size + "件商品")
                }
            }
        }

        // Hidden first on every bind; only a waiting_pay order with an expiry shows it again.
        holder.setGone(R.id.order_close_time,true)
        // Maps the server state string to a label and button captions. change_address_btn is
        // reused for different actions and hidden for done and canceled, while pay_btn stays
        // visible in every listed state.
        when(item.state){
            "waiting_pay" ->{
                holder.setText(R.id.order_type,"待支付")
                item.expire
                // An expire of -1 means no countdown; any other value is formatted by
                // TimeUtil.formatDurationChinese and shown before '后订单将关闭'.
                if(item.expire != -1){
                    holder.setGone(R.id.order_close_time,false)
                    holder.setText(R.id.order_close_time,TimeUtil.formatDurationChinese(item.expire) + "后订单将关闭")
                }
                holder.setVisible(R.id.change_address_btn,true)
                holder.setVisible(R.id.pay_btn,true)
                holder.setText(R.id.change_address_btn,"修改地址")
                holder.setText(R.id.pay_btn,"去支付")
            }
            "serving" ->{
                holder.setText(R.id.order_type,"售后中")
                holder.setVisible(R.id.change_address_btn,true)
                holder.setVisible(R.id.pay_btn,true)
                holder.setText(R.id.change_address_btn,"取消售后")
                holder.setText(R.id.pay_btn,"进度查询")
            }
            "waiting_receiving" ->{
                holder.setText(R.id.order_type,"待收货")
                holder.setVisible(R.id.change_address_btn,true)
                holder.setVisible(R.id.pay_btn,true)
                holder.setText(R.id.change_address_btn,"联系客服")
                holder.setText(R.id.pay_btn,"查看物流")
            }
            "done" ->{
                holder.setText(R.id.order_type,"已完成")
                holder.setVisible(R.id.change_address_btn,false)
                holder.setVisible(R.id.pay_btn,true)
                holder.setText(R.id.pay_btn,"申请售后")
            }
            "canceled" ->{
                holder.setText(R.id.order_type,"取消支付")
                holder.setVisible(R.id.change_address_btn,false)
                holder.setVisible(R.id.pay_btn,true)
                holder.setText(R.id.pay_btn,"联系客服")
            }
        }

    }
}
