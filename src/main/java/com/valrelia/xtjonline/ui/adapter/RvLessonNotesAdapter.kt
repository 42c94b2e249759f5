/*
 * Shows notes as cards with a title, content text and an image that falls back to a placeholder
 * when it can't be loaded. Taps on the card or its image go to onItemClickListener with the bound
 * position. A tap on the delete icon instead posts the note itself to the shared deleteNoteEvent
 * in AppGlobals.eventViewModel, so whoever observes that event handles the removal, not this
 * adapter.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.AppGlobals
import com.library.common.core.bean.NoteBean
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvLessonNoteItemBinding
import com.valrelia.xtjonline.utils.ImageUtils

class RvLessonNotesAdapter(
    var noteBeans: ArrayList<NoteBean>
) : RecyclerView.Adapter<RvLessonNotesAdapter.ViewHolder>() {


    class ViewHolder(var layoutRvLessonNoteItemBinding: LayoutRvLessonNoteItemBinding) :
        RecyclerView.ViewHolder(layoutRvLessonNoteItemBinding.root)

    /**
     * 自定义item点击事件接口
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount() = noteBeans.size


    /**
     * Click handlers are set again on every bind, replacing those left from the holder's previous
     * item. The delete handler captures bean, so it posts the note object that was shown at bind
     * time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.layoutRvLessonNoteItemBinding
        binding.root.setOnClickListener {
            onItemClickListener?.onItemClick(position)
        }
        binding.ivImg.setOnClickListener {
            onItemClickListener?.onItemClick(position)
        }
        val bean = noteBeans[position]
        binding.tvTitle.text = bean.title
        binding.tvContent.text = bean.content
        ImageUtils.loadImageWithFallback(bean.imageUrl, binding.ivImg, R.mipmap.placeholder_doodle)
        binding.ivDelete.setOnClickListener {
            AppGlobals.eventViewModel.deleteNoteEvent.value = bean
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvLessonNoteItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }


    /**
     * 自定义item点击事件接口
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
