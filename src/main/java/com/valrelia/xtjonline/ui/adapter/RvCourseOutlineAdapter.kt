/*
 * Renders a course outline as one row per chapter, each row hosting a nested RecyclerView of its
 * sub-chapters through RvCourseOutlineChildAdapter. Tapping a chapter's time or header parses its
 * start_time to milliseconds and writes it to the shared clickSummaryEvent in
 * AppGlobals.eventViewModel, the same event that child rows write to. Highlighting is read from
 * each chapter's isSelect flag, so it changes only when the caller updates those flags and the
 * rows are bound again.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.AppGlobals
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.SummaryChapter
import com.valrelia.xtjonline.databinding.LayoutRvCourseOutlineItemBinding
import com.valrelia.xtjonline.utils.DateUtil

/**
 * chapterCount is supplied separately from the list and is only returned by getMaxChapterCount, so
 * it need not equal getItemCount.
 */
class RvCourseOutlineAdapter(val notEmptyChapter: List<SummaryChapter>, val chapterCount: Int): RecyclerView.Adapter<RvCourseOutlineAdapter.ViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(var layoutRvCourseOutlineItemBinding: LayoutRvCourseOutlineItemBinding): RecyclerView.ViewHolder(layoutRvCourseOutlineItemBinding.root)

    override fun getItemCount(): Int {
        return notEmptyChapter.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.layoutRvCourseOutlineItemBinding.rvChildOutline.apply {
            val childOutline = notEmptyChapter[position].chapters
            // A chapter without children clears the nested list's adapter and returns early.
            if (childOutline.isNullOrEmpty()) {
                adapter = null
                // return@apply leaves only this block, so margins, labels and colors below are
                // still bound for a chapter without children.
                return@apply
            }
            // A fresh layout manager and child adapter are created on every bind, so the nested
            // list always matches the chapter now at this position.
            layoutManager = LinearLayoutManager(context)
            adapter = RvCourseOutlineChildAdapter(childOutline)
        }

        holder.layoutRvCourseOutlineItemBinding.layoutOutlineRight.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // The last chapter gets a 43.5dp bottom margin and its divider 20dp; every other row
            // sets zero, so a recycled former last row loses the extra space.
            if (position == notEmptyChapter.size -1) {
                params.setMargins(0, dpToPx(8f), 0, dpToPx(43.5f))
            } else {
                params.setMargins(0, dpToPx(8f), 0, 0)
            }
            // Reassigning layoutParams makes the view request a new layout with the changed
            // margins.
            layoutParams = params
        }

        holder.layoutRvCourseOutlineItemBinding.divider.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            if (position == notEmptyChapter.size - 1) {
                params.setMargins(dpToPx(23.5f), 0, 0, dpToPx(20f))
            } else {
                params.setMargins(dpToPx(23.5f), 0, 0, 0)
            }
            layoutParams = params
        }

        holder.layoutRvCourseOutlineItemBinding.apply {
            tvTime.setOnClickListener {
                // The listener indexes notEmptyChapter with the position captured when the row was
                // bound.
                AppGlobals.eventViewModel.clickSummaryEvent.value = DateUtil.parseTimeToMillis(notEmptyChapter[position].start_time)
            }

            layoutChapterParent.setOnClickListener {
                AppGlobals.eventViewModel.clickSummaryEvent.value = DateUtil.parseTimeToMillis(notEmptyChapter[position].start_time)
            }

            // Only the text before the first comma is displayed, so a start_time of "00:05:10,000"
            // shows "00:05:10"; without a comma the whole string is used.
            val parts = notEmptyChapter[position].start_time.split(",")
            tvTime.text = parts.first()
            tvOutlineParent.text = notEmptyChapter[position].chapter_title
            tvOutlineParentDuration.text = notEmptyChapter[position].duration
            tvOutlineParentIntroduce.text = notEmptyChapter[position].chapter_content

            // Both branches set every text color and drawable, because a recycled holder may still
            // carry the other state.
            if (notEmptyChapter[position].isSelect) {
                tvTime.setTextColor(getColorById(R.color.color_0054FF))
                tvOutlineParent.setTextColor(getColorById(R.color.color_0054FF))
                tvOutlineParentDuration.setTextColor(getColorById(R.color.color_0054FF))
                tvOutlineParentIntroduce.setTextColor(getColorById(R.color.color_0054FF))

                ringView.setBackgroundResource(R.drawable.ring_blue)
                ivOutlineParentPlay.setImageResource(R.mipmap.icon_outline_play_blue)
            } else {
                tvTime.setTextColor(getColorById(R.color.color_333333))
                tvOutlineParent.setTextColor(getColorById(R.color.color_333333))
                tvOutlineParentDuration.setTextColor(getColorById(R.color.color_333333))
                tvOutlineParentIntroduce.setTextColor(getColorById(R.color.color_333333))

                ringView.setBackgroundResource(R.drawable.ring_gray)
                ivOutlineParentPlay.setImageResource(R.mipmap.icon_outline_play_gray)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutRvCourseOutlineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun getChapterList(): List<SummaryChapter> {
        return notEmptyChapter
    }

    fun getMaxChapterCount(): Int {
        return chapterCount
    }
}
