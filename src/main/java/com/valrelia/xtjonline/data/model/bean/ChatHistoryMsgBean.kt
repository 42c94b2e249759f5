/*
 * Message body; its string fields start empty.
 */
package com.valrelia.xtjonline.data.model.bean

class ChatHistoryMsgBean {
    var g = ""
    var f = ""
    var p = ""
    /**
     * Null by default; toString prints it as null.
     */
    var t: AtChatHistoryMsgBean? = null


    override fun toString(): String {
        return "ChatHistoryMsgBean(g='$g', f='$f', p='$p', t=$t)"
    }
}
