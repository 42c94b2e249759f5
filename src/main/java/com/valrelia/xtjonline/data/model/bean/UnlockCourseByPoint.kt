package com.valrelia.xtjonline.data.model.bean

/**
 * Answer of the UnlockCourseByPoint mutation; the screens only react to its arrival.
 */
data class UnlockCourseByPoint(
    val `data`: Any,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
