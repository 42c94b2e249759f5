/*
 * Binds one push message row: the icon, the title, an optional course image, the body text and the
 * time. The title prefers title_param over the template title, and the body fills the template
 * text with text_param when it is given. The template is read only through safe calls, with empty
 * text or a hidden view as the fallback when a field is missing.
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

class MyMsgListReadAdapter(data: MutableList<PushMsgListBeanResult>) : BaseQuickAdapter<PushMsgListBeanResult, BaseViewHolder>(R.layout.layout_msg_unread_item, data) {

    override fun convert(holder: BaseViewHolder, item: PushMsgListBeanResult) {
        val icon = holder.getView<ImageView>(R.id.item_icon)
        val img = holder.getView<ImageView>(R.id.iv_course_img)
        //发布时间
        holder.setText(R.id.item_time, item.created_at)


        val tplX = item.tpl
        // Rows whose template name equals 系统通知 hide the icon. All others load tpl_icon through
        // Glide with the application context, which ties the load to the app's lifecycle rather
        // than to this screen.
        if (tplX?.tpl_name == "系统通知") {
            setGone(icon)
        } else {
            setVisible(icon)
            Glide.with(AppGlobals.getApplication()).load(tplX?.tpl_icon).into(icon)
        }

        // 优先显示title_param，否则显示模板中的title
        val title_param = item.title_param
        if (title_param == null || title_param.isEmpty()) {
            val title = if (tplX == null) "" else tplX.title ?: ""
            holder.setText(R.id.item_title, title)
        } else {
            holder.setText(R.id.item_title, item.title_param)
        }


        val img1 = tplX?.img
        // The course image shows only for a non-empty img value, and Coil gives it 8px rounded
        // corners.
        if (img1 == null || img1.isEmpty()) {
            setGone(img)
        } else {
            setVisible(img)
            val loadRequest = ImageRequest.Builder(img.context)
                .data(tplX?.img)
                .target(img)
                .transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f))
                .build()
            img.context.imageLoader.enqueue(loadRequest)
        }
        // An empty string stands in for null, so fillNoticeParams and setText always get text.
        var text = tplX?.text
        if (text == null) {
            text = ""
        }

        //解析模版参数
        if (item.text_param != null) {
            val text_param = item.text_param
            holder.setText(R.id.sub_title, SpannableUtil.fillNoticeParams(text, text_param!!))
        } else {
            holder.setText(R.id.sub_title, text)
        }


        // This overwrites the raw created_at written at the top of convert, so the row shows the
        // text from TimeUtil.convertIsoToMinute.
        holder.setText(R.id.item_time, TimeUtil.convertIsoToMinute(item.created_at) + "")
    }

}
