/*
 * Wraps the hidden course list payload with a presence flag, errors and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class MyHideCourseListBean(
    val data: MyHideCourseListDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
