/*
 * Holds the integer category ids, nested inside MyCourseCategoryListDataX under
 * MyCourseCategoryIds.
 */
package com.valrelia.xtjonline.data.model.bean

data class MyCourseCategoryList(
    val courseCategoryId: List<Int>
)
