/*
 * Lists feedback image thumbnails and an add-image cell, picking a layout from each bean's item
 * type: 101 gets the add-image layout and 102 gets the thumbnail layout. Only type 102 is bound
 * here: its URL is loaded with Coil and delete taps go to an optional listener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.FeedbackImgBean

class RvFeedBackImgsAdapter(data: MutableList<FeedbackImgBean>) :
    BaseMultiItemQuickAdapter<FeedbackImgBean, BaseViewHolder>(data) {
    init {
        this.addItemType(101, R.layout.layout_rv_feedback_add_img_item)
        this.addItemType(102, R.layout.layout_rv_feedback_img_item)

    }

    override fun convert(holder: BaseViewHolder, item: FeedbackImgBean) {
        when (holder.itemViewType) {
            102 -> {
                val imageView = holder.getView<ImageView>(R.id.iv_img)
                val imageUrl = item.imageUrl
                imageView.load(imageUrl)

                val deleteImageView = holder.getView<ImageView>(R.id.iv_delete)
                deleteImageView.setOnClickListener {
                    // The index is looked up when the delete icon is tapped, so it matches the
                    // list at that moment. indexOf returns the first equal bean, or -1 if none is
                    // left.
                    onDeleteImageListener?.onDeleteImage(item, data.indexOf(item))
                }

            }
        }
    }

    var onDeleteImageListener: OnDeleteImageListener? = null

    interface OnDeleteImageListener {
        fun onDeleteImage(bean: FeedbackImgBean, position: Int)
    }
}
