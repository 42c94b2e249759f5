/*
 * Shows a list of attachment links as one text row per item and opens the linked resource when a
 * row's text is tapped. The adapter keeps the constructor's list and reads it on each bind. A tap
 * calls DataUtil.openResource with that item's url and title.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.InfoDetailAttachmentInfo
import com.valrelia.xtjonline.databinding.LayoutRvItemInfoFileLinksBinding
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.IntResultCallback

class RvInfoLinkAdapter(beans: List<InfoDetailAttachmentInfo>) :
    RecyclerView.Adapter<RvInfoLinkAdapter.ViewHolder>() {

    private var links: List<InfoDetailAttachmentInfo> = beans

    var itemClickListener: IntResultCallback? = null
        private set
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutRvItemInfoFileLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.apply {
            // Looks up the item by the bound position, which must stay within links because
            // getItemCount reports that list's size.
            val info = links[position]
            tvLink.text = info.title
            tvLink.setOnClickListener {
                // Passes the tapped view's own context and a fixed id of -1. The lambda captures
                // this row's info, so a recycled row gets a fresh handler on every bind.
                DataUtil.openResource(info.url, info.title, context = tvLink.context, id = -1)
            }
        }
    }

    override fun getItemCount(): Int {
        return links.size
    }

    /**
     * This is the only way to set itemClickListener from outside, since its property setter is
     * private.
     */
    fun setOnItemClickListener(listener: IntResultCallback?) {
        this.itemClickListener = listener
    }

    class ViewHolder(var binding: LayoutRvItemInfoFileLinksBinding) : RecyclerView.ViewHolder(binding.root)
}
