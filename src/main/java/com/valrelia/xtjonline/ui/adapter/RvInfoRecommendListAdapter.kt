/*
 * Binds recommended notice rows showing a title with the current search key coloured, the area and
 * exam type, the update time, a horizontal tag list and counts of people and positions. Taps on
 * the row, on the tag RecyclerView or on any single tag all report the same row position to
 * itemClickListener. searchKey only takes effect on the next bind, so callers must notify the
 * adapter after changing it. Visibility of the count views follows fixed rules keyed on
 * job_people_num and job_position_num.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.InfoRecommendListItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.LayoutRvItemRecommendInfoBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvInfoRecommendListAdapter(dataBeans: MutableList<InfoRecommendListItem>) :
    RecyclerView.Adapter<RvInfoRecommendListAdapter.ViewHolder>() {

    private var items = dataBeans

    var itemClickListener: IntResultCallback? = null
        private set

    class ViewHolder(var binding: LayoutRvItemRecommendInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Empty means no highlighting. Neither this property nor updateSearchKey triggers a redraw.
     */
    var searchKey: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvItemRecommendInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateSearchKey(searchKey: String) {
        this.searchKey = searchKey
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.apply {
            layoutRoot.setOnClickListener {
                itemClickListener?.onIntResult(position)
            }

            // The tag list covers part of the row, so it gets the same handler as the row itself.
            rvMark.setOnClickListener {
                itemClickListener?.onIntResult(position)
            }

            with(items[position]) {
                //设置标题
                if(!searchKey.isNullOrEmpty()){
                    // Only the first match is coloured, found by a case-sensitive search from
                    // index 0. For example, key "ab" in "xabab" gives start 1 and end 3, colouring
                    // "ab" at indexes 1 and 2.
                    val builder = SpannableString(this.notice_title)
                    val startPosition = this.notice_title.indexOf(searchKey,0,false)
                    val endPosition = startPosition+ searchKey.length
                    // indexOf returns -1 when the key is absent, so no span is set and the title
                    // shows uncoloured.
                    if(startPosition>=0)
                    builder.setSpan(ForegroundColorSpan(Color.parseColor("#0054ff")),startPosition,endPosition,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvTitle.text = builder

                }else{
                    tvTitle.text = this.notice_title
                }

                //设置所在地点和考试类型
                tvLocCategory.text = this.area_name + this.exam_type_name
                //设置发布时间
                tvTime.text = this.update_time
                //设置标签列表
                with(rvMark) {
                    // Each bind creates a new layout manager and a new RvInfoRecommendMarkAdapter
                    // for this row's tags.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = RvInfoRecommendMarkAdapter(tags)
                    this.adapter = adapter
                    // The tag index from this callback is ignored, and the row position captured
                    // at bind time is forwarded instead.
                    adapter.onItemClickListener = object :IntResultCallback{
                        override fun onIntResult(result: Int) {
                            itemClickListener?.onIntResult(position)
                        }

                    }
                }

                //设置人数布局显示
                if (this.job_people_num > 0) {
                    //人数布局显示
                    tvPeopleNumTitleLeft.setVisible()
                    tvPeopleNumTitleRight.setVisible()
                    // People views show only for a count above zero, so a zero or negative count
                    // hides all three.
                    tvPeopleNum.setVisible()

                    //设置人数
                    tvPeopleNum.text = this.job_people_num.toString()
                } else {
                    tvPeopleNumTitleLeft.setGone()
                    tvPeopleNumTitleRight.setGone()
                    tvPeopleNum.setGone()
                }
                //设置职位布局显示
                if (this.job_position_num > 0) {
                    tvJobNumTitleRight.setVisible()
                    tvJobNum.setVisible()

                    tvJobNum.text = this.job_position_num.toString()
                } else {
                    tvJobNumTitleRight.setGone()
                    tvJobNum.setGone()
                }
                //设置只有职位布局显示
                if (this.job_people_num == 0 && this.job_position_num > 0) {
                    // The left job title shows only when the people count is exactly 0 and there
                    // are positions. With people 0 and positions 4, this title, tvJobNum and the
                    // right job title show, while the people views and divider are hidden. With
                    // people 12 and positions 4, the people views, divider, tvJobNum and right job
                    // title show, but not this title. A negative people count also hides this
                    // title.
                    tvJobNumTitleLeft.setVisible()
                } else {
                    tvJobNumTitleLeft.setGone()
                }
                //设置人数于职位数之间的分隔线
                if (this.job_people_num > 0 && this.job_position_num > 0) {
                    // The divider needs both counts above zero. If either count is zero or below,
                    // only one group or neither group is shown, so there is nothing to separate.
                    tvDividerJobPeopleNum.setVisible()
                } else {
                    tvDividerJobPeopleNum.setGone()
                }
            }
        }
    }

    fun setOnItemClickListener(listener: IntResultCallback?) {
        this.itemClickListener = listener
    }

}
