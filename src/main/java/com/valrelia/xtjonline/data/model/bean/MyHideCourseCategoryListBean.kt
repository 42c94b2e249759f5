/*
 * Wraps the hidden course category payload with a presence flag, errors and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class MyHideCourseCategoryListBean(
    val data: MyHideCourseCategoryListBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
