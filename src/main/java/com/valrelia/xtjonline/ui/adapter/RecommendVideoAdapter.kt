/*
 * Binds each recommended video to the ControllerView in its row. Every holder is marked
 * non-recyclable when bound, so the RecyclerView does not reuse that row's view for another video.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData
import com.valrelia.xtjonline.widget.ControllerView

class RecommendVideoAdapter(data: MutableList<RecommendVideoBeanData>) :
    BaseQuickAdapter<RecommendVideoBeanData, BaseViewHolder>(
        R.layout.layout_recommend_video_item,
        data
    ) {
    override fun convert(
        holder: BaseViewHolder,
        item: RecommendVideoBeanData
    ) {
        holder.setIsRecyclable(false)
        val playerStandard: ControllerView = holder.getView(R.id.controller)
        playerStandard.setVideoData(item)
    }
}
