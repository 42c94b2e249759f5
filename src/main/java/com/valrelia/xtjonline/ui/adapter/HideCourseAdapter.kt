/*
 * Binds each hidden course to a course card. The card shows the open time, class-hour count,
 * region, unlock badge, tag, heat count, a status icon before the title and up to three teachers,
 * plus an underlined unhide button. Each field is driven by a code in item.courseInfo. Cases that
 * a when does not list leave the view as the recycled row had it.
 */
package com.valrelia.xtjonline.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.HideCourse
import com.valrelia.xtjonline.data.model.bean.TeacherInfo
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.widget.NoTouchRecyclerView
import app.util.HeatFormatUtil

class HideCourseAdapter: BaseQuickAdapter<HideCourse, BaseViewHolder> {
    constructor(data: MutableList<HideCourse>) : super(R.layout.layout_my_course_item, data)
    override fun convert(holder: BaseViewHolder, item: HideCourse) {
        var playBackTime = holder.getView<TextView>(R.id.course_time)
        // Value 1 shows the next open time, except for courseType 2. Value 2 hides it. Other
        // values change nothing.
        when (item.courseInfo.showOpenTime){
            1->{
                if(item.courseInfo.courseType == 2){
                    setGone(playBackTime)
                }else {
                    setVisible(playBackTime)
                    playBackTime.text = "开播时间：${item.courseInfo.nextOpenTime}"
                }
            }
            2->{
                setGone(playBackTime)
            }
        }

        //第几课时
        var title = "${item.courseInfo.courseHour}课时"
        var tagText = item.courseInfo.nextOpenTime
        // && binds tighter than ||, so liveStatus 1 alone marks the count as estimated. Otherwise,
        // courseType must be 1 or 4 and nextOpenTime must be non-empty and in the future. For
        // example, courseType 4, courseHour 12 and a future time give "预估12课时".
        if(item.courseInfo.liveStatus == 1 || (item.courseInfo.courseType == 1||item.courseInfo.courseType == 4)
            && !tagText.isNullOrEmpty() && DateUtil.isFutureTime(item.courseInfo.nextOpenTime)){
            title = "预估${item.courseInfo.courseHour}课时"
        }
        holder.setText(R.id.course_ke_shi, title)
        //地区
        holder.setText(R.id.course_quan_guo, item.courseInfo.cityName)
        //状态
        val hideBtn = holder.getView<TextView>(R.id.tv_hide_show_course)
        // The button always reads "取消隐藏" (unhide) and is made visible for every row in this list.
        setVisible(hideBtn)
        hideBtn.text = "取消隐藏"
        var paint = hideBtn.paintFlags
        paint = paint or Paint.UNDERLINE_TEXT_FLAG// 加下划线
        hideBtn.paintFlags = paint

        //状态相关
        when(item.courseInfo.isUnlock){
            1->{
                holder.setGone(R.id.kai_tong_container, false)
                holder.setBackgroundResource(R.id.kai_tong_type_bg, R.mipmap.all_kai_tong_bg)
                holder.setText(R.id.kai_tong_type_tv, "全部开通")
                holder.setTextColor(R.id.kai_tong_type_tv, ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_0054FF))
            }
            2->{
                holder.setGone(R.id.kai_tong_container, false)
                holder.setBackgroundResource(R.id.kai_tong_type_bg, R.mipmap.bu_fen_kai_tong_bg)
                holder.setText(R.id.kai_tong_type_tv, "部分开通")
                holder.setTextColor(R.id.kai_tong_type_tv, ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_fa6400))
            }
            3->{
                holder.setGone(R.id.kai_tong_container, true)
            }
        }
        val tagStr = item.courseInfo.courseTag
        // An empty tag hides the tag view instead of showing a blank one.
        if(tagStr.isEmpty()){
            holder.setVisible(R.id.course_tag, false)
        }else{
            holder.setVisible(R.id.course_tag, true)
            holder.setText(R.id.course_tag, item.courseInfo.courseTag)
        }
        // The raw watch count goes through HeatFormatUtil before it is displayed.
        holder.setText(R.id.course_re_du, HeatFormatUtil.format(item.courseInfo.watchCount))
        // liveStatus picks the icon placed before the course name. For 3 and 4, courseType chooses
        // between two icons; for example, liveStatus 4 with courseType 3 gets di_mian_ke_icon.
        when (item.courseInfo.liveStatus) {
            1 -> {
                holder.setText(R.id.course_title, SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.zhi_bo_flag_icon))
            }
            2 -> {
                holder.setText(R.id.course_title, SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.lu_bo_ke_icon))
            }
            3 -> {
                if(item.courseInfo.courseType ==4){
                    holder.setText(R.id.course_title, SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.huo_dong_ke_icon))
                }else{
                    holder.setText(R.id.course_title, SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.ke_hui_fang_icon))
                }
            }
            4 -> {
                if (item.courseInfo.courseType == 3) {
                    holder.setText(R.id.course_title, SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.di_mian_ke_icon))
                } else {
                    holder.setText(R.id.course_title, SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.wei_kai_bo))
                }
            }
        }
        val teacherList = item.courseInfo.teacherInfos
        // An empty list clears the teacher row.
        if(teacherList.isNotEmpty()){
            val targetData = mutableListOf<TeacherInfo>().apply {
                // Shows at most the first three teachers. subList(0,3) is only taken when the size
                // is at least 3, so it cannot go out of range.
                if(teacherList.size>=3){
                    addAll(teacherList.subList(0,3))
                }else{
                    addAll(teacherList)
                }
            }
            // A new adapter and layout manager are set on each bind.
            val teachersAdapter = RvTeacherInfoAdapter(targetData)
            holder.getView<NoTouchRecyclerView>(R.id.rv_teachers_info).apply {
                layoutManager = LinearLayoutManager(this@HideCourseAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = teachersAdapter
            }
        }else{
            holder.getView<NoTouchRecyclerView>(R.id.rv_teachers_info).adapter = null
        }

    }
}
