/*
 * Binds each ShoppingAddressBeanResult into an address row showing the receiver name, the mobile
 * number, a marker for the default address, and the full address.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.bean.ShoppingAddressBeanResult
import com.valrelia.xtjonline.R

class ShippingAddressAdapter(data: MutableList<ShoppingAddressBeanResult>):
    BaseQuickAdapter<ShoppingAddressBeanResult,BaseViewHolder>(R.layout.adapter_shipping_address,data) {
    override fun convert(holder: BaseViewHolder, item: ShoppingAddressBeanResult) {
        holder.setText(R.id.receiver,item.name)
        holder.setText(R.id.tel,item.mobile)
        if (item.default) {
            holder.setVisible(R.id.use_iv,true)
        } else {
            holder.setVisible(R.id.use_iv,false)
        }
        // The four address parts are joined with no separator. Province A, city B, local C and
        // street D show as ABCD.
        holder.setText(R.id.address,item.province + item.city + item.local + item.street)
    }

}
