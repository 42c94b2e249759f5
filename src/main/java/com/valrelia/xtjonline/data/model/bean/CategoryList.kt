/*
 * Pairs a list of Cate categories with a Status value.
 */
package com.valrelia.xtjonline.data.model.bean

data class CategoryList(
    val cateList: List<Cate>,
    val status: Status
)
