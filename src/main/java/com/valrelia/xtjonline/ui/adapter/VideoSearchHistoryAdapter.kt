/*
 * Shows each past search string from the backing list in the title view of one history row.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R

class VideoSearchHistoryAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.layout_video_search_history_item, data
) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.title, item)
    }
}
