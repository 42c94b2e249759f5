/*
 * Supplies the layouts and binding for a chapter notes list built on StickyRecyclerViewAdapter.
 * Head rows show a chapter name and its note count. Data rows host a nested list of lessons driven
 * by RvChapterLessonNoteAdapter. The list of ChapterItem entries is passed to the base class,
 * which calls getLayoutId and bindData.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.core.bean.NoteChapterBean
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.widget.stickyitemdecoration.RecyclerViewHolder
import com.valrelia.xtjonline.widget.stickyitemdecoration.StickyRecyclerViewAdapter
import sticky.ChapterItem

class RvCourseNoteStickyAdapter(private var foodBeanList: List<ChapterItem<NoteChapterBean>>) :
    StickyRecyclerViewAdapter<NoteChapterBean, ChapterItem<NoteChapterBean>>(foodBeanList) {

    override fun getLayoutId(viewType: Int): Int {
        when (viewType) {
            // Maps each view type to its row layout. An unknown type gets 0.
            TYPE_DATA -> return R.layout.layout_rv_course_note_sticky_data_item
            TYPE_HEAD -> return R.layout.layout_rv_course_note_sticky_head_item
            else -> return 0
        }
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, index: Int, item: NoteChapterBean) {
        when (holder.itemViewType) {
            TYPE_DATA -> {
                // A new layout manager and RvChapterLessonNoteAdapter are created on each bind, so
                // the nested list matches this chapter's noteLessonBeans.
                val rvNote = holder.getView(R.id.rv_notes) as RecyclerView
                rvNote.layoutManager = LinearLayoutManager(rvNote.context)
                rvNote.adapter = RvChapterLessonNoteAdapter(item.noteLessonBeans)
            }
            TYPE_HEAD -> {
                holder.setText(R.id.tv_chapter_name, item.chapterName)
                // The count is followed by the literal suffix "个笔记".
                holder.setText(
                    R.id.tv_chapter_note_quantity,
                    item.chapterNoteNums.toString() + "个笔记"
                )
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * getLayoutId and bindData compare view types against these two values. TYPE_DATA can be
         * used outside the class, but TYPE_HEAD is private.
         */
        const val TYPE_DATA: Int = 1
        private const val TYPE_HEAD = 2
    }
}
