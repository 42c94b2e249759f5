/*
 * Chat history record; toString lists every field, including the nested message.
 */
package com.valrelia.xtjonline.data.model.bean

/**
 * @Package:        com.valrelia.xtjonline.data.model.bean
 * @ClassName:      ChatHistoryBean
 * @Description:     聊天记录
 */
class ChatHistoryBean {
    //基础消息体

    var i = ""
    /**
     * Declared val, so Kotlin code cannot replace it; only its fields change.
     */
    val m = ChatHistoryMsgBean()
    var u = ""
    var c = -1
    var t = ""

    override fun toString(): String {
        return "ChatHistoryBean(i='$i', m=$m, u='$u', c=$c, t='$t')"
    }
}
