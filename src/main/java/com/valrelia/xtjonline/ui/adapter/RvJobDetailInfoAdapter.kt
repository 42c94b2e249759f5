/*
 * Lists job properties as title and content pairs, one row per JobProperty, with key as the title
 * and value as the content. Binding sets only these two texts and attaches no click handler.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.JobProperty
import com.valrelia.xtjonline.databinding.LayoutRvJobDetailInfoItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvJobDetailInfoAdapter(private var datas: ArrayList<JobProperty>) :
    RecyclerView.Adapter<RvJobDetailInfoAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // Both texts are set on every bind so a recycled row never shows content from an
            // earlier item.
            val bean = datas[position]
            tvTitle.text = bean.key
            tvContent.text = bean.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutRvJobDetailInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = datas.size

    class ViewHolder(var binding: LayoutRvJobDetailInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
