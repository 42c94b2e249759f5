/*
 * Binds each RecommendVideoBeanData to an item_home_attention_video row by loading its cover image
 * with Coil and passing the whole item to the row's ControllerView.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData
import com.valrelia.xtjonline.widget.ControllerView

class AttentionVideoAdapter(data: MutableList<RecommendVideoBeanData>) :
    BaseQuickAdapter<RecommendVideoBeanData, BaseViewHolder>(
        R.layout.item_home_attention_video, data
    ) {

    override fun convert(holder: BaseViewHolder, item: RecommendVideoBeanData) {
        val imgView = holder.getView<ImageView>(R.id.ivAttentionVideoCover)
        // Coil loads the image asynchronously and replaces any earlier request on the same
        // ImageView, so a recycled row does not end up showing a previous item's cover.
        imgView.load(item.video_cover_url)
        val controllerView = holder.getView<ControllerView>(R.id.cvAttubtuibVideo)
        controllerView.setVideoData(item)
    }

}
