/*
 * Wraps CourseCategoryData together with a presence flag, an untyped errors list and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseCategoryBean(
    val data: CourseCategoryData,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
