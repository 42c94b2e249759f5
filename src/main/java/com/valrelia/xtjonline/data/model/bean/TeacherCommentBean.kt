/*
 * Wraps a teacher-comment result with a dataPresent flag, an errors list and untyped extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherCommentBean(
    val data: TeacherCommentBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
