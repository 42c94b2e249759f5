/*
 * Pairs a StarTeacherScoreDataX payload with a presence flag, an error list and an untyped
 * extensions value.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarTeacherScoreBean(
    val `data`: StarTeacherScoreDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
