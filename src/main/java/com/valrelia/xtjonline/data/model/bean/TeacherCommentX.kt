/*
 * Wraps a single Status value and has no other fields.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherCommentX(
    val status: Status
)
