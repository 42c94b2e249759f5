/*
 * Outermost score-removal result: its own code and msg strings around the nested
 * RemoveTeacherScoreResultBeanData.
 */
package com.valrelia.xtjonline.data.model.bean

data class RemoveTeacherScoreResultBean(
    val code: String,
    val data: RemoveTeacherScoreResultBeanData,
    val msg: String
)
