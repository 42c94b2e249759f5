/*
 * Holds the single RemoveTeacherComment value nested in RemoveTeacherCommentBean's data field.
 */
package com.valrelia.xtjonline.data.model.bean

data class RemoveTeacherCommentBeanDataX(
    val RemoveTeacherComment: RemoveTeacherComment
)
