/*
 * Shows teacher avatars and names in a horizontal strip. With more than two teachers it reports
 * Int.MAX_VALUE items and maps each position back into the list with a remainder, so the strip
 * seems to repeat without end. Avatars load through Coil with a circle crop. Item width depends on
 * how many teachers there are. When clickable is true, tapping an item opens
 * TeacherDetailsActivity with the teacher, course, lesson and chapter ids in a Bundle.
 */
package com.valrelia.xtjonline.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.transform.CircleCropTransformation
import coil.load
import com.library.common.ext.dpToPx
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.data.model.bean.TeacherNameIdImgBean
import com.valrelia.xtjonline.databinding.LayoutRvChapterLessonTeacherItemBinding
import com.valrelia.xtjonline.ui.activity.TeacherDetailsActivity

class RvChapterLessonTeachersInfoAdapter(
    private val teacherNameIdImgsBeans: List<TeacherNameIdImgBean>,
    val courseId: String,
    val clickable:Boolean = true,
    val lessonId:String,
    val chapterId:String
) : RecyclerView.Adapter<RvChapterLessonTeachersInfoAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // With 3 teachers this returns Int.MAX_VALUE. With 2 it returns 2, and with 0 it returns
        // 0, so an empty list shows nothing.
        return if (teacherNameIdImgsBeans.size > 2) Int.MAX_VALUE else teacherNameIdImgsBeans.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val teacher =
            teacherNameIdImgsBeans[if (teacherNameIdImgsBeans.size > 2) position.rem(teacherNameIdImgsBeans.size) else position]
        holder.binding.apply {
            tvTeacherName.text = teacher.name
            ivTeacherHeadImg.load(
                teacher.imgUrl
            ) {
                transformations(CircleCropTransformation())
            }
//            update layoutParams
            (root.layoutParams as RecyclerView.LayoutParams).let {
                // A single teacher wraps its content. With two or more, every item gets a fixed
                // 72dp width.
                if (teacherNameIdImgsBeans.size == 1) {
                    it.width = RecyclerView.LayoutParams.WRAP_CONTENT
                } else {
                    it.width = dpToPx(72f)
                }
                // Assigning the params back asks the view to lay itself out again with the new
                // width.
                root.layoutParams = it
            }
            // When clickable is false, this adapter sets no click listener on the item.
            if (clickable) {
                holder.binding.root.setOnClickListener {
                    holder.itemView.context.launchWithExtras(
                        TeacherDetailsActivity::class.java,
                        Bundle().apply {
                            // The teacher is captured at bind time, so the Bundle carries the id
                            // of the teacher shown in this item. The id is converted to a string.
                            putString("teacherId", teacher.id.toString())
                            putString("courseId", courseId)
                            putString("lessonId",lessonId)
                            putString("chapterId",chapterId)
                        }
                    )
                }
            }
        }
    }

    /**
     * 创建自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    class ViewHolder(var binding: LayoutRvChapterLessonTeacherItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvChapterLessonTeacherItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

}
