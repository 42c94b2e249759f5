/*
 * Pairs an integer code with a list of integers and a mutable courseId.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseFenLei(
    val code: Int,
    val data: List<Int>,
    var courseId: String
)
