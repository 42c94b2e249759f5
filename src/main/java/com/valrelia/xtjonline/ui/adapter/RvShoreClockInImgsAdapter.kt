/*
 * Shows a list of feedback images in which an add-image tile may sit among image tiles. Image
 * tiles load the bean's URL with Coil and report deletions through a listener that the owner sets.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.FeedbackImgBean

class RvShoreClockInImgsAdapter(data: MutableList<FeedbackImgBean>):
    BaseMultiItemQuickAdapter<FeedbackImgBean, BaseViewHolder>(data){
    init {
        // 101：添加图片项，102：图片项
        addItemType(101, R.layout.layout_rv_shore_clockin_add_img_item)
        addItemType(102, R.layout.layout_rv_shore_clock_in_img_item)
    }

    /**
     * Only image tiles (type 102) are bound here. The add tile's layout takes no item data, so its
     * type matches no branch.
     */
    override fun convert(holder: BaseViewHolder, item: FeedbackImgBean) {
        when(holder.itemViewType) {
            102 -> {
                holder.getView<ImageView>(R.id.iv_img).apply {

                    val data = item.imageUrl
                    
                    Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
                        .data(data) // 网络图片的 URL
                        .target(this).build())

                }
                // The position sent is the index of the first equal bean in the adapter's data
                // list at click time, not the position from this bind.
                holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
                    //点击删除图片
                    onDeleteImageListener?.onDelete(item, data.indexOf(item))
                }
            }
        }
    }
    var onDeleteImageListener : OnDeleteImageListener? = null

    interface OnDeleteImageListener{
        fun onDelete(bean: FeedbackImgBean, position: Int)
    }
}
