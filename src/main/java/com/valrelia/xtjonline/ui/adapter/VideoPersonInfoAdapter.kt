/*
 * Binds recommended-video rows: the cover image and description, plus the author's head image and
 * name in a smaller area.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.appContext
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData

class VideoPersonInfoAdapter(data: MutableList<RecommendVideoBeanData>) : BaseQuickAdapter<RecommendVideoBeanData, BaseViewHolder>(
    R.layout.layout_person_info_item, data
) {
    override fun convert(holder: BaseViewHolder, item: RecommendVideoBeanData) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val smallIv = holder.getView<ImageView>(R.id.small_iv)
        // Both images load through Glide with the application context, so the requests follow the
        // application rather than the hosting screen's lifecycle.
        Glide.with(appContext).load(item.video_cover_url).into(iv)

        holder.setText(R.id.name, item.video_desc)

        Glide.with(appContext).load(item.head_image).into((smallIv))

        holder.setText(R.id.small_name, item.author_name)

    }


}
