/*
 * Shows a list of image paths loaded with Glide, each with a delete icon that can be hidden, and
 * reports taps on the image or on delete through ImageItemClickListener. setData replaces the list
 * with a copy and rebinds every row.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrelia.xtjonline.R

/**
 * 笔记图片列表
 */
class RvExamNoteImageAdapter : RecyclerView.Adapter<RvExamNoteImageAdapter.ViewHolder>() {

    /**
     * Exposed to read, but only setData can replace it.
     */
    var imagePaths = mutableListOf<String>()
        private set
    private var showDelete = false
    private var itemClickListener: ImageItemClickListener? = null

    /**
     * 设置数据
     */
    fun setData(list: List<String>?, showDelete: Boolean) {
        // A null list becomes an empty list, and showDelete applies to every row.
        imagePaths = list?.toMutableList() ?: mutableListOf()
        this.showDelete = showDelete
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ImageItemClickListener) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_exam_note_image, parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind starts a new Glide load into the row's view, so a recycled view gets the image
        // for its new path.
        Glide.with(holder.itemView.context)
            .load(imagePaths[position])
            .into(holder.imageView)
        holder.deleteButton.visibility = if (showDelete) View.VISIBLE else View.GONE
        holder.deleteButton.setOnClickListener {
            // The position is read at click time, so it is NO_POSITION if the row was already
            // removed.
            itemClickListener?.onDeleteClick(holder.bindingAdapterPosition)
        }
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = imagePaths.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_image)
        val deleteButton: ImageView = view.findViewById(R.id.iv_delete)
    }

    interface ImageItemClickListener {
        fun onDeleteClick(position: Int)
        fun onItemClick(position: Int)
    }
}
