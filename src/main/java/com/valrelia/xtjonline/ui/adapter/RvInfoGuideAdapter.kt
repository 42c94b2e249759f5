/*
 * Renders a list of InfoGuideData rows. Each row has a title, an optional content text and, when
 * the item has resources, a nested list driven by RvInfoGuideChildAdapter. Resource clicks travel
 * from the child adapter's listener through an anonymous bridge into this adapter's
 * resourceClickListener, so the host listens only here. Every bind sets each optional view to
 * visible or gone in both branches, so a recycled holder never keeps a previous row's state.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.InfoGuideData
import com.library.common.base.bean.InfoGuideResource
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.LayoutInfoGuideRvItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvInfoGuideAdapter(var guideList: ArrayList<InfoGuideData>):
    RecyclerView.Adapter<RvInfoGuideAdapter.ViewHolder>() {

    interface OnResourceClickListener {
        // miniCodeGId:所使用的小程序源，miniCodeName：功能点，link：功能点链接
        fun onResourceClick(miniCodeGId: String,miniCodeName: String,link: String)
    }

    var itemClickListener: IntResultCallback? = null
        private set
    /**
     * Read when a resource is clicked, not when the row is bound, so a listener assigned after
     * binding still receives clicks; while it is null, clicks are dropped.
     */
    var resourceClickListener: OnResourceClickListener? = null
    class ViewHolder(var binding: LayoutInfoGuideRvItemBinding): RecyclerView.ViewHolder(binding.root)


    fun setOnItemClickListener(listener: IntResultCallback?) {
        this.itemClickListener = listener
    }
    override fun getItemCount(): Int = guideList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Only the first row hides its top divider: positions 0, 1 and 2 give gone, visible and
        // visible.
        if (position==0)binding.ivDividerTop.setGone() else binding.ivDividerTop.setVisible()

        guideList[position].let { data ->
            binding.tvTitle.text = data.title
            if (data.content.isNullOrEmpty())binding.tvContent.setGone() else {
                binding.tvContent.setVisible()
                binding.tvContent.text = data.content
            }
            // A fresh layout manager and child adapter are built on each bind, so the nested list
            // always reflects the current item's resource_list.
            if (data.resource_list.isNullOrEmpty())binding.rvResource.setGone() else {
                binding.rvResource.setVisible()
                binding.rvResource.setHasFixedSize(true)
                // Nested scrolling is off so the inner list does not take scroll gestures from the
                // outer one.
                binding.rvResource.isNestedScrollingEnabled = false
                binding.rvResource.isFocusable = false
                binding.rvResource.layoutManager = LinearLayoutManager(binding.rvResource.context)
                val adapter = RvInfoGuideChildAdapter(data.resource_list as ArrayList<InfoGuideResource>)
                binding.rvResource.adapter = adapter
                adapter.resourceClickListener = object:
                    RvInfoGuideChildAdapter.OnResourceClickListener {
                    override fun onResourceClick(
                        miniCodeGId: String,
                        miniCodeName: String,
                        link: String
                    ) {
                        resourceClickListener?.onResourceClick(miniCodeGId, miniCodeName, link)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutInfoGuideRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

}
