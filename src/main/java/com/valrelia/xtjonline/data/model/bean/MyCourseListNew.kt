/*
 * Holds a list of Course items alongside two integer cursors, cursorNext and cursorPrev.
 */
package com.valrelia.xtjonline.data.model.bean

data class MyCourseListNew(
    val course: List<Course>,
    val cursorNext: Int,
    val cursorPrev: Int
)
