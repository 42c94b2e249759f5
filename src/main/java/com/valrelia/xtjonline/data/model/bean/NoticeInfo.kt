/*
 * Holds a notice's text content together with the id of the course it belongs to.
 */
package com.valrelia.xtjonline.data.model.bean

data class NoticeInfo(
    val content: String,
    val courseId: Int
)
