/*
 * Renders course cards in two layouts: entries with id 4115 use type 302 and all others use type
 * 301. convert first sets card margins for both types, then fills the views for the row's type.
 * Type 301 gets open time, hours, tag, heat, fee label, group or discount price, a title icon and
 * a nested list of up to three teachers. Type 302 gets a rolling teacher list plus the name and
 * hour text. Nested lists keep the adapter created on first bind and only receive new data, so a
 * recycled row reuses that adapter.
 */
package com.valrelia.xtjonline.ui.adapter

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.library.common.ext.dpToPx
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfo
import com.valrelia.xtjonline.data.model.bean.TeacherInfo
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.DeviceUtils
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.NumberFormatUtils
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.widget.AutoIntervalPollRecyclerView
import com.valrelia.xtjonline.widget.NoTouchRecyclerView
import com.valrelia.xtjonline.widget.ScrollLinearLayoutManager
import app.util.HeatFormatUtil

class RvMultiCourseItemAdapter(data: MutableList<CourseInfo>) :
    BaseMultiItemQuickAdapter<CourseInfo, BaseViewHolder>(data) {

    /**
     * Registers the layout inflated for each type number that getItemViewType returns.
     */
    init {
        addItemType(301, R.layout.layout_course_child_item)
        addItemType(302, R.layout.layout_dean_course_child_item)//院长课程
    }

    override fun convert(holder: BaseViewHolder, item: CourseInfo) {
        //根据是否是pad设备 且是平板模式 动态设置参数
        val cardView = holder.getView<CardView>(R.id.cardview_root)
        val cardLayoutParams = cardView.layoutParams as ViewGroup.MarginLayoutParams
        // Two-column margins apply only when the shared tablet flag is on and the device is
        // detected as a pad; otherwise both sides get 16dp.
        if (AppGlobals.getEventViewModel().isTablet && DeviceUtils.isPad(holder.itemView.context)) {
            // Even positions get 16dp outside and 4dp inside, odd ones the reverse, e.g. position
            // 3 gets start 4dp and end 16dp, so neighbouring cards sit 8dp apart.
            if (holder.bindingAdapterPosition % 2 == 0) {
                cardLayoutParams.marginStart = dpToPx(16f)
                cardLayoutParams.marginEnd = dpToPx(4f)
            } else {
                cardLayoutParams.marginStart = dpToPx(4f)
                cardLayoutParams.marginEnd = dpToPx(16f)
            }
            cardLayoutParams.topMargin = dpToPx(10f)
        } else {
            cardLayoutParams.marginStart = dpToPx(16f)
            cardLayoutParams.marginEnd = dpToPx(16f)
            cardLayoutParams.topMargin = dpToPx(10f)
        }
        // The params were edited in place; reassigning them makes the new margins take effect on a
        // recycled card.
        cardView.layoutParams = cardLayoutParams
        when (holder.itemViewType) {
            301 -> {
                // Visibility is set both ways on every bind because rows are recycled, and the
                // same holds for the visible and gone pairs below.
                if (item.hasAudition == 1) {
                    holder.setVisible(R.id.iv_has_audition, true)
                } else {
                    holder.setGone(R.id.iv_has_audition, true)
                }
                // 开播时间文字
                val nextOpenTimeTv = holder.getView<TextView>(R.id.course_time)
                val llGroupPrice = holder.getView<LinearLayoutCompat>(R.id.ll_group_price)
                val llDiscountPrice = holder.getView<LinearLayoutCompat>(R.id.ll_discount_price)
                val tvDiscountPrice = holder.getView<TextView>(R.id.tv_discount_buy_original_price)
                val tvGroupPrice = holder.getView<TextView>(R.id.tv_group_buy_original_price)

                when (item.showOpenTime) {
                    1 -> { // 显示开播时间
                        // With showOpenTime 1, a courseType 2 course still hides the time.
                        if (item.courseType == 2) {
                            setGone(nextOpenTimeTv)
                        } else {
                            setVisible(nextOpenTimeTv)
                            nextOpenTimeTv.text = "开播时间：${item.nextOpenTime}"

                        }
                    }
                    2 -> { // 隐藏开播时间
                        setGone(nextOpenTimeTv)
                    }
                }
                //课时
                val keShiStr = if (item.liveStatus == 1 || ((item.courseType == 1 || item.courseType == 4) && !item.nextOpenTime.isNullOrEmpty() && DateUtil.isFutureTime(
                        item.nextOpenTime
                    ))
                ) "预估" + "${item.courseHour}课时" else "${item.courseHour}课时"
                // Hours get the estimate prefix when the course is live, or when a courseType 1 or
                // 4 course has a nextOpenTime that DateUtil reports as in the future; e.g.
                // courseHour 12 while live shows 预估12课时.
                holder.setText(R.id.course_ke_shi, keShiStr)
                holder.setText(R.id.course_quan_guo, item.cityName)
                // BaseViewHolder.setVisible with false makes the tag invisible, so it keeps its
                // space, unlike the setGone calls used elsewhere.
                if (item.courseTag.isEmpty()) {
                    holder.setVisible(R.id.course_tag, false)
                } else {
                    holder.setVisible(R.id.course_tag, true)
                    holder.setText(R.id.course_tag, item.courseTag)
                }
                holder.setText(R.id.course_re_du, HeatFormatUtil.format(item.watchCount))
                // Fee types 0 and 1 show the free label. Type 3 shows the price only when it is
                // positive, dividing it by 100 first, so 1990 is formatted from 19.9. Any other
                // type hides both views.
                when (item.feeType) {
                    1 -> {
                        holder.setGone(R.id.ll_price, true)
                        holder.setVisible(R.id.tv_price_free, true)
                    }

                    0 -> {
                        holder.setGone(R.id.ll_price, true)
                        holder.setVisible(R.id.tv_price_free, true)
                    }

                    3 -> {
                        if (item.price > 0) {
                            holder.setVisible(R.id.ll_price, true)
                            holder.setGone(R.id.tv_price_free, true)
                            holder.setText(R.id.price_tv,
                                "" + NumberFormatUtils.formatToTwoDecimals(
                                    item.price * 1.0 / 100
                                )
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
                // Group price wins over discount price, and whichever is shown hides the price and
                // free label set by the fee switch, so this block must run after it.
                if (item.groupPrice > 0) {
                    setGone(llDiscountPrice)
                    setVisible(llGroupPrice)
                    try {
                        val formatStr = NumberFormatUtils.formatToTwoDecimals(
                            item.groupPrice * 1.0 / 100
                        )
                        // 拆分整数与小数部分分别显示
                        val split = formatStr.split(".")
                        // Each part of the split goes to its own view, e.g. a string like 19.90
                        // gives 19 and .90; with no dot only the integer view is set and the
                        // fraction view is hidden.
                        split.forEachIndexed { index, string ->
                            when (index) {
                                0 -> {
                                    holder.setText(R.id.tv_group_money_int, string)
                                }

                                1 -> {
                                    holder.setText(R.id.tv_group_money_float, ".$string")
                                }
                            }
                        }
                        if (split.size == 2) {
                            holder.setVisible(R.id.tv_group_money_float, true)
                        } else {
                            holder.setGone(R.id.tv_group_money_float, true)
                        }
                    } catch (e: Exception) {
                    }
                    // A positive original price is shown next to the group price with the
                    // strike-through flag OR'ed into the view's paint.
                    if (item.price > 0) {
                        val groupIcon = holder.getView<ImageView>(R.id.icon_group)
                        ImageUtils.loadImageResource(R.drawable.group_prize, groupIcon)
                        // 原价加删除线显示
                        tvGroupPrice.paint.flags = tvGroupPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvGroupPrice.paint.isAntiAlias = true
                        setVisible(tvGroupPrice)
                        val priceStr = "原价￥" + NumberFormatUtils.formatToTwoDecimals(
                            item.price * 1.0 / 100
                        )
                        tvGroupPrice.text = priceStr
                    } else {
                        setGone(tvGroupPrice)
                    }
                    holder.setGone(R.id.ll_price, true)
                    holder.setGone(R.id.tv_price_free, true)

                } else if (item.discountPrice > 0) {
                    // Mirrors the group branch using the discount views, except that no group icon
                    // is loaded here.
                    setVisible(llDiscountPrice)
                    setGone(llGroupPrice)
                    try {
                        val formatStr = NumberFormatUtils.formatToTwoDecimals(
                            item.discountPrice * 1.0 / 100
                        )
                        // 拆分整数与小数部分分别显示
                        val split = formatStr.split(".")
                        split.forEachIndexed { index, string ->
                            when (index) {
                                0 -> {
                                    holder.setText(R.id.tv_discount_money_int, string)
                                }

                                1 -> {
                                    holder.setText(R.id.tv_discount_money_float, ".$string")
                                }
                            }
                        }
                        if (split.size == 2) {
                            holder.setVisible(R.id.tv_discount_money_float, true)
                        } else {
                            holder.setGone(R.id.tv_discount_money_float, true)
                        }
                    } catch (e: Exception) {
                    }
                    if (item.price > 0) {
                        tvDiscountPrice.paint.flags = tvDiscountPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvDiscountPrice.paint.isAntiAlias = true
                        setVisible(tvDiscountPrice)
                        val priceStr =
                            "" + "原价￥" + "" + NumberFormatUtils.formatToTwoDecimals(
                                item.price * 1.0 / 100
                            )
                        tvDiscountPrice.text = priceStr
                    } else {
                        setGone(tvDiscountPrice)
                    }
                    holder.setGone(R.id.ll_price, true)
                    holder.setGone(R.id.tv_price_free, true)

                } else {
                    // With neither price set, both price blocks are hidden and the fee switch's
                    // result stays in effect.
                    setGone(llDiscountPrice)
                    setGone(llGroupPrice)
                }
                // 根据直播状态、课程类型自定义标题样式
                when (item.liveStatus) {
                    1 -> { // 直播中
                        // Each branch prepends a status icon to the course name through
                        // SpannableUtil; for liveStatus 4 and 3 the icon also depends on
                        // courseType.
                        holder.setText(
                            R.id.course_title, SpannableUtil.prependImage(item.courseName, R.mipmap.zhi_bo_flag_icon)
                        )
                    }

                    4 -> { // 未开播
                        when (item.courseType) {
                            3 -> {//地面课
                                holder.setText(
                                    R.id.course_title,
                                    SpannableUtil.prependImage(item.courseName, R.mipmap.di_mian_ke_icon)
                                )
                            }

                            else -> {
                                holder.setText(
                                    R.id.course_title, SpannableUtil.prependImage(item.courseName, R.mipmap.wei_kai_bo)
                                )
                            }
                        }

                    }

                    3 -> { // 已结束
                        when (item.courseType) {
                            4 -> {//活动课
                                holder.setText(
                                    R.id.course_title,
                                    SpannableUtil.prependImage(item.courseName, R.mipmap.huo_dong_ke_icon)
                                )
                            }

                            else -> {
                                holder.setText(
                                    R.id.course_title,
                                    SpannableUtil.prependImage(item.courseName, R.mipmap.ke_hui_fang_icon)
                                )
                            }
                        }

                    }

                    2 -> { // 回放
                        holder.setText(
                            R.id.course_title, SpannableUtil.prependImage(item.courseName, R.mipmap.lu_bo_ke_icon)
                        )
                    }
                }

                // The teacher list is hidden when empty; otherwise the first three teachers at
                // most are copied into a new list for the nested adapter.
                holder.setGone(R.id.rv_teachers_info, item.teacherInfos.isEmpty())
                if (item.teacherInfos.isNotEmpty()) {
                    val courseInfoList = mutableListOf<TeacherInfo>()
                    if (item.teacherInfos.size >= 3) {
                        courseInfoList.addAll(item.teacherInfos.subList(0, 3))
                    } else {
                        courseInfoList.addAll(item.teacherInfos)
                    }
                    val rvTeachers = holder.getView<NoTouchRecyclerView>(R.id.rv_teachers_info)
                    // The horizontal layout manager and adapter are created once per view; later
                    // binds hand the new list to updateTeachers instead of replacing the adapter.
                    if (rvTeachers.adapter == null) {
                        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        rvTeachers.layoutManager = manager
                        val adapter = RvTeacherInfoAdapter(courseInfoList)
                        rvTeachers.adapter = adapter
                    } else {
                        val adapter = rvTeachers.adapter
                        if (adapter is RvTeacherInfoAdapter) {
                            adapter.updateTeachers(courseInfoList)
                        }
                    }
                }
            }

            302 -> {
                // 讲师轮播
                if (item.teacherInfos.size > 7) {
                    val autoRecyclerView =
                        holder.getView<AutoIntervalPollRecyclerView>(R.id.rv_teachers_info)
                    // More than seven teachers are needed, and only the first eight are shown,
                    // e.g. ten teachers roll through teachers 0 to 7; with seven or fewer the list
                    // is not touched.
                    val newDataList = item.teacherInfos.subList(0, 8)
                    val currentAdapter = autoRecyclerView.adapter
                    // Polling starts only when the adapter is first attached; later binds only
                    // swap data through updateData.
                    if (currentAdapter == null) {
                        val adapter = RollingTeacherInfoAdapter(context, newDataList)
                        autoRecyclerView.layoutManager =
                            ScrollLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        autoRecyclerView.adapter = adapter
                        autoRecyclerView.startPolling()
                        // 设置点击监听，按整个条目点击处理
                        adapter.onRvItemClickListener = object : RollingTeacherInfoAdapter.TeacherItemClickListener {
                            override fun onItemClick(position: Int) {
                                // A tap on any teacher counts as a click on the whole course row
                                // and uses the holder's current position, not the teacher's.
                                setOnItemClick(holder.itemView, holder.bindingAdapterPosition)
                            }
                        }
                    } else if (currentAdapter is RollingTeacherInfoAdapter) {
                        currentAdapter.updateData(newDataList)
                    }
                }
                val icon_group = holder.getView<ImageView>(R.id.icon_group)
                ImageUtils.loadImageResource(R.drawable.group_prize, icon_group)
                holder.getView<TextView>(R.id.tv_course_name).text = item.courseName
                // The schedule text is fixed; only the hour count comes from the item.
                holder.getView<TextView>(R.id.tv_open_class_time_class_nums).text =
                    "每晚19:30-22:00直播 ${item.courseHour}课时"
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only id 4115 selects type 302; every other entry, whatever its id, uses 301.
        return if (data[position].id == 4115) return 302 else 301
    }
}
