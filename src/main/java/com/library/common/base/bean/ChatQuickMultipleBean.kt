/*
 * Chat list entry for the multi-type adapter, which reads itemType through MultiItemEntity to pick
 * a layout; an optional nested bean of the same type carries the message being @-replied to, and
 * hasClickedAtUser is the only mutable field.
 */
package com.library.common.base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ChatQuickMultipleBean(
    override val itemType: Int,
    val userName: String,
    val textMsg: String = "",
    val giftType: String = "",
    val categoryType: Int = -1,
    val sendTime: String = "0",
    val atUserMsg: ChatQuickMultipleBean? = null,//被@的消息
    val userId: String = "",
    var hasClickedAtUser: Boolean = false,//是否点击了'@'其他用户
) : MultiItemEntity {


    /**
     * Item type codes 101 to 105 for itemType, which itself accepts any Int.
     */
    companion object {
        //普通消息
        const val COMMON_MSG = 101

        //老师发的消息
        const val TEACHER_MSG = 102

        //送花类型
        const val FLOWER_MSG = 103

        //群播欢迎消息
        const val JOIN_ROOM = 104

        //进入离开直播间
        const val LEAVE_ROOM = 105

    }
}
