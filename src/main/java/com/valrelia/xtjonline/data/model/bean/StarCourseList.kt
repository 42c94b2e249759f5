/*
 * One page of StarCourseItem entries with next and previous cursor values.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarCourseList(
    val cursorNext: Int,
    val cursorPrev: Int,
    val starCourseList: List<StarCourseItem>
)
