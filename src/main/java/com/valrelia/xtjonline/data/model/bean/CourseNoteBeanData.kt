package com.valrelia.xtjonline.data.model.bean

/**
 * Nothing here keeps chapter_count equal to lesson_list.size.
 */
data class CourseNoteBeanData(
    val chapter_count: Int,
    val chapter_id: Int,
    val chapter_name: String,
    val lesson_list: List<Lesson>
)
