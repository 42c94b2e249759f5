/*
 * Fills one invite-record row per friend. An empty nick_name gets a fixed fallback name, and an
 * empty avatar gets a default mipmap instead of a URL. The is_new_user flag picks the status
 * texts, colors and prize widgets. Each row checks its own position to decide whether the divider
 * is drawn.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.InviteFriendsListBeanResult

class InviteRecordAdapter(data: MutableList<InviteFriendsListBeanResult>) :
    BaseQuickAdapter<InviteFriendsListBeanResult, BaseViewHolder>(R.layout.layout_invite_record_item, data) {

    override fun convert(holder: BaseViewHolder, item: InviteFriendsListBeanResult) {
        if(item.nick_name.isEmpty()){
            holder.setText(R.id.name,"新途径用户")
        }else{
            holder.setText(R.id.name,item.nick_name)
        }
        val showIm = holder.getView<ImageView>(R.id.iv)
        if(item.avatar.isEmpty()){
            // Glide is bound to the application context rather than the row's context, so the
            // image load follows the application lifecycle, not an Activity's.
            Glide.with(AppGlobals.getApplication()).load(R.mipmap.invite_friends_default_avater).into(showIm)
        }else{
            Glide.with(AppGlobals.getApplication()).load(item.avatar).into(showIm)
        }
        if(item.is_new_user){
            holder.setText(R.id.qu_state,"已接受邀请")
            holder.setText(R.id.user_state,"新用户")
            //已接受邀请
            holder.setTextColor(R.id.qu_state,ContextCompat.getColor(AppGlobals.getApplication(),R.color.color_333333))
            //新用户
            holder.setTextColor(R.id.user_state,ContextCompat.getColor(AppGlobals.getApplication(),R.color.color_FFBA0A))
            // New users: setGone(id, false) shows the claim and coin containers with a fixed
            // "+100", while ling_qu_fu_li_tv and tv_no_point_prize are removed.
            holder.setGone(R.id.ling_qu_container, false)
            holder.setGone(R.id.jin_bi_container, false)
            holder.setText(R.id.jin_bi_num_tv, "+100")
            holder.setGone(R.id.ling_qu_fu_li_tv, true)
            holder.setGone(R.id.tv_no_point_prize, true)
        }else{
            holder.setText(R.id.qu_state,"已接受邀请")
            holder.setText(R.id.user_state,"老用户")
            //已接受邀请
            holder.setTextColor(R.id.qu_state,ContextCompat.getColor(AppGlobals.getApplication(),R.color.color_333333))
            //老用户
            holder.setTextColor(R.id.user_state,ContextCompat.getColor(AppGlobals.getApplication(),R.color.gray_999999))
            // Old users: the claim container is removed and tv_no_point_prize is shown. This
            // branch does not touch jin_bi_container or ling_qu_fu_li_tv.
            holder.setGone(R.id.ling_qu_container, true)
            holder.setVisible(R.id.tv_no_point_prize, true)
        }
        // Only the row whose bindingAdapterPosition equals data.lastIndex hides its divider. With
        // a single item, 0 equals lastIndex 0, so no divider is drawn.
        if(holder.bindingAdapterPosition == data.lastIndex){
            holder.setGone(R.id.line,true)
        }else{
            holder.setGone(R.id.line,false)
        }
    }
}
