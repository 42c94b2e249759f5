/*
 * Wraps a RemoveTeacherCommentBeanDataX payload with a dataPresent flag, an error list and
 * extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class RemoveTeacherCommentBean(
    val data: RemoveTeacherCommentBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
