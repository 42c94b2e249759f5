/*
 * Shows one row per lesson with its name, note count and a nested list of that lesson's notes that
 * can be collapsed or expanded. Each bind builds a new LinearLayoutManager and
 * RvLessonNotesAdapter for the nested list. Tapping a note opens ImageScaleForNoteActivity with
 * the note's imageUrl under the "imagePath" extra. The expanded state lives in each
 * NoteLessonBean's isOpen flag, so a recycled view gets the right state back when it is bound
 * again. Taps on the whole row go to onItemClickListener with the holder's current position.
 */
package com.valrelia.xtjonline.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.core.bean.NoteBean
import com.library.common.core.bean.NoteLessonBean
import com.library.common.ext.getStringById
import androidx.core.view.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvChapterLessonNoteItemBinding
import com.valrelia.xtjonline.ui.activity.ImageScaleForNoteActivity

/**
 * Reassigning or changing this list does not refresh any rows by itself; getItemCount reads its
 * size on each call.
 */
class RvChapterLessonNoteAdapter(var noteLessonBeans: ArrayList<NoteLessonBean>) :
    RecyclerView.Adapter<RvChapterLessonNoteAdapter.ViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return noteLessonBeans.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            root.setOnClickListener{
                // The position is read when the tap happens, so it reflects where the holder sits
                // at that moment. It can be RecyclerView.NO_POSITION (-1) if the row is no longer
                // bound to an item.
                onItemClickListener?.onItemClick(holder.bindingAdapterPosition)
            }
            // Puts lessonNoteNums into the string_note_num_format resource to build the count
            // label.
            tvNoteNums.text = String.format(
                getStringById(R.string.string_note_num_format),
                noteLessonBeans[position].lessonNoteNums
            )

            // The layout manager and adapter are replaced on every bind, so the nested list always
            // shows the notes of the lesson at this position.
            rvNotes.layoutManager = LinearLayoutManager(root.context)
            val adapter = RvLessonNotesAdapter(noteLessonBeans[position].notes)
            rvNotes.adapter = adapter
            adapter.onItemClickListener = object : RvLessonNotesAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    root.context.startActivity(Intent(root.context,ImageScaleForNoteActivity::class.java).apply {
                        // The lesson comes from the holder's position at click time. The inner
                        // position is the note index reported by the nested adapter, and it hides
                        // the outer position parameter.
                        putExtra("imagePath",noteLessonBeans[holder.bindingAdapterPosition].notes[position].imageUrl)
                    })
                }

            }
            // Views are recycled, so visibility and the arrow are set in both branches from
            // isOpen. Otherwise a row would keep the state of the lesson it showed before.
            if (noteLessonBeans[position].isOpen){
                rvNotes.setVisible()
                ivArrow.setImageResource(R.drawable.icon_note_arrow_up)
            }else{
                rvNotes.setGone()
                ivArrow.setImageResource(R.drawable.icon_note_arrow_down)
            }

            // The toggle reads the list's actual visibility and writes the result back to isOpen
            // so a later rebind shows the same state. For example, tapping a collapsed row shows
            // the notes, switches to the up arrow and sets isOpen to true.
            layoutChapterInfo.setOnClickListener {
                if (rvNotes.isVisible){
                    rvNotes.setGone()
                    ivArrow.setImageResource(R.drawable.icon_note_arrow_down)
                    noteLessonBeans[position].isOpen = false
                }else{
                    rvNotes.setVisible()
                    ivArrow.setImageResource(R.drawable.icon_note_arrow_up)
                    noteLessonBeans[position].isOpen = true
                }
            }

            tvLessonName.text = noteLessonBeans[position].lessonName
        }
    }

    /**
     * 创建自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    class ViewHolder(var binding: LayoutRvChapterLessonNoteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvChapterLessonNoteItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }
}
