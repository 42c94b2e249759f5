/*
 * Shows a list of tag strings and reports the index of a tapped tag through onItemClickListener.
 * RvInfoCalendarListAdapter creates one per calendar row and passes the row position on in place
 * of this index.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.databinding.LayoutRvItemCalendarInfoMarkBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvInfoCalendarMarkAdapter(markBeans: List<String>) :
    RecyclerView.Adapter<RvInfoCalendarMarkAdapter.ViewHolder>() {
    @JvmField
    var marks = markBeans
    var onItemClickListener: IntResultCallback? = null
    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val binding = holder.binding
        val s = marks[position]
        binding.tvMark.text = s
        binding.root.setOnClickListener {
            // Reports the tag's own index. A null listener makes the tap do nothing.
            onItemClickListener?.onIntResult(position)
        }
    }

    override fun getItemCount(): Int {
        return marks.size
    }

    class ViewHolder(var binding: LayoutRvItemCalendarInfoMarkBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvItemCalendarInfoMarkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

}
