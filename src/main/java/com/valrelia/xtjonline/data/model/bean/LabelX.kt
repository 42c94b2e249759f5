/*
 * Comment label with score and slogan; isSelected is mutable and has no default.
 */
package com.valrelia.xtjonline.data.model.bean

data class LabelX(
    val comment: String,
    val id: Int,
    val score: Int,
    val slogan: String,
    var isSelected:Boolean
)
