/*
 * Shows one row per offline mistake category, with its name and count. Taps are reported by row
 * position through an optional IntResultCallback, which can only be set through
 * setOnItemClickListener because its setter is private.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.OfflineMistakeRow
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteWrongOfflineRowItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

/** 离线做题本：按分类统计行 */
class RvWriteExamWrongOfflineRowAdapter(var beans: ArrayList<OfflineMistakeRow>) :
    RecyclerView.Adapter<RvWriteExamWrongOfflineRowAdapter.ViewHolder>() {
    var itemClickListener: IntResultCallback? = null
        private set

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = beans[position]
        // A null name is shown as an empty string.
        binding.tvName.text = item.name ?: ""
        binding.tvCount.text = "${item.count}"
        // The callback gets the position this holder was bound at, so the listener can read beans
        // at that index to find the tapped category.
        binding.layoutRoot.setOnClickListener { itemClickListener?.onIntResult(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvExamWriteWrongOfflineRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun setOnItemClickListener(listener: IntResultCallback?) {
        itemClickListener = listener
    }

    class ViewHolder(var binding: LayoutRvExamWriteWrongOfflineRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
