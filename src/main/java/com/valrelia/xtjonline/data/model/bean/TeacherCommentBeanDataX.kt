/*
 * Holds the TeacherCommentX value that TeacherCommentBean carries in its data field.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherCommentBeanDataX(
    val TeacherComment: TeacherCommentX
)
