/*
 * Binds each push message to a row of the unread-message list, filling icon, course image, title,
 * subtitle and time from the item and its nested tpl. The icon is loaded with Glide through the
 * application context, and the course image with Coil using the image view's context. Each image
 * view is shown or hidden on every bind, so a recycled row never keeps another message's image.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView

import coil.imageLoader
import coil.request.ImageRequest

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.PushMsgListBeanResult
import com.valrelia.xtjonline.utils.SpannableUtil
import coil.transform.RoundedCornersTransformation
import app.util.TimeUtil

class MyMsgListUnreadAdapter (data: MutableList<PushMsgListBeanResult>) :
    BaseQuickAdapter<PushMsgListBeanResult, BaseViewHolder>(
        R.layout.layout_msg_unread_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: PushMsgListBeanResult) {
        val iv: ImageView = holder.getView(R.id.item_icon)
        val ivImg: ImageView = holder.getView(R.id.iv_course_img)
        holder.setText(R.id.item_time, item.created_at)
        // The icon is hidden only when the template name equals this exact literal. A null tpl
        // gives a null name, so the icon is shown and Glide is handed a null source.
        if (item.tpl?.tpl_name == "系统通知") {
            iv.setGone()
        } else {
            iv.setVisible()
            Glide.with(AppGlobals.getApplication()).load(item.tpl?.tpl_icon).into(iv)
        }
        if (item.title_param.isNullOrEmpty()) {
            holder.setText(R.id.item_title, item.tpl?.title)
        } else {
            holder.setText(R.id.item_title, item.title_param)
        }
        // The course image is shown only for a non-empty img; a null tpl or null img makes this
        // test false, so the view is hidden.
        if (item.tpl?.img?.isNotEmpty() == true) {
            ivImg.setVisible()
            val load = item.tpl?.img
            val request = ImageRequest.Builder(ivImg.context)
                .data(load)
                .target(ivImg)
                .transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f))
                .build()
            val imageLoader = ivImg.context.imageLoader
            imageLoader.enqueue(request)
        } else {
            ivImg.setGone()
        }
        if (item.text_param != null) {
            // When text_param is present, the template text (or an empty string if it is missing)
            // and the parameters go to SpannableUtil, and its result becomes the subtitle.
            holder.setText(R.id.sub_title, SpannableUtil.fillNoticeParams(item.tpl?.text ?: "", item.text_param!!))
        } else {
            holder.setText(R.id.sub_title, item.tpl?.text ?: "")
        }
        // The time shown is the converted form of created_at, which replaces the raw value set at
        // the start of the bind.
        holder.setText(R.id.item_time, TimeUtil.convertIsoToMinute(item.created_at).toString())
    }
}
