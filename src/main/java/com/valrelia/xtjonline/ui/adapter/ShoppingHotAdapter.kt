/*
 * Fills each hot-list row with its string, using the whole item as the row's text and binding
 * nothing else.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R

class ShoppingHotAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_shopping_hot_item, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.item_hot_text, item)
    }

}
