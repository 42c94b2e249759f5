/*
 * Mutable holder of three strings and one integer, which start empty and zero; its toString prints
 * all four fields.
 */
package com.valrelia.xtjonline.data.model.bean

class AtChatHistoryMsgBean {
    var g = ""

    var u = ""

    var i = ""

    var c = 0

    override fun toString(): String {
        return "AtChatHistoryMsgBean(g='$g', u='$u', c=$c, i='$i')"
    }
}
