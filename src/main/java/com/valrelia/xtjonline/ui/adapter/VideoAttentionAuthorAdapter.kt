/*
 * Shows authors in a list, each row with a circular head image, the author name and a follow
 * button styled by is_follow. convert runs for every row the list library binds, often on a
 * recycled holder, so both branches set each button attribute.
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

class VideoAttentionAuthorAdapter(data: MutableList<VideoAttentionAuthorBeanData>) : BaseQuickAdapter<VideoAttentionAuthorBeanData, BaseViewHolder>(
    R.layout.layout_attention_author_item, data
) {
    override fun convert(holder: BaseViewHolder, item: VideoAttentionAuthorBeanData) {
        val headIv = holder.getView<ImageView>(R.id.head_iv)
        // The head image is cropped to a circle by CircleCropTransformation after loading.
        headIv.load(item.head_image) {
            transformations(
                CircleCropTransformation()
            )
        }

        holder.setText(R.id.name_tv, item.author_name)
        val attentionBtn: TextView = holder.getView(R.id.attention_btn)
        // Followed authors get the stroked background, the "已关注" (following) label and black text;
        // others get the filled background, "关注" (follow) and white text.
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
