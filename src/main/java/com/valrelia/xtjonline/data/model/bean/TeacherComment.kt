/*
 * Describes one comment left on a teacher, with its score, its optional author and its star state.
 */
package com.valrelia.xtjonline.data.model.bean

/**
 * isStar, starCount, labelList and label are var and can change after construction, while user may
 * be null; labelList defaults to an empty ArrayList and label to an empty string.
 */
data class TeacherComment(
    val commentIds: String,
    val createdAt: String,
    val guid: String,
    val id: Int,
    var isStar: Boolean,
    val score: Int,
    var starCount: Int,
    val teacherId: Int,
    val user: User?,
    var labelList: List<String> = ArrayList(),
    var label: String = ""
    )
