/*
 * Binds each Course into a my-course row: start time, lesson-hour count, city, an unlock badge, an
 * optional tag, a heat figure, a pin marker, a course name with a leading status icon, and up to
 * three circular teacher avatars. BaseQuickAdapter calls convert for each bound row. Every value
 * comes from item.courseInfo except the pin flag, which is read from item.topAt. getItemViewType
 * reads the same topAt field, so pinned and unpinned items get different view types, while the
 * constructor supplies one layout.
 */
package com.valrelia.xtjonline.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.imageLoader
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.appContext
import com.library.common.ext.setGone
import com.library.common.ext.setGoneAll
import com.library.common.ext.setVisible
import com.library.common.ext.setVisibleAll
import app.util.HeatFormatUtil
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Course
import com.valrelia.xtjonline.utils.SpannableUtil

class MyCourseAdapter(data: MutableList<Course>) :
    BaseQuickAdapter<Course, BaseViewHolder>( R.layout.adapter_my_course_lay,data) {
    override fun convert(holder: BaseViewHolder, item: Course) {
        holder.setText(R.id.courseStudy,"开播时间：${item.courseInfo.firstOpenTime}")
        holder.setText(R.id.courseHour,"${item.courseInfo.courseHour}课时")
        holder.setText(R.id.city,item.courseInfo.cityName)
        // isUnlock picks the badge. Values 1 and 2 keep part_show shown, since setGone gets false,
        // and each sets its own background, label and text colour. Value 3 is the only one that
        // passes true and hides part_show.
        when(item.courseInfo.isUnlock){
            1 -> {
                //全部开通
                holder.setGone(R.id.part_show,false)
                holder.setBackgroundResource(R.id.unlock_bg,R.mipmap.button_bg_unlock)
                holder.setText(R.id.unlock_tv,"全部开通")
                holder.setTextColor(R.id.unlock_tv,ContextCompat.getColor(appContext,R.color.context_color_one))
            }
            2 -> {
                //部分开通
                holder.setGone(R.id.part_show,false)
                holder.setBackgroundResource(R.id.unlock_bg,R.mipmap.button_bg_part_unlock)
                holder.setText(R.id.unlock_tv,"部分开通")
                holder.setTextColor(R.id.unlock_tv,ContextCompat.getColor(appContext,R.color.course_unlock))
            }
            3 -> {
                holder.setGone(R.id.part_show,true)
            }
        }

        // tag_tv is shown only for a non-empty courseTag, and its text is written only in that
        // case.
        if (item.courseInfo.courseTag.isEmpty()) {
            holder.setVisible(R.id.tag_tv,false)
        } else {
            holder.setVisible(R.id.tag_tv,true)
            holder.setText(R.id.tag_tv,item.courseInfo.courseTag)
        }
        // The test compares the formatted string, not the raw count. Whenever HeatFormatUtil
        // renders the count as "0热度", the row shows the fixed "1000热度" instead. Any other result
        // is shown as formatted, and the else branch calls the formatter a second time to get that
        // text.
        if (HeatFormatUtil.format(item.courseInfo.watchCount).equals("0热度")) {
            holder.setText(R.id.heat,"1000热度")
        } else {
            holder.setText(R.id.heat,HeatFormatUtil.format(item.courseInfo.watchCount))
        }
        // A non-empty topAt marks the course as pinned and shows top_tv. TextUtils.isEmpty treats
        // null as empty as well.
        if (TextUtils.isEmpty(item.topAt)){
            setGoneAll(holder.getView(R.id.top_tv))
        } else {
            setVisibleAll(holder.getView(R.id.top_tv))
        }
        // liveStatus picks the image that SpannableUtil.prependImage puts before the course name.
        // 1 gives state_no_start and 2 gives ic_livesty. 3 gives view_result for courseType 4 and
        // view_video otherwise. 4 gives search_study for courseType 3 and culture_course
        // otherwise. For example, liveStatus 3 with courseType 2 ends in view_video.
        when(item.courseInfo.liveStatus){
            1 ->{
                holder.setText(
                    R.id.course_name_tv,
                    SpannableUtil.prependImage(
                        item.courseInfo.courseName,
                        R.mipmap.state_no_start
                    )
                )
            }
            2 ->{
                holder.setText(
                    R.id.course_name_tv,
                    SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.ic_livesty)
                )

            }
            3 ->{
                if (item.courseInfo.courseType == 4){
                    holder.setText(
                        R.id.course_name_tv,
                        SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.view_result)
                    )
                } else {
                    holder.setText(
                        R.id.course_name_tv,
                        SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.view_video)
                    )

                }
            }
            4 ->{
                if (item.courseInfo.courseType == 3){
                    holder.setText(
                        R.id.course_name_tv,
                        SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.search_study)
                    )
                } else {
                    holder.setText(
                        R.id.course_name_tv,
                        SpannableUtil.prependImage(item.courseInfo.courseName, R.mipmap.culture_course)
                    )

                }
            }
        }

        // The avatar slots follow the teacher count. More than three and exactly three both fill
        // teacher1 to teacher3 from the first three entries, so any further teachers are not
        // shown. Two fill teacher1 and teacher2 and hide teacher3. One fills teacher1 only, and an
        // empty list hides all three. Every branch hides teacher_more.
        if (item.courseInfo.teacherInfos.size > 3){
            holder.setVisible(R.id.teacher1,true)
            holder.setVisible(R.id.teacher2,true)
            holder.setVisible(R.id.teacher3,true)
            holder.setVisible(R.id.teacher_more,false)
            // Each avatar is loaded through the ImageLoader of its view's context and cropped to a
            // circle by CircleCropTransformation.
            var image1 = holder.getView<ImageView>(R.id.teacher1)
            val imageLoader = image1.context.imageLoader
            image1.load(item.courseInfo.teacherInfos[0].avatar, imageLoader) {
                transformations(CircleCropTransformation())
            }
            var image2 = holder.getView<ImageView>(R.id.teacher2)
            val imageLoader2 = image2.context.imageLoader
            image2.load(item.courseInfo.teacherInfos[1].avatar, imageLoader2) {
                transformations(CircleCropTransformation())
            }
            var image3 = holder.getView<ImageView>(R.id.teacher3)
            val imageLoader3 = image3.context.imageLoader
            image3.load(item.courseInfo.teacherInfos[2].avatar, imageLoader3) {
                transformations(CircleCropTransformation())
            }
        } else if (item.courseInfo.teacherInfos.size == 3){
            holder.setVisible(R.id.teacher1,true)
            holder.setVisible(R.id.teacher2,true)
            holder.setVisible(R.id.teacher3,true)
            holder.setVisible(R.id.teacher_more,false)
            var image1 = holder.getView<ImageView>(R.id.teacher1)
            val imageLoader = image1.context.imageLoader
            image1.load(item.courseInfo.teacherInfos[0].avatar, imageLoader) {
                transformations(CircleCropTransformation())
            }
            var image2 = holder.getView<ImageView>(R.id.teacher2)
            val imageLoader2 = image2.context.imageLoader
            image2.load(item.courseInfo.teacherInfos[1].avatar, imageLoader2) {
                transformations(CircleCropTransformation())
            }
            var image3 = holder.getView<ImageView>(R.id.teacher3)
            val imageLoader3 = image3.context.imageLoader
            image3.load(item.courseInfo.teacherInfos[2].avatar, imageLoader3) {
                transformations(CircleCropTransformation())
            }
        } else if (item.courseInfo.teacherInfos.size == 2){
            holder.setVisible(R.id.teacher1,true)
            holder.setVisible(R.id.teacher2,true)
            holder.setVisible(R.id.teacher3,false)
            holder.setVisible(R.id.teacher_more,false)
            var image1 = holder.getView<ImageView>(R.id.teacher1)
            val imageLoader = image1.context.imageLoader
            image1.load(item.courseInfo.teacherInfos[0].avatar, imageLoader) {
                transformations(CircleCropTransformation())
            }
            var image2 = holder.getView<ImageView>(R.id.teacher2)
            val imageLoader2 = image2.context.imageLoader
            image2.load(item.courseInfo.teacherInfos[1].avatar, imageLoader2) {
                transformations(CircleCropTransformation())
            }
        } else if (item.courseInfo.teacherInfos.size == 1){
            holder.setVisible(R.id.teacher1,true)
            holder.setVisible(R.id.teacher2,false)
            holder.setVisible(R.id.teacher3,false)
            holder.setVisible(R.id.teacher_more,false)
            var image1 = holder.getView<ImageView>(R.id.teacher1)
            val imageLoader = image1.context.imageLoader
            image1.load(item.courseInfo.teacherInfos[0].avatar, imageLoader) {
                transformations(CircleCropTransformation())
            }
        } else {
            holder.setVisible(R.id.teacher1,false)
            holder.setVisible(R.id.teacher2,false)
            holder.setVisible(R.id.teacher3,false)
            holder.setVisible(R.id.teacher_more,false)
        }
    }

    /**
     * Items with a non-empty topAt get type 100 and all others get 101. data is indexed directly
     * by position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].topAt.isEmpty()) {
            101
        } else {
            100
        }
    }
}
