/*
 * The ids are reached via data, then myCourseCategoryIds, then courseCategoryId; errors and
 * extensions stay untyped.
 */
package com.valrelia.xtjonline.data.model.bean

data class MyCourseCategoryListBean(
    val `data`: MyCourseCategoryListDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
