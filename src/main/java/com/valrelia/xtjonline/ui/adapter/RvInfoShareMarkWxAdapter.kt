/*
 * Binds each string of a constructor-supplied list to one mark row and forwards row taps by
 * position. Rows are inflated from their binding class and bound by index. The callback set on the
 * field below decides what a tap does.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.databinding.LayoutRvShareInfoWxMarkItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvInfoShareMarkWxAdapter(private val tags: List<String>) :
    RecyclerView.Adapter<RvInfoShareMarkWxAdapter.ViewHolder>() {

    /**
     * Optional; while it is null, tapping a row has no effect here.
     */
    var onItemClickListener: IntResultCallback? = null

    override fun getItemCount(): Int = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutRvShareInfoWxMarkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val tag = tags[position]
            tvMark.text = tag

            root.setOnClickListener {
                onItemClickListener?.onIntResult(position)
            }
        }
    }

    class ViewHolder(var binding: LayoutRvShareInfoWxMarkItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
