/*
 * Binds one message-group row: the template icon loaded through Coil, the template name, the
 * template text (filled with text_param when present), the creation time passed through
 * TimeUtil.convertIsoToSlash, and an unread-count badge.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView

import coil.imageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.MyMsgBeanResult
import com.valrelia.xtjonline.utils.SpannableUtil

import app.util.TimeUtil

class MyMsgAdapter(data: MutableList<MyMsgBeanResult>) : BaseQuickAdapter<MyMsgBeanResult, BaseViewHolder>(R.layout.layout_my_msg_item, data) {

    override fun convert(holder: BaseViewHolder, item: MyMsgBeanResult) {

        val itemIcon = holder.getView<ImageView>(R.id.item_icon)
        val tpl = item.user_message.tpl

        val imgLoader = itemIcon.context.imageLoader
        val loadRequest = ImageRequest.Builder(itemIcon.context)
            .data(tpl.tpl_icon)
            .target(itemIcon).build()
        imgLoader.enqueue(loadRequest)


        holder.setText(R.id.item_title, tpl.tpl_name+"")
        // With text_param the template text is filled through fillNoticeParams. Without it the raw
        // template text is shown.
        if (item.user_message.text_param != null) {
            val text_param = item.user_message.text_param
            holder.setText(R.id.item_subtitle, SpannableUtil.fillNoticeParams(tpl.text, text_param))
        } else {
            holder.setText(R.id.item_subtitle, item.user_message.tpl.text)
        }

        holder.setText(R.id.item_time, TimeUtil.convertIsoToSlash(item.user_message.created_at) + "")


        // Counts above 99 show ··· instead of a number, and 0 hides the badge. Any other count,
        // including a negative one, shows as plain text, so 150 gives ··· and 99 gives 99.
        if (item.cnt > 99) {
            // setGone with false makes the badge visible again, in case an earlier item hid it in
            // this reused holder.
            holder.setGone(R.id.item_msg_num, false)
            holder.setText(R.id.item_msg_num, "···")
        } else if (item.cnt == 0) {
            holder.setGone(R.id.item_msg_num, true)
        } else {
            holder.setGone(R.id.item_msg_num, false)
            holder.setText(R.id.item_msg_num, item.cnt.toString() + "")
        }


    }

}
