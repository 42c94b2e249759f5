/*
 * Binds one course search result per row: an open-time line, a course-hour label with an optional
 * estimate prefix, an unlock badge, a tag, a heat count, a pin icon, a title with a status icon in
 * front, and up to three teachers in a nested horizontal list. Most fields are driven by integer
 * codes on courseInfo, and a code outside the handled values leaves that view unchanged. The
 * teacher list gets a new RvTeacherInfoAdapter on every bind, so nested state is never carried
 * between items.
 */
package com.valrelia.xtjonline.ui.adapter

import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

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

import app.util.HeatFormatUtil

import java.util.ArrayList

/**
 * 搜索结果
 */
class MyCourseSearchAdapter(data: MutableList<Course>) : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_my_course_item, data) {

    override fun convert(holder: BaseViewHolder, item: Course) {
        //开播时间
        val startTime = holder.getView<TextView>(R.id.course_time)
        val courseInfo = item.courseInfo
        when (courseInfo.showOpenTime) {
            1 -> {//展示开播时间
                if (courseInfo.courseType == 2) {
                    setGone(startTime)
                } else {
                    setVisible(startTime)
                    val openTime = "开播时间：${courseInfo.nextOpenTime}"
                    startTime.text = openTime
                }
            }
            2 -> {
                setGone(startTime)
            }
        }

        //课时数量
        val nextOpenTime = courseInfo.nextOpenTime
        // Because && binds tighter than ||, the 预估 prefix appears when liveStatus is 1, or when
        // courseType is 1 or 4 with a non-empty nextOpenTime that DateUtil.isFutureTime reports as
        // future. The emptiness check short-circuits first, so isFutureTime never gets null or
        // empty text. Example: liveStatus 4, type 1, a future time and courseHour 12 give 预估12课时;
        // the same inputs with a past time give 12课时.
        val coureKeshi =
            if (courseInfo.liveStatus == 1 || (courseInfo.courseType == 1 || courseInfo.courseType == 4) && !(nextOpenTime == null || nextOpenTime.isEmpty()) && DateUtil.isFutureTime(
                    courseInfo.nextOpenTime
                )
            ) {
                "预估" + courseInfo.courseHour + "课时"
            } else {
                "${courseInfo.courseHour}课时"
            }
        holder.setText(R.id.course_ke_shi, coureKeshi)

        holder.setText(R.id.course_quan_guo, item.courseInfo.cityName)

        val isUnlock = item.courseInfo.isUnlock
        // Only codes 1 and 2 change the badge's background, text and color; any other code leaves
        // the badge as the reused holder had it.
        when (isUnlock) {
            1 -> {//1:全部开通，2:部分开通
                holder.setBackgroundResource(R.id.kai_tong_type_bg, R.mipmap.all_kai_tong_bg)
                holder.setText(R.id.kai_tong_type_tv, "全部开通")
                holder.setTextColor(
                    R.id.kai_tong_type_tv,
                    ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_0054FF)
                )
            }
            2 -> {
                holder.setBackgroundResource(R.id.kai_tong_type_bg, R.mipmap.bu_fen_kai_tong_bg)
                holder.setText(R.id.kai_tong_type_tv, "部分开通")
                holder.setTextColor(
                    R.id.kai_tong_type_tv,
                    ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_fa6400)
                )
            }
        }


        //标签
        val course_tag = item.courseInfo.courseTag
        if (course_tag.isEmpty()) {
            holder.setVisible(R.id.course_tag, false)
        } else {
            holder.setVisible(R.id.course_tag, true)
            holder.setText(R.id.course_tag, item.courseInfo.courseTag)
        }
        //热度
        val watch_count = item.courseInfo.watchCount
        holder.setText(R.id.course_re_du, HeatFormatUtil.format(watch_count))
        //置顶Icon
        val topAt = item.topAt
        // TextUtils.isEmpty treats null and empty alike, so the pin icon shows only when topAt has
        // text.
        if (TextUtils.isEmpty(topAt)) {
            setGone(holder.getView(R.id.zhi_ding_icon))
        } else {
            setVisible(holder.getView(R.id.zhi_ding_icon))
        }

        //title
        when (val liveStatus = item.courseInfo.liveStatus) {
            1 -> {//开播中
                holder.setText(
                    R.id.course_title,
                    SpannableUtil.prependImage(
                        item.courseInfo.courseName,
                        R.mipmap.zhi_bo_flag_icon
                    )
                )
            }
            2 -> {
                holder.setText(
                    R.id.course_title,
                    SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.lu_bo_ke_icon)
                )
            }
            3 -> {
                val course_type = item.courseInfo.courseType
                if (course_type == 4) {//活动班
                    holder.setText(
                        R.id.course_title,
                        SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.huo_dong_ke_icon)
                    )
                } else {
                    holder.setText(
                        R.id.course_title,
                        SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.ke_hui_fang_icon)
                    )
                }
            }
            4 -> {//4未开播
                val courseType = item.courseInfo.courseType
                if (courseType == 3) {
                    holder.setText(
                        R.id.course_title,
                        SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.di_mian_ke_icon)
                    )
                } else {
                    holder.setText(
                        R.id.course_title,
                        SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.wei_kai_bo)
                    )
                }
            }
        }

        //教师
        val teacherInfos = item.courseInfo.teacherInfos
        if (teacherInfos.isNotEmpty()) {
            val adapterData = ArrayList<TeacherInfo>()
            // At most three teachers are copied: a list of 5 yields its first 3, and a list of 2
            // is used whole. addAll copies the elements out of the subList view, so the nested
            // adapter holds its own list.
            if (teacherInfos.size >= 3) {
                adapterData.addAll(teacherInfos.subList(0, 3))
            } else {
                adapterData.addAll(teacherInfos)
            }
            val myFollowCourseFactoryAdapter = RvTeacherInfoAdapter(adapterData)

            val recyclerView = holder.getView<NoTouchRecyclerView>(R.id.rv_teachers_info)
            // A new layout manager and adapter are set on each bind, replacing whatever the reused
            // view held for an earlier item.
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = myFollowCourseFactoryAdapter
        } else {
            // Clearing the adapter keeps a reused row from showing the teachers of a previous
            // item.
            holder.getView<NoTouchRecyclerView>(R.id.rv_teachers_info).adapter = null
        }

    }

}
