/*
 * Drives a category list with two row layouts. Type 1 rows show an icon and a title. Type 2 rows
 * show a title over a background that marks selection. Both layouts are registered in init.
 * BaseMultiItemQuickAdapter picks the layout from each item's type, so convert branches on
 * holder.itemViewType to know which views exist.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ClassifyLeftItemBean

/**
 * 推荐分类二级分类
 */
class ShoppingClassifyLeftAdapter(list: MutableList<ClassifyLeftItemBean>?) :
    BaseMultiItemQuickAdapter<ClassifyLeftItemBean, BaseViewHolder>(
        list
    ) {

    init {
        // Layouts are tied to the type values 1 and 2, which must match the types the
        // ClassifyLeftItemBean items report.
        addItemType(1, R.layout.layout_shopping_classify_left_one_item)
        addItemType(2, R.layout.layout_shopping_classify_left_two_item)
    }


    override fun convert(holder: BaseViewHolder, item: ClassifyLeftItemBean) {
        when (holder.itemViewType) {
            1 -> {

                val itemIv = holder.getView<ImageView>(R.id.iv)

                // The name "周边" gets an extra suffix in its displayed title. The icon switch below
                // matches on the raw name, so the suffix does not affect which icon is picked.
                if (item.name == "周边") {
                    holder.setText(R.id.title, item.name + "类")
                } else {
                    holder.setText(R.id.title, item.name)
                }

                // Icons are local mipmap resources passed to Coil as resource ids; only the three
                // names listed get an icon request.
                when (item.name) {
                    "周边" -> {
                        val integer = R.mipmap.shop_zhou_bian_icon
                        itemIv.context.imageLoader.enqueue(
                            ImageRequest.Builder(itemIv.context)
                                .data(integer)
                                .target(itemIv)
                                .build()
                        )
                    }

                    "书籍类" -> {
                        val integer = R.mipmap.shop_shu_ji_icon
                        itemIv.context.imageLoader.enqueue(
                            ImageRequest.Builder(itemIv.context)
                                .data(integer)
                                .target(itemIv)
                                .build()
                        )
                    }

                    "优惠券" -> {
                        val integer = R.mipmap.shop_juan_icon
                        itemIv.context.imageLoader.enqueue(
                            ImageRequest.Builder(itemIv.context)
                                .data(integer)
                                .target(itemIv)
                                .build()
                        )
                    }

                }
            }

            2 -> {
                // The background is set in both branches, so it always reflects the current item's
                // isSelected flag, even on a recycled holder.
                if (item.isSelected) {
                    holder.itemView.setBackgroundResource(R.mipmap.shopping_classify_left_item_selected_icon)
                } else {
                    holder.itemView.setBackgroundResource(R.color.color_F1F1F1)
                }
                holder.setText(R.id.title, item.name)
            }
        }
    }
}
