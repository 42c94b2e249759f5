/*
 * Groups a TopMyCourseDataX payload with a presence flag, an untyped error list and untyped
 * extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class TopMyCourseBean(
    val `data`: TopMyCourseDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
