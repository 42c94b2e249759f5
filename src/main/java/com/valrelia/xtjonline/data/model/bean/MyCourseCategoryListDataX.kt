package com.valrelia.xtjonline.data.model.bean

/**
 * The property name starts uppercase and nests the id list one level deeper.
 */
data class MyCourseCategoryListDataX(
    val MyCourseCategoryIds: MyCourseCategoryList
)
