/*
 * Holds one UserIsComment value, in a property whose name is capitalised like the type.
 */
package com.valrelia.xtjonline.data.model.bean

data class UserIsCommentBeanDataX(
    val UserIsComment: UserIsComment
)
