/*
 * Shows a list of hot-key strings as tappable rows. The list passed in is held by reference in
 * buttonResults, each row shows one string, and a tap reports the row's position through
 * onItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.databinding.RvMainSearchDataHotKeyItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvMainDataSearchHotKeyAdapter(buttonResults: MutableList<String>) :RecyclerView.Adapter<RvMainDataSearchHotKeyAdapter.ViewHolder>(){

    var buttonResults: MutableList<String>

    // 点击数据的回调
    var onItemClickListener: IntResultCallback? = null


    init {
        this.buttonResults = buttonResults
    }

    override fun getItemCount(): Int {
        return buttonResults.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = buttonResults[position]

        holder.binding.tvTitle.text = data

        // Reports the position bound at this moment rather than the string, so the listener reads
        // buttonResults itself. Nothing happens while no listener is set.
        holder.binding.root.setOnClickListener {
            onItemClickListener?.onIntResult(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvMainSearchDataHotKeyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(
        var binding: RvMainSearchDataHotKeyItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
