/*
 * Binds one CourseInfo into a live-course row built on BaseQuickAdapter: it fills the hour count
 * and city, shows or hides the next-open time, picks a category label, and shows the formatted
 * watch count and title. It then fills a nested horizontal teacher list. The views are recycled,
 * so each branch that hides a view has a matching branch that shows it. The one exception is a
 * showOpenTime value outside 1 and 2, which leaves the live-time view as an earlier bind set it.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfo
import com.valrelia.xtjonline.data.model.bean.TeacherInfo
import com.valrelia.xtjonline.utils.TextFormatter
import com.valrelia.xtjonline.widget.NoTouchRecyclerView
import com.valrelia.xtjonline.widget.ScrollLinearLayoutManager
import util.StringUtil

class LiveCourseChildAdapter protected constructor() :
    BaseQuickAdapter<CourseInfo, BaseViewHolder>(0, null) {
    override fun convert(holder: BaseViewHolder, item: CourseInfo) {
        val tvLiveTime = holder.getView<TextView>(R.id.courseTvLiveTime)
        holder.setText(R.id.courseTvHour, "${item.courseHour}课时")
        holder.setText(R.id.courseTvLiveArea, item.cityName)
        // showOpenTime 1 shows the live time only when courseType is not 2, and courseType 2 hides
        // it. A value of 2 always hides it.
        when (item.showOpenTime) {
            1 -> {
                if (item.courseType !=2) {
                    tvLiveTime.setVisible()
                    tvLiveTime.text = "开播时间：${item.nextOpenTime}"
                }else{
                    tvLiveTime.setGone()
                }
            }
            2 -> {
                tvLiveTime.setGone()
            }
        }

        // Several ids share one label. For example, 1, 11 and 12 all give the same text, and 10,
        // 18 and 183 give another. Any id not listed gives an empty string.
        val sequences = when (item.categoryId) {
            1, 11, 12 -> {
                "公务员"
            }

            2 -> {
                "事业单位"
            }

            3 -> {
                "推荐课"
            }

            10, 183, 18 -> {
                "六项人员"
            }

            6 -> {
                "银行"
            }

            7, 16 -> {
                "教师"
            }

            8 -> {
                "医疗"
            }

            9 -> {
                "公安招警"
            }

            13 -> {
                "选调生"
            }

            14 -> {
                "电力招考"
            }

            15 -> {
                "蒙授课程"
            }

            184 -> {
                "书记员"
            }

            186 -> {
                "专升本"
            }

            19 -> {
                "军队文职"
            }

            20 -> {
                "遴选"
            }

            else -> ""
        }
        // The empty string from the else branch is the signal to hide the label, so an unknown
        // category shows no label rather than a blank view.
        if(sequences.isEmpty()){
            holder.setVisible(R.id.courseTvSequence, false)
        }else{
            holder.setVisible(R.id.courseTvSequence, true)
            holder.setText(R.id.courseTvSequence, sequences)
        }



        holder.setText(R.id.courseTvPerson, StringUtil.getConversionNumber(item.watchCount))
        holder.setText(R.id.tvLivingChildName, TextFormatter.formatTitle(item.courseName,R.string.purchased_title))
        val ownTeacherList = item.teacherInfos
        // Only the first three teachers are shown. For example, five teachers show indexes 0 to 2.
        // An empty list clears the adapter from an earlier bind.
        if (ownTeacherList.isNotEmpty()) {
            // The first three teachers are copied into a new ArrayList, so the nested adapter
            // holds its own list and not the subList view of item.teacherInfos.
            val result = ArrayList<TeacherInfo>()
            if (ownTeacherList.size >= 3) {
                result.addAll(ownTeacherList.subList(0, 3))
            } else {
                result.addAll(item.teacherInfos)
            }
            // Each bind builds a new RvTeacherInfoAdapter and layout manager for the nested list,
            // so the list from a recycled row is replaced rather than updated.
            val mAdapter = RvTeacherInfoAdapter(result)
            val recyclerTeacherProfile: RecyclerView = holder.getView<NoTouchRecyclerView>(R.id.courseTeacherList)
            val layoutManager =
                ScrollLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerTeacherProfile.layoutManager = layoutManager
            recyclerTeacherProfile.adapter = mAdapter
        } else {
            holder.getView<NoTouchRecyclerView>(R.id.courseTeacherList).adapter = null
        }
    }
}
