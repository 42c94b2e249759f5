/*
 * Holds a notice's title and an integer code that marks its type.
 */
package com.valrelia.xtjonline.data.model.bean

data class NoticeItemBean(
    val title: String,
    val noticeType: Int
)
