/*
 * Shows each string of a list fixed at construction as a tappable mark and reports taps by row
 * position through an optional callback. The adapter has no way to replace the list, so the row
 * count stays its size.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.databinding.LayoutRvItemRecommendInfoMarkBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvInfoRecommendMarkAdapter(private var marks: List<String>) :
    RecyclerView.Adapter<RvInfoRecommendMarkAdapter.ViewHolder>() {

    /**
     * Null until the owner sets it; taps then do nothing beyond the click itself. The callback
     * gets the index bound at bind time.
     */
    var onItemClickListener: IntResultCallback? = null

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.apply {
            val mark = marks[position]
            tvMark.text = mark

            root.setOnClickListener {
                onItemClickListener?.onIntResult(position)
            }
        }
    }

    override fun getItemCount(): Int = marks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutRvItemRecommendInfoMarkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(var binding: LayoutRvItemRecommendInfoMarkBinding) :
        RecyclerView.ViewHolder(binding.root)

}
