/*
 * Binds author search results: a head image cropped to a circle after loading, the author name,
 * and a follow button styled by is_follow. Both branches set every button attribute because the
 * list reuses holders across rows.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.transform.CircleCropTransformation
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.appContext
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.VideoAttentionAuthorBeanData

class VideoSearchClientAdapter(data: MutableList<VideoAttentionAuthorBeanData>) : BaseQuickAdapter<VideoAttentionAuthorBeanData, BaseViewHolder>(
    R.layout.layout_video_search_client_item, data
) {
    override fun convert(holder: BaseViewHolder, item: VideoAttentionAuthorBeanData) {
        val headIv = holder.getView<ImageView>(R.id.head_iv)
        headIv.load(item.head_image) {
            transformations(
                CircleCropTransformation()
            )
        }

        holder.setText(R.id.name_tv, item.author_name)
        val attentionBtn: TextView = holder.getView(R.id.attention_btn)
        // Followed authors show a stroked background with "已关注" (following) in black; others show
        // a filled background with "关注" (follow) in white.
        if (item.is_follow) {
            attentionBtn.setBackgroundResource(R.drawable.drawable_d3_stroke_bg)
            attentionBtn.text = "已关注"
            attentionBtn.setTextColor(ContextCompat.getColor(appContext, R.color.black))
        } else {
            attentionBtn.setBackgroundResource(R.drawable.drawable_0054_11_bg)
            attentionBtn.text = "关注"
            attentionBtn.setTextColor(ContextCompat.getColor(appContext, R.color.white))
        }
    }
}
