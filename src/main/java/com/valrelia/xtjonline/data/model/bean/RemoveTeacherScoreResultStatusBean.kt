/*
 * Innermost status; this code is separate from RemoveTeacherScoreResultBean's outer code field.
 */
package com.valrelia.xtjonline.data.model.bean

data class RemoveTeacherScoreResultStatusBean(
    val code: String
)
