/*
 * Binds each author row: author_name goes to name_tv, and the head_image value is passed with the
 * row's head_iv view to ImageUtils.loadImage. How that image is fetched or cached is left entirely
 * to that helper.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.VideoAttentionAuthorBeanData
import com.valrelia.xtjonline.utils.ImageUtils

class MainRecommendVideoAuthorAdapter(data: MutableList<VideoAttentionAuthorBeanData>) :
    BaseQuickAdapter<VideoAttentionAuthorBeanData, BaseViewHolder>(R.layout.layout_main_recommend_video_author_item, data) {

    override fun convert(holder: BaseViewHolder, item: VideoAttentionAuthorBeanData) {
        holder.setText(R.id.name_tv,item.author_name)
        ImageUtils.loadImage(item.head_image,holder.getView(R.id.head_iv))
    }
}
