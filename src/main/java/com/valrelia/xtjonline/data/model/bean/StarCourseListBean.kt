/*
 * Response wrapper around StarCourseListDataX, with a presence flag and untyped errors and
 * extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarCourseListBean(
    val data: StarCourseListDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
