/*
 * Describes one classify entry with its name, image, level number and a nested list of Children.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingClassifyBeanResult(
    val children: List<Children>,
    val image: String,
    val level: Int,
    val name: String
)
