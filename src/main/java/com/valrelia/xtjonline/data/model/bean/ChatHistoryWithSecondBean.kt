/*
 * Groups chat history records with a Long second value, initially zero.
 */
package com.valrelia.xtjonline.data.model.bean

class ChatHistoryWithSecondBean {
    var second: Long = 0L
    var chatHistoryList = arrayListOf<ChatHistoryBean>()
}
