/*
 * Binds each Cate to a row of item_main_category_child_title. The row shows its categoryName, and
 * the title's background drawable switches on the item's isSelected flag.
 */
package com.valrelia.xtjonline.ui.adapter

import androidx.core.content.ContextCompat
import com.valrelia.xtjonline.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.appContext
import com.valrelia.xtjonline.data.model.bean.Cate

class MainCategoryChildTitleAdapter(data: MutableList<Cate>) :
    BaseQuickAdapter<Cate, BaseViewHolder>(R.layout.item_main_category_child_title, data) {
    override fun convert(holder: BaseViewHolder, item: Cate) {
        holder.setText(R.id.title,item.categoryName)
        // Both branches set the background and the text color, so a recycled view holder never
        // keeps the look of the row it showed before.
        if(item.isSelected){
            holder.setBackgroundResource(R.id.title,R.drawable.top_F4F7FB)
            holder.setTextColor(R.id.title,ContextCompat.getColor(appContext, R.color.text_color_black2))
        }else{
            holder.setBackgroundResource(R.id.title,R.drawable.top_white)
            holder.setTextColor(R.id.title,ContextCompat.getColor(appContext, R.color.text_color_black2))
        }

    }
}
