/*
 * Describes one score entry. isStar, starCount, label and avatar are var, so callers can change
 * them on an existing instance, and label and avatar default to empty strings when they are not
 * supplied.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherScore(
    val comment: String,
    val createdAt: String,
    val guid: String,
    val id: Int,
    var isStar: Boolean,
    val nickname: String,
    val reply: String,
    val score: Int,
    var starCount: Int,
    val tId: Int,
    val status: Status,
    var label: String = "",
    var avatar: String = ""
)
