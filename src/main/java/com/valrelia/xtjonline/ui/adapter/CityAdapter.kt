/*
 * Shows a list of Cit entries in one layout, with each entry's cityInitial in the letter cell and
 * its name in the title cell.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Cit

class CityAdapter(data: MutableList<Cit>) : BaseQuickAdapter<Cit, BaseViewHolder>(
    R.layout.layout_address_item, data){


    override fun convert(holder: BaseViewHolder, item: Cit) {
        // Both branches set the letter cell, so a reused row never keeps another city's initial,
        // and an empty initial gives an empty cell.
        if (item.cityInitial.isNotEmpty()) holder.setText(R.id.char_tv, item.cityInitial) else holder.setText(R.id.char_tv, "")
        holder.setText(R.id.title_tv,item.name)
    }
}
