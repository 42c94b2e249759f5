/*
 * Binds chat message rows in a multi-type list: each item's view type, 101 to 105, picks its
 * layout in the init block and its branch in convert. convert first caps the widths of the message
 * and at-user text views and shows the at-user block only for types 101 and 102. It then fills the
 * views for that type. Clickable spans built by SpannableUtil call back through anonymous
 * listeners into the adapter's onItemClickListener, so the host sets that one field to receive
 * message taps.
 */
package com.valrelia.xtjonline.ui.adapter

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.bean.ChatQuickMultipleBean
import com.library.common.ext.getVisibleScreenWidth
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.utils.SpannableUtil

/**
 * No initial data is passed, so rows come only from later calls such as setList.
 */
class ChatMultipleItemQuickAdapter :BaseMultiItemQuickAdapter<ChatQuickMultipleBean, BaseViewHolder>(null) {
    init {
        // Types 101 and 102 share one layout, as do 104 and 105, so the view type rather than the
        // layout decides how convert fills the row.
        addItemType( 101, R.layout.layout_chat_common_msg_item)
        addItemType(102, R.layout.layout_chat_common_msg_item)
        addItemType(103, R.layout.layout_chat_flower_msg_item)
        addItemType(104, R.layout.layout_chat_join_leave_room_msg_item)
        addItemType(105, R.layout.layout_chat_join_leave_room_msg_item)
    }

    override fun convert(holder: BaseViewHolder, item: ChatQuickMultipleBean) {
        // These lookups run for every view type, so each registered layout is expected to hold
        // common_msg_tv, constraint_at_msg and at_msg_content.
        val commonMsgTextView = holder.itemView.findViewById<TextView>(R.id.common_msg_tv)
        // Caps the text at 65% of the visible screen width; for example, 1080 px gives (1080 *
        // 0.65).toInt() = 702 px. The cast requires the row's context to be an Activity.
        commonMsgTextView.maxWidth = (getVisibleScreenWidth(holder.itemView.context as Activity) * 0.65).toInt()

        val atUserLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.constraint_at_msg)
        val atUserMsgTextView = holder.itemView.findViewById<TextView>(R.id.at_msg_content)
        atUserMsgTextView.maxWidth = (getVisibleScreenWidth(holder.itemView.context as Activity) * 0.65).toInt()


        // The at-user block appears only when atUserMsg is non-null and the row is type 101 or
        // 102. The else branch hides it again, which matters because view holders are reused
        // across items.
        if (item.atUserMsg != null && (holder.itemViewType == 101 || holder.itemViewType == 102)){
            atUserLayout.setVisible()
            holder.setText(R.id.at_msg_username,item.atUserMsg?.userName)
            holder.setText(R.id.at_msg_content,item.atUserMsg?.textMsg)
        }
        else atUserLayout.setGone()

        when (holder.itemViewType) {
            101 ->{
                // LinkMovementMethod lets clickable spans in the text receive taps; without it the
                // span listeners built below never fire.
                commonMsgTextView.movementMethod = LinkMovementMethod.getInstance()
                commonMsgTextView.text = SpannableUtil.buildAtUserMessage(
                    item.userName.toString(),
                    item.textMsg,
                    item,
                    object : OnMessageClickListener {
                        // Reads onItemClickListener at tap time, so a listener assigned after
                        // binding still gets the click, and a null listener drops it.
                        override fun onMessageClick(chatQuickMultipleBean: ChatQuickMultipleBean) {
                            onItemClickListener?.onMessageClick(chatQuickMultipleBean)
                        }
                    })
            }
            102 ->{
                commonMsgTextView.movementMethod = LinkMovementMethod.getInstance()
                // Categories 1, 2 and 3 differ only in the flag icon passed to buildAtReplyText.
                // Any other categoryType leaves the text view unchanged in this bind.
                when(item.categoryType){
                    1 -> {
                        holder.setText(R.id.common_msg_tv,
                            SpannableUtil.buildAtReplyText(
                                R.mipmap.jiao_shi_flag_icon,
                                "  "+item.userName,
                                item.textMsg.toString(),
                                item,
                                object : OnMessageClickListener {
                                    override fun onMessageClick(chatQuickMultipleBean: ChatQuickMultipleBean) {
                                        onItemClickListener?.onMessageClick(chatQuickMultipleBean)
                                    }
                                })
                        )
                    }
                    2 -> {
                        holder.setText(R.id.common_msg_tv,
                            SpannableUtil.buildAtReplyText(
                                R.mipmap.zhu_jiao_flag_icon,
                                "  "+item.userName,
                                item.textMsg.toString(),
                                item,
                                object : OnMessageClickListener {
                                    override fun onMessageClick(chatQuickMultipleBean: ChatQuickMultipleBean) {
                                        onItemClickListener?.onMessageClick(chatQuickMultipleBean)
                                    }
                                })
                        )
                    }
                    3 -> {
                        holder.setText(R.id.common_msg_tv,
                            SpannableUtil.buildAtReplyText(
                                R.mipmap.ke_fu_flag_icon,
                                "  "+item.userName,
                                item.textMsg.toString(),
                                item,
                                object : OnMessageClickListener {
                                    override fun onMessageClick(chatQuickMultipleBean: ChatQuickMultipleBean) {
                                        onItemClickListener?.onMessageClick(chatQuickMultipleBean)
                                    }
                                })
                        )
                    }
                }
            }
            103 ->{
                // giftType is compared as a string. Each of "5" to "8" sets its own caption and
                // image, and any other value sets neither.
                when(item.giftType) {
                    "5"-> {
                        holder.setText(R.id.flower_msg_tv,item.userName+"赠送了鲜花")
                        holder.setImageResource(R.id.iv,R.mipmap.hu_dong_xian_hua)
                    }
                    "6"-> {
                        holder.setText(R.id.flower_msg_tv,item.userName+"赠送了比心")
                        holder.setImageResource(R.id.iv,R.mipmap.hu_dong_bi_xin)
                    }
                    "7"-> {
                        holder.setText(R.id.flower_msg_tv,item.userName+"赠送了掌声")
                        holder.setImageResource(R.id.iv,R.mipmap.hu_dong_zhang_sheng)
                    }
                    "8"-> {
                        holder.setText(R.id.flower_msg_tv,item.userName+"赠送了真棒")
                        holder.setImageResource(R.id.iv,R.mipmap.hu_dong_bang)
                    }
                }

            }
            104 ->{
                // The localized chat_join_room template gets userName as its format argument; type
                // 105 does the same with chat_leave_room.
                holder.setText(R.id.join_leave_room_msg_tv,String.format(context.getString(R.string.chat_join_room),item.userName))
            }
            105 ->{
                holder.setText(R.id.join_leave_room_msg_tv,String.format(context.getString(R.string.chat_leave_room),item.userName))
            }
        }
    }

    /**
     * Only delegates to the base implementation, so replacing the list behaves exactly as in
     * BaseMultiItemQuickAdapter.
     */
    override fun setList(list: Collection<ChatQuickMultipleBean>?) {
        super.setList(list)
    }

    /**
     * Callback shared by the spans built in convert and by the host; it receives the item that was
     * bound to the tapped row.
     */
    interface OnMessageClickListener{
        fun onMessageClick(chatQuickMultipleBean: ChatQuickMultipleBean)
    }

    /**
     * A single adapter-wide listener used by every row's spans; it is null until the host sets it.
     */
    var onItemClickListener : OnMessageClickListener? = null

}
