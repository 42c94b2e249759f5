package com.valrelia.xtjonline.data.model.bean

/**
 * Single property that holds the MyHideCourseList page.
 */
data class MyHideCourseListDataX(
    val MyHideCourseListNew: MyHideCourseList
)
