/*
 * Holds a data payload with a dataPresent flag, untyped errors and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class HideMyCourseBean(
    val data: HideMyCourseDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
