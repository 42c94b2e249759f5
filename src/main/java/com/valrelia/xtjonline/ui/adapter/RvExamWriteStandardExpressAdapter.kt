/*
 * Lists groups as expandable sections. Each row has a title, an arrow icon and a nested
 * RecyclerView that shows the group's content through RvExamWriteStandardExpressChildAdapter.
 * Tapping either the arrow or the title flips the nested list between visible and gone and swaps
 * the arrow icon. Tapping elsewhere on the row reports its position to onItemClickListener.
 * Whether a section is expanded is kept only in the nested view's visibility, not in the group
 * data.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWriteStandardExpressResultBeanContent
import com.library.common.base.bean.ExamWriteStandardExpressResultBeanGroup
import androidx.core.view.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvStandardExpressItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvExamWriteStandardExpressAdapter(dataCategoryLists:ArrayList<ExamWriteStandardExpressResultBeanGroup>) :
    RecyclerView.Adapter<RvExamWriteStandardExpressAdapter.ViewHolder>(){

    /**
     * This is a public var. Replacing or changing it needs a notify call before the rows reflect
     * it.
     */
    var groups: ArrayList<ExamWriteStandardExpressResultBeanGroup> = dataCategoryLists

    var onItemClickListener: IntResultCallback ?= null

    override fun getItemCount(): Int {
        return groups.size
    }

    class ViewHolder(layoutRvStandardExpressItemBinding:LayoutRvStandardExpressItemBinding) : RecyclerView.ViewHolder(layoutRvStandardExpressItemBinding.root) {
        var binding = layoutRvStandardExpressItemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = LayoutRvStandardExpressItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(itemBinding)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val group = groups[position]
        // The title and the arrow set their own click listeners, so taps on them toggle the
        // section instead of reaching this root listener.
        binding.root.setOnClickListener {
            onItemClickListener?.onIntResult(position)
        }
        binding.tvTitle.text = group.group_name
        // The toggle reads rvChild's current visibility. If it is visible, it becomes gone with
        // the up arrow; if not, it becomes visible with the down arrow.
        binding.ivArrow.setOnClickListener {
            if(binding.rvChild.isVisible){
                binding.ivArrow.setImageResource(R.drawable.icon_note_arrow_up)
                setGone(binding.rvChild)
            }else{
                binding.ivArrow.setImageResource(R.drawable.icon_note_arrow_down)
                setVisible(binding.rvChild)
            }
        }
        // This repeats the arrow's toggle so the whole title also expands or collapses. Any change
        // to one listener should be made to the other.
        binding.tvTitle.setOnClickListener {
            if(binding.rvChild.isVisible){
                binding.ivArrow.setImageResource(R.drawable.icon_note_arrow_up)
                setGone(binding.rvChild)
            }else{
                binding.ivArrow.setImageResource(R.drawable.icon_note_arrow_down)
                setVisible(binding.rvChild)
            }
        }
        // A new layout manager and child adapter are created on each bind, so a recycled row shows
        // this group's content. rvChild's visibility and the arrow icon are not set here; they
        // come from the layout or from earlier toggles on the same view.
        binding.rvChild.layoutManager = LinearLayoutManager(binding.rvChild.context)
        // The cast requires group.content to actually be an ArrayList at runtime; otherwise
        // binding throws ClassCastException.
        val adapter = RvExamWriteStandardExpressChildAdapter(group.content as ArrayList<ExamWriteStandardExpressResultBeanContent>)
        binding.rvChild.adapter = adapter

    }

}
