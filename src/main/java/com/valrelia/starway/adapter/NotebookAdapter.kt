/*
 * Lists notebook entries in the same row layout as LectureNoteAdapter, showing title, a date and
 * the cover. A row tap passes the bound notebook item to the listener set through
 * setOnItemClickListener. The whole list is swapped by replaceItems, which redraws every row.
 */
package com.valrelia.starway.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.valrelia.starway.bean.NotebookListItem
import com.valrelia.starway.childbase.BaseRecyclerAdapter
import com.valrelia.starway.databinding.ItemLectureNoteBinding
import com.valrelia.starway.util.CommonUtils.loadAvatar
import listener.OnItemClickListener

class NotebookAdapter : BaseRecyclerAdapter<ItemLectureNoteBinding>() {
    private var onItemClickListener: OnItemClickListener<NotebookListItem>? = null
    private val items = mutableListOf<NotebookListItem>()

    override fun bindItem(position: Int, binding: ItemLectureNoteBinding) {
        val item = items[position]
        binding.tvTitle.text = item.title
        // Falls back to the update time when no creation time is present.
        binding.tvDate.text = item.created_time ?: item.updated_time
        binding.ivThumbnail.loadAvatar(item.notebook_cover)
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
            // run calls the listener's method only when a listener is registered.
            onItemClickListener?.run { onItemClickListener(binding.root, ViewType.ITEM, item) }
        }
        binding.root.tag = item
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<ItemLectureNoteBinding> {
        val binding = ItemLectureNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRecyclerHolder(binding)
    }

    fun replaceItems(newItems: List<NotebookListItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<NotebookListItem>) {
        this.onItemClickListener = onItemClickListener
    }
}
