/*
 * Binds collection items to rows showing a title, with the first keyword match coloured, a type
 * label, a notice count, an area-and-type line and an update time. A tap on the row sends its
 * position to onItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.InfoCollectionItem
import com.valrelia.xtjonline.databinding.LayoutRvItemInfoCollectionBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvInfoCollectionListAdapter(dataBeans: MutableList<InfoCollectionItem>) :
    RecyclerView.Adapter<RvInfoCollectionListAdapter.ViewHolder>() {
    class ViewHolder(var binding: LayoutRvItemInfoCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    @JvmField
    var items: MutableList<InfoCollectionItem> = dataBeans
    var keyword : String = ""
    var onItemClickListener: IntResultCallback? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvItemInfoCollectionBinding.inflate(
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
        // An empty keyword shows the raw title and skips building a span.
        if (keyword.isNullOrEmpty()) {
            binding.tvTitle.text = item.title
        } else {
            val spannableString = SpannableString(item.title)
            // The search is case-sensitive and finds only the first match, e.g. keyword "考试" in
            // "公务员考试" gives index 3, and wordEnd is 5.
            val indexOfWord: Int = item.title.indexOf(keyword, 0, false)
            // wordEnd is computed even when there is no match, but the span is only set when the
            // index is not negative.
            val wordEnd = indexOfWord + keyword.length
            if (indexOfWord >= 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#0054ff")),
                    indexOfWord,
                    wordEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvTitle.text = spannableString
        }

        binding.tvMark.text = item.album_type
        binding.tvNums.text = "${item.notice_count}个公告"
        // Both parts are always joined with a hyphen and are not filtered, unlike the detail
        // adapter.
        binding.tvLocCategory.text = "${item.area_name}-${item.exam_type_name}"
        binding.tvTime.text = "更新时间:${item.updated_at}"
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
