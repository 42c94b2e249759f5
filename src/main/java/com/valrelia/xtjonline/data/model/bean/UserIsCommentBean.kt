/*
 * Wraps UserIsCommentBeanDataX with a dataPresent flag, an untyped errors list and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class UserIsCommentBean(
    val data: UserIsCommentBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
