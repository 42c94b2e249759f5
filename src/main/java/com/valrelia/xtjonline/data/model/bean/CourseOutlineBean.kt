/*
 * Outline response that carries a string code and message around nested outline data.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseOutlineBean(
    val code: String,
    val data: CourseOutlineBeanData,
    val msg: String
)
