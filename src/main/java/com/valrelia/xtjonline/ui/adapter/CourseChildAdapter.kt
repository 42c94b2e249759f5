/*
 * Binds CourseInfo items to live-course rows. Each row shows the opening time, course hours, city,
 * an optional tag, a heat count, a price for some fee types, the course name with a status icon in
 * front, and up to three circular teacher avatars. All the work happens in convert, which fills
 * every view from the item alone, so rows can be bound in any order. Most sections set visibility
 * in every branch, so a reused holder drops the previous item's state.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.HeatFormatUtil
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfo
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.utils.PriceFormatter

class CourseChildAdapter(data: MutableList<CourseInfo>) :
    BaseQuickAdapter<CourseInfo, BaseViewHolder>(
        R.layout.item_live_course_child, data
    ) {

    override fun convert(holder: BaseViewHolder, item: CourseInfo) {
        holder.setText(R.id.tv_openingTime, "开播时间：" + item.firstOpenTime)
        holder.setText(R.id.tv_courseHour, "${item.courseHour}课时")
        holder.setText(R.id.tv_cityName, item.cityName)
        // An empty tag hides the tag view rather than showing a blank label.
        if (item.courseTag.isEmpty()) {
            holder.setVisible(R.id.tv_courseTag, false)
        } else {
            holder.setVisible(R.id.tv_courseTag, true)
            holder.setText(R.id.tv_courseTag, item.courseTag)
        }
        // When the formatted heat comes out exactly as "0热度", a fixed "1000热度" is shown instead,
        // and any other formatted value is shown as it is. For those other values the formatter
        // runs a second time on the same count.
        if (HeatFormatUtil.format(item.watchCount) == "0热度") {
            holder.setText(R.id.tv_watchCount, "1000热度")
        } else {
            holder.setText(R.id.tv_watchCount, HeatFormatUtil.format(item.watchCount))
        }
        // The price shows only when feeType is 3 and price is above zero. Every other combination
        // hides it.
        if (item.feeType == 3) {
            if (item.price > 0) {
                holder.setVisible(R.id.tv_price, true)
                // price is divided by 100 as a Double before formatting. For example, 1990 becomes
                // 19.9, and PriceFormatter then produces the text that follows the yuan sign.
                holder.setText(R.id.tv_price, "￥" + PriceFormatter.format(item.price * 1.0 / 100))
            } else {
                holder.setVisible(R.id.tv_price, false)
            }
        } else {
            holder.setVisible(R.id.tv_price, false)
        }
        // liveStatus picks the icon that SpannableUtil.prependImage puts before the course name,
        // and for statuses 3 and 4 courseType chooses between two icons. A status outside 1 to 4
        // matches no branch, so the name view is not set in this call.
        when (item.liveStatus) {
            1 -> {
                holder.setText(
                    R.id.tv_courseName,
                    SpannableUtil.prependImage(item.courseName, R.mipmap.dk_ic_living)
                )
            }
            2 -> {
                holder.setText(
                    R.id.tv_courseName,
                    SpannableUtil.prependImage(item.courseName, R.mipmap.dk_ic_next)
                )
            }
            3 -> {
                // Status 3 with courseType 4 uses the watch-back icon, and any other type uses the
                // look-back icon.
                if (item.courseType == 4) {
                    holder.setText(
                        R.id.tv_courseName,
                        SpannableUtil.prependImage(item.courseName, R.mipmap.dk_ic_watch_back)
                    )
                } else {
                    holder.setText(
                        R.id.tv_courseName,
                        SpannableUtil.prependImage(item.courseName, R.mipmap.dk_ic_look_back)
                    )
                }
            }
            4 -> {
                // Status 4 with courseType 3 uses the live-over icon, and any other type uses the
                // class-over icon.
                if (item.courseType == 3) {
                    holder.setText(
                        R.id.tv_courseName,
                        SpannableUtil.prependImage(item.courseName, R.mipmap.dk_ic_live_over)
                    )
                } else {
                    holder.setText(
                        R.id.tv_courseName,
                        SpannableUtil.prependImage(item.courseName, R.mipmap.dk_ic_class_over)
                    )
                }
            }
        }
        // More than three teachers still shows only the first three avatars and keeps
        // ivTeacherMore hidden, so this branch draws the same as the size-3 branch. For example,
        // five teachers show entries 0, 1 and 2.
        if (item.teacherInfos.size > 3) {
            holder.setVisible(R.id.ivTeacher1, true)
            holder.setVisible(R.id.ivTeacher2, true)
            holder.setVisible(R.id.ivTeacher3, true)
            holder.setVisible(R.id.ivTeacherMore, false)
            val imgView1 = holder.getView<ImageView>(R.id.ivTeacher1)
            // Each avatar is cropped to a circle by Coil's CircleCropTransformation before it is
            // displayed.
            imgView1.load(item.teacherInfos[0].avatar) {
                transformations(CircleCropTransformation())
            }
            val imgView2 = holder.getView<ImageView>(R.id.ivTeacher2)
            imgView2.load(item.teacherInfos[1].avatar) {
                transformations(CircleCropTransformation())
            }
            val imgView3 = holder.getView<ImageView>(R.id.ivTeacher3)
            imgView3.load(item.teacherInfos[2].avatar) {
                transformations(CircleCropTransformation())
            }
        } else if (item.teacherInfos.size == 3) {
            holder.setVisible(R.id.ivTeacher1, true)
            holder.setVisible(R.id.ivTeacher2, true)
            holder.setVisible(R.id.ivTeacher3, true)
            holder.setVisible(R.id.ivTeacherMore, false)
            val imgView1 = holder.getView<ImageView>(R.id.ivTeacher1)
            imgView1.load(item.teacherInfos[0].avatar) {
                transformations(CircleCropTransformation())
            }
            val imgView2 = holder.getView<ImageView>(R.id.ivTeacher2)
            imgView2.load(item.teacherInfos[1].avatar) {
                transformations(CircleCropTransformation())
            }
            val imgView3 = holder.getView<ImageView>(R.id.ivTeacher3)
            imgView3.load(item.teacherInfos[2].avatar) {
                transformations(CircleCropTransformation())
            }
        } else if (item.teacherInfos.size == 2) {
            // With two teachers the third slot is hidden, but its ImageView is not cleared, so any
            // earlier image stays in it while hidden.
            holder.setVisible(R.id.ivTeacher1, true)
            holder.setVisible(R.id.ivTeacher2, true)
            holder.setVisible(R.id.ivTeacher3, false)
            holder.setVisible(R.id.ivTeacherMore, false)
            val imgView1 = holder.getView<ImageView>(R.id.ivTeacher1)
            imgView1.load(item.teacherInfos[0].avatar) {
                transformations(CircleCropTransformation())
            }
            val imgView2 = holder.getView<ImageView>(R.id.ivTeacher2)
            imgView2.load(item.teacherInfos[1].avatar) {
                transformations(CircleCropTransformation())
            }
        } else if (item.teacherInfos.size == 1) {
            holder.setVisible(R.id.ivTeacher1, true)
            holder.setVisible(R.id.ivTeacher2, false)
            holder.setVisible(R.id.ivTeacher3, false)
            holder.setVisible(R.id.ivTeacherMore, false)
            val imgView1 = holder.getView<ImageView>(R.id.ivTeacher1)
            imgView1.load(item.teacherInfos[0].avatar) {
                transformations(CircleCropTransformation())
            }
        } else {
            // With no teachers every avatar slot is hidden. ivTeacherMore is hidden in every
            // branch of this chain.
            holder.setVisible(R.id.ivTeacher1, false)
            holder.setVisible(R.id.ivTeacher2, false)
            holder.setVisible(R.id.ivTeacher3, false)
            holder.setVisible(R.id.ivTeacherMore, false)
        }

    }

}
