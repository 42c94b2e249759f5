/*
 * Immutable holder of a BaoHanAddMyCourseDataX value, a presence flag, an error list and untyped
 * extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class BaoHanAddMyCourseBean(
    val `data`: BaoHanAddMyCourseDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
