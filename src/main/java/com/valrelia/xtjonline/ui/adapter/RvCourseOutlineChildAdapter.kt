/*
 * Binds the sub-chapters of one outline chapter, showing each title and duration and coloring the
 * row blue with a blue play icon when its isSelect flag is set. Tapping a row parses its
 * start_time to milliseconds and publishes it through AppGlobals.eventViewModel.clickSummaryEvent,
 * the same shared event that the parent outline rows use.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.AppGlobals
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.SummaryChapterX
import com.valrelia.xtjonline.databinding.LayoutRvCourseOutlineChildItemBinding
import com.valrelia.xtjonline.utils.DateUtil

/**
 * RvCourseOutlineAdapter creates one of these for each chapter that has children, on every bind of
 * that chapter's row.
 */
class RvCourseOutlineChildAdapter(val childChapters: List<SummaryChapterX>): RecyclerView.Adapter<RvCourseOutlineChildAdapter.ViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(var layoutRvCourseOutlineChildItemBinding: LayoutRvCourseOutlineChildItemBinding): RecyclerView.ViewHolder(layoutRvCourseOutlineChildItemBinding.root)

    override fun getItemCount(): Int {
        return childChapters.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.layoutRvCourseOutlineChildItemBinding.apply {
            root.setOnClickListener {
                // The whole row is the click target; as in the parent adapter, the full start_time
                // string goes to parseTimeToMillis.
                AppGlobals.eventViewModel.clickSummaryEvent.value = DateUtil.parseTimeToMillis(childChapters[position].start_time)
            }

            tvOutlineChildName.text = childChapters[position].chapter_title
            tvOutlineChildDuration.text = childChapters[position].duration

            // The icon and both text colors are set in each branch, so a recycled row does not
            // keep a previous highlight.
            if (childChapters[position].isSelect) {
                ivPlayStatus.setImageResource(R.mipmap.icon_outline_play_blue)
                tvOutlineChildName.setTextColor(getColorById(R.color.color_0054FF))
                tvOutlineChildDuration.setTextColor(getColorById(R.color.color_0054FF))
            } else {
                ivPlayStatus.setImageResource(R.mipmap.icon_outline_play_gray)
                tvOutlineChildName.setTextColor(getColorById(R.color.color_333333))
                tvOutlineChildDuration.setTextColor(getColorById(R.color.color_333333))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutRvCourseOutlineChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
