/*
 * Binds each teacher's name and avatar into one row, loading the avatar with Coil and cropping it
 * to a circle; unlike the other avatar adapters here, it sets no placeholder.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.TeacherInfo
import coil.transform.CircleCropTransformation

class TopTeacherChildAdapter(data: ArrayList<TeacherInfo>) :
    BaseQuickAdapter<TeacherInfo, BaseViewHolder>(
        R.layout.layout_top_teacher_child_item, data
    ) {

    override fun convert(holder: BaseViewHolder, item: TeacherInfo) {
        holder.setText(R.id.name,item.name)
        holder.getView<ImageView>(R.id.avater_iv).load(item.avatar) {
            transformations(CircleCropTransformation())
        }
    }
}
