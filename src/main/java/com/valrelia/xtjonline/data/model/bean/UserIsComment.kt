/*
 * Pairs a Boolean isComment flag with a Status value in one immutable record.
 */
package com.valrelia.xtjonline.data.model.bean

data class UserIsComment(
    val isComment: Boolean,
    val status: Status
)
