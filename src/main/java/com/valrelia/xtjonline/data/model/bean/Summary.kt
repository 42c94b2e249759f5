/*
 * Serializable record tying a course, lesson, id and type to its summary JSON content.
 */
package com.valrelia.xtjonline.data.model.bean

import java.io.Serializable

data class Summary(
    val course_id: Int,
    val id: Int,
    val lesson_id: Int,
    val summary_json: SummaryJson,
    val type: Int
): Serializable
