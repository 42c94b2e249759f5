/*
 * Wraps a single Status value, the same Status type that each TeacherScore holds.
 */
package com.valrelia.xtjonline.data.model.bean

data class TopMyCourse(
    val status: Status,
)
