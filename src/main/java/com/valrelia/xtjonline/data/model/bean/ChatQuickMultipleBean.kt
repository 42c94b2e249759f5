/*
 * Holds one chat list entry for a multi-type adapter: itemType selects the row layout using the
 * constants below, and unset fields fall back to empty strings, -1 or "0".
 */
package com.valrelia.xtjonline.data.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ChatQuickMultipleBean(
    override val itemType: Int,
    val userName: String,
    val textMsg: String = "",
    val giftType: String = "",
    val categoryType: Int = -1,
    val sendTime: String = "0"
) : MultiItemEntity {
    companion object {
        /**
         * 普通聊天
         */
        const val COMMON_MSG = 101

        /**
         * 老师发言
         */
        const val TEACHER_MSG = 102

        /**
         * 送鲜花
         */
        const val FLOWER_MSG = 103

        /**
         * 加入直播间
         */
        const val JOIN_ROOM = 104

        /**
         * 离开直播间
         */
        const val LEAVE_ROOM = 105

    }

}
