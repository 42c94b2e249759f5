/*
 * Same four-field shape as the notice wrapper, but holding outline data.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseOutlineBeanData(
    val data: CourseOutlineBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
