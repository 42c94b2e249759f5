/*
 * Holds the comment list's status code as a plain string.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherCommentListBeanStatus(
    val code: String
)
