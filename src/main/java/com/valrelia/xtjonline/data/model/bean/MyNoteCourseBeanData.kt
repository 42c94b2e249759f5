/*
 * Describes one course entry by id and count, with a mutable name and a cover image that defaults
 * to null.
 */
package com.valrelia.xtjonline.data.model.bean

data class MyNoteCourseBeanData(
    val course_count: Int,
    val course_id: Int,
    var course_name: String,
    var cover_img: String? = null
)
