/*
 * Binds a logistics timeline row by row. Each row copies its when and what texts, and its position
 * decides the overlay and the connecting line. The status string is matched against keywords in a
 * fixed order, and the first hit picks both the icon and the short label. If no keyword matches,
 * the icon and label are removed.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.LogisticsBeanData

class LogisticsAdapter(data: MutableList<LogisticsBeanData>) :
    BaseQuickAdapter<LogisticsBeanData, BaseViewHolder>(R.layout.layout_logistics_item, data) {

    override fun convert(holder: BaseViewHolder, item: LogisticsBeanData) {
        // The overlay is shown only at position 0. BRVAH's setVisible(false) makes the view
        // INVISIBLE, so it still keeps its space on other rows.
        if(holder.bindingAdapterPosition == 0){
            holder.setVisible(R.id.view_zhe_zhao,true)
        }else{
            holder.setVisible(R.id.view_zhe_zhao,false)
        }
        // The last row, at position size - 1, hides the connecting line. With one item, position 0
        // both shows the overlay and hides the line.
        if(holder.bindingAdapterPosition == data.size - 1){
            holder.setVisible(R.id.line,false)
        }else{
            holder.setVisible(R.id.line,true)
        }
        val iv = holder.getView<ImageView>(R.id.item_iv)
        val tv1 = holder.getView<TextView>(R.id.item_status_tv)
        val tv2 = holder.getView<TextView>(R.id.item_status_content)
        val tv3 = holder.getView<TextView>(R.id.item_status_time)
        tv3.text = item.`when`
        tv2.text = item.what
        val statu = item.status
        // 复用的条目可能在上次绑定时隐藏了状态文字
        setVisible(tv1)
        // contains() matches substrings and the first match wins. A status containing both 派件 and
        // 签收 therefore shows 已签收, because 签收 is tested before 派件.
        if (statu.contains("拒签")) {
            setVisible(iv)
            iv.setImageResource(R.mipmap.wu_liu_ju_blue)
            tv1.text = "拒签"
        } else if (statu.contains("签收")) {
            setVisible(iv)
            iv.setImageResource(R.mipmap.wu_liu_qian_blue)
            tv1.text = "已签收"
        } else if (statu.contains("待取件")) {
            setVisible(iv)
            iv.setImageResource(R.mipmap.wu_liu_qu_blue)
            tv1.text = "待取件"
        } else if (statu.contains("派件")) {
            setVisible(iv)
            iv.setImageResource(R.mipmap.wu_liu_pai_blue)
            tv1.text = "派件中"
        } else if (statu.contains("清关")) {
            setVisible(iv)
            iv.setImageResource(R.mipmap.wu_liu_qing_guan_blue)
            tv1.text = "清关"
        } else if (statu.contains("转投")) {
            setVisible(iv)
            iv.setImageResource(R.mipmap.wu_liu_zhuan_tou_blue)
            tv1.text = "转投"
        } else if (statu.contains("退签")) {
            setVisible(iv)
            iv.setImageResource(R.mipmap.wu_liu_tui_blue)
            tv1.text = "退签"
        } else if (statu.contains("疑难")) {
            setVisible(iv)
            iv.setImageResource(R.mipmap.wu_liu_yi_nan_blue)
            tv1.text = "疑难"
        } else if (statu.contains("在途")) {
            setVisible(iv)
            iv.setImageResource(R.mipmap.wu_liu_yun_shu_blue)
            tv1.text = "在途"
        } else if (statu.contains("揽收")) {
            setVisible(iv)
            iv.setImageResource(R.mipmap.wu_liu_lan_shou_blue)
            tv1.text = "揽收"
        } else if (statu.contains("下单")) {
            setVisible(iv)
            iv.setImageResource(R.mipmap.wu_liu_xia_dan_blue)
            tv1.text = "下单"
        } else {
            setGone(iv)
            setGone(tv1)
        }
    }
}
