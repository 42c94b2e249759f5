/*
 * Pairs an id and a name with a mutable selection flag that is false by default.
 */
package com.valrelia.xtjonline.data.model.bean

data class FeedbackTypeBean(
    val id: Int,
    val name: String,
    var isSelected: Boolean = false
)
