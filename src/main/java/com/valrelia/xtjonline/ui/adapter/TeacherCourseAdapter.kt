/*
 * Binds a course into a card. Glide loads the cover, and text views get the hours, city, tag and
 * formatted watch count. The title gets an icon prepended through SpannableUtil. liveStatus picks
 * the icon, and for statuses 3 and 4, courseType chooses between two icons.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfo
import com.valrelia.xtjonline.utils.SpannableUtil
import app.util.HeatFormatUtil

class TeacherCourseAdapter(data: MutableList<CourseInfo>) :
    BaseQuickAdapter<CourseInfo, BaseViewHolder>(
        R.layout.layout_teacher_course_item, data
    ) {

    override fun convert(holder: BaseViewHolder, item: CourseInfo) {
        Glide.with(AppGlobals.getApplication()).load(item.coverImg).into(
            holder.getView<ImageView>(R.id.top_bg)
        )
        holder.setText(R.id.course_ke_shi,"${item.courseHour}课时")
        holder.setText(R.id.course_quan_guo,item.cityName)
        // An empty tag is made invisible rather than gone, so the card keeps its space.
        if(item.courseTag.length == 0){
            holder.setVisible(R.id.course_tag, false)
        }else{
            holder.setVisible(R.id.course_tag, true)
            holder.setText(R.id.course_tag,item.courseTag)
        }
        // watchCount is widened to Long before HeatFormatUtil formats it.
        holder.setText(R.id.course_re_du, HeatFormatUtil.format(item.watchCount.toLong()))
        // Only liveStatus 1 to 4 set course_title; any other status leaves the text the reused
        // view already had.
        when (item.liveStatus) {
            1
            -> holder.setText(
                R.id.course_title, SpannableUtil.prependImage(
                    item.courseName, R.mipmap.zhi_bo_flag_icon
                )
            )

            2
            -> holder.setText(
                R.id.course_title, SpannableUtil.prependImage(
                    item.courseName, R.mipmap.lu_bo_ke_icon
                )
            )

            // Status 3 uses one icon for courseType 4 and another for every other type; status 4
            // does the same for courseType 3.
            3
            ->if (item.courseType == 4) {
                holder.setText(
                    R.id.course_title, SpannableUtil.prependImage(
                        item.courseName, R.mipmap.huo_dong_ke_icon
                    )
                )
            } else {
                holder.setText(
                    R.id.course_title, SpannableUtil.prependImage(
                        item.courseName, R.mipmap.ke_hui_fang_icon
                    )
                )
            }

            4
            ->if (item.courseType == 3) {
                holder.setText(
                    R.id.course_title, SpannableUtil.prependImage(
                        item.courseName, R.mipmap.di_mian_ke_icon
                    )
                )
            } else {
                holder.setText(
                    R.id.course_title, SpannableUtil.prependImage(
                        item.courseName, R.mipmap.wei_kai_bo
                    )
                )
            }

        }
    }
}
