/*
 * Holds hidden courses together with next and previous integer cursors.
 */
package com.valrelia.xtjonline.data.model.bean

data class MyHideCourseList(
    val cursorNext: Int,
    val cursorPrev: Int,
    val hideCourseList: List<HideCourse>
)
