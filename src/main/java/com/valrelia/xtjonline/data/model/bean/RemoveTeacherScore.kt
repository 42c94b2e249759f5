/*
 * Carries a status object whose only field is a code string.
 */
package com.valrelia.xtjonline.data.model.bean

data class RemoveTeacherScore(
    val status: RemoveTeacherScoreResultStatusBean
)
