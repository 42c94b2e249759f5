/*
 * Response wrapper with a data payload, a presence flag, and untyped errors and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarCourseBean(
    val data: StarCourseDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
