/*
 * Binds each draw record to one row of layout_integral_draw_record_rv_item. Type 2 picks the
 * draw_result_course icon and shows the iv_to_look_course image. Any other type picks the
 * draw_result_integral icon and hides that image. The name and the prefixed created_at time are
 * copied from the bean without formatting.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.IntegralDrawRecordContentItemBean

class IntegralDrawRecordAdapter(data: MutableList<IntegralDrawRecordContentItemBean>) :
    BaseQuickAdapter<IntegralDrawRecordContentItemBean, BaseViewHolder>(R.layout.layout_integral_draw_record_rv_item, data) {

    override fun convert(holder: BaseViewHolder, item: IntegralDrawRecordContentItemBean) {
        /**
         * 2代表课程 其他代表积分
         */
        val iv: ImageView = holder.getView(R.id.iv_draw_result_type)
        if (item.type == 2) {
            iv.setImageResource(R.mipmap.draw_result_course)
        }else{
            iv.setImageResource(R.mipmap.draw_result_integral)
        }
        holder.getView<TextView>(R.id.tv_draw_result_name).text = item.name
        holder.getView<TextView>(R.id.tv_award_time).text = "中奖时间：" + item.created_at
        val view: ImageView = holder.getView<ImageView>(R.id.iv_to_look_course)
        // Both branches set visibility explicitly, because a recycled row may still carry the
        // state from its previous item.
        when (item.type) {
            2 -> {
                setVisible(view)
            }
            else -> setGone(view)
        }
    }
}
