/*
 * Response envelope wrapping the course-category payload, its presence flag, errors and
 * extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class SelectedCourseCategoryBean(
    val data: SelectedCourseCategoryData,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
