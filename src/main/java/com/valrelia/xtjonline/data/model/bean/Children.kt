/*
 * Named, levelled entry carrying an image string and a list of goods.
 */
package com.valrelia.xtjonline.data.model.bean

import java.util.ArrayList

data class Children(
    val goods: ArrayList<Good>,
    val image: String,
    val level: Int,
    val name: String
)
