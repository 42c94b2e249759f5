/*
 * Binds one saved-course row from a StarCourseItem's courseInfo: schedule line, lesson-hour label,
 * city, tag, heat count, price block, title icon, up to three teachers and an optional checkbox.
 * convert runs its steps in a fixed order, because the group and discount price branches hide the
 * plain price views that the feeType step has just set. The selectMode flag is written by
 * setSelectMode and read on every bind. It switches the checkbox column and the content's end
 * margin together. Most steps set their views both ways, since BaseQuickAdapter reuses holders
 * across items.
 */
package com.valrelia.xtjonline.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.ext.dpToPx
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.StarCourseItem
import com.valrelia.xtjonline.data.model.bean.TeacherInfo
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.NumberFormatUtils
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.widget.NoTouchRecyclerView
import app.util.HeatFormatUtil

/**
 * Rows inflate layout_collect_course_child_item, and the list passed in becomes the adapter's
 * backing data.
 */
class CollectCourseChildAdapter(data: MutableList<StarCourseItem>) :
    BaseQuickAdapter<StarCourseItem, BaseViewHolder>(R.layout.layout_collect_course_child_item, data) {
    /**
     * One flag serves all rows and is read only inside convert, so a change reaches a row only
     * when that row is bound again.
     */
    private var selectMode= false

    /**
     * When courseInfo is null, the whole binding is skipped. Otherwise it first fetches five views
     * that several branches below reuse.
     */
    override fun convert(holder: BaseViewHolder, item: StarCourseItem) {
        val courseInfo = item.courseInfo
        if (courseInfo != null) {
            val course_time = holder.getView<TextView>(R.id.course_time)
            val ll_group_price = holder.getView<LinearLayoutCompat>(R.id.ll_group_price)
            val ll_discount_price = holder.getView<LinearLayoutCompat>(R.id.ll_discount_price)
            val tv_group_buy_original_price = holder.getView<TextView>(R.id.tv_group_buy_original_price)
            val tv_discount_buy_original_price = holder.getView<TextView>(R.id.tv_discount_buy_original_price)
            // Only values 1 and 2 touch course_time. With 1, it shows "开播时间：" plus nextOpenTime
            // unless courseType is 2; with 2, it is hidden.
            when(courseInfo.showOpenTime){
                1->{
                    //展示开播时间
                    if(courseInfo.courseType==2){
                        course_time.setGone()
                    }else{
                        course_time.setVisible()
                        course_time.text = "开播时间：${courseInfo.nextOpenTime}"
                    }
                }
                2->{
                    course_time.setGone()
                }
            }

            // The 预估 prefix is added when liveStatus is 1, or when courseType is 1 or 4 and
            // nextOpenTime is a non-empty future time. The isNullOrEmpty check runs first, so
            // DateUtil never gets a null or empty value. Example: courseHour 12 gives "预估12课时" in
            // those cases and "12课时" otherwise.
            val courseHourStr = if (courseInfo.liveStatus == 1
                || ((courseInfo.courseType == 1 || courseInfo.courseType==4) && !courseInfo.nextOpenTime.isNullOrEmpty()
                        && DateUtil.isFutureTime(courseInfo.nextOpenTime))
            ) {
                "预估${courseInfo.courseHour}课时"
            } else {
                "${courseInfo.courseHour}课时"
            }
            holder.setText(R.id.course_ke_shi, courseHourStr)
            holder.setText(
                R.id.course_quan_guo, courseInfo.cityName
            )
            // 如果课程没有标签名称则设置标签不可见
            if (courseInfo.courseTag.isEmpty()) {
                // BaseViewHolder.setVisible(false) makes the tag INVISIBLE rather than GONE, so
                // its space stays in the layout.
                holder.setVisible(R.id.course_tag, false)
            } else {
                holder.setVisible(R.id.course_tag, true)
                holder.setText(R.id.course_tag, courseInfo.courseTag)
            }

            holder.setText(
                R.id.course_re_du, HeatFormatUtil.format(courseInfo.watchCount)
            )
            // Plain price block: feeType 0 or 1 shows the free label, 3 shows the price only above
            // zero, and any other value hides both. Amounts are divided by 100 before formatting,
            // so price 1990 is passed as 19.9.
            when (courseInfo.feeType) {
                0, 1 -> {
                    holder.setGone(R.id.ll_price, true)
                    holder.setVisible(R.id.tv_price_free, true)
                }
                3 -> {
                    if (courseInfo.price > 0) {
                        holder.setVisible(R.id.ll_price, true)
                        holder.setGone(R.id.tv_price_free, true)
                        holder.setText(
                            R.id.price_tv, NumberFormatUtils.formatToTwoDecimals(
                                courseInfo.price * 1.0 / 100
                            ).toString()
                        )
                    } else {
                        holder.setGone(R.id.ll_price, true)
                        holder.setGone(R.id.tv_price_free, true)
                    }
                }
                else -> {
                    holder.setGone(R.id.ll_price, true)
                    holder.setGone(R.id.tv_price_free, true)
                }
            }
            // A positive groupPrice takes precedence over discountPrice. Either branch hides the
            // plain price views again at its end, so this block must stay after the feeType step.
            if (courseInfo.groupPrice > 0) {//拼团价格
                ll_discount_price.setGone()
                ll_group_price.setVisible()
                try {
                    // The formatted amount is split at the dot into two text views. Example:
                    // groupPrice 1990 becomes 19.9; if the formatter returns "19.90", the views
                    // show "19" and ".90". With no dot, split yields one element and the
                    // fractional view is hidden.
                    val format =
                        NumberFormatUtils.formatToTwoDecimals(courseInfo.groupPrice * 1.0 / 100)
                    val split = format.split(".")
                    split.forEachIndexed { index, s ->
                        when(index){
                            0->{
                                holder.setText(R.id.tv_group_money_int,s)
                            }
                            1->{
                                holder.setText(R.id.tv_group_money_float,".${s}")
                            }
                        }
                    }
                    if(split.size==2){
                        holder.setVisible(R.id.tv_group_money_float,true)
                    }else{
                        holder.setGone(R.id.tv_group_money_float, true)
                    }
                }catch (e:Exception){

                }
                //拼团图标
                if (courseInfo.price > 0 ) {
                    // The group icon and the struck-through "原价￥" original price are set only when
                    // there is a positive regular price to compare against.
                    val iconIv = holder.getView<ImageView>(R.id.icon_group)
                    ImageUtils.loadImageResource(R.drawable.group_prize, iconIv)
                    // Assigning flags replaces every existing paint flag, anti-aliasing included,
                    // which is why isAntiAlias is set again on the next line.
                    tv_group_buy_original_price.paint.flags =Paint.STRIKE_THRU_TEXT_FLAG
                    tv_group_buy_original_price.paint.isAntiAlias = true//抗锯齿
                    tv_group_buy_original_price.setVisible()
                    // 使用格式化方法来处理 'price' 值
                    val formattedPrice =NumberFormatUtils.formatToTwoDecimals(courseInfo.price * 1.0 / 100)
                    tv_group_buy_original_price.text = "原价￥$formattedPrice"
                }else{
                    tv_group_buy_original_price.setGone()
                }
                // Hides the plain price views that the feeType step may have just shown.
                holder.setGone(R.id.ll_price, true)
                holder.setGone(R.id.tv_price_free, true)
            }  else if (courseInfo.discountPrice > 0) {//折扣价格
                // This branch is reached only when groupPrice is not positive but discountPrice
                // is. It uses the same integer and fraction split, without the group icon.
                ll_discount_price.setVisible()
                ll_group_price.setGone()
                try {
                    val format = NumberFormatUtils.formatToTwoDecimals(
                                courseInfo.discountPrice * 1.0 / 100
                            )
                    val split = format.split(".")
                    split.forEachIndexed { index, s ->
                        when(index){
                            0->{
                                holder.setText(R.id.tv_discount_money_int,s)
                            }
                            1->{
                                holder.setText(R.id.tv_discount_money_float,".${s}")
                            }
                        }
                    }
                    if(split.size==2){
                        holder.setVisible(R.id.tv_discount_money_float,true)
                    }else{
                        holder.setGone(R.id.tv_discount_money_float, true)
                    }
                }catch (e:Exception){

                }
                if (courseInfo.price > 0 ) {
                    tv_discount_buy_original_price.paint.flags =Paint.STRIKE_THRU_TEXT_FLAG
                    tv_discount_buy_original_price.paint.isAntiAlias = true//抗锯齿
                    tv_discount_buy_original_price.setVisible()
                    // 使用格式化方法来处理 'price' 值
                    val formattedPrice =NumberFormatUtils.formatToTwoDecimals(courseInfo.price * 1.0 / 100)
                    tv_discount_buy_original_price.text = "原价￥$formattedPrice"
                }else{
                    tv_discount_buy_original_price.setGone()
                }
                holder.setGone(R.id.ll_price, true)
                holder.setGone(R.id.tv_price_free, true)
            }else{
                // With neither a group nor a discount price, both special blocks are hidden and
                // the feeType result stays as set.
                ll_discount_price.setGone()
                ll_group_price.setGone()
            }

            // The title is courseName with an icon prepended by SpannableUtil. liveStatus picks
            // the icon, and for statuses 3 and 4, courseType refines it: type 4 under status 3,
            // type 3 under status 4.
            when (courseInfo.liveStatus) {
                1 -> {
                    holder.setText(
                        R.id.course_title, SpannableUtil.prependImage(
                            courseInfo.courseName, R.mipmap.zhi_bo_flag_icon
                        )
                    )
                }
                2 -> {
                    holder.setText(
                        R.id.course_title, SpannableUtil.prependImage(
                            courseInfo.courseName, R.mipmap.lu_bo_ke_icon
                        )
                    )
                }
                3 -> {
                    when (courseInfo.courseType) {
                        4 -> {
                            holder.setText(
                                R.id.course_title, SpannableUtil.prependImage(
                                    courseInfo.courseName, R.mipmap.huo_dong_ke_icon
                                )
                            )
                        }
                        else -> {
                            holder.setText(
                                R.id.course_title, SpannableUtil.prependImage(
                                    courseInfo.courseName, R.mipmap.ke_hui_fang_icon
                                )
                            )
                        }
                    }
                }
                4 -> {
                    when(courseInfo.courseType){
                        3->{
                            holder.setText(
                                R.id.course_title, SpannableUtil.prependImage(
                                    courseInfo.courseName, R.mipmap.di_mian_ke_icon
                                )
                            )
                        }
                        else->{
                            holder.setText(
                                R.id.course_title, SpannableUtil.prependImage(
                                    courseInfo.courseName, R.mipmap.wei_kai_bo
                                )
                            )
                        }

                    }
                }
            }
            // At most the first three teachers are shown. A list of 5 keeps indices 0 to 2, and a
            // list of 2 is used whole.
            val teacherInfoList = ArrayList<TeacherInfo>(courseInfo.teacherInfos)
            if (teacherInfoList.isNotEmpty()) {
                val results = ArrayList<TeacherInfo>()
                when (teacherInfoList.size) {
                    in 3..Int.MAX_VALUE -> {
                        results.addAll(teacherInfoList.subList(0, 3))
                    }
                    else -> {
                        results.addAll(teacherInfoList)
                    }
                }
                // A new adapter and a horizontal LinearLayoutManager are created on every bind,
                // replacing whatever the reused holder had.
                val teacherInfoAdapter = RvTeacherInfoAdapter(results)
                val rvTeachersInfo = holder.getView<NoTouchRecyclerView>(R.id.rv_teachers_info)
                rvTeachersInfo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                rvTeachersInfo.adapter = teacherInfoAdapter
            } else {
                // Clearing the adapter keeps a reused row from listing the previous item's
                // teachers.
                holder.getView<NoTouchRecyclerView>(R.id.rv_teachers_info).adapter = null
            }

            // Selection mode shows the checkbox column and gives the content a negative 36 dp end
            // margin. The other branch resets the margin to 0, which is needed because layout
            // params stay on the view when the holder is reused.
            if (selectMode) {
                holder.getView<View>(R.id.selected_iv_container).setVisible()

                // 获取 LinearLayout 的布局参数
                val layoutParams = holder.getView<LinearLayout>(R.id.content_container).layoutParams
                // The cast requires content_container's parent to be a LinearLayout; any other
                // parent's params throw ClassCastException here.
                val linearLayoutParams = layoutParams as LinearLayout.LayoutParams

                // 更新边距
                linearLayoutParams.marginEnd = (-36f).dpToPx()

                // 应用更新后的布局参数
                holder.getView<LinearLayout>(R.id.content_container).layoutParams = linearLayoutParams

                // item.isSelected only chooses the checkbox icon; nothing in this adapter changes
                // it.
                if(item.isSelected){
                    holder.setImageResource(R.id.selected_iv,R.mipmap.check_box_selected_blue_icon)
                }else{
                    holder.setImageResource(R.id.selected_iv,R.mipmap.check_box_unselected_grey_icon)
                }
            } else {
                holder.getView<View>(R.id.selected_iv_container).setGone()

                // 获取 LinearLayout 的布局参数
                val layoutParams = holder.getView<LinearLayout>(R.id.content_container).layoutParams
                val linearLayoutParams = layoutParams as LinearLayout.LayoutParams

                // 更新边距
                linearLayoutParams.marginEnd = 0f.dpToPx()

                // 应用更新后的布局参数
                holder.getView<LinearLayout>(R.id.content_container).layoutParams = linearLayoutParams
            }
        }
    }

    /**
     * Only stores the flag and makes no notify call, so the caller must refresh the list for
     * visible rows to change.
     */
    fun setSelectMode(mode: Boolean) {
        this.selectMode = mode
    }
}
