/*
 * Lesson record holding its id, name, count and Notes list.
 */
package com.valrelia.xtjonline.data.model.bean

data class Lesson(
    val lesson_count: Int,
    val lesson_id: Int,
    val lesson_name: String,
    val notes_list: List<Notes>
)
