/*
 * Shows teacher names and avatars in a RecyclerView. The list is kept in teachers, which is read
 * on each bind and count. updateTeachers replaces the whole list and then redraws every row.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.TeacherInfo
import com.valrelia.xtjonline.utils.ImageUtils

class RvTeacherInfoAdapter(teacherBeans: List<TeacherInfo>) :
    RecyclerView.Adapter<RvTeacherInfoAdapter.MyViewHolder>() {
    /**
     * Holds a reference to the list passed in, not a copy of it.
     */
    private var teachers = teacherBeans

    fun updateTeachers(newData: List<TeacherInfo>) {
        this.teachers = newData
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val teacher = teachers[position]
        holder.nameView.text = teacher.name
        // The default head drawable is used as the placeholder while the avatar loads or when it
        // is missing.
        ImageUtils.loadImageWithPlaceholder(
            teacher.avatar,
            R.drawable.icon_teacher_default_head,
            holder.avatarView
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.rv_teachers_info_marquee_item,
            parent, false
        )
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return teachers.size
    }

    /**
     * Both views are looked up once, when the holder is created, so binds only set their content.
     */
    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var nameView: TextView = itemView.findViewById(R.id.tv_teacher_name)
        var avatarView: ImageView = itemView.findViewById(R.id.iv_teacher_head_img)
    }
}
