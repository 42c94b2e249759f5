/*
 * Holds one note tied to a course, chapter and lesson, with its text, image URL and timestamps.
 */
package com.valrelia.xtjonline.data.model.bean

/**
 * deleted_at is typed Any, so callers must check its runtime type before using it.
 */
data class Notes(
    val chapter_id: Int,
    val chapter_name: String,
    val content: String,
    val course_id: Int,
    val course_img: String,
    val course_name: String,
    val created_at: String,
    val deleted_at: Any,
    val guid: String,
    val id: Int,
    val img_url: String,
    val lesson_id: Int,
    val lesson_name: String,
    val title_name: String,
    val updated_at: String
)
