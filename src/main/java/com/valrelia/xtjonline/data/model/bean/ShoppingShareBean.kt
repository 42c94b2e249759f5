/*
 * Plain holder for a shared item's numeric id, title and image string.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingShareBean(
    val id: Int,
    val title: String,
    val img: String
)
