/*
 * Binds each ExamTypeBean into an exam-type row. categoryName becomes the label, item.id chooses a
 * fixed icon, and isSelected toggles the selection marker. The adapter keeps no state of its own:
 * selection lives in the beans, so a change to isSelected shows only after the row is bound again.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ExamTypeBean

class OtherExamTypeAdapter(data: MutableList<ExamTypeBean>) :
    BaseQuickAdapter<ExamTypeBean,BaseViewHolder>(R.layout.adapter_other_exam_type, data) {
    override fun convert(holder: BaseViewHolder, item: ExamTypeBean) {
        holder.setText(R.id.exam_type_name,item.categoryName)
        // Only these ids set an icon. Any other id clears the icon, so a recycled row never
        // keeps another item's icon.
        when(item.id){
            18 -> {
                holder.setImageResource(R.id.icon,R.mipmap.sy)
            }
            19 -> {
                holder.setImageResource(R.id.icon,R.mipmap.ycs)
            }
            184 -> {
                holder.setImageResource(R.id.icon,R.mipmap.icon_yanyu)
            }
            20 -> {
                holder.setImageResource(R.id.icon,R.mipmap.qs)
            }
            6 -> {
                holder.setImageResource(R.id.icon,R.mipmap.job_result_icon)
            }
            else -> {
                holder.setImageDrawable(R.id.icon,null)
            }
        }
        // selected is set on every bind, both on and off, so a reused row drops the marker of the
        // item it showed before.
        if (item.isSelected){
            holder.setVisible(R.id.selected,true)
        } else {
            holder.setVisible(R.id.selected,false)
        }
    }

}
