/*
 * Binds sign-in tasks into layout_sign_in_task_item rows, one task per row. The task id picks the
 * layout. Id 6 shows the underlined invite link and invite title in place of tv_title. Id 1 builds
 * a styled watch-time title, and every other id shows a completed/maximum counter. Both title
 * paths use only the text before the first "[value]" in detail, set the points, and set the action
 * button by comparing user_completion with maximum_completion. The last row hides its divider.
 */
package com.valrelia.xtjonline.ui.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.SignInTaskBeanResult

class SignInTasksAdapter(data: MutableList<SignInTaskBeanResult>) :
    BaseQuickAdapter<SignInTaskBeanResult, BaseViewHolder>(
        R.layout.layout_sign_in_task_item, data
    ) {

    override fun convert(holder: BaseViewHolder, item: SignInTaskBeanResult) {
        val tv_to_complete = holder.getView<TextView>(R.id.tv_to_complete)
        val detail = item.detail
        // split always returns at least one element, so split[0] is the whole detail when it has
        // no "[value]" marker.
        val split = detail.split("[value]")
        if (item.id == 6) {
            var invite_friends = holder.getView<TextView>(R.id.invite_friends)
            // ORing keeps the paint's existing flags and adds the underline.
            invite_friends.paint.flags = invite_friends.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            //带下划线
            holder.setGone(R.id.invite_friends, false)
            holder.setGone(R.id.tv_title, true)
            holder.setVisible(R.id.ll_invite_title, true)
        }else{
            holder.setGone(R.id.invite_friends, true)
            holder.setGone(R.id.tv_title, false)
            // BaseViewHolder.setVisible(false) makes a view invisible but it still takes its
            // space, while setGone(true) removes it from the layout.
            holder.setVisible(R.id.ll_invite_title, false)
        }
        // The span offsets follow the length of s1. For a 4-character s1 and
        // user_value 25 the text has 15 characters: 5..10 is "(今日已看", 10..12 is "25" and 12..15 is
        // "分钟)".
        if (item.id == 1) {
            holder.setVisible(R.id.today_look_time_container, false)
            val s1 = split[0]
            val user_value = item.user_value
            val lookTimeText = s1+ " (今日已看"+user_value+"分钟)"
            val span = SpannableString(lookTimeText)
            // The +1 skips the space after s1, so valueStart points at the opening parenthesis.
            // valueMid adds the five characters of "(今日已看" to reach the first digit of user_value.
            val valueStart = s1.length + 1
            val valueMid = valueStart + 5
            // The 17dp size covers everything from the parenthesis to the end, so s1 keeps the
            // view's own text size.
            span.setSpan(
                AbsoluteSizeSpan(17,true),valueStart,
                span.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            span.setSpan(
                ForegroundColorSpan(AppGlobals.getApplication().getColor(R.color.color_333333)),
                valueStart,
                valueMid,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(
                TypefaceSpan("default"),
                valueStart,
                valueMid,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // span.length - 3 is where the fixed three-character suffix "分钟)" starts, so this
            // colour covers only the digits of user_value, however many there are.
            span.setSpan(
                ForegroundColorSpan(AppGlobals.getApplication().getColor(R.color.color_FBB11B)),
                valueMid,
                span.length - 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(
                TypefaceSpan("default"),
                valueMid,
                span.length - 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(
                ForegroundColorSpan(AppGlobals.getApplication().getColor(R.color.color_333333)),
                span.length - 3,
                span.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(
                TypefaceSpan("default"),
                span.length - 3,
                span.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.tv_title, span)
            holder.setText(R.id.look_type_type,"每看课"+item.target_value+"分钟")
            holder.setText(R.id.add_num,"+"+item.points)
            // A task counts as done once user_completion reaches maximum_completion. Each branch
            // sets both the background and the label, so a recycled row never keeps the other
            // state.
            if(item.user_completion >= item.maximum_completion){
                tv_to_complete.setBackgroundResource(R.drawable.drawable_sign_in_done_bg)
                tv_to_complete.setText("已完成")
            }else{
                tv_to_complete.setBackgroundResource(R.drawable.drawable_sign_in_bg)
                tv_to_complete.setText("去完成")
            }
        } else {
            holder.setVisible(R.id.today_look_time_container, false)
            val s1 = split[0]
            val user_completion = item.user_completion
            val maximum_completion = item.maximum_completion
            // For user_completion 1 and maximum_completion 3 the title reads s1 followed by
            // "(1/3)".
            holder.setText(
                R.id.tv_title, s1 + "(" + user_completion + "/" + maximum_completion + ")"
            )
            holder.setText(R.id.look_type_type, item.description)
            holder.setText(R.id.add_num, "+" + item.points)
            if(item.user_completion >= item.maximum_completion){
                tv_to_complete.setBackgroundResource(R.drawable.drawable_sign_in_done_bg)
                tv_to_complete.setText("已完成")
            }else{
                tv_to_complete.setBackgroundResource(R.drawable.drawable_sign_in_bg)
                tv_to_complete.setText("去完成")
            }
        }
        // bindingAdapterPosition is this row's position in the adapter, so only the row holding
        // the last item hides its divider. Setting the divider in both branches restores it on
        // recycled rows.
        if(holder.bindingAdapterPosition == data.size - 1){
            holder.setVisible(R.id.line,false)
        }else{
            holder.setVisible(R.id.line,true)
        }
    }
}
