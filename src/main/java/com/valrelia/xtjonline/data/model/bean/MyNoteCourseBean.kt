/*
 * Holds a response with a status code, a separate count and a non-null list of
 * MyNoteCourseBeanData entries.
 */
package com.valrelia.xtjonline.data.model.bean

data class MyNoteCourseBean(
    val code: Int,
    val count: Int,
    val data: List<MyNoteCourseBeanData>
)
