/*
 * Shows handout items as rows with name, creation time and cover image, and passes row taps to a
 * registered listener after filtering rapid repeats. The items live in a private list that only
 * addItems, clearItems and replaceItems change. Each change is followed by the matching
 * RecyclerView notification, so the displayed rows stay in step with the list.
 */
package com.valrelia.starway.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.valrelia.starway.bean.HandoutsListItem
import com.valrelia.starway.childbase.BaseRecyclerAdapter
import com.valrelia.starway.databinding.ItemLectureNoteBinding
import com.valrelia.starway.util.CommonUtils.loadAvatar
import listener.OnItemClickListener

class LectureNoteAdapter : BaseRecyclerAdapter<ItemLectureNoteBinding>() {
    private val items = mutableListOf<HandoutsListItem>()
    private var itemPlayClickListener: OnItemClickListener<HandoutsListItem>? = null

    override fun bindItem(position: Int, binding: ItemLectureNoteBinding) {
        val recording = items[position]
        binding.tvTitle.text = recording.handouts_name
        binding.tvDate.text = recording.created_time
        binding.ivThumbnail.loadAvatar(recording.handouts_cover)
        // 200ms 内的重复点击只提示，不响应
        var lastClickTime = 0L
        binding.root.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val interval = currentTime - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (interval < 200L) {
                LogUtils.e("\u5207\u52ff\u91cd\u590d\u70b9\u51fb~~\uff01")
                return@setOnClickListener
            }
            itemPlayClickListener?.onItemClickListener(binding.root,ViewType.ITEM,recording)
        }
        // Keeps the bound item reachable from the row view itself.
        binding.root.tag = recording
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseRecyclerHolder<ItemLectureNoteBinding> {
        val binding = ItemLectureNoteBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseRecyclerHolder(binding)
    }

    fun addItems(newItems: List<HandoutsListItem>) {
        // Appends at the end: with 5 existing items and 3 new ones, rows 5 to 7 are announced as
        // inserted.
        val startPosition = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(startPosition, newItems.size)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun replaceItems(newItems: List<HandoutsListItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setOnItemPlayClickListener(onItemClickListener: OnItemClickListener<HandoutsListItem>) {
        itemPlayClickListener = onItemClickListener
    }
}
