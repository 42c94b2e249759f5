/*
 * Holds a code, a msg, a list of category items and three flags typed Any.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShortVideoClassifyBean(
    val code: Int,
    val data: List<ShortVideoClassifyItemData>,
    val is_attention: Any,
    val is_colleect: Any,
    val is_like: Any,
    val msg: String
)
