/*
 * Single-field wrapper that holds the courseCategory value as a CategoryList.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseCategoryData(
    val courseCategory: CategoryList
)
