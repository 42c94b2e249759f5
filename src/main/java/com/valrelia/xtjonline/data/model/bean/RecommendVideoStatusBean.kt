/*
 * Holds a result code and three boolean flags, with no data or message.
 */
package com.valrelia.xtjonline.data.model.bean

data class RecommendVideoStatusBean(
    val code: Int,
    val is_attention: Boolean,
    val is_collect: Boolean,
    val is_like: Boolean
)
