/*
 * Binds each address entry to a row that shows its initial and its name.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.AddressBean

/**
 * Adapter for address selection list
 * 地址选择列表适配器
 */
class AddressAdapter(data: MutableList<AddressBean>) :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.layout_address_item, data) {

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        // Writing an empty string when there is no initial keeps a recycled row from showing the
        // previous entry's letter.
        if(item.provincialInitial.isNotEmpty()){
            holder.setText(R.id.char_tv, item.provincialInitial)
        }else{
            holder.setText(R.id.char_tv, "")
        }
        holder.setText(R.id.title_tv, item.name)
    }
}
