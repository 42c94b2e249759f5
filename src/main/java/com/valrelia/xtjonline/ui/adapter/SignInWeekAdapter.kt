/*
 * Binds each string in the list to the week_tv label of one layout_week_item row, with no other
 * state or formatting.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R

class SignInWeekAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.layout_week_item, data
    ) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.week_tv,item)
    }
}
