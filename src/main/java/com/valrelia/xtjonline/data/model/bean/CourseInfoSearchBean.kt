/*
 * Wraps a search response: data payload, a presence flag, errors and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseInfoSearchBean(
    val `data`: CourseInfoSearchDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
