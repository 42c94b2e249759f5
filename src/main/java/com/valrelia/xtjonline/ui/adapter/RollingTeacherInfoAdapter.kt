/*
 * Feeds a RecyclerView with teacher name and avatar rows that repeat without end, so a scrolling
 * strip can keep moving past the last teacher. Each adapter position is reduced modulo the list
 * size to pick a teacher, and a click reports that reduced index through onRvItemClickListener.
 * updateData swaps in a new list and redraws every row.
 */
package com.valrelia.xtjonline.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.TeacherInfo
import com.valrelia.xtjonline.utils.ImageUtils

class RollingTeacherInfoAdapter(context: Context?, teacherBeans: List<TeacherInfo>) : RecyclerView.Adapter<RollingTeacherInfoAdapter.MyViewHolder>() {
    private var teacherBeans = teacherBeans
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(inflater.inflate(R.layout.rv_teachers_info_marquee_item, parent, false))
    }

    // Endless marquee: positions wrap around the data in onBindViewHolder
    override fun getItemCount(): Int {
        // Returning 0 for an empty list matters because onBindViewHolder divides by the list size,
        // which would then be zero.
        return if (teacherBeans.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Example: with 3 teachers, position 7 gives 7 % 3 = 1, so the second teacher is shown.
        val itemPosition = position % teacherBeans.size
        val teacherInfo = teacherBeans[itemPosition]
        holder.nameTv.text = teacherInfo.name
        ImageUtils.loadImage(teacherInfo.avatar, holder.imageView)
        holder.itemView.setOnClickListener {
            // The listener gets the wrapped data index rather than the adapter position, so the
            // value can index teacherBeans directly.
            onRvItemClickListener?.onItemClick(itemPosition)
        }
    }

    fun updateData(newData: List<TeacherInfo>) {
        this.teacherBeans = newData
        // A full refresh is needed because every wrapped index can change when the list size
        // changes.
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTv: TextView
        var imageView: ImageView

        init {
            nameTv = itemView.findViewById<TextView>(R.id.tv_teacher_name)
            imageView = itemView.findViewById<ImageView>(R.id.iv_teacher_head_img)
        }
    }

    /**
     * Stays null until a caller sets it; clicks do nothing while it is null.
     */
    var onRvItemClickListener: TeacherItemClickListener? = null

    interface TeacherItemClickListener {
        fun onItemClick(position: Int)
    }
}
