/*
 * Category with a selection flag and a mutable list of child categories.
 */
package com.valrelia.xtjonline.data.model.bean

data class Cate(
    val categoryName: String,
    val id: Int,
    val status: Int,
    var isSelected : Boolean = false,
    var cateList : MutableList<Cate>
)
