/*
 * Binds recommended-video cards. Glide loads the cover from video_cover_url and the small author
 * image from head_image, and the description and author name are set as plain text. The loads use
 * the application context, so they are not tied to the hosting screen's lifecycle.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData

class MainRecommendVideoAdapter(data: MutableList<RecommendVideoBeanData>) :
    BaseQuickAdapter<RecommendVideoBeanData, BaseViewHolder>(R.layout.layout_main_recommend_video_item, data) {

    override fun convert(holder: BaseViewHolder, item: RecommendVideoBeanData) {
        val iv: ImageView = holder.getView(R.id.iv)
        val infoIv: ImageView = holder.getView(R.id.small_iv)
        Glide.with(AppGlobals.getApplication()).load(item.video_cover_url).into(iv)
        holder.setText(R.id.name,item.video_desc)
        Glide.with(AppGlobals.getApplication()).load(item.head_image).into(infoIv)
        holder.setText(R.id.small_name,item.author_name)
    }
}
