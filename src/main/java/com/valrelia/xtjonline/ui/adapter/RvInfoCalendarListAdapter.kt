/*
 * Binds calendar notice items to list rows. Each row shows a title, a deadline line, a publish
 * date, an optional sign count and an optional headcount, plus a horizontal tag strip backed by
 * RvInfoCalendarMarkAdapter. A tap on the row or on any of its tags sends the row position to
 * onItemClickListener, so callers see only one kind of click.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.CalendarInfoItem
import com.valrelia.xtjonline.databinding.LayoutRvItemInfoCalendarBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvInfoCalendarListAdapter(dataBeans: MutableList<CalendarInfoItem>) :
    RecyclerView.Adapter<RvInfoCalendarListAdapter.ViewHolder>() {
    @JvmField
    var items: MutableList<CalendarInfoItem> = dataBeans

    class ViewHolder(var binding: LayoutRvItemInfoCalendarBinding) :
        RecyclerView.ViewHolder(binding.root)

    var keyword : String = ""
    var onItemClickListener: IntResultCallback? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvItemInfoCalendarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(binding)
    }
    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val binding = holder.binding
        // The lambda keeps the position from this bind, and rebinding a row replaces it.
        binding.layoutRoot.setOnClickListener {
            onItemClickListener?.onIntResult(position)
        }
        val item = items[position]
        binding.tvTitle.text = item.notice_title
        // A new layout manager and tag adapter are built on every bind, so a recycled row never
        // shows the tags of the item it held before.
        binding.rvMark.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            )
            val rvInfoCalendarMarkAdapter = RvInfoCalendarMarkAdapter(item.tags)
            adapter = rvInfoCalendarMarkAdapter
            // The tag index is ignored and the row position is forwarded, so tapping a tag does
            // the same as tapping the row.
            rvInfoCalendarMarkAdapter.onItemClickListener = object : IntResultCallback {
                override fun onIntResult(index: Int) {
                    onItemClickListener?.onIntResult(position)
                }
            }
        }
        binding.tvEndTime.text = "${item.deadline_time_title}：${item.deadline_time_value}"
        binding.tvPublishDate.text = item.publish_date
        // Text that does not parse as an Int becomes 0, e.g. "abc" → 0, which hides the label
        // below.
        val sign_value = try {
            item.sign_value.toInt()
        }catch (e: Exception){
            0
        }
        // The label shows only with a non-empty title and a non-zero numeric value, e.g. "05"
        // parses to 5 and shows as "title:05".
        if (item.sign_title.isNullOrEmpty() || item.sign_value.isNullOrEmpty() || sign_value == 0) {
            binding.tvJobNum.setGone()
        } else {
            binding.tvJobNum.setVisible()
            binding.tvJobNum.text = "${item.sign_title}:${item.sign_value}"
        }
        val job_people_num = item.job_people_num
        // Only an exact 0 hides the headcount.
        if (job_people_num == 0) binding.tvJobPeopleNum.setGone()
        else {
            binding.tvJobPeopleNum.setVisible()
            binding.tvJobPeopleNum.text = "招录人数:${item.job_people_num}"
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
