/*
 * Binds each Course into the my-course item layout through BaseQuickAdapter's convert. It sets the
 * opening time, the lesson-hour label, city, a hide-course link, an unlock badge, a tag, the heat
 * count, a pin icon and a title with a leading icon. It also fills a nested horizontal list of
 * teachers, showing at most three. getItemViewType tells pinned rows (non-empty topAt) apart from
 * normal ones, but convert binds both in the same way.
 */
package com.valrelia.xtjonline.ui.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.HeatFormatUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Course
import com.valrelia.xtjonline.data.model.bean.TeacherInfo
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.widget.NoTouchRecyclerView

class RvStudyingCourseAdapter(data: MutableList<Course>) : BaseQuickAdapter<Course, BaseViewHolder>(
    R.layout.layout_my_course_item,data) {
    companion object {
        const val TYPE_TOP = 100
        const val TYPE_NORMAL = 101
    }
    override fun convert(holder: BaseViewHolder, item: Course) {
        val view = holder.getView<TextView>(R.id.course_time)
        val courseInfo = item.courseInfo
        // showOpenTime 1 shows the opening time unless courseType is 2, and 2 hides it. Any other
        // value leaves the view as the recycled row had it.
        when (courseInfo.showOpenTime) {
            1 -> {
                if (courseInfo.courseType == 2) {
                    view.setGone()
                } else {
                    view.setVisible()
                    view.text = "开播时间：" + courseInfo.nextOpenTime
                }
            }
            2 -> view.setGone()
        }
        val nextOpenTime = courseInfo.nextOpenTime
                    // && binds tighter than ||, so liveStatus 1 alone gives the estimate prefix.
                    // Otherwise the prefix needs courseType 1 or 4 and a non-empty nextOpenTime
                    // that DateUtil treats as future. For example, liveStatus 2, courseType 1, a
                    // future time and courseHour 12 give "预估12课时", while the same values with
                    // courseType 3 give "12课时".
                    val courseHour: String = if (((courseInfo.liveStatus == 1) || (courseInfo.courseType == 1 || courseInfo.courseType == 4) &&
                                !nextOpenTime.isNullOrEmpty() && DateUtil.isFutureTime(courseInfo.nextOpenTime))
                    ) "预估${courseInfo.courseHour}课时" else "${courseInfo.courseHour}课时"
                    holder.setText(R.id.course_ke_shi, courseHour)



        holder.setText(R.id.course_quan_guo, item.courseInfo.cityName)
        val hideCourseTv = holder.getView<TextView>(R.id.tv_hide_show_course)
        hideCourseTv.setVisible()
        hideCourseTv.text = "隐藏课程"
        // OR-ing the underline flag is idempotent, so binding the same row again does not change
        // it.
        hideCourseTv.paintFlags = hideCourseTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // 1 shows the full-unlock badge in blue, 2 the partial one in orange, and 3 hides the
        // whole container. setGone(id, false) means the container is shown.
        when (item.courseInfo.isUnlock) {
            1 -> {
                holder.setGone(R.id.kai_tong_container, false)
                holder.setBackgroundResource(R.id.kai_tong_type_bg, R.mipmap.all_kai_tong_bg)
                holder.setText(R.id.kai_tong_type_tv, "全部开通")
                holder.setTextColor(
                    R.id.kai_tong_type_tv,
                    ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_0054FF)
                )
            }
            2 -> {
                holder.setGone(R.id.kai_tong_container, false)
                holder.setBackgroundResource(R.id.kai_tong_type_bg, R.mipmap.bu_fen_kai_tong_bg)
                holder.setText(R.id.kai_tong_type_tv, "部分开通")
                holder.setTextColor(
                    R.id.kai_tong_type_tv,
                    ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_fa6400)
                )
            }
            3 -> holder.setGone(R.id.kai_tong_container, true)
        }
        if (item.courseInfo.courseTag.isEmpty()) {
            holder.setVisible(R.id.course_tag, false)
        } else {
            holder.setVisible(R.id.course_tag, true)
            holder.setText(R.id.course_tag, item.courseInfo.courseTag)
        }
        holder.setText(R.id.course_re_du, HeatFormatUtil.format(item.courseInfo.watchCount))
        // Uses the same empty-topAt test as getItemViewType, so the pin icon matches the row type.
        if (TextUtils.isEmpty(item.topAt)) {
            holder.getView<View>(R.id.zhi_ding_icon).setGone()
        } else {
            holder.getView<View>(R.id.zhi_ding_icon).setVisible()
        }
        // The icon before the title is chosen by liveStatus. Statuses 3 and 4 are split further by
        // courseType: type 4 under status 3 and type 3 under status 4 get their own icons.
        when (item.courseInfo.liveStatus) {
            1 -> holder.setText(
                R.id.course_title,
                SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.zhi_bo_flag_icon)
            )

            2 -> holder.setText(
                R.id.course_title,
                SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.lu_bo_ke_icon)
            )

            3 -> {        if (item.courseInfo.courseType == 4) {
                holder.setText(
                    R.id.course_title,
                    SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.huo_dong_ke_icon)
                )
            } else {
                holder.setText(R.id.course_title,SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.ke_hui_fang_icon))
            }
            }

            4 -> {
                if (item.courseInfo.courseType == 3) {
                    holder.setText(R.id.course_title,SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.di_mian_ke_icon))
                } else {
                    holder.setText(R.id.course_title,SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.wei_kai_bo))
                }
            }
        }

        val teacherBeans = item.courseInfo.teacherInfos
        // With no teachers the nested list is cleared.
        if (teacherBeans.isNotEmpty()) {
            val mData: MutableList<TeacherInfo> = ArrayList()
            // Only the first three teachers are kept; five teachers would show the first three.
            if (teacherBeans.size >= 3) {
                mData.addAll(teacherBeans.subList(0, 3))
            } else {
                mData.addAll(teacherBeans)
            }
            // A new adapter and layout manager are made on each bind instead of passing the list
            // to updateTeachers.
            val teacherInfoAdapter = RvTeacherInfoAdapter(mData)
            holder.getView<NoTouchRecyclerView>(R.id.rv_teachers_info).apply {
                layoutManager = LinearLayoutManager(this@RvStudyingCourseAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = teacherInfoAdapter
            }
        } else {
            holder.getView<NoTouchRecyclerView>(R.id.rv_teachers_info).adapter = null
        }
    }
    /**
     * data is the adapter's own list, so position indexes the same Course that convert receives.
     */
    override fun getItemViewType(position: Int): Int {
        //根据业务进行判断
        return if(data[position].topAt.isEmpty()) TYPE_NORMAL else TYPE_TOP
    }
}
