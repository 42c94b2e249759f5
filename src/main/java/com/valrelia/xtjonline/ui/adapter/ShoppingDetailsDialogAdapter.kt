/*
 * Binds each GoodsSku into a dialog row that shows its image and title, and marks the chosen row
 * by swapping the row background and the title colour according to its selected flag.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.GoodsSku

class ShoppingDetailsDialogAdapter(data: MutableList<GoodsSku>) :
    BaseQuickAdapter<GoodsSku, BaseViewHolder>(R.layout.layout_shopping_details_dialog_item, data) {

    override fun convert(holder: BaseViewHolder, item: GoodsSku) {
        // Both branches set the background and the colour, so a reused holder never keeps the look
        // of the row it showed before. Colours are resolved through the application context rather
        // than the item view.
        if (item.selected) {
            holder.itemView.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
            holder.setTextColor(
                R.id.tv,
                ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_0054FF)
            )
        } else {
            holder.itemView.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_unselected_bg)
            holder.setTextColor(
                R.id.tv,
                ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_333333)
            )
        }
        val iv = holder.getView<ImageView>(R.id.iv)
        val image = item.image
        iv.load(image)
        holder.setText(R.id.tv, item.title)
    }

}
