/*
 * Binds notice items in a collection to rows. The title can start with an inline icon when type is
 * 2, and its first match of keyword is coloured. An enrollment status code picks a status image.
 * Headcount and position count each show their own label views, and their title, divider and
 * container visibility depends on which of the two counts is non-zero. Area and exam type are
 * joined into a single line, and a tap on the row sends its position to onItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.InfoCollectionDetailListItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvItemInfoCollectionDetailBinding
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.IntResultCallback

class RvInfoCollectionDetailListAdapter(dataBeans: MutableList<InfoCollectionDetailListItem>) :
    RecyclerView.Adapter<RvInfoCollectionDetailListAdapter.ViewHolder>() {
    @JvmField
    var items: MutableList<InfoCollectionDetailListItem> = dataBeans

    class ViewHolder(var binding: LayoutRvItemInfoCollectionDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    var keyword : String = ""
    var onItemClickListener: IntResultCallback? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvItemInfoCollectionDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(binding)
    }
    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val binding = holder.binding
        binding.layoutRoot.setOnClickListener {
            onItemClickListener?.onIntResult(position)
        }
        val item = items[position]
        var text = item.notice_title
        if (item.type == 2) {
            // Two leading spaces are added so that the first can be covered by the icon span below
            // while the second stays as a gap before the title.
            text = "  ${item.notice_title}"
        }
        val spannableString = SpannableString(text)
        //type 为 2 时在标题前插入图标
        if (item.type == 2) {
            val firstDrawable = ContextCompat.getDrawable(
                binding.tvTime.context,
                R.drawable.icon_info_collection_gray
            )
            // With no drawable the title keeps its two plain leading spaces.
            if (firstDrawable != null) {
                // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic
                // size first.
                firstDrawable.setBounds(
                    0, 0,
                    firstDrawable.intrinsicWidth, firstDrawable.intrinsicHeight
                )
                val imageSpan = ImageSpan(firstDrawable, ImageSpan.ALIGN_BASELINE)
                // The span covers only index 0, the first added space.
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The search runs case-sensitively on the spaced text, so the index matches the spannable.
        // Only the first match is coloured, e.g. keyword "考试" in "  公务员考试" gives index 5 and a
        // span from 5 to 7.
        val indexOfWord: Int = text.indexOf(keyword, 0, false)
        if (indexOfWord >= 0) {
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#0054ff")),
                indexOfWord,
                indexOfWord + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvTitle.text = spannableString
        // Codes 2, 4, 6, 8 and 10 each pick an image. Any other non-zero code makes the view
        // visible and leaves the image it already held.
        if (item.enroll_status_code == 0) binding.ivStatus.setGone()
        else {
            binding.ivStatus.setVisible()
            when (item.enroll_status_code) {
                2 -> binding.ivStatus.setImageResource(R.drawable.icon_sign_up_not_start)
                4 -> binding.ivStatus.setImageResource(R.drawable.icon_sign_up_start_soon)
                6 -> binding.ivStatus.setImageResource(R.drawable.icon_sign_up_now)
                8 -> binding.ivStatus.setImageResource(R.drawable.icon_sign_up_stop_soon)
                10 -> binding.ivStatus.setImageResource(R.drawable.icon_sign_up_finished)
            }
        }
        // The headcount value and both of its side labels appear or hide together.
        if (item.job_people_num > 0) {
            binding.tvPeopleNumTitleLeft.setVisible()
            binding.tvPeopleNumTitleRight.setVisible()
            binding.tvPeopleNum.setVisible()
            binding.tvPeopleNum.text = item.job_people_num.toString()
        } else {
            binding.tvPeopleNumTitleLeft.setGone()
            binding.tvPeopleNumTitleRight.setGone()
            binding.tvPeopleNum.setGone()
        }
        if (item.job_position_num > 0) {
            binding.tvJobNumTitleRight.setVisible()
            binding.tvJobNum.setVisible()
            binding.tvJobNum.text = item.job_position_num.toString()
        } else {
            binding.tvJobNumTitleRight.setGone()
            binding.tvJobNum.setGone()
        }

        //显示职位招考信息的 标题
        if (item.job_people_num == 0 && item.job_position_num > 0) {
            binding.tvJobNumTitleLeft.setVisible()
        } else {
            binding.tvJobNumTitleLeft.setGone()
        }

        //职位和招考人数之间的分割线
        if (item.job_people_num > 0 && item.job_position_num > 0) {
            binding.tvDividerJobPeopleNum.setVisible()
        } else {
            binding.tvDividerJobPeopleNum.setGone()
        }
        // The whole count row hides when both counts are zero.
        if (item.job_people_num == 0 && item.job_position_num == 0) {
            binding.llJobAndPeopleNum.setGone()
        } else {
            binding.llJobAndPeopleNum.setVisible()
        }
        // Null or empty names are dropped before joining, e.g. ("北京", "") gives "北京" and ("北京",
        // "国考") gives "北京|国考".
        binding.tvLocCategory.text =
            listOf(item.area_name, item.exam_type_name).filter { !it.isNullOrEmpty() }
                .joinToString("|")
        binding.tvTime.text = "发布时间:${DateUtil.toDateOnly(item.publish_at)}"
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
