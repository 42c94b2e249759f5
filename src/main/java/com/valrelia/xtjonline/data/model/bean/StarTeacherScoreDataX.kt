/*
 * Holds the StarTeacherScore nested as the payload of StarTeacherScoreBean.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarTeacherScoreDataX(
    val starTeacherScore: StarTeacherScore
)
