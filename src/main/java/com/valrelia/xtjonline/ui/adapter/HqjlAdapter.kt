/*
 * Shows one row per record: its description, its time, and its points with a "+" in front, so
 * points of 5 show as "+5".
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.JiFenBeanResultData

class HqjlAdapter: BaseQuickAdapter<JiFenBeanResultData, BaseViewHolder> {
    constructor(data: MutableList<JiFenBeanResultData>) : super(R.layout.layout_hqjl_item, data)
    override fun convert(holder: BaseViewHolder, item: JiFenBeanResultData) {
        holder.setText(R.id.item_tv, item.desc)
        holder.setText(R.id.item_time,item.datetime)
        holder.setText(R.id.ji_fen_tv,"+"+item.points)
    }
}
