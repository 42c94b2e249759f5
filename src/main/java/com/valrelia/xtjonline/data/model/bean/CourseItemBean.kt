package com.valrelia.xtjonline.data.model.bean

/**
 * errors and extensions are typed Any, so callers must check their types before using them.
 */
data class CourseItemBean(
    val `data`: DataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
