/*
 * Binds one course-coupon row: its count, expiry line and a style that depends on the coupon's
 * state. item.state picks one of three schemes: 1 is blue and dark with a "去使用" button, while 2
 * and 3 are grey with "已使用" or "已过期". Any other state changes no styling. Colours are resolved
 * through AppGlobals.application, so they do not depend on the holder's context.
 */
package com.valrelia.xtjonline.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseCouponBeanResult
import com.valrelia.xtjonline.utils.SpannableUtil

class CourseCouponAdapter(data: MutableList<CourseCouponBeanResult>) :
    BaseQuickAdapter<CourseCouponBeanResult, BaseViewHolder>(
        R.layout.layout_course_conpon_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: CourseCouponBeanResult) {
        // The count is the number followed by 张, so 3 gives "3张".
        holder.setText(R.id.item_num_tv, item.num.toString() + "张")
        // Before any space, expire_at must start with a date of at least three dash-separated
        // parts, or indexing the parts throws. A value shaped "YYYY-MM-DD hh:mm:ss" becomes
        // "YYYY年MM月DD日到期", and the time part is dropped.
        val split = item.expire_at.split(" ").toTypedArray()
        val dateParts = split[0].split("-").toTypedArray()
        val year = dateParts[0]
        val month = dateParts[1]
        val day = dateParts[2]
        holder.setText(R.id.item_time, year + "年" + month + "月" + day + "日到期")
        // Every branch sets the title icon and colour, the time, rule and online-course colours,
        // and the button's text, colour and background. A reused holder therefore carries none of
        // these from a previous state.
        when (item.state) {
            1 -> //可用
            {
                // prependImage places a state icon before the title; states 2 and 3 share
                // juan_title_bu_ke_yong.
                holder.setText(
                    R.id.item_title,
                    SpannableUtil.prependImage(item.title, R.mipmap.juan_title_ke_yong)
                )
                holder.setTextColor(
                    R.id.item_title,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_333333)
                )
                holder.setVisible(R.id.item_num_container, true)
                // Only states 1 and 3 style the count badge. State 2 leaves the badge's background
                // and text colour untouched and hides its container instead.
                holder.setBackgroundResource(R.id.item_num_iv, R.mipmap.course_coupon_ke_yong_num_bg)
                holder.setTextColor(
                    R.id.item_num_tv,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_0054FF)
                )
                holder.setTextColor(
                    R.id.item_time,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_777777)
                )
                holder.setTextColor(
                    R.id.rule_tv,
                    ContextCompat.getColor(AppGlobals.application, R.color.gray_999999)
                )
                holder.setTextColor(
                    R.id.online_course_tv,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_777777)
                )
                holder.setText(R.id.btn, "去使用")
                holder.setTextColor(
                    R.id.btn,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_0054FF)
                )
                holder.setBackgroundResource(R.id.btn, R.drawable.drawable_0054_17_stroke_bg)
            }

            2 -> //已使用
            {
                holder.setText(
                    R.id.item_title,
                    SpannableUtil.prependImage(item.title, R.mipmap.juan_title_bu_ke_yong)
                )
                holder.setTextColor(
                    R.id.item_title,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_BABABA)
                )
                // setVisible(false) makes the count container INVISIBLE, so the row keeps room for
                // it.
                holder.setVisible(R.id.item_num_container, false)
                holder.setTextColor(
                    R.id.item_time,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_BABABA)
                )
                holder.setTextColor(
                    R.id.rule_tv,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_BABABA)
                )
                holder.setTextColor(
                    R.id.online_course_tv,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_BABABA)
                )
                holder.setText(R.id.btn, "已使用")
                holder.setTextColor(
                    R.id.btn,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_BABABA)
                )
                holder.setBackgroundResource(R.id.btn, R.drawable.drawable_ba_17_stroke_bg)
            }

            3 -> //已过期
            {
                holder.setText(
                    R.id.item_title,
                    SpannableUtil.prependImage(item.title, R.mipmap.juan_title_bu_ke_yong)
                )
                holder.setTextColor(
                    R.id.item_title,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_BABABA)
                )
                // An expired coupon still shows its count, on the bu_ke_yong badge background with
                // grey text.
                holder.setVisible(R.id.item_num_container, true)
                holder.setBackgroundResource(R.id.item_num_iv, R.mipmap.course_coupon_bu_ke_yong_num_bg)
                holder.setTextColor(
                    R.id.item_num_tv,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_BABABA)
                )
                holder.setTextColor(
                    R.id.item_time,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_BABABA)
                )
                holder.setTextColor(
                    R.id.rule_tv,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_BABABA)
                )
                holder.setTextColor(
                    R.id.online_course_tv,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_BABABA)
                )
                holder.setText(R.id.btn, "已过期")
                holder.setTextColor(
                    R.id.btn,
                    ContextCompat.getColor(AppGlobals.application, R.color.color_BABABA)
                )
                holder.setBackgroundResource(R.id.btn, R.drawable.drawable_ba_17_stroke_bg)
            }

            else -> {}
        }
    }
}
