/*
 * Binds each teacher's avatar into one of two image views: a selected teacher shows small_avater
 * with bottom_view, and any other teacher shows big_avater. Both load item.avatar with Coil, using
 * a default placeholder and a circle crop.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.TeacherInfo
import coil.transform.CircleCropTransformation

class TeacherAvaterAdapter(data: ArrayList<TeacherInfo>) :
    BaseQuickAdapter<TeacherInfo, BaseViewHolder>(
        R.layout.layout_teacher_avater_item, data
    ) {

    override fun convert(holder: BaseViewHolder, item: TeacherInfo) {
        if(item.isSelected){
            // The unused avatar is made invisible but still takes its space, and it is not
            // reloaded, so it can keep a recycled image while hidden.
            holder.setVisible(R.id.big_avater,false)
            holder.setVisible(R.id.small_avater,true)
            holder.setVisible(R.id.bottom_view,true)
            holder.getView<ImageView>(R.id.small_avater).load(item.avatar) {
                placeholder(R.mipmap.avater_default_icon)
                transformations(CircleCropTransformation())
            }
        }else{
            holder.setVisible(R.id.big_avater,true)
            holder.setVisible(R.id.small_avater,false)
            holder.setVisible(R.id.bottom_view,false)
            holder.getView<ImageView>(R.id.big_avater).load(item.avatar) {
                placeholder(R.mipmap.avater_default_icon)
                transformations(CircleCropTransformation())
            }
        }
    }
}
