/*
 * Holds one StarTeacherScoreResultBeanStatus, with value equality and copy from the data class.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarTeacherScoreResultBeanStarTeacherScore(
    val status: StarTeacherScoreResultBeanStatus
)
