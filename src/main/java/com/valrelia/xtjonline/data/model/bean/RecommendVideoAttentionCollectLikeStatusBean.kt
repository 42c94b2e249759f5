/*
 * Response holding a code, message, untyped data payload and three boolean flags.
 */
package com.valrelia.xtjonline.data.model.bean

data class RecommendVideoAttentionCollectLikeStatusBean(
    val code: Int,
    val data: Any,
    val is_attention: Boolean,
    val is_colleect: Boolean,
    val is_like: Boolean,
    val msg: String
)
