package com.valrelia.xtjonline.data.model.bean

/**
 * Despite the ids name, this holds a MyCourseCategoryList object, not a bare list.
 */
data class MyHideCourseCategoryListBeanDataX(
    val MyHideCourseCategoryIds: MyCourseCategoryList
)
