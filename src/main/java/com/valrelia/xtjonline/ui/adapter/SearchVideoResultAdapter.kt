/*
 * Shows video search results. Each row loads the cover and the author's head image with Glide,
 * then sets the video description and the author name as text.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData

class SearchVideoResultAdapter(data: MutableList<RecommendVideoBeanData>) : BaseQuickAdapter<RecommendVideoBeanData, BaseViewHolder>(R.layout.layout_search_video_result_item, data) {

    override fun convert(holder: BaseViewHolder, item: RecommendVideoBeanData) {
        val image = holder.getView<ImageView>(R.id.iv)
        val smallImage = holder.getView<ImageView>(R.id.small_iv)

        // Glide is started with the application context, so these loads follow the app's lifecycle
        // rather than that of a screen or view.
        Glide.with(AppGlobals.getApplication()).load(item.video_cover_url).into(image)
        holder.setText(R.id.name, item.video_desc)

        Glide.with(AppGlobals.getApplication()).load(item.head_image).into(smallImage)
        holder.setText(R.id.small_name, item.author_name)
    }

}
