/*
 * Wraps one StarTeacherScoreResultBeanStarTeacherScore value in a single immutable data holder.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarTeacherScoreResultBeanDataX(
    val starTeacherScore: StarTeacherScoreResultBeanStarTeacherScore
)
