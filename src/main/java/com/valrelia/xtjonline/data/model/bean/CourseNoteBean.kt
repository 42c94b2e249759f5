package com.valrelia.xtjonline.data.model.bean

/**
 * Pairs a status code with a list of chapters, which may be empty.
 */
data class CourseNoteBean(
    val code: Int,
    val data: List<CourseNoteBeanData>
)
