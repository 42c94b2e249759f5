/*
 * Lists a video's keyframe descriptions as a timeline. Each row shows the formatted time and the
 * text, highlights the selected keyframe, and draws a connecting line below every row but the
 * last. Selection is read from item.isSelected, so callers change it in the data and rebind.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.View
import app.util.TimeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.KeyframeDesc

class VideoPointDescAdapter(data: MutableList<KeyframeDesc>) : BaseQuickAdapter<KeyframeDesc, BaseViewHolder>(
    R.layout.layout_video_point_desc_item, data
) {
    override fun convert(holder: BaseViewHolder, item: KeyframeDesc) {
        holder.setText(R.id.desc_time_tv, TimeUtil.formatDurationClock(item.time))
        holder.setText(R.id.desc_tv, item.desc)
        // Selected rows use the yellow dot and yellow text; the else branch resets both to white
        // so a recycled holder loses any earlier highlight.
        if (item.isSelected) {
            holder.setBackgroundResource(R.id.desc_time_point, R.drawable.drawable_yellow_2)
            holder.setTextColor(R.id.desc_time_tv, getColorById(R.color.color_FFB723))
            holder.setTextColor(R.id.desc_tv, getColorById(R.color.color_FFB723))
        } else {
            holder.setBackgroundResource(R.id.desc_time_point, R.drawable.drawable_white_2)
            holder.setTextColor(R.id.desc_time_tv, getColorById(R.color.white))
            holder.setTextColor(R.id.desc_tv, getColorById(R.color.white))
        }
        // the last item has no connecting line below it
        val lineView = holder.getView<View>(R.id.white_line)
        // The position comes from looking the item up in the adapter data; with three items, only
        // index 2 hides the line.
        if (getItemPosition(item)==data.size-1){
            lineView.setGone()
        }else{
            lineView.setVisible()
        }
    }
}
