/*
 * Holds the RemoveTeacherScore entry taken from RemoveTeacherScoreResultBeanData's data field.
 */
package com.valrelia.xtjonline.data.model.bean

data class RemoveTeacherScoreResultBeanDataX(
    val RemoveTeacherScore: RemoveTeacherScore
)
