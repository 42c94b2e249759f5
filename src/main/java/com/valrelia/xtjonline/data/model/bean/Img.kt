/*
 * Holds an image string and its size: height is Int, width Double.
 */
package com.valrelia.xtjonline.data.model.bean

data class Img(
    val height: Int,
    val image: String,
    val width: Double
)
