/*
 * Renders each AddressBean as a selectable chip showing its shortName. The isSelected flag decides
 * the background drawable, text color and bold or normal typeface. The adapter only reads the
 * flag, so whoever toggles it must also notify the adapter before the change shows.
 */
package com.valrelia.xtjonline.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.AddressBean

class JoinQunLiaoAddressAdapter(
    data: MutableList<AddressBean>,
) : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.layout_join_qun_liao_address_item, data) {

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        val tv = holder.getView<TextView>(R.id.title_tv)
        // Each branch sets all three style properties, so a recycled chip never keeps a previous
        // item's selection look.
        if(item.isSelected){
            holder.itemView.setBackgroundResource(R.drawable.drawable_join_qun_liao_address_item_bg)
            tv.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(),R.color.color_0054FF))
            tv.typeface = Typeface.DEFAULT_BOLD
        }else{
            holder.itemView.setBackgroundResource(R.drawable.drawable_f9_19_bg)
            tv.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(),R.color.color_333333))
            tv.typeface = Typeface.DEFAULT
        }
        tv.text = item.shortName
    }
}
