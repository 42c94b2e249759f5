/*
 * Carries a string code, a message, and the typed data payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherAverageScoreFreeBean(
    val code: String,
    val data: TeacherAverageScoreFreeDataBean,
    val msg: String
)
