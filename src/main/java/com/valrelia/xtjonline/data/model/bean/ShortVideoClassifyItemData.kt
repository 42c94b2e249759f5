/*
 * One category entry, pairing an integer category_id with its category_name string.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShortVideoClassifyItemData(
    val category_id: Int,
    val category_name: String
)
