/*
 * Renders cached-course rows: a selection mark shown only in edit mode, the course cover and name,
 * and two labels chosen by the cache status. Each field of a VideoCacheCourseBean drives one view,
 * so callers change a row's look by updating isEditState, isSelected or status and rebinding it.
 * The name is highlighted when the course id matches the value returned by getLastWatchCourseId.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.appContext
import com.library.common.ext.getColorById
import com.library.common.ext.getLastWatchCourseId
import app.util.FileSizeUtil
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.VideoCacheCourseBean

class VideoCacheCourseAdapter(data: MutableList<VideoCacheCourseBean>) : BaseQuickAdapter<VideoCacheCourseBean, BaseViewHolder>(
    R.layout.layout_video_cache_course_item, data
) {
    override fun convert(holder: BaseViewHolder, item: VideoCacheCourseBean) {
        // In edit mode the selection container is shown; otherwise setGone hides it, so it also
        // takes no space in the row.
        if(item.isEditState){
            holder.setGone(R.id.selected_iv_container,false)
        }else{
            holder.setGone(R.id.selected_iv_container,true)
        }
        // Both branches set the icon because holders are recycled and would otherwise keep the
        // icon from another row.
        if (item.isSelected) {
            holder.setImageResource(R.id.select_iv, R.mipmap.cache_selected_17_icon)
        } else {
            holder.setImageResource(R.id.select_iv, R.mipmap.cache_unselected_17_icon)
        }
        val iv = holder.getView<ImageView>(R.id.course_img)
        Glide.with(appContext).load(item.courseImg).into(iv)

        holder.setText(R.id.course_name, item.courseName)


        // courseId is turned into a string before comparing, so a course with id 12 is highlighted
        // only when the stored value is exactly "12".
        if (getLastWatchCourseId() == item.courseId.toString()) {
            holder.setTextColor(R.id.course_name, getColorById(R.color.color_0054FF))
        } else {
            holder.setTextColor(R.id.course_name, getColorById(R.color.color_333333))
        }

        // Only statuses 1 (waiting), 2 (caching) and 4 (cached) set the labels and their colors;
        // no branch handles any other value.
        when (item.status) {
            1  -> {
                holder.setText(R.id.course_cache_num, "等待缓存")
                // While the course waits, the size text carries the "预计" (estimated) prefix; only
                // status 4 shows the size without it.
                holder.setText(R.id.course_cache_size, "预计${FileSizeUtil.formatSizeFloat(item.courseCacheSize.toFloat())}")
                holder.setTextColor(
                    R.id.course_cache_num, ContextCompat.getColor(
                        appContext,
                        R.color.gray_999999
                    )
                )
                holder.setTextColor(
                    R.id.course_cache_size, ContextCompat.getColor(
                        appContext,
                        R.color.gray_999999
                    )
                )
            }
            2 -> {
                //正在缓存
                holder.setText(R.id.course_cache_num, "正在缓存 ${item.netSpeed}")
                holder.setText(R.id.course_cache_size, "预计${FileSizeUtil.formatSizeFloat(item.courseCacheSize.toFloat())}")
                holder.setTextColor(
                    R.id.course_cache_num, ContextCompat.getColor(
                        appContext,
                        R.color.color_0054FF
                    )
                )
                holder.setTextColor(
                    R.id.course_cache_size, ContextCompat.getColor(
                        appContext,
                        R.color.gray_999999
                    )
                )
            }
            4  -> {
                //已缓存多少个视频
                holder.setText(R.id.course_cache_num, "已缓存${item.courseNum}个视频")
                holder.setText(R.id.course_cache_size, FileSizeUtil.formatSizeFloat(item.courseCacheSize.toFloat()))
                holder.setTextColor(
                    R.id.course_cache_num, ContextCompat.getColor(
                        appContext,
                        R.color.gray_999999
                    )
                )
                holder.setTextColor(
                    R.id.course_cache_size, ContextCompat.getColor(
                        appContext,
                        R.color.gray_999999
                    )
                )
            }
        }
    }
}
