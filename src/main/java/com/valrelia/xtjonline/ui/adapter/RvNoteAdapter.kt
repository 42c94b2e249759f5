/*
 * Binds note courses into rows, showing the course name, a note count phrased as 共N个笔记, and a
 * cover image loaded through ImageUtils. A row tap reports its position to an optional
 * OnNoteItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrelia.xtjonline.data.model.bean.MyNoteCourseBeanData
import com.valrelia.xtjonline.databinding.LayoutRvNoteItemBinding
import com.valrelia.xtjonline.utils.ImageUtils

class RvNoteAdapter(private val myNoteCourseBeanDatas: List<MyNoteCourseBeanData>)
    : RecyclerView.Adapter<RvNoteAdapter.ViewHolder>() {

    var itemClickListener: OnNoteItemClickListener? = null
        private set
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.layoutRvNoteItemBinding
        // The listener is read at tap time, so a listener set after binding still receives clicks
        // on rows that are already shown.
        binding.root.setOnClickListener {
            itemClickListener?.let {
                it.onItemClick(position)
            }
        }
        val courseBeanData = myNoteCourseBeanDatas[position]
        binding.tvCourseName.text = courseBeanData.course_name
        binding.tvNoteQuantity.text = "共" + courseBeanData.course_count + "个笔记"
        // A null cover clears the image view and any load still pending on it, so a recycled row
        // shows no earlier cover.
        val coverImg = courseBeanData.cover_img
        if (coverImg != null) {
            ImageUtils.loadImage(coverImg, binding.ivCourseImg)
        } else {
            Glide.with(binding.ivCourseImg).clear(binding.ivCourseImg)
        }


    }

    override fun getItemCount(): Int {
        return myNoteCourseBeanDatas.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvNoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Passing null stops taps from being reported.
     */
    fun setOnItemClickListener(itemClickListener: OnNoteItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    class ViewHolder(var layoutRvNoteItemBinding: LayoutRvNoteItemBinding) : RecyclerView.ViewHolder(layoutRvNoteItemBinding.root)

    /**
     * Receives the position of the tapped course row.
     */
    interface OnNoteItemClickListener{
        fun onItemClick(position: Int)
    }
}
