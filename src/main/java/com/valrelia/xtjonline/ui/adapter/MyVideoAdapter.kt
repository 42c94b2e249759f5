/*
 * Binds each recommended video to a profile grid cell. Glide loads the cover into the large image
 * and the author's head image into the small one, both through the application context. The
 * description and the author name fill the two text views.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData

class MyVideoAdapter(data: MutableList<RecommendVideoBeanData>) :
    BaseQuickAdapter<RecommendVideoBeanData, BaseViewHolder>(R.layout.layout_person_info_item, data) {
    override fun convert(holder: BaseViewHolder, item: RecommendVideoBeanData) {
        val ivBg: ImageView = holder.getView(R.id.iv)
        val mIv: ImageView = holder.getView(R.id.small_iv)
        Glide.with(AppGlobals.getApplication()).load(item.video_cover_url).into(ivBg)
        holder.setText(R.id.name, item.video_desc)
        Glide.with(AppGlobals.getApplication()).load(item.head_image).into(mIv)
        holder.setText(R.id.small_name, item.author_name)
    }

}
