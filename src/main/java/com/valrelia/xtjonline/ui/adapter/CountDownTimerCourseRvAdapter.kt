/*
 * Feeds an endless image carousel of course covers. getItemCount reports Int.MAX_VALUE, and each
 * bind maps the position back into courseImgUrls with a modulo. Clicks are forwarded, with the
 * wrapped index, to the listener set through setOnItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.GuoKaoCountDownTimerBeanCourseInfo
import com.valrelia.xtjonline.utils.ImageUtils

class CountDownTimerCourseRvAdapter(ctx: Context, private val courseImgUrls: ArrayList<GuoKaoCountDownTimerBeanCourseInfo>) : RecyclerView.Adapter<CountDownTimerCourseRvAdapter.MyViewHolder>() {
    private val inflater: LayoutInflater
    private var listener: OnItemClickListener? = null

    init {
        inflater = LayoutInflater.from(ctx)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverImage: RoundedImageView = itemView.findViewById(R.id.cover_image)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Wraps the virtual position; for example, with 4 covers, position 10 maps to 2. The list
        // must not be empty, since position % 0 throws ArithmeticException.
        val actualPosition = position % courseImgUrls.size // 获取实际数据位置
        val courseData = courseImgUrls[actualPosition]
        // A null cover_img is passed as an empty string.
        ImageUtils.loadImage(courseData.cover_img.orEmpty(),holder.coverImage)
        // Reports the wrapped index, not the adapter position; nothing happens until a listener is
        // set.
        holder.itemView.setOnClickListener { v -> // 调用点击事件
            listener?.onItemClick(actualPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View = inflater.inflate(R.layout.item_count_down_timer_course, parent, false)
        return MyViewHolder(itemView)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        listener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE // 无限条目模拟
    }
}
