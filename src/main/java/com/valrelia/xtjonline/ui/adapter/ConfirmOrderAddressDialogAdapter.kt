/*
 * Binds one saved shipping address in the order-confirmation dialog: name, mobile number and a
 * one-line address.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.bean.ShoppingAddressBeanResult
import com.valrelia.xtjonline.R

//订单确认对话框
class ConfirmOrderAddressDialogAdapter(data: MutableList<ShoppingAddressBeanResult>) :
    BaseQuickAdapter<ShoppingAddressBeanResult, BaseViewHolder>(
        R.layout.layout_confirm_order_address_dialog_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: ShoppingAddressBeanResult) {
        holder.setText(R.id.item_name, item.name)
        holder.setText(R.id.item_telephone, item.mobile)
        // The four address parts are joined with no separator, in the order province, city, local,
        // street.
        holder.setText(
            R.id.item_address,
            item.province + item.city + item.local + item.street
        )
    }
}
