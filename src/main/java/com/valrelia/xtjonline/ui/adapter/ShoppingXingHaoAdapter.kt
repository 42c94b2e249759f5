/*
 * Binds each GoodsSku into a model row that shows only the SKU image loaded by Coil. Title and
 * selection state are not drawn here, unlike the details dialog rows.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.GoodsSku

class ShoppingXingHaoAdapter(data: MutableList<GoodsSku>) :
    BaseQuickAdapter<GoodsSku, BaseViewHolder>(R.layout.layout_shopping_xing_hao_item, data) {

    override fun convert(holder: BaseViewHolder, item: GoodsSku) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val image = item.image
        iv.load(image)
    }

}
