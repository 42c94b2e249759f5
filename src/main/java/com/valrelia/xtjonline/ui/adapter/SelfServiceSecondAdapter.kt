/*
 * Renders one tracking event per row for the nested history list. Styling depends on the row's
 * position, not on the item. The row at position 0 gets darker text colors and a distinct circle
 * drawable, and phone numbers in its text are highlighted through SpannableUtil. Other rows get
 * lighter colors and plain text. The connecting line is hidden only on the last position.
 */
package com.valrelia.xtjonline.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.StatusExpressQueryResultData
import com.valrelia.xtjonline.utils.SpannableUtil

class SelfServiceSecondAdapter(data: MutableList<StatusExpressQueryResultData>) :
    BaseQuickAdapter<StatusExpressQueryResultData, BaseViewHolder>(
        R.layout.layout_self_service_second_item,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: StatusExpressQueryResultData) {

        // Only the first row has its mobile numbers extracted and highlighted as spans; every
        // other row sets item.context as plain text.
        if (holder.bindingAdapterPosition == 0) {
            //提取手机号
            val mobileNumbers = SpannableUtil.extractMobileNumbers(item.context)
            holder.setText(
                R.id.item_status_content, SpannableUtil.buildMobileHighlight(
                    item.context,
                    mobileNumbers
                )
            )

            //首条数据
            holder.setTextColor(
                R.id.item_status_tv,
                ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_333333)
            )
            holder.setTextColor(
                R.id.item_status_time,
                ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_2E2E2E)
            )
            holder.setTextColor(
                R.id.item_status_content,
                ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_2E2E2E)
            )
            // The two circle drawables mark the first event apart from the rest of the timeline;
            // both branches set one of them, so recycled holders never keep the wrong marker.
            holder.setBackgroundResource(R.id.circle_view, R.drawable.drawable_00_circle_bg)

        } else {

            holder.setText(R.id.item_status_content, item.context)
            //其他的
            holder.setTextColor(
                R.id.item_status_tv,
                ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_777777)
            )
            holder.setTextColor(
                R.id.item_status_time,
                ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_808080)
            )
            holder.setTextColor(
                R.id.item_status_content,
                ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_808080)
            )
            holder.setBackgroundResource(R.id.circle_view, R.drawable.drawable_99_circle_bg)
        }
        // For example, with 3 events, positions 0 and 1 show the line and position 2 hides it;
        // with a single event, position 0 is both highlighted and without a line.
        val bindingAdapterPosition = holder.bindingAdapterPosition
        if (bindingAdapterPosition == data.size - 1) {
            holder.setVisible(R.id.line, false)
        } else {
            holder.setVisible(R.id.line, true)
        }
        //字
        holder.setText(R.id.item_status_tv, item.status)
        //时间
        holder.setText(R.id.item_status_time, item.time)
    }
}
