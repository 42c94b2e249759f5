/*
 * Carries a single String code, compared by value equality.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarTeacherScoreResultBeanStatus(
    val code: String
)
