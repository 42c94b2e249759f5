/*
 * Shows search-history strings, one text per row, and reports a tap as that row's position through
 * onItemClickListener. The list comes from the constructor in init and no method here replaces it,
 * so the row count stays at the size of that list.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.databinding.RvMainSearchDataHistoryItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvMainDataCollectionSearchHistoryAdapter(buttonResults: List<String>) :
    RecyclerView.Adapter<RvMainDataCollectionSearchHistoryAdapter.ViewHolder>() {
    private var items = listOf<String>()
    var onItemClickListener: IntResultCallback? = null

    class ViewHolder(rvMainSearchDataHistoryItemBinding: RvMainSearchDataHistoryItemBinding) : RecyclerView.ViewHolder(rvMainSearchDataHistoryItemBinding.root) {
        var binding = rvMainSearchDataHistoryItemBinding
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.apply {
            tvTitle.text = items[position]
            root.setOnClickListener {
                // Only the bind-time index is passed, not the text, so the receiver must read the
                // string from a list in the same order.
                onItemClickListener?.onIntResult(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RvMainSearchDataHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    init {
        // items refers to the caller's list rather than a copy.
        items = buttonResults
    }
}
