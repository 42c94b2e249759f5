/*
 * Shows each search hint's title as a row and reports the tapped row's position through
 * onItemClickListener. The caller then looks up the hint in its own list.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.SearchDataHintBeanData
import com.valrelia.xtjonline.databinding.RvDataSearchHintItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvDataSearchHintAdapter(
    var hints: List<SearchDataHintBeanData>
) : RecyclerView.Adapter<RvDataSearchHintAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null

    override fun getItemCount(): Int = hints.size

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.tvText.text = hints[position].title_name
        // The position is captured at bind time. If no listener is set, the tap does nothing.
        binding.root.setOnClickListener {
            onItemClickListener?.onIntResult(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        RvDataSearchHintItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    )
    class ViewHolder(var binding: RvDataSearchHintItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
